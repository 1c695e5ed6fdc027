/*
 * Holds one kitchen station together with its stall task items and two lists of operate records,
 * one for a five-minute window and one for a ten-minute window.
 */
package com.ralrolia.saas.kds.model.monitor;

import com.ralrolia.saas.kds.model.fulfill.OperateRecordModel;
import com.ralrolia.saas.kds.model.fulfill.TaskStallItemModel;
import com.ralrolia.saas.kds.model.setting.station.KdsStationModel;

import java.util.List;

import lombok.Data;
import lombok.ToString;

/**
 * Lombok generates the getters, setters, equals, hashCode and toString; the setters keep the list
 * references they are given.
 */
@Data
@ToString
public class MonitorStatisticsModel {

    /**
     * 档口信息
     */
    private KdsStationModel stationModel;

    /**
     * 出品任务详情
     */
    private List<TaskStallItemModel> taskStallItemModels;

    /**
     * 最近5分钟出品概况
     */
    private List<OperateRecordModel> fiveMinStrokeRecords;

    /**
     * 最近10分钟出品概况
     */
    private List<OperateRecordModel> tenMinStrokeRecords;
}
