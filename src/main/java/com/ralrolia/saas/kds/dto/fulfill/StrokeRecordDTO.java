/*
 * Pairs a flat list of served items with a list of operation records. Each StrokeRecordItemDTO
 * groups items under one record id and time. Both lists start null and are stored by reference.
 */
package com.ralrolia.saas.kds.dto.fulfill;

import java.util.List;

public class StrokeRecordDTO {

    /**
     * 出餐项列表
     */
    private List<StrokeFulfillItemDTO> strokeFulfillItems;

    /**
     * 返回操作记录
     */
    private List<StrokeRecordItemDTO> strokeRecords;

    /**
     * Nothing checks that these items match the ones inside strokeRecords, so the two lists are
     * set independently.
     */
    public void setStrokeFulfillItems(List<StrokeFulfillItemDTO> strokeFulfillItems) {
        this.strokeFulfillItems = strokeFulfillItems;
    }

    public void setStrokeRecords(List<StrokeRecordItemDTO> strokeRecords) {
        this.strokeRecords = strokeRecords;
    }

    public List<StrokeFulfillItemDTO> getStrokeFulfillItems() {
        return strokeFulfillItems;
    }

    public List<StrokeRecordItemDTO> getStrokeRecords() {
        return strokeRecords;
    }
}
