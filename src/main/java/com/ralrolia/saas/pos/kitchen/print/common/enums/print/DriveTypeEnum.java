/*
 * Maps a printer connection type to a fixed integer code from 1 to 5 and a display description;
 * getByCode scans every constant and returns the one whose code matches, or null when none does.
 */
package com.ralrolia.saas.pos.kitchen.print.common.enums.print;

public enum DriveTypeEnum {
    /**
     * 1:网络打印机 2:USB打印机 3:蓝牙打印机 4:内置打印机 5:驱动打印机
     */
    NETWORK(1, "网络打印机"),
    USB(2, "USB打印机"),
    BLUETOOTH(3, "蓝牙打印机"),
    BUILT_IN(4, "内置打印机"),
    DRIVE(5, "驱动打印机");

    private int code;
    private String desc;

    DriveTypeEnum(int code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    /**
     * Linear search over values(); for example getByCode(2) returns USB, and getByCode(0) returns
     * null.
     */
    public static DriveTypeEnum getByCode(int code) {
        for (DriveTypeEnum type : DriveTypeEnum.values()) {
            if (type.code == code) {
                return type;
            }
        }
        return null;
    }
}
