/*
 * Wraps a list of per-stall records for a dish-grouped view. Each StrokeRecordStallDishDTO holds
 * its served items directly.
 */
package com.ralrolia.saas.kds.dto.fulfill;

import java.util.List;

public class StrokeRecordByDishDTO {
    /**
     * 出餐档口记录
     */
    List<StrokeRecordStallDishDTO> strokeRecordStalls;

    public void setStrokeRecordStalls(List<StrokeRecordStallDishDTO> strokeRecordStalls) {
        this.strokeRecordStalls = strokeRecordStalls;
    }

    public List<StrokeRecordStallDishDTO> getStrokeRecordStalls() {
        return strokeRecordStalls;
    }
}
