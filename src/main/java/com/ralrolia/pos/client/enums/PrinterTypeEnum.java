/*
 * Enumerates printer connection kinds, each with an int code and a description. getByCode scans
 * the constants linearly and returns null when no code matches: for example, 100 gives
 * HANDSET_PRINTER and 7 gives null.
 */
package com.ralrolia.pos.client.enums;

public enum  PrinterTypeEnum {
    IP(1,"网口打印机"),
    USB(2,"USB打印机"),
    BLUETOOTH(3,"蓝牙打印机"),
    INTERNAL(4,"一体打印机"),
    DRIVE(5,"驱动打印机"),
    SMART_PRINTER(6,"智能打印机"),
    HANDSET_PRINTER(100,"手持打印机");
    private int value;
    private String desc;

    public int getValue() {
        return value;
    }

    public String getDesc() {
        return desc;
    }

    PrinterTypeEnum(int value, String desc) {
        this.value = value;
        this.desc = desc;
    }

    public static PrinterTypeEnum getByCode(int code) {
        for (PrinterTypeEnum pte : PrinterTypeEnum.values()) {
            if (pte.getValue() == code) {
                return pte;
            }
        }
        return null;
    }
}
