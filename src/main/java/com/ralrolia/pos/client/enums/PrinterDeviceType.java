/*
 * Maps printer connection and form-factor codes to constants; codes 1 to 6 are consecutive, while
 * the handset type jumps to 100.
 */
package com.ralrolia.pos.client.enums;

/**
 * @Description 打印机设备类型枚举
 */
public enum PrinterDeviceType {
    NETWORK(1, "网口打印机"),
    USB(2, "USB打印机"),
    BLUETOOTH(3, "蓝牙打印机"),
    INTEGRATED(4, "一体打印机"),
    DRIVE(5, "驱动打印机"),
    SMART_PRINTER(6, "智能打印机"),
    HANDSET_DEVICE(100, "手持设备打印机");

    private final int code;

    private final String desc;

    PrinterDeviceType(int code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    public int getCode() {
        return code;
    }

    public String getDesc() {
        return desc;
    }

    /**
     * Takes a primitive int, so there is no null case; any code outside the listed set, such as 7,
     * returns null.
     */
    public static PrinterDeviceType getByCode(int code) {
        PrinterDeviceType[] values = PrinterDeviceType.values();
        for (PrinterDeviceType type : values) {
            if (code == type.getCode()) {
                return type;
            }
        }
        return null;
    }
}
