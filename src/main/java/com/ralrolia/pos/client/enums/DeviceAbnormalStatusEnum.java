/*
 * Maps a device's abnormal status to an int flag: 1 means abnormal and 0 means normal.
 */
package com.ralrolia.pos.client.enums;

/**
 * 设备异常状态
 *
 */
public enum DeviceAbnormalStatusEnum {
    ABNORMAL(1),
    NORMAL(0),
    ;

    private int value;

    DeviceAbnormalStatusEnum(int value) {
        this.value = value;
    }

    /**
     * This overloads the built-in valueOf(String). Any int other than 0 or 1 returns null.
     */
    public static DeviceAbnormalStatusEnum valueOf(int value) {
        for (DeviceAbnormalStatusEnum dase : DeviceAbnormalStatusEnum.values()) {
            if (dase.getValue() == value) {
                return dase;
            }
        }
        return null;
    }


    public int getValue() {
        return value;
    }
}
