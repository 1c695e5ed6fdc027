/*
 * Distinguishes ordinary bookings from banquet bookings; BookOrderTypeEnum ties each of its types
 * to one of these two modes.
 */
package com.ralrolia.saas.business.model.common.enums.bookorder;

import com.ralrolia.saas.business.model.common.enums.BaseEnum;

/**
 * 预订模式枚举
 *
 */
public enum BookOrderModeEnum implements BaseEnum<String> {
    COMMON("COMMON", "普通预订"),
    BANQUET("BANQUET", "宴会预订");

    private final String code;
    private final String desc;

    BookOrderModeEnum(String code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    @Override
    public String code() {
        return this.code;
    }

    @Override
    public String desc() {
        return this.desc;
    }

    /**
     * Exact, case-sensitive match on code in declaration order; a null or unknown code returns
     * null.
     */
    public static BookOrderModeEnum getByCode(String code) {
        for (BookOrderModeEnum bome : BookOrderModeEnum.values()) {
            if (bome.code.equals(code)) {
                return bome;
            }
        }
        return null;
    }
}
