/*
 * Batch stroke request that pairs one station ID with a list of stroke items, on top of the
 * inherited order ID list.
 */
package com.ralrolia.saas.kds.facade.fulfill.request;

import java.util.List;

/**
 * Declares no equals or toString, so it inherits those generated for OprBatchOrderRequest, which
 * cover only orderIds.
 */
public class BatchStrokeItemsRequest extends OprBatchOrderRequest {
    private Long stationId;
    private List<StrokeItemRequest> strokeItems;

    public void setStationId(Long stationId) {
        this.stationId = stationId;
    }

    public void setStrokeItems(List<StrokeItemRequest> strokeItems) {
        this.strokeItems = strokeItems;
    }

    public Long getStationId() {
        return stationId;
    }

    public List<StrokeItemRequest> getStrokeItems() {
        return strokeItems;
    }
}
