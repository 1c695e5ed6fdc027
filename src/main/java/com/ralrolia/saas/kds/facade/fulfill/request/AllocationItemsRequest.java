/*
 * Allocation request over a batch of orders, adding stall, station, allocation type, user and
 * task-flow IDs.
 */
package com.ralrolia.saas.kds.facade.fulfill.request;

import lombok.Data;

import java.util.List;

/**
 * Lombok equality here ignores the inherited orderIds.
 */
@Data
public class AllocationItemsRequest extends OprBatchOrderRequest {
    /**
     * 档口ID
     */
    private Long stallId;
    /**
     * 打印机ID
     */
    private Long stationId;
    /**
     * FULFILL
     * QUANTITY
     * WEIGHT
     */
    private String allocationType;
    /**
     * 用户id
     */
    private String userId;
    /**
     * 出品执行单ID
     */
    private List<String> taskFLowIds;
}
