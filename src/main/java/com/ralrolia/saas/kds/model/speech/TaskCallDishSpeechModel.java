/*
 * Describes one dish-call task by its kitchen order, fulfill code, item, SKU name, merge key, task
 * flow, station and stall; Lombok supplies accessors, toString and the no-arg constructor.
 */
package com.ralrolia.saas.kds.model.speech;

import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@ToString(callSuper = true)
@NoArgsConstructor
public class TaskCallDishSpeechModel {
    private String kitchenOrderId;
    private String fulfillCode;
    private String kitchenOrderItemId;
    private String skuName;
    private String mergeKey;
    private String taskFlowId;
    private String stationId;
    private Long stallId;

    /**
     * Copy constructor: copies all eight fields through the setters, sharing the immutable String
     * and Long values, and throws NullPointerException if model is null.
     */
    public TaskCallDishSpeechModel(TaskCallDishSpeechModel model) {
        this.setKitchenOrderId(model.getKitchenOrderId());
        this.setFulfillCode(model.getFulfillCode());
        this.setKitchenOrderItemId(model.getKitchenOrderItemId());
        this.setSkuName(model.getSkuName());
        this.setMergeKey(model.getMergeKey());
        this.setTaskFlowId(model.getTaskFlowId());
        this.setStationId(model.getStationId());
        this.setStallId(model.getStallId());
    }
}
