/*
 * Device types for fulfillment access, each with a string code and a Chinese description; KDS is
 * the only constant.
 */
package com.ralrolia.saas.pos.kitchen.access.common.enums;

/**
 * 履约接入的设备类型
 */
public enum DeviceTypeEnum {

    KDS("KDS", "KDS设备"),
    ;

    private final String code;

    private final String desc;

    DeviceTypeEnum(String code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    public String getCode() {
        return code;
    }

    public String getDesc() {
        return desc;
    }
}
