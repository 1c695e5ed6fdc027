/*
 * Batch request listing the kitchen order item ids whose dishes are resumed.
 */
package com.ralrolia.saas.kds.facade.fulfill.request;

import lombok.Data;

import java.util.List;

@Data
public class ResumeDishRequest extends OprBatchOrderRequest {
    private List<String> kitchenOrderItemId;
}
