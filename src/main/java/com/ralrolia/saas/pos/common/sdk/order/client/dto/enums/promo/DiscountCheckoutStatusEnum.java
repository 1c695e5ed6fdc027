/*
 * Two checkout states for a discount, with static checks that compare a raw code string against
 * one constant's code.
 */
package com.ralrolia.saas.pos.common.sdk.order.client.dto.enums.promo;

public enum DiscountCheckoutStatusEnum {

    VERIFIED("VERIFIED", "已核销"),
    REVERSED("REVERSED", "已反核销"),
    ;


    DiscountCheckoutStatusEnum(String code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    /**
     * The constant's code is the receiver of equals, so a null argument gives false rather than
     * throwing, and "verified" in lower case also gives false.
     */
    public static boolean isVerified(String code) {
        return VERIFIED.getCode().equals(code);
    }
    public static boolean isReversed(String code) {
        return REVERSED.getCode().equals(code);
    }

    private final String code;
    private final String desc;

    public String getCode() {
        return code;
    }

    public String getDesc() {
        return desc;
    }
}
