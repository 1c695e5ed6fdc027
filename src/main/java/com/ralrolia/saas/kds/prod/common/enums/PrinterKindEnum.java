/*
 * Printer kinds, ticket printer (1) or label printer (2), resolved from an integer code.
 */
package com.ralrolia.saas.kds.prod.common.enums;

public enum PrinterKindEnum {
    TICKET(1, "票据打印机"), LABEL(2, "标签打印机");

    private final Integer code;

    private final String desc;

    /**
     * Takes a primitive int that autoboxes into the Integer field, so entries cannot hold null
     * codes.
     */
    private PrinterKindEnum(int code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    public Integer getCode() {
        return code;
    }

    public String getDesc() {
        return desc;
    }

    /**
     * Null or unlisted codes return null.
     */
    public static PrinterKindEnum toEnum(Integer code) {
        if (code == null) {
            return null;
        }
        for (PrinterKindEnum pke : PrinterKindEnum.values()) {
            if (code.equals(pke.getCode())) {
                return pke;
            }
        }
        return null;
    }
}
