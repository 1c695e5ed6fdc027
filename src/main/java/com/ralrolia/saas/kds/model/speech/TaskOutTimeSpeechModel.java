/*
 * Holds one kitchen task's identifiers, item name, quantity, unit and routing keys as a mutable
 * bean, with accessors, equals, hashCode and toString generated by Lombok's @Data.
 */
package com.ralrolia.saas.kds.model.speech;

import java.math.BigDecimal;

import lombok.Data;

@Data
public class TaskOutTimeSpeechModel {
    private String kitchenOrderId;
    private String orderId;
    private String fulfillCode;
    private String kitchenOrderItemId;
    private String skuName;
    private BigDecimal itemNum;
    private String unitName;
    private String weighDishFlag;
    private String mergeKey;
    private String taskFlowId;
    private String stationId;
    private Long stallId;

    public TaskOutTimeSpeechModel(){}

    /**
     * Copies only eight fields from the source, so orderId, itemNum, unitName and weighDishFlag
     * stay null in the copy; a null source throws NullPointerException on the first getter.
     */
    public TaskOutTimeSpeechModel(TaskOutTimeSpeechModel taskOut){
        this.setKitchenOrderId(taskOut.getKitchenOrderId());
        this.setFulfillCode(taskOut.getFulfillCode());
        this.setKitchenOrderItemId(taskOut.getKitchenOrderItemId());
        this.setSkuName(taskOut.getSkuName());
        this.setMergeKey(taskOut.getMergeKey());
        this.setTaskFlowId(taskOut.getTaskFlowId());
        this.setStationId(taskOut.getStationId());
        this.setStallId(taskOut.getStallId());
    }
}
