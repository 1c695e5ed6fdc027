/*
 * Defines refund kinds by timing relative to passing the dish, plus add-on refunds. toEnum turns
 * stored codes back into constants.
 */
package com.ralrolia.saas.kds.base.enums;

import com.ralrolia.saas.kds.prod.common.util.StringUtil;

/**
 * 退菜类型
 */
public enum RefundTypeEnum {
    /**
     * Codes end in "ED" where the constant names do not. So "BEFORE_PASSED" resolves to
     * BEFORE_PASS, while "BEFORE_PASS" returns null. These codes also differ from those in
     * RefundTicketTypeEnum.
     */
    BEFORE_PASS("BEFORE_PASSED","传菜前退菜"),//传菜前退菜
    AFTER_PASS("AFTER_PASSED","传菜后退菜"),//传菜后退菜
    REFUND_SIDE("REFUND_SIDE","退加料");//退加料
    RefundTypeEnum(String code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    private String code;
    private String desc;


    public String getCode() {
        return code;
    }

    public String getDesc() {
        return desc;
    }

    public static RefundTypeEnum toEnum(String code) {
        if (StringUtil.isEmpty(code)) {
            return null;
        }
        for (RefundTypeEnum rte:RefundTypeEnum.values()) {
            if (StringUtil.equals(rte.code, code)) {
                return rte;
            }
        }
        return null;
    }
}
