/*
 * Maps a level code string to one of two classification levels, each with a code and a display
 * name, through a linear, case-sensitive search over values().
 */
package com.ralrolia.pos.client.enums;

import org.apache.commons.lang3.StringUtils;

/**
 * 设备分类 层级
 */
public enum DeviceTypeLevelEnum {
    FIRST("FIRST","一级分类"),SECOND("SECOND","二级分类");

    private String code;
    private String name;

    public String getCode() {
        return code;
    }

    public String getName() {
        return name;
    }

    private DeviceTypeLevelEnum(String code, String name) {
        this.code = code;
        this.name = name;
    }

    /**
     * Returns null for a null or empty code, as judged by StringUtils.isEmpty, and for any code
     * with no exact match, so callers must check for null.
     */
    public static DeviceTypeLevelEnum getByCode(String code) {
        if (StringUtils.isEmpty(code)) return null;
        DeviceTypeLevelEnum[] levelEnums = DeviceTypeLevelEnum.values();
        for (DeviceTypeLevelEnum typeLevelEnum : levelEnums) {
            if (typeLevelEnum.getCode().equals(code)) return typeLevelEnum;
        }
        return null;
    }
}
