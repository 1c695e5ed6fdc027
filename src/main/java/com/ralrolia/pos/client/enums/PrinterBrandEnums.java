/*
 * Holds the same value-to-brand table as PrinterBrandEnum in a separate type. A constant resolved
 * here cannot be passed where PrinterBrandEnum is expected, and changing one table does not change
 * the other.
 */
package com.ralrolia.pos.client.enums;

/**
 * 打印机品牌枚举
 */
public enum PrinterBrandEnums {
    OTHER(-1, "其他品牌"),
    KRY_POS(1, "客如云"),
    YING_PU_TONG(2, "莹浦通"),
    JIA_BO(3, "佳博"),
    XIN_YE(4, "芯烨"),
    RONG_DA(5, "容大"),
    ONPOS(6, "onpos系列"),
    ONPOSMINI(7, "红云系列"),
    @Deprecated
    ONPOSMINI2(8, "onposmini2系列"),
    @Deprecated
    ONPOS_DP(9, "onpos芯动力系列"),
    EPSON(10, "爱普生"),
    SPRETT(11, "思普瑞特"),
    BEI_YANG(12, "新北洋"),
    SHANG_MI(13,"商米");
    private final Integer value;
    private final String desc;

    PrinterBrandEnums(Integer value, String desc) {
        this.value = value;
        this.desc = desc;
    }

    public static PrinterBrandEnums getByValue(Integer value) {
        if (value == null) {
            return null;
        }
        // Integer.equals compares by value, so getByValue(-1) finds OTHER however the Integer was
        // created; null returns null before the loop, and unmatched values also return null.
        for (PrinterBrandEnums printerBrandEnums : PrinterBrandEnums.values()) {
            if (printerBrandEnums.value.equals(value)) {
                return printerBrandEnums;
            }
        }
        return null;
    }

    public Integer getValue() {
        return value;
    }

    public String getDesc() {
        return desc;
    }
}
