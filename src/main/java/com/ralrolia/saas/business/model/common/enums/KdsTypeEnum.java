/*
 * Maps numeric device-type codes to screen roles, each with a display text and a device usage;
 * code 0 marks the database default for devices that are not KDS devices.
 */
package com.ralrolia.saas.business.model.common.enums;

/**
 * KDS 设备类型
 */
public enum KdsTypeEnum implements BaseEnum<Integer> {
    COOK_DISH(1, "制作屏", DeviceUsageEnum.COOK),
    PASS_DISH(2, "传菜屏", DeviceUsageEnum.DELIVERY),
    CALL_NUMBER(3, "叫号屏", DeviceUsageEnum.DELIVERY),
    /**
     * DUMMY has no usage, so its usage field stays null.
     */
    DUMMY(0, "数据库的默认值，非KDS设备用", null),

    ;

    private int code;
    private String desc;
    private DeviceUsageEnum usage;

    KdsTypeEnum(int code, String desc, DeviceUsageEnum usage) {
        this.code = code;
        this.desc = desc;
        this.usage = usage;
    }

    @Override
    public Integer code() {
        return code;
    }

    @Override
    public String desc() {
        return desc;
    }

    /**
     * Null returns null; otherwise the boxed int code is compared by value, so getByCode(0)
     * returns DUMMY rather than null, and 4 returns null.
     */
    public static KdsTypeEnum getByCode(Integer code) {
        if (code == null) {
            return null;
        }
        for (KdsTypeEnum value : values()) {
            if (value.code().equals(code)) {
                return value;
            }
        }
        return null;
    }
}
