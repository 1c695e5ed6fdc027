/*
 * Batch request giving a station and the task flow ids of refund items to read.
 */
package com.ralrolia.saas.kds.facade.fulfill.request;

import lombok.Data;

import java.util.List;

@Data
public class ReadRefundItemRequest extends OprBatchOrderRequest {
    private Long stationId;
    private List<String> taskFlowIdList;
}
