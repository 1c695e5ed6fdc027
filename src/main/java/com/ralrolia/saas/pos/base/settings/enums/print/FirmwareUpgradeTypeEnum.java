/*
 * Distinguishes the two kinds of upgrade, a smart-printer upgrade and a firmware version upgrade.
 * Each has a string code, and getByCode maps a code back to its constant.
 */
package com.ralrolia.saas.pos.base.settings.enums.print;

import com.ralrolia.saas.kds.prod.common.util.StringUtil;

public enum FirmwareUpgradeTypeEnum {

    /**
     * 智能打印机升级
     */
    SMART_PRINTER_UPGRADE("SMART_PRINTER_UPGRADE", "智能打印机升级"),

    /**
     * 固件版本升级
     */
    FIRMWARE_UPGRADE("FIRMWARE_UPGRADE", "固件版本升级");

    private final String code;
    private final String desc;

    FirmwareUpgradeTypeEnum(String code, String desc) {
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
     * Uses the same StringUtil.equals scan as the status enum. It returns null when the argument
     * matches neither "SMART_PRINTER_UPGRADE" nor "FIRMWARE_UPGRADE".
     */
    public static FirmwareUpgradeTypeEnum getByCode(String code){
        for(FirmwareUpgradeTypeEnum typeEnum : FirmwareUpgradeTypeEnum.values()){
            if(StringUtil.equals(code, typeEnum.getCode())){
                return typeEnum;
            }
        }

        return null;
    }
}
