/*
 * Enumerates the barcode layouts a weighing scale can print, each with a string code, a
 * description of its digit fields and the total barcode length; getByCode finds a layout from its
 * stored code and getAllCodes lists every code.
 */
package com.ralrolia.saas.pos.base.settings.dto.setting.enums;

/**
 * 电子秤 条码模式
 */
public enum BarcodeModeEnum {

    /**
     * Each length is the sum of its digit fields: 2+5+5+1 gives 13 for the price-only or
     * weight-only layouts, and 2+5+5+5+1 gives 18 when both appear.
     */
    BARCODE_MODE_2M_5D_5P_1C("BARCODE_MODE_2M_5D_5P_1C", "2位商户标识+5位商品展示+5位价格+1位校验码", 13),
    BARCODE_MODE_2M_5D_5W_1C("BARCODE_MODE_2M_5D_5W_1C", "2位商户标识+5位商品展示+5位重量+1位校验码", 13),
    BARCODE_MODE_2M_5D_5P_5W_1C("BARCODE_MODE_2M_5D_5P_5W_1C", "2位商户标识+5位商品展示+5位价格+5位重量+1位校验码", 18),
    BARCODE_MODE_2M_5D_5W_5P_1C("BARCODE_MODE_2M_5D_5W_5P_1C", "2位商户标识+5位商品展示+5位重量+5位价格+1位校验码", 18),
    ;

    private final String code;
    private final String desc;
    /**
     * 条码的长度
     */
    private final int length;

    BarcodeModeEnum(String code, String desc, int length) {
        this.code = code;
        this.desc = desc;
        this.length = length;
    }

    /**
     * Linear scan on the code; an unknown or null code returns null.
     */
    public static BarcodeModeEnum getByCode(String code) {
        for (BarcodeModeEnum bme : BarcodeModeEnum.values()) {
            if (bme.code.equals(code)) {
                return bme;
            }
        }
        return null;
    }

    /**
     * Every code is followed by a comma, so the four codes yield a string that ends with a comma.
     */
    public static String getAllCodes() {
        StringBuilder builder = new StringBuilder("");
        for (BarcodeModeEnum bme : BarcodeModeEnum.values()) {
            builder.append(bme.getCode()).append(",");
        }
        return builder.toString();
    }


    public String getCode() {
        return code;
    }

    public String getDesc() {
        return desc;
    }

    public int getLength() {
        return length;
    }
}
