/*
 * New-order speech request: station ids are strings while stall ids are Longs, alongside lists of
 * kitchen order and item ids.
 */
package com.ralrolia.saas.kds.model.speech;

import lombok.Data;

import java.util.List;

@Data
public class NewOrderSpeechModel extends BaseSpeechModel {

    private List<String> stationIds;
    private List<Long> stallIds;
    private List<String> kitchenOrderIds;
    private List<String> kitchenOrderItemIds;
}
