/*
 * Lists bundle-sale strategies with a code matching the constant name and a description; the one
 * constant is the versatile-dish sale strategy.
 */
package com.ralrolia.saas.pos.goods.common.enums;

/**
 * 搭售策略
 */
public enum BundleSaleStrategyEnum {

    VERSATILE_DISH_SALE_STRATEGY("VERSATILE_DISH_SALE_STRATEGY", "百搭菜售卖策略"),
    ;

    private final String code;

    private final String desc;

    BundleSaleStrategyEnum(String code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    public String getCode() {
        return code;
    }

    public String getDesc() {
        return desc;
    }
}
