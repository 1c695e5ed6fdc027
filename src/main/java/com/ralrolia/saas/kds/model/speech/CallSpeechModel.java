/*
 * Speech request for a call that adds a station id plus lists of order ids and kitchen order item
 * ids.
 */
package com.ralrolia.saas.kds.model.speech;

import lombok.Data;

import java.util.List;

@Data
public class CallSpeechModel extends BaseSpeechModel {

    //站台id
    private Long stationId;
    //订单ids
    private List<String> orderIds;
    //订单详情ids
    private List<String> kitchenOrderItemIds;

}
