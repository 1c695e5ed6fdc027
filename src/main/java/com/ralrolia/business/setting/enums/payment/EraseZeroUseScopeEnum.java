/*
 * Defines which checkout methods rounding-off (erasing small change) applies to: every method, or
 * cash only. getByCode maps a stored code to its constant.
 */
package com.ralrolia.business.setting.enums.payment;

/**
 * 抹零使用范围
 */
public enum EraseZeroUseScopeEnum {
    ALL("ALL","全部结账方式"),
    CASH("CASH","现金结账方式"),
    ;

    private final String code;
    private final String desc;

    EraseZeroUseScopeEnum(String code, String desc) {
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
     * Returns null for null or unknown codes, for example "CARD", so a caller gets no scope rather
     * than a default.
     */
    public static EraseZeroUseScopeEnum getByCode(String code) {
        for (EraseZeroUseScopeEnum ezuse : EraseZeroUseScopeEnum.values()) {
            if(ezuse.code.equals(code)) {
                return ezuse;
            }
        }
        return null;
    }
}
