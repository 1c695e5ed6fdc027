/*
 * Represents a validity flag stored as a byte, 0 or 1. valueOf(byte) is an overload beside the
 * built-in valueOf(String); it resolves a byte back to its constant and returns null for any other
 * value.
 */
package com.ralrolia.pos.client.enums;

/**
 * 是否有效
 *
 */
public enum ValidEnum {

    INVALID((byte)0),
    VALID((byte)1)

    ;

    private byte value;

    ValidEnum(byte value) {
        this.value = value;
    }

    public static ValidEnum valueOf(byte value) {
        for (ValidEnum dse : ValidEnum.values()) {
            if (dse.getValue() == value) {
                return dse;
            }
        }
        return null;
    }

    public byte getValue() {
        return value;
    }

}
