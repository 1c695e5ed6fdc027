/*
 * Two-state switch that maps each constant to a text code, an integer code and a display
 * description, with lookups from either kind of code.
 */
package com.ralrolia.business.setting.consts;

public enum SwitchEnum {
    ON("ON", 1, "开"),
    OFF("OFF", 0, "关");

    private String code;
    private Integer intCode;
    private String desc;

    private SwitchEnum(String code, Integer intCode, String desc) {
        this.code = code;
        this.intCode = intCode;
        this.desc = desc;
    }

    public Integer getIntCode() {
        return intCode;
    }

    public String code() {
        return code;
    }

    public String desc() {
        return desc;
    }

    /**
     * Case-sensitive match on the text code: "ON" gives ON, while "on", null or any other text
     * matches nothing and gives null.
     */
    public static SwitchEnum getByCode(String code) {
        for (SwitchEnum type : SwitchEnum.values()) {
            if (type.code().equals(code)) {
                return type;
            }
        }
        return null;
    }

    /**
     * Compares with Integer.equals, so values rather than object identity decide: 1 gives ON, 0
     * gives OFF, and null or 2 give null.
     */
    public static SwitchEnum of(Integer code) {
        for (SwitchEnum type : SwitchEnum.values()) {
            if (type.intCode.equals(code)) {
                return type;
            }
        }
        return null;
    }

    public static String getDesc(String code) {
        SwitchEnum type = getByCode(code);
        return type != null ? type.desc() : null;
    }
}
