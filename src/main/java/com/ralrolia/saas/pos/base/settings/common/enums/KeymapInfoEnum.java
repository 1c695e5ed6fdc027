/*
 * Names the actions a shortcut key can trigger, such as placing an order, checking out, printing a
 * pre-settlement slip or adding dishes, each with a code equal to its constant name and a Chinese
 * label; no lookup method is given, so callers read getCode.
 */
package com.ralrolia.saas.pos.base.settings.common.enums;

public enum KeymapInfoEnum {

    PLACE_ORDER("PLACE_ORDER", "下单"),

    CHECK_OUT("CHECK_OUT", "结账/下单并结账"),

    PRINT_ADVANCE_STATEMENT("PRINT_ADVANCE_STATEMENT", "打印预结单"),

    ADD_FOOD("ADD_FOOD", "加菜");

    private final String code;

    private final String desc;

    KeymapInfoEnum(String code, String desc) {

        this.code = code;

        this.desc = desc;
    }

    public String getCode() {

        return code;
    }

    public String getDesc() {

        return desc;
    }
}
