/*
 * Paged query for stroke records, extending BasePageModel with device id and version, the station
 * model, a combo display flag, and a search type with its keyword.
 */
package com.ralrolia.saas.kds.model.fulfill;

import com.ralrolia.saas.kds.base.enums.SearchTypeEnum;
import com.ralrolia.saas.kds.base.enums.StrokeRecordTypeEnum;
import com.ralrolia.saas.kds.model.BasePageModel;
import com.ralrolia.saas.kds.model.setting.station.KdsStationModel;
import lombok.Getter;
import lombok.Setter;

/**
 * strokeType defaults to DISH and showCombo to false, so both keep those values unless a caller
 * sets them.
 */
@Getter
@Setter
public class QueryStrokeRecordModel extends BasePageModel {

    /**
     * 设备ID
     */
    private String deviceId;
    /**
     * 版本号
     */
    private Long versionCode;
    /**
     * 档口model
     */
    private KdsStationModel stationModel;
    /**
     * 是否展示套餐
     */
    private boolean showCombo = false;
    /**
     * 搜索类型
     */
    private SearchTypeEnum searchType;
    /**
     * 搜索内容
     */
    private String keyWord;
    /**
     * 划单记录类型
     */
    private StrokeRecordTypeEnum strokeType = StrokeRecordTypeEnum.DISH;
}
