/*
 * Builds speech events for the kitchen display and publishes them as KDS_SPEECH events through the
 * event service factory. Each builder collects ids from its input, wraps them in a type-specific
 * payload and tags the event with a speech type; most payloads also carry the brand and shop ids
 * read from the local server context at call time. Build methods return null on empty input, or in
 * the first-task builder when filtering leaves nothing, so callers must check before sending, as
 * sendFirstTaskSpeechEvent does. Send methods publish at most one event per call, except
 * sendSpeechEvent, which publishes each event of a list.
 */
package com.ralrolia.saas.kds.service.speech.impl;

import com.ralrolia.saas.kds.base.enums.FulfillStatusEnum;
import com.ralrolia.saas.kds.base.enums.SpeechTypeEnum;
import com.ralrolia.saas.kds.common.event.EventTypeEnum;
import com.ralrolia.saas.kds.common.handler.rpc.context.RpcContext;
import com.ralrolia.saas.kds.common.handler.rpc.context.RpcContextManager;
import com.ralrolia.saas.kds.context.LocalServerSpringHolder;
import com.ralrolia.saas.kds.model.order.OrderItemModel;
import com.ralrolia.saas.kds.model.order.TaskFlowModel;
import com.ralrolia.saas.kds.model.speech.CallDishSpeechModel;
import com.ralrolia.saas.kds.model.speech.CallSpeechModel;
import com.ralrolia.saas.kds.model.speech.FirstTaskSpeechModel;
import com.ralrolia.saas.kds.model.speech.NewOrderSpeechModel;
import com.ralrolia.saas.kds.model.speech.OutTimeSpeechModel;
import com.ralrolia.saas.kds.model.speech.RefundDishSpeechModel;
import com.ralrolia.saas.kds.model.speech.SpeechEventModel;
import com.ralrolia.saas.kds.model.speech.UrgingDishSpeechModel;
import com.ralrolia.saas.kds.prod.common.base.UserInfo;
import com.ralrolia.saas.kds.prod.common.util.CollectionUtil;
import com.ralrolia.saas.kds.prod.common.util.ListUtil;
import com.ralrolia.saas.kds.prod.common.util.ObjectUtil;
import com.ralrolia.saas.kds.prod.common.util.StringUtil;
import com.ralrolia.saas.kds.service.speech.SpeechEventService;
import com.ralrolia.saas.pos.component.event.EventServiceFactory;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.springframework.stereotype.Service;

@Service
public class SpeechEventServiceImpl implements SpeechEventService {

    /**
     * A null or empty list returns without publishing; otherwise each event is published
     * separately in list order, with a fresh EventServiceFactory.create() call per event.
     */
    @Override
    public void sendSpeechEvent(List<SpeechEventModel> speechEvent) {
        if(CollectionUtil.isEmpty(speechEvent)){
            return;
        }

        for (SpeechEventModel event : speechEvent) {
            EventServiceFactory.create().snd(EventTypeEnum.KDS_SPEECH,event);
        }
    }

    /**
     * Keeps every task flow id in input order, duplicates included, but deduplicates kitchen order
     * ids through a set whose order is unspecified; for example, three task flows from two orders
     * give three task flow ids and two kitchen order ids.
     */
    @Override
    public SpeechEventModel buildCallDishSpeechEvent(List<TaskFlowModel> taskFlowList) {
        if(CollectionUtil.isEmpty(taskFlowList)){
            return null;
        }
        Set<String> orderIdSet = new HashSet<>();
        List<String> taskFlowIds = new ArrayList<>();
        for (TaskFlowModel model : taskFlowList) {
            taskFlowIds.add(model.getId());
            orderIdSet.add(model.getKitchenOrderId());
        }
        // Brand and shop ids come from the local server context when the event is built, not from
        // the task flows.
        CallDishSpeechModel dishSpeechModel = new CallDishSpeechModel();
        dishSpeechModel.setBrandId(LocalServerSpringHolder.getContext().getBrandId());
        dishSpeechModel.setShopId(LocalServerSpringHolder.getContext().getShopId());
        dishSpeechModel.setTaskFlowIds(taskFlowIds);
        dishSpeechModel.setKitchenOrderIds(new ArrayList<>(orderIdSet));

        SpeechEventModel speechEventModel = new SpeechEventModel();
        speechEventModel.setSpeechType(SpeechTypeEnum.CALL_DISH_SPEECH);
        speechEventModel.setData(dishSpeechModel);
        return speechEventModel;
    }

    /**
     * Collects ids the same way as buildCallDishSpeechEvent and differs only in the payload class
     * and the URGING_DISH_SPEECH tag.
     */
    @Override
    public SpeechEventModel buildUrgingDishSpeechEvent(List<TaskFlowModel> taskFlowList) {
        if(CollectionUtil.isEmpty(taskFlowList)){
            return null;
        }
        Set<String> orderIdSet = new HashSet<>();
        List<String> taskFlowIds = new ArrayList<>();
        for (TaskFlowModel model : taskFlowList) {
            taskFlowIds.add(model.getId());
            orderIdSet.add(model.getKitchenOrderId());
        }
        UrgingDishSpeechModel dishSpeechModel = new UrgingDishSpeechModel();
        dishSpeechModel.setBrandId(LocalServerSpringHolder.getContext().getBrandId());
        dishSpeechModel.setShopId(LocalServerSpringHolder.getContext().getShopId());
        dishSpeechModel.setTaskFlowIds(taskFlowIds);
        dishSpeechModel.setKitchenOrderIds(new ArrayList<>(orderIdSet));

        SpeechEventModel speechEventModel = new SpeechEventModel();
        speechEventModel.setSpeechType(SpeechTypeEnum.URGING_DISH_SPEECH);
        speechEventModel.setData(dishSpeechModel);
        return speechEventModel;
    }

    /**
     * Publishes straight from the given ids: the list is set on the payload as passed, without
     * deduplication, and no kitchen order ids are set because only task flow ids are known here.
     */
    @Override
    public void sendUrgingDishSpeechEvent(List<String> taskFlowIds) {
        if(CollectionUtil.isEmpty(taskFlowIds)){
            return;
        }
        UrgingDishSpeechModel dishSpeechModel = new UrgingDishSpeechModel();
        dishSpeechModel.setBrandId(LocalServerSpringHolder.getContext().getBrandId());
        dishSpeechModel.setShopId(LocalServerSpringHolder.getContext().getShopId());
        dishSpeechModel.setTaskFlowIds(taskFlowIds);
        SpeechEventModel speechEventModel = new SpeechEventModel();
        speechEventModel.setSpeechType(SpeechTypeEnum.URGING_DISH_SPEECH);
        speechEventModel.setData(dishSpeechModel);
        EventServiceFactory.create().snd(EventTypeEnum.KDS_SPEECH, speechEventModel);
    }

    /**
     * Refund events are keyed by kitchen order item rather than task flow, so no task flow ids are
     * set; item ids and order ids are both deduplicated, e.g. two task flows of one item give a
     * single item id.
     */
    @Override
    public SpeechEventModel buildRefundDishSpeechEvent(List<TaskFlowModel> taskFlowList) {
        if(CollectionUtil.isEmpty(taskFlowList)){
            return null;
        }
        Set<String> orderItemIdSet = new HashSet<>();
        Set<String> orderIdSet = new HashSet<>();
        for (TaskFlowModel model : taskFlowList) {
            orderItemIdSet.add(model.getKitchenOrderItemId());
            orderIdSet.add(model.getKitchenOrderId());
        }
        RefundDishSpeechModel dishSpeechModel = new RefundDishSpeechModel();
        dishSpeechModel.setBrandId(LocalServerSpringHolder.getContext().getBrandId());
        dishSpeechModel.setShopId(LocalServerSpringHolder.getContext().getShopId());
        dishSpeechModel.setKitchenOrderItemIds(new ArrayList<>(orderItemIdSet));
        dishSpeechModel.setKitchenOrderIds(new ArrayList<>(orderIdSet));

        SpeechEventModel speechEventModel = new SpeechEventModel();
        speechEventModel.setSpeechType(SpeechTypeEnum.REFUND_DISH_SPEECH);
        speechEventModel.setData(dishSpeechModel);
        return speechEventModel;
    }

    /**
     * Like sendUrgingDishSpeechEvent, returns on null or empty input and otherwise publishes one
     * REFUND_DISH_SPEECH event carrying the item ids as given, with no kitchen order ids.
     */
    @Override
    public void sendRefundDishSpeechEvent(List<String> kitchenOrderItemIds) {
        if(CollectionUtil.isEmpty(kitchenOrderItemIds)){
            return;
        }

        RefundDishSpeechModel dishSpeechModel = new RefundDishSpeechModel();
        dishSpeechModel.setBrandId(LocalServerSpringHolder.getContext().getBrandId());
        dishSpeechModel.setShopId(LocalServerSpringHolder.getContext().getShopId());
        dishSpeechModel.setKitchenOrderItemIds(kitchenOrderItemIds);
        SpeechEventModel speechEventModel = new SpeechEventModel();
        speechEventModel.setSpeechType(SpeechTypeEnum.REFUND_DISH_SPEECH);
        speechEventModel.setData(dishSpeechModel);
        EventServiceFactory.create().snd(EventTypeEnum.KDS_SPEECH, speechEventModel);
    }

    /**
     * Delegates the filtering to buildFirstTaskSpeechEvent and publishes only when that returns an
     * event, so empty input or input with no qualifying task flow sends nothing.
     */
    @Override
    public void sendFirstTaskSpeechEvent(List<TaskFlowModel> taskFlowList) {
        SpeechEventModel speechEvent = buildFirstTaskSpeechEvent(taskFlowList);
        if(speechEvent != null){
            EventServiceFactory.create().snd(EventTypeEnum.KDS_SPEECH,speechEvent);
        }
    }

    @Override
    public SpeechEventModel buildFirstTaskSpeechEvent(List<TaskFlowModel> taskFlowList) {
        if(CollectionUtil.isEmpty(taskFlowList)){
            return null;
        }
        // Station ids are kept as their String.valueOf text, so station 5 becomes "5".
        Set<String> stationIdSet = new HashSet<>();
        List<String> taskFlowIds = ListUtil.list(false);
        Set<String> orderIdSet = new HashSet<>();
        // A task flow counts only when it is fulfilling, has a valid item number above zero and
        // has a station; each failed check skips it. For example, flows A (fulfilling, 2 items,
        // station 5), B (fulfilling, 0 items) and C (finished) leave station ids ["5"] and task
        // flow ids [A].
        for (TaskFlowModel model : taskFlowList) {
            if(!StringUtil.equals(model.getFulfillStatus(), FulfillStatusEnum.FULFILLING.getCode())){
                continue;
            }
            if(model.getValidItemNum().compareTo(BigDecimal.ZERO) <= 0){
                continue;
            }
            if(ObjectUtil.isNull(model.getStationId())){
                continue;
            }

            stationIdSet.add(String.valueOf(model.getStationId()));
            orderIdSet.add(model.getKitchenOrderId());
            taskFlowIds.add(model.getId());
        }

        // The station set is empty exactly when no task flow passed the filters, since every
        // accepted flow adds a station id; null then tells the caller there is nothing to
        // announce.
        if(CollectionUtil.isEmpty(stationIdSet)){
           return null;
        }

        FirstTaskSpeechModel firstTaskSpeechModel = new FirstTaskSpeechModel();
        firstTaskSpeechModel.setBrandId(LocalServerSpringHolder.getContext().getBrandId());
        firstTaskSpeechModel.setShopId(LocalServerSpringHolder.getContext().getShopId());
        firstTaskSpeechModel.setStationIds(ListUtil.toList(stationIdSet));
        firstTaskSpeechModel.setTaskFlowIds(taskFlowIds);
        firstTaskSpeechModel.setKitchenOrderIds(new ArrayList<>(orderIdSet));

        SpeechEventModel speechEventModel = new SpeechEventModel();
        speechEventModel.setSpeechType(SpeechTypeEnum.FIRST_TASK_SPEECH);
        speechEventModel.setData(firstTaskSpeechModel);
        return speechEventModel;
    }

    /**
     * There is no empty check here, so every call publishes one OUTTIME_DISH_SPEECH event whose
     * task flow ids are the given list as passed, null or empty included.
     */
    @Override
    public void sendOutTimeSpeechEvent(List<String> taskFlowIds) {
        OutTimeSpeechModel dishSpeechModel = new OutTimeSpeechModel();
        dishSpeechModel.setBrandId(LocalServerSpringHolder.getContext().getBrandId());
        dishSpeechModel.setShopId(LocalServerSpringHolder.getContext().getShopId());
        dishSpeechModel.setTaskFlowIds(taskFlowIds);
        SpeechEventModel speechEventModel = new SpeechEventModel();
        speechEventModel.setSpeechType(SpeechTypeEnum.OUTTIME_DISH_SPEECH);
        speechEventModel.setData(dishSpeechModel);
        EventServiceFactory.create().snd(EventTypeEnum.KDS_SPEECH, speechEventModel);
    }

    /**
     * Builds a KDS_CALL event from order items: order ids come from getOrderId and item ids from
     * getId, both deduplicated, while the station id and user info pass through unchanged. No
     * brand or shop ids are set on this payload.
     */
    @Override
    public SpeechEventModel buildCallSpeechEvent(Long stationId, UserInfo userInfo,List<OrderItemModel> orderItemList) {
        if(CollectionUtil.isEmpty(orderItemList)){
            return null;
        }
        Set<String> orderIdSet = new HashSet<>();
        Set<String> orderItemIdSet = new HashSet<>();

        for (OrderItemModel model : orderItemList) {
            orderIdSet.add(model.getOrderId());
            orderItemIdSet.add(model.getId());
        }

        CallSpeechModel callSpeechModel = new CallSpeechModel();
        callSpeechModel.setStationId(stationId);
        callSpeechModel.setKitchenOrderItemIds(new ArrayList<>(orderItemIdSet));
        callSpeechModel.setOrderIds(new ArrayList<>(orderIdSet));

        SpeechEventModel speechEventModel = new SpeechEventModel();
        speechEventModel.setSpeechType(SpeechTypeEnum.KDS_CALL);
        speechEventModel.setUserInfo(userInfo);
        speechEventModel.setData(callSpeechModel);
        // Token and device id are copied from the current call's RPC context when one exists;
        // without a context both stay unset and the event is still returned.
        RpcContext context = RpcContextManager.getRpcContext();
        if(ObjectUtil.isNotNull(context)){
            speechEventModel.setToken(context.getToken());
            speechEventModel.setDeviceId(context.getDeviceId());
        }
        return speechEventModel;
    }

    /**
     * Filters more loosely than the first-task builder: only finished task flows and those without
     * a station are skipped, with no check on item count. For example, a not-yet-finished flow at
     * station 3 and a finished flow at station 4 give station ids ["3"].
     */
    @Override
    public void sendNewOrderSpeechEvent(List<TaskFlowModel> taskFlowList) {
        if(CollectionUtil.isEmpty(taskFlowList)){
            return;
        }

        Set<String> stationIdSet = new HashSet<>();
        Set<Long> stallIdSet = new HashSet<>();
        Set<String> orderItemIdSet = new HashSet<>();
        Set<String> orderIdSet = new HashSet<>();
        for (TaskFlowModel model : taskFlowList) {
            if(StringUtil.equals(model.getFulfillStatus(), FulfillStatusEnum.FINISH.getCode())){
                continue;
            }
            if(ObjectUtil.isNull(model.getStationId())){
                continue;
            }

            stationIdSet.add(String.valueOf(model.getStationId()));
            // Stall ids stay as Long values, unlike station ids, and are collected only for flows
            // that passed both filters.
            stallIdSet.add(model.getStallId());
            orderIdSet.add(model.getKitchenOrderId());
            orderItemIdSet.add(model.getKitchenOrderItemId());
        }

        // Returns without publishing when no flow passed, since every accepted flow adds a station
        // id.
        if(CollectionUtil.isEmpty(stationIdSet)){
            return;
        }

        // This payload carries no brand or shop ids, only the four deduplicated id lists.
        NewOrderSpeechModel newOrderSpeechModel = new NewOrderSpeechModel();
        newOrderSpeechModel.setStationIds(ListUtil.toList(stationIdSet));
        newOrderSpeechModel.setStallIds(ListUtil.toList(stallIdSet));
        newOrderSpeechModel.setKitchenOrderItemIds(ListUtil.toList(orderItemIdSet));
        newOrderSpeechModel.setKitchenOrderIds(ListUtil.toList(orderIdSet));

        SpeechEventModel speechEventModel = new SpeechEventModel();
        speechEventModel.setSpeechType(SpeechTypeEnum.NEW_ORDER_SPEECH);
        speechEventModel.setData(newOrderSpeechModel);
        EventServiceFactory.create().snd(EventTypeEnum.KDS_SPEECH, speechEventModel);
    }

}
