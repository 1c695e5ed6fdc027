/*
 * Says whether group-buy coupon amounts count toward income for commission, and resolves a stored
 * code to its constant.
 */
package com.ralrolia.saas.pos.base.settings.common.enums;

/**
 * 团购提成规则
 *
 */
public enum CouponCommissionRuleEnum {
    INCLUDED("INCLUDED", "计入收入"),
    NOT_INCLUDED("NOT_INCLUDED", "不计入收入");
    
    private String code;
    private String desc;

    CouponCommissionRuleEnum(String code, String desc) {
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
     * Calls equals on each constant's code, so a null argument matches nothing and returns null,
     * as does any unknown code.
     */
    public static CouponCommissionRuleEnum getEnum(String code) {
        for (CouponCommissionRuleEnum ccre: values()) {
            if (ccre.getCode().equals(code)) {
                return ccre;
            }
        }
        return null;
    }
}
