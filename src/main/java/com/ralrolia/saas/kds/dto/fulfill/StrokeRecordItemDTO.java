/*
 * Describes one serving operation: its record id, when it happened, and the items it covered. It
 * is a plain bean that stores the values as given.
 */
package com.ralrolia.saas.kds.dto.fulfill;

import java.util.List;

public class StrokeRecordItemDTO {

    /**
     * 出餐记录ID
     */
    private String recordId;

    /**
     * 出餐组信息
     */
    private List<StrokeFulfillItemDTO> strokeFulfillItems;

    /**
     * 出餐时间
     */
    private Long strokeTime;

    public void setRecordId(String recordId) {
        this.recordId = recordId;
    }

    /**
     * Only the list reference is stored, so the caller's later changes to the list show through
     * the getter.
     */
    public void setStrokeFulfillItems(List<StrokeFulfillItemDTO> strokeFulfillItems) {
        this.strokeFulfillItems = strokeFulfillItems;
    }

    /**
     * strokeTime is a boxed Long and stays null until set. Nothing checks it against the
     * strokeTime of the items it holds.
     */
    public void setStrokeTime(Long strokeTime) {
        this.strokeTime = strokeTime;
    }

    public String getRecordId() {
        return recordId;
    }

    public Long getStrokeTime() {
        return strokeTime;
    }

    public List<StrokeFulfillItemDTO> getStrokeFulfillItems() {
        return strokeFulfillItems;
    }
}
