/*
 * Names the kinds of barcode that can be printed: takeout and dine-in variants of the kitchen
 * summary and station codes, plus takeout, label, settlement, on-account and third-party codes.
 * Each code equals its constant name, including the spelling of ORDER_LABLE, so lookups must use
 * that exact spelling.
 */
package com.ralrolia.saas.fulfill.common.enums;

/**
 * 打印条码类型
 */
public enum PrintBarCodeTypeEnum {

    TAKE_OUT_BAR_CODE("TAKE_OUT_BAR_CODE", "外卖条码"),
    TAKE_OUT_SUMMARY("TAKE_OUT_SUMMARY", "外卖厨总条码"),
    TAKE_OUT_GATE("TAKE_OUT_GATE", "外卖堂口条码"),
    ORDER_SUMMARY("ORDER_SUMMARY", "厨总条码"),
    ORDER_GATE("ORDER_GATE", "堂口条码"),
    ORDER_LABLE("ORDER_LABLE", "标签"),
    SETTLE("SETTLE", "结账单"),
    ACCOUNT_CONSUME("ACCOUNT_CONSUME", "挂账单"),
    THIRD_PARTY("THIRD_PARTY", "三方条码");

    private final String code;
    private final String desc;

    public String getCode() {
        return code;
    }

    public String getDesc() {
        return desc;
    }

    PrintBarCodeTypeEnum(String code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    /**
     * Linear scan over the nine constants; an unknown code, or null, yields null, since equals on
     * a stored non-null code never throws.
     */
    public static PrintBarCodeTypeEnum getByCode(String code) {
        for (PrintBarCodeTypeEnum printBarCodeTypeEnum : PrintBarCodeTypeEnum.values()) {
            if (printBarCodeTypeEnum.code.equals(code)) {
                return printBarCodeTypeEnum;
            }
        }
        return null;
    }
}
