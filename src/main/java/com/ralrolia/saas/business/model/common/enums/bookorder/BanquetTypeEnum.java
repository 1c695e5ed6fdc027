/*
 * Two banquet classification levels, each pairing a string code with a Chinese description; the
 * static helpers let callers test or resolve a stored code string directly.
 */
package com.ralrolia.saas.business.model.common.enums.bookorder;

import com.ralrolia.saas.business.model.common.enums.BaseEnum;

/**
 * 宴会预订二级精细分类枚举
 *
 */
public enum BanquetTypeEnum implements BaseEnum<String> {
    FIRST("FIRST", "一级类型"),
    SECOND("SECOND", "二级类型");

    private final String code;
    private final String desc;

    BanquetTypeEnum(String code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    /**
     * Calls equals on the constant's code, so a null argument returns false rather than throwing;
     * the same holds for isSecondLevel.
     */
    public static boolean isFirstLevel(String code) {
        return FIRST.code.equals(code);
    }

    public static boolean isSecondLevel(String code) {
        return SECOND.code.equals(code);
    }

    @Override
    public String code() {
        return this.code;
    }

    @Override
    public String desc() {
        return this.desc;
    }

    public static BanquetTypeEnum getByCode(String code) {
        for (BanquetTypeEnum bte : BanquetTypeEnum.values()) {
            if (bte.code.equals(code)) {
                return bte;
            }
        }
        return null;
    }
}
