/*
 * Holds stroke item records and work priority item ids in two list fields; neither has a default,
 * so each getter returns null until its setter runs, and each setter keeps the caller's list
 * rather than a copy.
 */
package com.ralrolia.saas.kds.model.fulfill;

import java.util.List;

/**
 * 画线信息
 */
public class StrokeRecordModel {

    /**
     * 画线信息
     */
    private List<StrokeItemRecordModel> strokeItemRecord;
    /**
     * work priority items
     */
    private List<String> workPriorityItemIds;

    public void setStrokeItemRecord(List<StrokeItemRecordModel> strokeItemRecord) {
        this.strokeItemRecord = strokeItemRecord;
    }

    public void setWorkPriorityItemIds(List<String> workPriorityItemIds) {
        this.workPriorityItemIds = workPriorityItemIds;
    }

    public List<String> getWorkPriorityItemIds() {
        return workPriorityItemIds;
    }

    public List<StrokeItemRecordModel> getStrokeItemRecord() {
        return strokeItemRecord;
    }
}
