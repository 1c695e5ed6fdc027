/*
 * Tells whether a stock-out applies to a dish or to a cooking method.
 */
package com.ralrolia.saas.pos.goods.common.enums;

public enum StockTypeEnum {
    DISH("DISH", "菜品沽清"),
    COOKING_METHOD("COOKING_METHOD", "做法沽清"),
    ;

    StockTypeEnum(String code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    private final String code;
    private final String desc;

    /**
     * Case-sensitive scan over the two codes; null or any other string returns null, so "dish"
     * does not match DISH.
     */
    public static StockTypeEnum getByCode(String code) {
        for (StockTypeEnum ste : StockTypeEnum.values()) {
            if (ste.getCode().equals(code)) {
                return ste;
            }
        }
        return null;
    }

    public String getCode() {
        return code;
    }

    public String getDesc() {
        return desc;
    }
}
