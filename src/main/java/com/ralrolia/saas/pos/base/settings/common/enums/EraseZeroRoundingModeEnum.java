/*
 * Enum with a single constant whose string code matches its name, paired with a display
 * description read through getters.
 */
package com.ralrolia.saas.pos.base.settings.common.enums;

/**
 * 抹零方式
 */
public enum EraseZeroRoundingModeEnum {

    NONE("NONE", "不抹零"),
    ;

    private final String code;

    private final String desc;

    EraseZeroRoundingModeEnum(String code, String desc) {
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
