/*
 * Holds the parameters for querying fulfilment orders: station, filter type, stall ids, search
 * type and keyword, display mode, and four display flags that default to false. Unlike the item
 * query, it extends no base model.
 */
package com.ralrolia.saas.kds.model.fulfill;

import com.ralrolia.saas.kds.base.enums.OrderDisplayModelEnum;
import com.ralrolia.saas.kds.base.enums.PageFilterTypeEnum;
import com.ralrolia.saas.kds.base.enums.SearchTypeEnum;
import com.ralrolia.saas.kds.model.setting.station.KdsStationModel;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import java.util.List;

/**
 * Lombok strips the is prefix from the boolean isShowCombo, which gives the accessors
 * isShowCombo() and setShowCombo().
 */
@Getter
@Setter
@ToString(callSuper = true)
public  class QueryFulfillOrderModel{

    /**
     * 档口
     */
    private KdsStationModel station;
    /**
     * 筛选类型
     */
    private PageFilterTypeEnum orderType;
    /**
     * 台口
     */
    private List<Long> stallIds;
    /**
     * 搜索方式
     */
    private SearchTypeEnum searchType;
    /**
     * 搜索
     */
    private String keyWord;
    /**
     * 出餐模式
     */
    private OrderDisplayModelEnum displayModel;

    /**
     * 是否展示套餐
     */
    private boolean isShowCombo = false;
    /**
     * 是否拆分子品
     */
    private boolean divideItem = false;
    /**
     * 已划单菜品展示
     */
    private boolean strokedDishDisplay = false;
    /**
     * 已划单数量展示
     */
    private boolean strokedNumDisplay = false;

}
