/*
 * Builds the payloads for speech broadcasts: calling, urging and refunding dishes, and the
 * first-task station reminder. Each builder returns null for a null or empty input list. Otherwise
 * it takes the brand and shop ids from LocalServerSpringHolder's context and then sets the ids to
 * be announced. The station reminder also filters flows down to those still being made at a
 * station.
 */
package com.ralrolia.saas.kds.util;

import com.ralrolia.saas.kds.base.enums.FulfillStatusEnum;
import com.ralrolia.saas.kds.context.LocalServerSpringHolder;
import com.ralrolia.saas.kds.model.order.TaskFlowModel;
import com.ralrolia.saas.kds.model.speech.CallDishSpeechModel;
import com.ralrolia.saas.kds.model.speech.FirstTaskSpeechModel;
import com.ralrolia.saas.kds.model.speech.RefundDishSpeechModel;
import com.ralrolia.saas.kds.model.speech.UrgingDishSpeechModel;
import com.ralrolia.saas.kds.prod.common.util.CollectionUtil;
import com.ralrolia.saas.kds.prod.common.util.ListUtil;
import com.ralrolia.saas.kds.prod.common.util.ObjectUtil;
import com.ralrolia.saas.kds.prod.common.util.StringUtil;

import java.math.BigDecimal;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * 语音事件构建类
 */
public class SpeechEventUtil {

    /**
     * 构造叫菜语音事件
     *
     * @param taskFlowIds 任务流水id
     * @return CallDishSpeechModel
     */
    public static CallDishSpeechModel buildCallDishSpeechEvent(List<String> taskFlowIds) {
        // Callers must handle a null result, because no event is built for an empty list.
        if (CollectionUtil.isEmpty(taskFlowIds)) {
            return null;
        }
        CallDishSpeechModel event = new CallDishSpeechModel();
        // Brand and shop come from the context, not from the arguments, so the context must be
        // populated before any builder runs.
        event.setBrandId(LocalServerSpringHolder.getContext().getBrandId());
        event.setShopId(LocalServerSpringHolder.getContext().getShopId());
        event.setTaskFlowIds(taskFlowIds);
        return event;
    }

    /**
     * 构造催菜语音事件
     *
     * @param taskFlowIds 任务流水id
     * @return UrgingDishSpeechModel
     */
    public static UrgingDishSpeechModel buildUrgingDishSpeechEvent(List<String> taskFlowIds) {
        if (CollectionUtil.isEmpty(taskFlowIds)) {
            return null;
        }
        UrgingDishSpeechModel urgingDishSpeechEvent = new UrgingDishSpeechModel();
        urgingDishSpeechEvent.setBrandId(LocalServerSpringHolder.getContext().getBrandId());
        urgingDishSpeechEvent.setShopId(LocalServerSpringHolder.getContext().getShopId());
        urgingDishSpeechEvent.setTaskFlowIds(taskFlowIds);
        return urgingDishSpeechEvent;
    }

    /**
     * 构造退菜语音事件
     *
     * @param kitchenOrderItemIds 厨房订单商品id
     */
    public static RefundDishSpeechModel sendRefundDishSpeechEvent(List<String> kitchenOrderItemIds) {
        // Only builds and returns the event; nothing is sent inside this method.
        if (CollectionUtil.isEmpty(kitchenOrderItemIds)) {
            return null;
        }
        RefundDishSpeechModel event = new RefundDishSpeechModel();
        event.setBrandId(LocalServerSpringHolder.getContext().getBrandId());
        event.setShopId(LocalServerSpringHolder.getContext().getShopId());
        event.setKitchenOrderItemIds(kitchenOrderItemIds);
        return event;
    }

    /**
     * 构造 工位发送提醒播报事件
     *
     * @param taskFlows 任务流水
     * @return 无可播报的工位时返回null
     */
    public static FirstTaskSpeechModel buildFirstTaskSpeechEvent(List<TaskFlowModel> taskFlows) {
        if (CollectionUtil.isEmpty(taskFlows)) {
            return null;
        }
        // A set ensures that several flows at one station give a single station id, but the order
        // of the ids is not kept.
        Set<String> stationIds = new HashSet<>();
        List<String> taskFlowIds = ListUtil.list(false);
        for (TaskFlowModel taskFlow : taskFlows) {
            //只有制作中的菜品 且 未完成的数量大于0 且有工位 才会播报
            if (!StringUtil.equals(taskFlow.getFulfillStatus(), FulfillStatusEnum.FULFILLING.getCode())
                    || taskFlow.getValidItemNum().compareTo(BigDecimal.ZERO) <= 0
                    || ObjectUtil.isNull(taskFlow.getStationId())) {
                continue;
            }

            //工位ID
            stationIds.add(String.valueOf(taskFlow.getStationId()));

            // Flow ids are collected once per qualifying flow, with no de-duplication.
            taskFlowIds.add(taskFlow.getId());
        }
        // When no flow qualifies there is nothing to announce, so the method returns null instead
        // of an empty event.
        if (CollectionUtil.isEmpty(stationIds)) {
            return null;
        }
        //构造语音播报消息体
        FirstTaskSpeechModel firstTaskSpeech = new FirstTaskSpeechModel();
        firstTaskSpeech.setBrandId(LocalServerSpringHolder.getContext().getBrandId());
        firstTaskSpeech.setShopId(LocalServerSpringHolder.getContext().getShopId());
        firstTaskSpeech.setStationIds(ListUtil.toList(stationIds));
        firstTaskSpeech.setTaskFlowIds(taskFlowIds);
        return firstTaskSpeech;
    }
}
