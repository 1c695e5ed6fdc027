/*
 * Wraps the list of fulfil order batches in one order-level result.
 */
package com.ralrolia.saas.kds.dto.fulfill;

import lombok.Getter;
import lombok.Setter;

import java.util.List;

/**
 * 订单出品产物聚合dto
 */
public class OrderFulfillDTO {

    @Getter
    @Setter
    private List<FulfillOrderBatchDTO> orderFulfillItems;
}
