/*
 * Holds the two timing options for dispatching, immediately or at a chosen time, and resolves a
 * stored code string to its constant.
 */
package com.ralrolia.saas.business.model.common.enums;

public enum DispatchDateTypeEnum implements BaseEnum<String> {
    NOW("NOW", "立即下发"),
    CUSTOM("CUSTOM", "自定义下发时间"),
    ;
    private String code;
    private String desc;

    DispatchDateTypeEnum(String code, String desc) {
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

    public static DispatchDateTypeEnum getByCode(String code) {
        // Null is checked first and returns null. Any code other than NOW or CUSTOM also yields
        // null.
        if (code == null) {
            return null;
        }
        for (DispatchDateTypeEnum e : DispatchDateTypeEnum.values()) {
            if (e.code.equals(code)) {
                return e;
            }
        }
        return null;
    }
}
