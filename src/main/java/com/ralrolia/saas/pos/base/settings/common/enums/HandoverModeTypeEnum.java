/*
 * Enum with a single constant whose string code matches its name exactly, paired with a display
 * description read through getters.
 */
package com.ralrolia.saas.pos.base.settings.common.enums;

/**
 * 交班模式
 */
public enum HandoverModeTypeEnum {

    LIGHT_HANDOVER("LIGHT_HANDOVER", "轻交班"),
    ;

    private final String code;

    private final String desc;

    HandoverModeTypeEnum(String code, String desc) {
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
