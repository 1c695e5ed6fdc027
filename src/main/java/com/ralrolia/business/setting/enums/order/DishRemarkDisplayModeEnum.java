/*
 * Defines the two ways dish remarks can be shown: all remarks, or only those linked to the dish.
 * Each constant has a camelCase code and a label, and getByCode resolves the code.
 */
package com.ralrolia.business.setting.enums.order;

/**
 * 菜品备注展示方式
 */
public enum DishRemarkDisplayModeEnum {
    /**
     * The codes differ from the constant names. valueOf("allDishRemark") would throw, while
     * getByCode("allDishRemark") returns ALL_DISHREMARK.
     */
    ALL_DISHREMARK("allDishRemark","allDishRemark[全部备注]"),
    ONE_DISHREMARK("oneDishRemark","oneDishRemark[菜品关联的备注]"),
    ;

    private final String code;
    private final String desc;

    DishRemarkDisplayModeEnum(String code, String desc) {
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
     * Null or unmatched codes return null, so callers must handle a missing mode.
     */
    public static DishRemarkDisplayModeEnum getByCode(String code) {
        for (DishRemarkDisplayModeEnum drdme : DishRemarkDisplayModeEnum.values()) {
            if(drdme.code.equals(code)) {
                return drdme;
            }
        }
        return null;
    }
}
