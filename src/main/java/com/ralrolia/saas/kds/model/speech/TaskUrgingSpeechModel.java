/*
 * Holds one kitchen task's identifiers, item name and routing keys as a mutable Lombok @Data bean,
 * plus a copy constructor that builds a new instance from an existing one.
 */
package com.ralrolia.saas.kds.model.speech;

import lombok.Data;

@Data
public class TaskUrgingSpeechModel {
    private String kitchenOrderId;
    private String fulfillCode;
    private String kitchenOrderItemId;
    private String skuName;
    private String mergeKey;
    private String taskFlowId;
    private String stationId;
    private Long stallId;

    public TaskUrgingSpeechModel(){}

    /**
     * Copies every one of the eight fields by reference; passing null throws NullPointerException
     * at the first getter call.
     */
    public TaskUrgingSpeechModel(TaskUrgingSpeechModel taskUrging){
        this.setKitchenOrderId(taskUrging.getKitchenOrderId());
        this.setFulfillCode(taskUrging.getFulfillCode());
        this.setKitchenOrderItemId(taskUrging.getKitchenOrderItemId());
        this.setSkuName(taskUrging.getSkuName());
        this.setMergeKey(taskUrging.getMergeKey());
        this.setTaskFlowId(taskUrging.getTaskFlowId());
        this.setStationId(taskUrging.getStationId());
        this.setStallId(taskUrging.getStallId());
    }
}
