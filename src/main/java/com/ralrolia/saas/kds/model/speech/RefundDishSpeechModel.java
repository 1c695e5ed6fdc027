/*
 * Carries dish-refund speech data: kitchen order and item IDs plus per-task refund models, with
 * Lombok accessors.
 */
package com.ralrolia.saas.kds.model.speech;

import lombok.Data;

import java.util.List;

@Data
public class RefundDishSpeechModel extends BaseSpeechModel {
    private List<String> kitchenOrderIds;
    private List<String> kitchenOrderItemIds;
    private List<TaskRefundSpeechModel> taskRefundSpeechModels;
}
