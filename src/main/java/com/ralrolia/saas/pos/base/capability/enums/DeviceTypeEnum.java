/*
 * Kinds of store devices, where each description equals its code. getByCode resolves a reported
 * type string to a constant, and isPos tests for a cashier.
 */
package com.ralrolia.saas.pos.base.capability.enums;

import com.ralrolia.saas.kds.prod.common.util.StringUtil;

/**
 * POSIO设备SDK调用基础能力相关枚举
 *
 */
public enum DeviceTypeEnum {

    /**
     * 设备类型代码
     */
    POS("POS", "POS"),
    CDS("CDS", "CDS"),
    PAD("PAD", "PAD"),
    KDS("KDS", "KDS"),
    SCAN_STICK("SCAN_STICK", "SCAN_STICK"),
    ;

    private final String code;
    private final String desc;

    public String getCode() {
        return code;
    }

    public String getDesc() {
        return desc;
    }

    DeviceTypeEnum(String code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    /**
     * Uses StringUtil.equals, whereas DeviceOsTypeEnum.getByCode uses equalsIgnoreCase. Any code
     * that matches no constant returns null.
     */
    public static DeviceTypeEnum getByCode(String code) {
        if (StringUtil.isNotBlank(code)) {
            for (DeviceTypeEnum e : DeviceTypeEnum.values()) {
                if (StringUtil.equals(e.getCode(), code)) {
                    return e;
                }
            }
        }
        return null;
    }

    /**
     * 是否是POS收银机
     */
    public static boolean isPos(String deviceType){
        // Compares the raw string to POS's code directly, without going through getByCode.
        return StringUtil.equals(deviceType,POS.getCode());
    }
}
