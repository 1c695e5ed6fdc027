/*
 * Enumerates two fee operations, each pairing a string code, a numeric code and a Chinese
 * description; static lookups map a string code to the constant or to its numeric code.
 */
package com.ralrolia.saas.pos.base.settings.client.request.account;

import com.ralrolia.saas.kds.prod.common.util.StringUtil;

public enum UpdateDiscountAccountFeeType {
    VERIFY("VERIFY", 0, "核销"),
    REVERSE_VERIFY("REVERSE_VERIFY", 1, "反核销");

    private final String code;

    private final int intCode;

    private final String desc;

    UpdateDiscountAccountFeeType(String code, int intCode, String desc) {
        this.code = code;
        this.intCode = intCode;
        this.desc = desc;
    }

    public String getCode() {
        return code;
    }

    public int getIntCode() {
        return intCode;
    }

    public String getDesc() {
        return desc;
    }

    /**
     * Linear scan comparing codes exactly and case-sensitively; blank or unknown input yields
     * null, so "VERIFY" returns VERIFY but "verify" returns null.
     */
    public static UpdateDiscountAccountFeeType getByCode(String code) {
        if (StringUtil.isBlank(code)) {
            return null;
        }

        for (UpdateDiscountAccountFeeType type : values()) {
            if (type.getCode().equals(code)) {
                return type;
            }
        }
        return null;
    }

    /**
     * Same lookup but returns the boxed numeric code, so "REVERSE_VERIFY" gives 1; callers must
     * handle null before unboxing.
     */
    public static Integer getIntCode(String code) {
        if (StringUtil.isBlank(code)) {
            return null;
        }

        for (UpdateDiscountAccountFeeType type : values()) {
            if (type.getCode().equals(code)) {
                return type.getIntCode();
            }
        }
        return null;
    }
}
