/*
 * Wraps a list of fulfill order batches in one callOrders field.
 */
package com.ralrolia.saas.kds.dto.fulfill;

import lombok.Data;

import java.util.List;

@Data
public class CallOrderDTO {
    private List<FulfillOrderBatchDTO> callOrders;
}
