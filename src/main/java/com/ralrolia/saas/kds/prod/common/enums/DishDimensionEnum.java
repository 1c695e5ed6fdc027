/*
 * Dish dimensions (SPU, SKU, category) with code lookups; the two getByCode overloads differ only
 * in what an unmatched non-blank code returns, and contains tests membership.
 */
package com.ralrolia.saas.kds.prod.common.enums;

import com.ralrolia.saas.kds.prod.common.util.StringUtil;

public enum DishDimensionEnum {

    SPU("SPU", "SPU维度"), SKU("SKU", "SKU维度"), CATEGORY("CATEGORY", "菜品分类维度");

    private final String code;

    private final String desc;

    private DishDimensionEnum(String code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    public String getCode() {
        return code;
    }

    public String getDesc() {
        return desc;
    }

    public static DishDimensionEnum getByCode(String code) {
        if (StringUtil.isBlank(code)) {
            return null;
        }
        for (DishDimensionEnum dde : DishDimensionEnum.values()) {
            if (dde.getCode().equals(code)) {
                return dde;
            }
        }

        return null;
    }

    /**
     * A blank code still returns null rather than defaultValue; only a non-blank code matching no
     * entry, e.g. "BRAND", falls through to defaultValue.
     */
    public static DishDimensionEnum getByCode(String code, DishDimensionEnum defaultValue) {
        if (StringUtil.isBlank(code)) {
            return null;
        }
        for (DishDimensionEnum dde : DishDimensionEnum.values()) {
            if (dde.getCode().equals(code)) {
                return dde;
            }
        }
        return defaultValue;
    }

    /**
     * Compares each entry's code against the argument, so a null code yields false instead of
     * throwing.
     */
    public static boolean contains(String code) {
        DishDimensionEnum[] ddes = DishDimensionEnum.values();
        for (DishDimensionEnum dde : ddes) {
            if (dde.code.equals(code)) {
                return true;
            }
        }
        return false;
    }
}
