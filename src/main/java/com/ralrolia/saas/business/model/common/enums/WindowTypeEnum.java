/*
 * Classifies window types as MAKE or OUT_MEAL, each with a code and description, and resolves a
 * type from its code.
 */
package com.ralrolia.saas.business.model.common.enums;

/**
 * 档口类型Enum
 */
public enum  WindowTypeEnum implements BaseEnum<String> {
    MAKE("MAKE", "制作设备"),
    OUT_MEAL("OUT_MEAL", "出餐设备")
    ;

    private String code;
    private String desc;

    private WindowTypeEnum(String code, String desc) {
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
     * No match, null included, gives null; the constant's code is the receiver of equals, so a
     * null argument does not throw.
     */
    public static WindowTypeEnum getByCode(String code) {
        for (WindowTypeEnum e : values()) {
            if (e.code().equals(code)) {
                return e;
            }
        }
        return null;
    }
}
