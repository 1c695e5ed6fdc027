/*
 * Single-value POS settings, each marked as device-level or not, and resolved from stored code
 * text by getSimpleConfigKey.
 */
package com.ralrolia.saas.pos.base.settings.common.enums.possetting;

import com.ralrolia.saas.kds.prod.common.util.StringUtil;

/**
 * 简单的pos的配置(只有单个配置项，没有结构化的配置)
 */
public enum SimpleConfigKey {

    ELECTRONIC_SCALE_SETTING("ELECTRONIC_SCALE_SETTING", false, "电子秤设置"),

    WEIGH_MODEL_SETTING("WEIGH_MODEL_SETTING", true, "称重模式"),

    CASH_BOX_SETTING("CASH_BOX_SETTING", true, "钱箱设置"),

    CARD_READER_SETTING("CARD_READER_SETTING", true, "读卡器设置");

    private String code;
    /**
     * True for every entry except ELECTRONIC_SCALE_SETTING, which is the only one that is not
     * device-level.
     */
    private boolean deviceLevel;
    private String desc;

    SimpleConfigKey(String code, boolean deviceLevel, String desc) {
        this.code = code;
        this.deviceLevel = deviceLevel;
        this.desc = desc;
    }

    /**
     * Matches the exact, case-sensitive code, so "CASH_BOX_SETTING" returns CASH_BOX_SETTING.
     * "cash_box_setting", an unknown code, or text that StringUtil.isEmpty rejects returns null.
     */
    public static SimpleConfigKey getSimpleConfigKey(String code) {
        if (StringUtil.isEmpty(code)) {
            return null;
        }
        for (SimpleConfigKey key : SimpleConfigKey.values()) {
            if (key.code.equals(code)) {
                return key;
            }
        }
        return null;
    }

    public String getCode() {
        return code;
    }

    public boolean isDeviceLevel() {
        return deviceLevel;
    }
}
