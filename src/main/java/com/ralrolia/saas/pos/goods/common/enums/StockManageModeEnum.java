/*
 * Lists who manages stock, POS or the supply chain, each constant carrying a code equal to its
 * name and a description.
 */
package com.ralrolia.saas.pos.goods.common.enums;

/**
 * 库存管理模式
 */
public enum StockManageModeEnum {

    POS_MANAGE("POS_MANAGE", "POS管理"),
    SUPPLY_CHAIN_MANAGE("SUPPLY_CHAIN_MANAGE", "供应链管理"),
    ;

    private final String code;

    private final String desc;

    StockManageModeEnum(String code, String desc) {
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
