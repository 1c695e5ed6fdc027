package com.ralrolia.saas.pos.kds.prod.dto.setting.dish;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

/**
 * Every field, including price, quantities and flags, is a String, so callers must parse numbers
 * themselves. No format is checked here. Without equals, instances compare by identity.
 */
@Getter
@Setter
@ToString
public class DishDTO{
    /**
     * 统一SKU code
     */
    private String skuId;
    /**
     * SKU 名称
     */
    private String skuName;

    /**
     * 统一SPU code
     */
    private String spuId;

    /**
     * SPU 名称
     */
    private String spuName;

    /**
     * 规格名称
     */
    private String specName;
    /**
     * 单位名称
     */
    private String unitName;

    /**
     * 菜品类型
     */
    private String dishType;
    /**
     * 是否称重
     */
    private String weighFlag;
    /**
     * 套餐中是否可以清理
     */
    private String clearFlag;

    /**
     * 菜品剩余数量
     */
    private String residual;

    /**
     * 价格
     */
    private String price;
    /**
     * 当日售卖数量
     */
    private String saleTotal;

    /**
     * 库存标志
     */
    private String stockFlag;
}
