/*
 * Distinguishes settings stored per shop from those stored per device, each level carrying a
 * numeric-string code and a description.
 */
package com.ralrolia.saas.pos.base.settings.enums.setting.device;

public enum SettingLevelEnum {
    SHOP_LEVEL("1", "门店级配置"),
    DEVICE_LEVEL("2", "设备级配置"),
    ;

    public String getCode() {
        return code;
    }

    private final String code;
    private final String desc;

    SettingLevelEnum(String code, String desc) {
        this.code = code;
        this.desc = desc;
    }
    /**
     * Matches the constant name such as "SHOP_LEVEL", not the code "1"; a null or unknown name
     * returns null.
     */
    public static SettingLevelEnum getByLevelName(String levelName) {
        for (SettingLevelEnum value : SettingLevelEnum.values()) {
            if (value.name().equals(levelName)) {
                return value;
            }
        }
        return null;
    }


}
