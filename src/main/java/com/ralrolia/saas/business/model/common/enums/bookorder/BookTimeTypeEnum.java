/*
 * Distinguishes a booking made for a specific dining time from one made for a meal period, with
 * getByCode mapping a stored code back to its constant.
 */
package com.ralrolia.saas.business.model.common.enums.bookorder;

import com.ralrolia.saas.business.model.common.enums.BaseEnum;

/**
 * 预订时间类型枚举
 *
 */
public enum BookTimeTypeEnum implements BaseEnum<String> {
    DINNER_TIME("DINNER_TIME", "时间点预定"),
    PERIOD_TIME("PERIOD_TIME", "餐段预定");

    private final String code;
    private final String desc;

    BookTimeTypeEnum(String code, String desc) {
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
     * An unmatched or null code returns null, so callers must handle absence.
     */
    public static BookTimeTypeEnum getByCode(String code) {
        for (BookTimeTypeEnum btte : BookTimeTypeEnum.values()) {
            if (btte.code.equals(code)) {
                return btte;
            }
        }
        return null;
    }
}
