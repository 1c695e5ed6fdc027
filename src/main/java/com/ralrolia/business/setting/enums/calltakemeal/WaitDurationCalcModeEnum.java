/*
 * Picks how the displayed take-meal wait time is computed, either from the average preparation
 * time or from a busy-period calculation, with each mode keyed by its constant name.
 */
package com.ralrolia.business.setting.enums.calltakemeal;

/**
 * 取餐等待时长显示计算方式
 */
public enum WaitDurationCalcModeEnum {

    AVG("AVG", "平均制作时长"),

    BUSY("BUSY", "繁忙计算时长"),
    ;


    private final String code;
    private final String desc;

    WaitDurationCalcModeEnum(String code, String desc) {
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
     * A null or unknown code returns null, which leaves the caller to pick a default.
     */
    public static WaitDurationCalcModeEnum getByCode(String code) {
        for (WaitDurationCalcModeEnum wdcme : values()) {
            if (wdcme.code.equals(code)) {
                return wdcme;
            }
        }
        return null;
    }
}
