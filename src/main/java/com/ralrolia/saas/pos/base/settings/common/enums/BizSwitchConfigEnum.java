/*
 * Names the keys of business switch and configuration entries, including printer firmware upgrade
 * settings. Each code equals its constant's name, and with no lookup method, callers use the
 * constants or getCode directly.
 */
package com.ralrolia.saas.pos.base.settings.common.enums;

public enum BizSwitchConfigEnum {
    BOH_SUPPORT_CHAIN_BIZ_ID("BOH_SUPPORT_CHAIN_BIZ_ID",  "商家中心支持连锁化业务ID"),
    FIRMWARE_UPGRADE_SWITCH("FIRMWARE_UPGRADE_SWITCH",  "打印机固件升级配置"),
    FIRMWARE_UPGRADE_CONFIG_KEY("FIRMWARE_UPGRADE_CONFIG_KEY",  "打印机固件配置"),
    FIRMWARE_UPGRADE_CONFIG_KEYS("FIRMWARE_UPGRADE_CONFIG_KEYS",  "打印机固件配置");


    private final String code;
    private final String desc;

    public String getCode() {
        return code;
    }

    public String getDesc() {
        return desc;
    }

    BizSwitchConfigEnum(String code, String desc) {
        this.code = code;
        this.desc = desc;
    }
}
