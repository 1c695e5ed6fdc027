/*
 * Carries the parameters of a query for fulfilment items: device and version, the station, the
 * filter type, the stall list, sorting and search settings, and display switches. Lombok generates
 * a getter and setter for each field, and the primitive flags start false, so each stays off
 * unless a caller sets it.
 */
package com.ralrolia.saas.kds.model.fulfill;

import com.ralrolia.saas.kds.base.enums.OrderDisplayModelEnum;
import com.ralrolia.saas.kds.base.enums.PageFilterTypeEnum;
import com.ralrolia.saas.kds.base.enums.SearchTypeEnum;
import com.ralrolia.saas.kds.model.BaseModel;
import com.ralrolia.saas.kds.model.setting.station.KdsStationModel;
import com.ralrolia.saas.kds.prod.common.enums.DishTaskSortEnum;
import lombok.Getter;
import lombok.Setter;

import java.util.List;

/**
 * Lombok drops the is prefix of the boolean isSearchFulfillCode, so its accessors are
 * isSearchFulfillCode() and setSearchFulfillCode(); containUnMake is a boxed Boolean, so unlike
 * the other flags it can be set to null.
 */
@Getter
@Setter
public class QueryFulfillItemsModel extends BaseModel {

    /**
     * 设备ID
     */
    private String deviceId;
    /**
     * 版本
     */
    private Long versionCode;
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
    private List<Long> stallIdList;
    /**
     * 排序方式
     */
    private DishTaskSortEnum sortType;
    /**
     * 搜索类型
     */
    private SearchTypeEnum searchType;
    /**
     * 搜索内容
     */
    private String keyWord;
    /**
     * 是否是配餐单码查询
     */
    private boolean isSearchFulfillCode = false;
    /**
     * 是否展示套餐
     */
    private boolean showCombo = false;
    /**
     * 出餐模式
     */
    private OrderDisplayModelEnum displayModel;
    /**
     * 是否包含未制作
     */
    private Boolean containUnMake = false;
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
    /**
     * 档口ID
     */
    private Long stationId;


}
