/*
 * Tells printers owned by KDS apart from those that come from KPOS, each with a code and a
 * description; toEnum maps a stored code back to its constant.
 */
package com.ralrolia.saas.kds.prod.common.enums;

/**
 * 打印机来源：KDS自有打印机或KPOS的打印机
 */
public enum PrinterSourceEnum {
    KDS("KDS", "KDS打印机"),
    KPOS("KPOS", "KPOS打印机");

    private final String code;

    private final String desc;

    PrinterSourceEnum(String code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    public String getCode() {
        return code;
    }

    public String getDesc() {
        return desc;
    }

    /**
     * 按code转换，找不到返回null
     */
    public static PrinterSourceEnum toEnum(String code) {
        for (PrinterSourceEnum value : PrinterSourceEnum.values()) {
            // Matching is exact and case-sensitive. A null or unknown code matches no constant and
            // yields null, so callers have to handle a missing source.
            if (value.code.equals(code)) {
                return value;
            }
        }
        return null;
    }
}
