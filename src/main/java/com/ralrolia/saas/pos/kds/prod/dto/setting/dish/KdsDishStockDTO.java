/*
 * Describes the stock settings for one dish spec, keeping flags, modes and quantities as Strings,
 * so values such as dishSkuPrice or todayResidualDecimal are not checked as numbers here; only
 * startNumber is a BigDecimal. First-kind stock sits in dishStockDecimal and todayResidualDecimal,
 * while second-kind, per-meal-period stock goes in mealPeriodStockList, with one
 * MealPeriodStockDTO for each period. Lombok supplies getters, setters and toString but no equals
 * or hashCode, so instances compare by identity.
 */
package com.ralrolia.saas.pos.kds.prod.dto.setting.dish;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import java.math.BigDecimal;
import java.util.List;

@Getter
@Setter
@ToString
public class KdsDishStockDTO {
    /**
     * 设置id
     */
    private String dishStockId;
    /**
     * 菜品id
     */
    private String dishId;
    /**
     * 菜品类型
     */
    private String dishType;
    /**
     * 菜品规格Id
     */
    private String dishSkuId;
    /**
     * 菜品规格名称
     */
    private String dishSkuName;
    /**
     * 规格价格
     */
    private String dishSkuPrice;
    /**
     * 模式
     */
    private String dishStockModel;
    /**
     * 设置总数
     */
    private String dishStockTotalDecimal;
    /**
     * 一类库存 设置库存/餐次总库存
     */
    private String dishStockDecimal;
    /**
     * 一类库存 售余/当日剩余库存
     */
    private String todayResidualDecimal;
    /**
     * 是否超卖
     */
    private String dishStockOversold;
    /**
     * 是否售罄
     */
    private String sellOutFlag;
    /**
     * 单位名称
     */
    private String unitName;
    /**
     * 起卖量
     */
    private BigDecimal startNumber;
    /**
     * 是否称重
     */
    private String weighFlag;

    /**
     * 改价标志
     */
    private String modifyPriceFlag;
    /**
     * 售卖限制模式
     */
    private String saleLimitMode;

    /**
     * 双单位菜品标识
     */
    private String doubleUnitWeighDishFlag;
    /**
     * 下单单位
     */
    private String orderUnitName;

    /**
     * 二类库存 餐次库存
     */
    private List<MealPeriodStockDTO> mealPeriodStockList;
}
