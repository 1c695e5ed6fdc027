/*
 * Carries one kitchen task's identifiers, item name, unit, routing keys, a last-task flag and two
 * BigDecimal quantities as a mutable Lombok @Data bean. The copy constructor lets a caller build a
 * new instance from an existing one field by field.
 */
package com.ralrolia.saas.kds.model.speech;

import java.math.BigDecimal;

import lombok.Data;

@Data
public class TaskRefundSpeechModel {
    private String kitchenOrderId;
    private String fulfillCode;
    private String kitchenOrderItemId;
    private String skuName;
    private String unitName;
    private String mergeKey;
    private String taskFlowId;
    private String stationId;
    private Long stallId;
    /**
     * Because of the "is" prefix, Lombok names the accessors isLastTask() and setLastTask(), which
     * is why the copy constructor calls setLastTask.
     */
    private boolean isLastTask;
    private BigDecimal validItemNum;
    private BigDecimal finishItemNum;

    public TaskRefundSpeechModel(){}

    /**
     * Copies all twelve fields; the String, Long and BigDecimal values are shared by reference
     * rather than duplicated, and a null source throws NullPointerException.
     */
    public TaskRefundSpeechModel(TaskRefundSpeechModel taskGen){
        this.setKitchenOrderId(taskGen.getKitchenOrderId());
        this.setFulfillCode(taskGen.getFulfillCode());
        this.setKitchenOrderItemId(taskGen.getKitchenOrderItemId());
        this.setSkuName(taskGen.getSkuName());
        this.setUnitName(taskGen.getUnitName());
        this.setMergeKey(taskGen.getMergeKey());
        this.setTaskFlowId(taskGen.getTaskFlowId());
        this.setStationId(taskGen.getStationId());
        this.setStallId(taskGen.getStallId());
        this.setLastTask(taskGen.isLastTask());
        this.setValidItemNum(taskGen.getValidItemNum());
        this.setFinishItemNum(taskGen.getFinishItemNum());
    }
}
