/*
 * Models a printer's enabled state as the int codes 1 and 2. valueOf(int) overloads the built-in
 * valueOf(String) and returns null for any other code, such as 0.
 */
package com.ralrolia.pos.client.enums;

/**
 * 打印机状态：禁用:2,有效:1
 */
public enum PrinterValidEnum {

    VALID(1),// 启用
    INVALID(2),// 禁用
    ;

    private int value;

    private PrinterValidEnum(int value) {
        this.value = value;
    }

    public static PrinterValidEnum valueOf(int value) {
        for (PrinterValidEnum pve : PrinterValidEnum.values()) {
            if (pve.getValue() == value) {
                return pve;
            }
        }
        return null;
    }

    public int getValue() {
        return value;
    }
}
