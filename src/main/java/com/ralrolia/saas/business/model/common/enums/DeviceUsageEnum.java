/*
 * Names the two device usage kinds, production and pickup, keyed by integer codes 1 and 2.
 * DeviceNumberEnum attaches these to its devices.
 */
package com.ralrolia.saas.business.model.common.enums;

public enum DeviceUsageEnum implements BaseEnum<Integer> {
    COOK(1, "制作设备"),
    DELIVERY(2, "取餐设备"),
    ;

    private int code;
    private String desc;

    DeviceUsageEnum(int code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    @Override
    public Integer code() {
        return code;
    }

    @Override
    public String desc() {
        return desc;
    }

    public static DeviceUsageEnum getByCode(Integer code) {
        // Null, or any integer other than 1 or 2, returns null.
        if (code == null) {
            return null;
        }
        for (DeviceUsageEnum e : DeviceUsageEnum.values()) {
            if (e.code().equals(code)) {
                return e;
            }
        }
        return null;
    }
}
