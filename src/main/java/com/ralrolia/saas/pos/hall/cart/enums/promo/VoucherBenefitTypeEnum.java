/*
 * Kinds of benefit a voucher grants, each with a code and a display value, plus a lookup from
 * code.
 */
package com.ralrolia.saas.pos.hall.cart.enums.promo;

import com.ralrolia.saas.kds.prod.common.util.StringUtil;

public enum VoucherBenefitTypeEnum {

    SPECIAL_PRICE("SPECIAL_PRICE", "特价"),
    FIXED("FIXED", "立减"),
    /**
     * FIXED and REDUCE share the same display value, so only their codes tell them apart.
     */
    REDUCE("REDUCE", "立减"),
    DISCOUNT("DISCOUNT", "折扣"),
    GIFT("GIFT", "礼品"),
    ;

    private final String code;
    private final String value;

    VoucherBenefitTypeEnum(final String code, final String value) {
        this.code = code;
        this.value = value;
    }

    public String getCode() {
        return code;
    }

    public String getValue() {
        return value;
    }

    /**
     * Returns null when no code matches, including for null input.
     */
    public static VoucherBenefitTypeEnum getByCode(final String code) {
        for (VoucherBenefitTypeEnum vbte : values()) {
            if (StringUtil.equals(vbte.code, code)) {
                return vbte;
            }
        }
        return null;
    }

}
