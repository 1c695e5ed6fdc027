/*
 * Wraps a list of per-stall records for an order-grouped view. Each StrokeRecordStallOrderDTO
 * holds orders, then batches, then items.
 */
package com.ralrolia.saas.kds.dto.fulfill;

import java.util.List;

public class StrokeRecordByOrderDTO {

    /**
     * 出餐档口记录
     */
    private List<StrokeRecordStallOrderDTO> strokeRecordStalls;

    public void setStrokeRecordStalls(List<StrokeRecordStallOrderDTO> strokeRecordStalls) {
        this.strokeRecordStalls = strokeRecordStalls;
    }

    public List<StrokeRecordStallOrderDTO> getStrokeRecordStalls() {
        return strokeRecordStalls;
    }
}
