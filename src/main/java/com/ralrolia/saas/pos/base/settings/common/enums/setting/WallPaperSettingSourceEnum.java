/*
 * Marks an appearance setting as custom or system-provided.
 */
package com.ralrolia.saas.pos.base.settings.common.enums.setting;

public enum WallPaperSettingSourceEnum {

    /**
     * 自定义
     */
    CUSTOM,
    /**
     * 框架系统
     */
    SYSTEM,
    ;

    /**
     * Matches on the exact constant name; null, unknown or differently cased names fall back to
     * SYSTEM instead of null.
     */
    public static WallPaperSettingSourceEnum getByName(String name) {
        for (WallPaperSettingSourceEnum value : WallPaperSettingSourceEnum.values()) {
            if (value.name().equals(name)) {
                return value;
            }
        }
        return SYSTEM;
    }

}
