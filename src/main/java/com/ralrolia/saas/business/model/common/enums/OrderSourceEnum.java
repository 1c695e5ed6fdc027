/*
 * Lists the channels an order can come from, with validation of code arrays and lookup by a single
 * code.
 */
package com.ralrolia.saas.business.model.common.enums;

/**
 * 订单来源
 */
public enum OrderSourceEnum implements BaseEnum<String> {
    POS("POS", "OnPos"),
    MOBILE_POS("MOBILE_POS", "掌上客如云"),
    SCAN_CODE("SCAN_CODE", "扫码点餐"),
    MEITUAN("MEITUAN", "美团外卖"),
    ELE("ELE", "饿了么外卖"),
    OTHER("OTHER", "开放平台"),
    ;
    private String code;
    private String desc;

    OrderSourceEnum(String code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    /**
     * A null or empty array is invalid; otherwise every element must match a code, so
     * {"POS","ELE"} is valid while {"POS","X"} fails at its second element.
     */
    public static boolean isValid(String[] codes) {
        if (codes == null || codes.length <= 0) {
            return false;
        }

        for (String code : codes) {
            if (!isValid(code)) {
                return false;
            }
        }

        return true;
    }

    /**
     * Exact, case-sensitive scan; a null element matches no code and makes the whole array
     * invalid.
     */
    private static boolean isValid(String code) {
        for (OrderSourceEnum value : OrderSourceEnum.values()) {
            if (value.code.equals(code)) {
                return true;
            }
        }

        return false;
    }

    /**
     * Null returns null before the scan, which is the same exact match that isValid uses.
     */
    public static OrderSourceEnum getByCode(String code) {
        if (code == null) {
            return null;
        }
        for (OrderSourceEnum value : OrderSourceEnum.values()) {
            if (value.code.equals(code)) {
                return value;
            }
        }

        return null;
    }

    @Override
    public String code() {
        return this.code;
    }

    @Override
    public String desc() {
        return this.desc;
    }
}
