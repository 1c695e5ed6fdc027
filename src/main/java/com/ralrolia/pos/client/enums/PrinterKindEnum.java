/*
 * Maps printer kind codes 1 to 3 to the ticket, label and dot-matrix constants.
 */
package com.ralrolia.pos.client.enums;

/**
 * 打印机种类枚举
 */
public enum PrinterKindEnum {

    TICKET(1,"票据"),

    LABEL(2,"标签"),

    NEEDLE(3,"针式");

    private final int code;

    private final String desc;

    PrinterKindEnum(int code, String desc) {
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
     * Compares primitives, so getByCode(2) gives LABEL and any value outside 1 to 3 returns null.
     */
    public static PrinterKindEnum getByCode(int code) {
        PrinterKindEnum[] values = PrinterKindEnum.values();
        for (PrinterKindEnum value : values) {
            if (value.getCode() == code) {
                return value;
            }
        }
        return null;
    }
}
