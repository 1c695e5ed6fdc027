/*
 * Dish types (single, combo, side) each carry a name code and a numeric-string value, so a type
 * can be resolved from either form through getByCode or getByValue.
 */
package com.ralrolia.saas.kds.prod.common.enums;

import com.ralrolia.saas.kds.prod.common.util.StringUtil;

public enum DishTypeEnum {

    SINGLE("SINGLE", "0", "单品"),
    COMBO("COMBO", "1", "套餐"),
    SIDE("SIDE", "2", "配料");

    private final String code;

    private final String value;

    private final String desc;

    private DishTypeEnum(String code, String value, String desc) {
        this.code = code;
        this.value = value;
        this.desc = desc;
    }

    public String getValue() {
        return value;
    }

    public String getCode() {
        return code;
    }

    public String getDesc() {
        return desc;
    }

    public static DishTypeEnum getByCode(String code) {
        if (StringUtil.isBlank(code)) {
            return null;
        }
        for (DishTypeEnum dte : DishTypeEnum.values()) {
            if (dte.getCode().equals(code)) {
                return dte;
            }
        }

        return null;
    }

    /**
     * Matches the numeric string, e.g. "1" gives COMBO; blank or unmatched values give null.
     */
    public static DishTypeEnum getByValue(String value) {
        if (StringUtil.isBlank(value)) {
            return null;
        }
        for (DishTypeEnum dte : DishTypeEnum.values()) {
            if (dte.getValue().equals(value)) {
                return dte;
            }
        }

        return null;
    }

    /**
     * Checks only the name code, not the value, so contains("0") is false while contains("SINGLE")
     * is true; null yields false.
     */
    public static boolean contains(String code) {
        DishTypeEnum[] dtes = DishTypeEnum.values();
        for (DishTypeEnum dte : dtes) {
            if (dte.code.equals(code)) {
                return true;
            }
        }
        return false;
    }
}
