/*
 * A single printer device type, a network-port printer with code 1, resolved from an integer code.
 */
package com.ralrolia.saas.kds.prod.common.enums;

public enum PrinterDeviceTypeEnum {

    NETWORK(1, "网口打印机");

    private final Integer code;

    private final String desc;

    PrinterDeviceTypeEnum(Integer code, String desc) {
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
     * Null or any code other than 1 returns null; getCode unboxes and equals reboxes for the
     * comparison.
     */
    public static PrinterDeviceTypeEnum toEnum(Integer code) {
        if (code == null) {
            return null;
        }
        for (PrinterDeviceTypeEnum pdte : PrinterDeviceTypeEnum.values()) {
            if (code.equals(pdte.getCode())) {
                return pdte;
            }
        }
        return null;
    }

}
