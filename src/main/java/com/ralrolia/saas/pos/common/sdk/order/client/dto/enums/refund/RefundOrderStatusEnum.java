/*
 * Holds the overall status of a refund order, either processing, all succeeded or all failed, with
 * codes equal to the names.
 */
package com.ralrolia.saas.pos.common.sdk.order.client.dto.enums.refund;

import com.ralrolia.saas.kds.prod.common.util.StringUtil;

/**
 * @Description: 退款订单的退款状态
 */
public enum RefundOrderStatusEnum {

    // 退款处理中
    PROCESSING("PROCESSING", "处理中"),

    // 退款成功
    SUCCESS("SUCCESS", "退款全部成功"),

    // 退款全部失败
    FAIL("FAIL", "退款全部失败");

    private String code;
    private String desc;

    RefundOrderStatusEnum(String code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    public String getCode() {
        return code;
    }

    public String getDesc() {
        return desc;
    }

    /**
     * Blank input returns null; otherwise an exact, case-sensitive match is required, so "FAIL"
     * gives FAIL and "Fail" gives null.
     */
    public static RefundOrderStatusEnum getByCode(String code) {
        if (StringUtil.isBlank(code)) {
            return null;
        }
        for (RefundOrderStatusEnum value : RefundOrderStatusEnum.values()) {
            if (code.equals(value.getCode())) {
                return value;
            }
        }
        return null;
    }

}
