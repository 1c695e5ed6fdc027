/*
 * Holds filter criteria for an item query at one station: order type, keyword with its search
 * type, sort rule and a combo display flag, which defaults to false as a primitive.
 */
package com.ralrolia.saas.kds.model.fulfill.item;

import com.ralrolia.saas.kds.base.enums.OrderTypeEnum;
import com.ralrolia.saas.kds.base.enums.SearchTypeEnum;
import com.ralrolia.saas.kds.model.BaseModel;
import com.ralrolia.saas.kds.prod.common.enums.DishTaskSortEnum;
import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * Equality ignores BaseModel fields because callSuper is false.
 */
@Data
@EqualsAndHashCode(callSuper = false)
public class QueryItemsModel extends BaseModel{
    /**
     * 档口id
     */
    private Long stationId;
    /**
     * 渠道
     */
    private OrderTypeEnum orderType;
    /**
     * 商品名称
     */
    private String keyWord;
    /**
     * 搜索类型
     */
    private SearchTypeEnum searchType;
    /**
     * 排序规则
     */
    private DishTaskSortEnum sortType;

    /**
     * 套餐展示标记
     */
    private boolean comboShowFlag;
}
