/*
 * Defines the two orderings for showing take-meal call orders: ascending or descending by order
 * creation time. Each code equals its constant's name, and the labels are reached through
 * BaseEnum.
 */
package com.ralrolia.saas.pos.base.settings.enums.setting.takemeal;

import com.ralrolia.saas.pos.base.settings.enums.setting.mustdish.BaseEnum;

/**
 * 叫餐订单展示顺序
 */
public enum CallTakeMealOrderDisplaySortEnum implements BaseEnum<String> {

    ORDER_CREATE_TIME_ASC("ORDER_CREATE_TIME_ASC", "时间正序"),

    ORDER_CREATE_TIME_DESC("ORDER_CREATE_TIME_DESC", "时间倒序");

    private String code;

    private String desc;

    CallTakeMealOrderDisplaySortEnum(String code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    @Override
    public String code() {
        return code;
    }

    @Override
    public String desc() {
        return desc;
    }

    /**
     * Returns null for a null code or for any code outside the two constants, so callers must
     * supply their own default. For example, getByCode("ORDER_CREATE_TIME_desc") yields null
     * because the case differs.
     */
    public static CallTakeMealOrderDisplaySortEnum getByCode(String code) {
        if (code == null) {
            return null;
        }
        for (CallTakeMealOrderDisplaySortEnum sort : CallTakeMealOrderDisplaySortEnum.values()) {
            if (sort.code.equals(code)) {
                return sort;
            }
        }
        return null;
    }
}
