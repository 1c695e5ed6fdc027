/*
 * Flags whether gift-card amounts are booked as income or as discount, and resolves a flag from
 * its code through of().
 */
package com.ralrolia.saas.business.model.common.enums.payment;

/**
 * 礼品卡收入标识
 *
 */
public enum GitAmountIncomeFlagEnum {

    /**
     * 礼品卡收入标识
     */
    INCOME("INCOME", "计入收入"),
    DISCOUNT("DISCOUNT", "计入优惠"),
    ;

    private String code;
    private String desc;

    GitAmountIncomeFlagEnum(String code, String desc) {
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
     * Reads the field directly. Each constant's code is non-null, so a null argument fails every
     * equals and returns null, as does any unknown code.
     */
    public static GitAmountIncomeFlagEnum of(String code) {
        for (GitAmountIncomeFlagEnum typeEnum : GitAmountIncomeFlagEnum.values()) {
            if (typeEnum.code.equals(code)) {
                return typeEnum;
            }
        }
        return null;
    }


}
