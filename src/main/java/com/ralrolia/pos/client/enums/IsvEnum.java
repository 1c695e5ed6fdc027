/*
 * Holds one constant that links a string code, a Long value and a description. Four static lookups
 * convert between code, value and constant, and every one of them returns null when nothing
 * matches.
 */
package com.ralrolia.pos.client.enums;

/**
 * isv枚举
 */
public enum IsvEnum {
    /**
     * The code is the lowercase key "jalsatra" and the numeric value is 1.
     */
    ISV_KE_RU_YUN("jalsatra",1L, "客如云ISV");

    private String code;
    /**
     * The constructor takes a primitive long and boxes it, so getValue never returns null and the
     * equals calls in the lookups never throw on the receiver side.
     */
    private Long value;
    private String desc;

    public String getCode() {
        return code;
    }

    public Long getValue() {
        return value;
    }

    private IsvEnum(String code, long value, String desc) {
        this.code = code;
        this.value = value;
        this.desc = desc;
    }

    public static Long getValueByCode(String code) {
        for (IsvEnum value : IsvEnum.values()) {
            if (value.getCode().equals(code)) {
                return value.getValue();
            }
        }
        return null;
    }

    /**
     * Long.equals is true only for a Long of the same value, so getCodeByValue(1L) matches while
     * null or any other number returns null.
     */
    public static String getCodeByValue(Long value) {
        for (IsvEnum e : IsvEnum.values()) {
            if (e.getValue().equals(value)) {
                return e.getCode();
            }
        }
        return null;
    }

    public static IsvEnum getByValue(Long value) {
        for (IsvEnum e : IsvEnum.values()) {
            if (e.getValue().equals(value)) {
                return e;
            }
        }
        return null;
    }

    public static IsvEnum getByCode(String isvCode) {
        for (IsvEnum e : IsvEnum.values()) {
            if (e.getCode().equals(isvCode)) {
                return e;
            }
        }
        return null;
    }
}
