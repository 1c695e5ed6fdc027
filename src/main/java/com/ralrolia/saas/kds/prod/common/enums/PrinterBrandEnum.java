/*
 * Printer brands keyed by an integer value, with OTHER carrying -1.
 */
package com.ralrolia.saas.kds.prod.common.enums;

public enum PrinterBrandEnum {
    BEI_YANG(12, "新北洋"), JIA_BO(3, "佳博"), XIN_YE(4, "芯烨"), OTHER(-1, "其他");

    private final Integer value;

    private final String desc;

    private PrinterBrandEnum(Integer value, String desc) {
        this.value = value;
        this.desc = desc;
    }

    public Integer getValue() {
        return value;
    }

    public String getDesc() {
        return desc;
    }

    /**
     * Only exact values match: -1 gives OTHER, but an unlisted value such as 7 gives null rather
     * than OTHER, as does null.
     */
    public static PrinterBrandEnum getByValue(Integer value) {
        if (value == null) {
            return null;
        }
        for (PrinterBrandEnum pbe : PrinterBrandEnum.values()) {
            if (pbe.value.equals(value)) {
                return pbe;
            }
        }

        return null;
    }
}
