/*
 * Holds a dish's default stock settings, with period and daily quantities kept as strings
 * alongside a list of per-meal-period stocks. Lombok @Data generates the accessors, equals and
 * hashCode, and setting an amount checks no number format.
 */
package com.ralrolia.saas.pos.goods.dto.stock;

import com.ralrolia.saas.pos.goods.dto.AbstractBaseDTO;
import lombok.Data;
import lombok.ToString;

import java.util.List;

/**
 * 默认库存配置 DTO
 */
@Data
@ToString
public class DefaultStockDTO extends AbstractBaseDTO {

    /**
     * 单品库存模式
     */
    private String dishStockModel;

    /**
     * 商品周期库存总量
     */
    private String dishStockTotalDecimal;

    /**
     * 商品周期库存当前剩余量
     */
    private String dishStockDecimal;

    /**
     * 商品当日最大销量
     */
    private String todayResidualDecimal;

    /**
     * 库存扣到负数的开关
     */
    private String dishStockOversold;

    /**
     * 支持售卖模式
     */
    private String saleLimitMode;

    /**
     * 周期库存列表
     */
    private List<MealPeriodStockDTO> mealPeriodStockList;

    /**
     * Leaves every field null; values arrive through the generated setters.
     */
    public DefaultStockDTO() {
    }
}
