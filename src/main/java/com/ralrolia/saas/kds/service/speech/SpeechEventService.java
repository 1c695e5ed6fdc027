/*
 * Declares the operations that turn kitchen task flows, order items or bare id lists into speech
 * events and publish them. The build methods return an event for the caller to send, while the
 * send methods publish directly.
 */
package com.ralrolia.saas.kds.service.speech;

import com.ralrolia.saas.kds.model.order.OrderItemModel;
import com.ralrolia.saas.kds.model.order.TaskFlowModel;
import com.ralrolia.saas.kds.model.speech.SpeechEventModel;
import com.ralrolia.saas.kds.prod.common.base.UserInfo;

import java.util.List;

public interface SpeechEventService {

    void sendSpeechEvent(List<SpeechEventModel> speechEvent);

    SpeechEventModel buildCallDishSpeechEvent(List<TaskFlowModel> taskFlowList);

    SpeechEventModel buildUrgingDishSpeechEvent(List<TaskFlowModel> taskFlowList);

    void sendUrgingDishSpeechEvent(List<String> taskFlowIds);

    void sendRefundDishSpeechEvent(List<String> kitchenOrderItemIds);

    SpeechEventModel buildRefundDishSpeechEvent(List<TaskFlowModel> taskFlowList);

    void sendFirstTaskSpeechEvent(List<TaskFlowModel> taskFlowList);

    SpeechEventModel buildFirstTaskSpeechEvent(List<TaskFlowModel> taskFlowList);

    void sendOutTimeSpeechEvent(List<String> taskFlowIds);

    /**
     * Takes the caller's station and user alongside order items, unlike the other builders, which
     * read only task flows.
     */
    SpeechEventModel buildCallSpeechEvent(Long stationId, UserInfo userInfo, List<OrderItemModel> orderItemList);

    void sendNewOrderSpeechEvent(List<TaskFlowModel> taskFlowList);
}
