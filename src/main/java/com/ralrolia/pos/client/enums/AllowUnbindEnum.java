/*
 * Maps a device's unbind permission to its stored byte: 1 allows unbinding and 0 forbids it.
 */
package com.ralrolia.pos.client.enums;

/**
 * 设备允许被解绑状态
 *
 */
public enum AllowUnbindEnum {
    ALLOW((byte) 1),
    FORBID((byte) 0);
    private byte value;

    AllowUnbindEnum(byte value) {
        this.value = value;
    }

    /**
     * This overloads the built-in valueOf(String). Any byte other than 0 or 1 returns null.
     */
    public static AllowUnbindEnum valueOf(byte value) {
        for (AllowUnbindEnum aue : AllowUnbindEnum.values()) {
            if (aue.getValue() == value) {
                return aue;
            }
        }
        return null;
    }

    /**
     * A null argument returns null rather than a default.
     */
    public static Byte convert2Value(AllowUnbindEnum aue) {
        if (ALLOW.equals(aue)) {
            return ALLOW.getValue();
        } else if (FORBID.equals(aue)) {
            return FORBID.getValue();
        }
        return null;
    }

    public byte getValue() {
        return value;
    }
}
