/*
 * Lists the states of a deposit e-ticket's checkout and its reversal, each with an in-progress,
 * done and failed step after INIT, and maps stored code strings back to constants or to display
 * text.
 */
package com.ralrolia.saas.pos.common.sdk.order.client.dto.enums.deposit;

import com.ralrolia.saas.kds.prod.common.util.StringUtil;

public enum DepositEticketOperationStatus {
    INIT("INIT", "初始化"),
    CHECKOUT_ING("CHECKOUT_ING", "结账中"),
    CHECKOUT("CHECKOUT", "已结账"),
    CHECKOUT_FAIL("CHECKOUT_FAIL", "结账失败"),
    REVERSE_ING("REVERSE_ING", "反结中"),
    REVERSE("REVERSE", "已反结"),
    REVERSE_FAIL("REVERSE_FAIL", "反结失败"),
    ;

    /**
     * 编码
     */
    private String code;
    /**
     * 描述
     */
    private String desc;

    DepositEticketOperationStatus(String code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    /**
     * Returns null for a null or blank code, or for a code no constant holds; otherwise scans
     * values() in order and matches case-sensitively, so "checkout" gives null.
     */
    public static DepositEticketOperationStatus getByCode(String code) {
        if (StringUtil.isBlank(code)) {
            return null;
        }
        for (DepositEticketOperationStatus operationStatus : DepositEticketOperationStatus.values()) {
            if (operationStatus.code.equals(code)) {
                return operationStatus;
            }
        }
        return null;
    }

    /**
     * Never returns null: an unmatched code such as FOO yields the unknown-status prefix followed
     * by FOO, and a null code gives the prefix plus null.
     */
    public static String getDescByCode(String code) {
        DepositEticketOperationStatus operationStatus = getByCode(code);
        if (operationStatus == null) {
            return "未知状态:" + code;
        }
        return operationStatus.getDesc();
    }
}
