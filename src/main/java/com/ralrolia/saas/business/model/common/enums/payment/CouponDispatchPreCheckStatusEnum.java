/*
 * Three states of a coupon dispatch pre-check, read through BaseEnum's code() and desc(). Each
 * code equals its constant name.
 */
package com.ralrolia.saas.business.model.common.enums.payment;

import com.ralrolia.saas.business.model.common.enums.BaseEnum;

public enum CouponDispatchPreCheckStatusEnum implements BaseEnum<String> {

    /**
     * EXECUTING marks a check that is still running; SUCCESS and FAILED are its two outcomes.
     */
    EXECUTING("EXECUTING", "校验中"),
    SUCCESS("SUCCESS", "校验通过"),
    FAILED("FAILED", "校验未通过");

    private String code;
    private String desc;

    CouponDispatchPreCheckStatusEnum(String code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    CouponDispatchPreCheckStatusEnum() {}

    @Override
    public String code() {
        return code;
    }

    @Override
    public String desc() {
        return desc;
    }

}
