/*
 * Two-valued rule for whether coupon amounts count toward income in split settlement. Unlike
 * several neighbouring enums, it exposes getCode/getDesc getters instead of implementing BaseEnum.
 */
package com.ralrolia.saas.business.model.common.enums.payment;

/**
 * 卡券分账规则
 *
 */
public enum CouponCommissionRuleEnum {

    /**
     * 卡券分账规则
     */
    INCLUDED("INCLUDED", "计入收入"),
    NOT_INCLUDED("NOT_INCLUDED", "不计入收入");

    private String code;
    private String desc;

    CouponCommissionRuleEnum(String code, String desc){
        this.code = code;
        this.desc = desc;
    }

    public String getCode(){
        return code;
    }

    public String getDesc(){
        return desc;
    }

    /**
     * Null and empty input return null before the loop runs. After that the match is exact, so
     * lower-case "included" also returns null.
     */
    public static CouponCommissionRuleEnum getEnum(String inputCode) {
        if (inputCode == null || "".equals(inputCode)){
            return null;
        }

        for (CouponCommissionRuleEnum couponCommissionRuleEnum : CouponCommissionRuleEnum.values()) {
            if (couponCommissionRuleEnum.getCode().equals(inputCode)){
                return couponCommissionRuleEnum;
            }
        }

        return null;
    }

}
