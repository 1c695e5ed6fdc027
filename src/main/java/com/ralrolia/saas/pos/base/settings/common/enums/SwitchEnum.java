/*
 * A two-state on/off switch with a code and a label, read through code() and desc() rather than
 * getters.
 */
package com.ralrolia.saas.pos.base.settings.common.enums;

/**
 * @Description 开关
 */
public enum SwitchEnum {

    ON("ON","打开"),

    OFF("OFF","关闭"),
    ;

    private final String code;

    private final String desc;

    SwitchEnum(String code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    public String code() {
        return code;
    }

    public String desc() {
        return desc;
    }

    /**
     * Matches the code case-sensitively: "ON" gives ON, while "on", null or any other value gives
     * null.
     */
    public static SwitchEnum getByCode(String code){
        for (SwitchEnum switchEnum : SwitchEnum.values()) {
            if (switchEnum.code().equals(code)) {
                return switchEnum;
            }
        }
        return null;
    }
}
