/*
 * Carries the filters for a table-based monitor query: brand and shop ids, a station, a sort order
 * and three display switches.
 */
package com.ralrolia.saas.kds.model.monitor;

import com.ralrolia.saas.kds.base.enums.TaskTableSortEnum;
import com.ralrolia.saas.kds.model.setting.station.KdsStationModel;

import lombok.Data;
import lombok.ToString;

/**
 * The switches are primitives, so they are never null: empty tables show by default, while combos
 * and item splitting stay off until set; Lombok names the combo accessors isShowCombo and
 * setShowCombo.
 */
@Data
@ToString
public class MonitorTableQueryModel {

    /**
     * 品牌id
     */
    private String brandId;

    /**
     * 门店id
     */
    private String shopId;

    /**
     * 档口
     */
    private KdsStationModel stationModel;

    /**
     * 排序方式
     */
    private TaskTableSortEnum sortTypeEnum;

    /**
     * 是否显示空信息桌台
     */
    private boolean showEmptyTable = Boolean.TRUE;

    /**
     * 是否展示套餐
     */
    private boolean isShowCombo = Boolean.FALSE;

    /**
     * 是否拆分商品
     */
    private boolean divideItem = Boolean.FALSE;

}
