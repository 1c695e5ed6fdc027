/*
 * Maps a device's activation state to its stored byte: 0 means unactivated and 1 means activated.
 */
package com.ralrolia.pos.client.enums;

/**
 * 设备激活状态枚举
 *
 */
public enum DeviceActivateStatusEnum {
    UNACTIVATED((byte) 0),
    ACTIVATED((byte) 1);
    private byte value;

    DeviceActivateStatusEnum(byte value) {
        this.value = value;
    }

    /**
     * Other bytes return null.
     */
    public static DeviceActivateStatusEnum valueOf(byte value) {
        for (DeviceActivateStatusEnum dase : DeviceActivateStatusEnum.values()) {
            if (dase.getValue() == value) {
                return dase;
            }
        }
        return null;
    }

    /**
     * A null argument returns null; otherwise the constant's byte is boxed and returned.
     */
    public static Byte convert2Value(DeviceActivateStatusEnum dase) {
        if (ACTIVATED.equals(dase)) {
            return ACTIVATED.getValue();
        } else if (UNACTIVATED.equals(dase)) {
            return UNACTIVATED.getValue();
        }
        return null;
    }

    public byte getValue() {
        return value;
    }
}
