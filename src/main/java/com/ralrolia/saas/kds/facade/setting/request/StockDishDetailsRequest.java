package com.ralrolia.saas.kds.facade.setting.request;

import com.ralrolia.saas.kds.prod.common.base.BaseRequest;
import com.ralrolia.saas.pos.kds.prod.dto.setting.dish.MealPeriodStockDTO;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import java.math.BigDecimal;
import java.util.List;

/**
 * 分时售卖
 */
@Getter
@Setter
@ToString
public class StockDishDetailsRequest extends BaseRequest {

    /**
     * skuIds
     */
    private List<String> skuIds;
    /**
     * '库存'
     */
    private BigDecimal dishStockDecimal;

    /**
     * '销售上限模式，EVERYDAY:每天 FOREVER:永久'
     */
    private String saleLimitMode;

    /**
     * '库存总数'
     */
    private BigDecimal dishStockTotalDecimal;
    /**
     * '今日剩余数量'
     */
    private BigDecimal todayResidualDecimal;

    /**
     * '库存套餐总数模式 TOTAL:不沽清  RESET_EVERY_DAY ：每天重置'
     */
    private String dishStockModel;
    /**
     * '超卖开关 true:打开，false:关闭'
     */
    private String dishStockOversold;

    /**
     * 分时售卖列表
     */
    private List<MealPeriodStockDTO> mealPeriodStockList;
}
