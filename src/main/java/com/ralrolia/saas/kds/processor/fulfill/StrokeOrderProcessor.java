/*
 * Marks a kitchen order's in-progress task flows as struck for one station and a set of batches,
 * then spreads the result to caches, speech, printing, smart allocation and other clients. The
 * request is checked and, when it has no orderId, one is looked up from the kitchen order id;
 * buildStrokeModels depends on that orderId. The cached order is turned into a BatchStrokeModel
 * holding the whole order plus one stroke item per matching task flow. doBusiness hands the model
 * to StrokeService, and event emits upload, push and client-notification messages. The orderId
 * also serves as the lock key for the request.
 */
package com.ralrolia.saas.kds.processor.fulfill;

import com.ralrolia.saas.kds.base.enums.FulfillStatusEnum;
import com.ralrolia.saas.kds.base.enums.message.MessageBizTypeEnum;
import com.ralrolia.saas.kds.base.error.CommonErrorCode;
import com.ralrolia.saas.pos.common.event.EventMessage;
import com.ralrolia.saas.kds.common.event.EventTypeEnum;
import com.ralrolia.saas.kds.common.handler.rpc.context.RpcContextManager;
import com.ralrolia.saas.kds.common.lock.AbstractLockInfo;
import com.ralrolia.saas.kds.common.processor.AbstractProcessor;
import com.ralrolia.saas.kds.common.processor.context.ParamContext;
import com.ralrolia.saas.kds.dto.message.MessageDTO;
import com.ralrolia.saas.kds.facade.fulfill.request.StrokeOrderRequest;
import com.ralrolia.saas.kds.helper.CompleteOrderHelper;
import com.ralrolia.saas.kds.model.fulfill.BatchStrokeModel;
import com.ralrolia.saas.kds.model.fulfill.StrokeFulfillItemModel;
import com.ralrolia.saas.kds.model.order.CompleteOrderDomainModel;
import com.ralrolia.saas.kds.model.order.CompleteOrderModel;
import com.ralrolia.saas.kds.model.order.FulfillEventModel;
import com.ralrolia.saas.kds.model.order.OrderItemModel;
import com.ralrolia.saas.kds.model.order.TaskFlowModel;
import com.ralrolia.saas.kds.prod.common.util.AssertUtil;
import com.ralrolia.saas.pos.common.util.BooleanUtil;
import com.ralrolia.saas.kds.prod.common.util.CollectionUtil;
import com.ralrolia.saas.kds.prod.common.util.ListUtil;
import com.ralrolia.saas.kds.prod.common.util.ObjectUtil;
import com.ralrolia.saas.kds.prod.common.util.StringUtil;
import com.ralrolia.saas.kds.prod.common.util.UUIDUtil;
import com.ralrolia.saas.kds.service.allocation.SmartAllocationEventService;
import com.ralrolia.saas.kds.service.fulfill.OrderItemService;
import com.ralrolia.saas.kds.service.fulfill.OrderService;
import com.ralrolia.saas.kds.service.fulfill.StrokeService;
import com.ralrolia.saas.kds.service.fulfill.TaskFlowService;
import com.ralrolia.saas.kds.service.printer.PrintEventService;
import com.ralrolia.saas.kds.service.setting.KdsDeviceSettingService;
import com.ralrolia.saas.kds.service.speech.SpeechEventService;
import com.ralrolia.saas.pos.kds.prod.dto.setting.CommonBizDTO;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

/**
 * 划菜流程处理器
 */
@Component
public class StrokeOrderProcessor extends AbstractProcessor<BatchStrokeModel, StrokeOrderRequest, CommonBizDTO> {

    /**
     * Only used to work out the divideItem flag from the request's version code and device id;
     * that flag is then copied onto every stroke item.
     */
    @Autowired
    private KdsDeviceSettingService kdsDeviceSettingService;

    @Autowired
    private OrderItemService orderItemService;

    @Autowired
    private OrderService orderService;

    @Autowired
    private PrintEventService printEventService;

    @Autowired
    private SmartAllocationEventService smartAllocationEventService;

    @Autowired
    private SpeechEventService speechEventService;

    @Autowired
    private StrokeService strokeService;

    @Autowired
    private TaskFlowService taskFlowService;

    @Override
    protected void preTransValidate(StrokeOrderRequest request, ParamContext paramContext) {
        // Station, kitchen order id and at least one batch number are all required; each check
        // stops the request with its own message.
        AssertUtil.isNotNull(request.getStationId(), "站点id不能为空");
        AssertUtil.isNotBlank(request.getKitchenOrderId(), "履约单id不能为空");
        AssertUtil.isNotEmpty(request.getBatchNoList(), "履约单批次不能为空");
    }

    @Override
    protected void preTrans(StrokeOrderRequest request, ParamContext paramContext) {
        // An orderId supplied by the caller is kept as is, and the lookup by kitchen order id is
        // skipped.
        if (StringUtil.isNotBlank(request.getOrderId())) {
            return;
        }
        //根据kitchenOrderId获取orderId
        String posOrderIdByKitchenOrderId = orderService.getPosOrderIdByKitchenOrderId(request.getKitchenOrderId());
        // A kitchen order with no matching POS order stops here, so model building always receives
        // a non-blank orderId.
        AssertUtil.isNotBlank(posOrderIdByKitchenOrderId, "未找到对应的订单");
        request.setOrderId(posOrderIdByKitchenOrderId);
    }

    @Override
    protected BatchStrokeModel trans(StrokeOrderRequest request, ParamContext paramContext) {
        return buildStrokeModels(request);
    }

    @Override
    protected void afterTransValidate(BatchStrokeModel batchStrokeModel, ParamContext paramContext) {
        // An order with no strokeable task flow for this station and these batches is rejected as
        // an illegal parameter rather than passed on to doBusiness.
        AssertUtil.isNotEmpty(batchStrokeModel.getStrokeFulfillItemModels(), CommonErrorCode.ILLEGAL_BIZ_PARAMETERS, "订单无可划菜品");
    }

    @Override
    protected CommonBizDTO doBusiness(BatchStrokeModel batchStrokeModel, ParamContext paramContext) {
        // StrokeService does the actual stroke and returns the speech, ticket and allocation
        // events that the calls below send on.
        FulfillEventModel eventModel = strokeService.batchStrokeItem(batchStrokeModel);
        //设置到缓存
        orderService.saveOrdersToTemp(batchStrokeModel.getCompleteOrderModels());
        //语音播报发送
        speechEventService.sendSpeechEvent(eventModel.getSpeechEvents());
        //打印任务发送
        printEventService.sendTicketPrintEvent(eventModel.getTicketEvents());
        //智能分配
        smartAllocationEventService.sendSmartAllocationEvent(new ArrayList<>(eventModel.getAllocationEventStallIdSet()));
        return CommonBizDTO.SUCCESS;
    }

    public BatchStrokeModel buildStrokeModels(StrokeOrderRequest request) {
        // The order is read from the cache; the same object is later handed to saveOrdersToTemp
        // through completeOrderModels.
        CompleteOrderModel posOrderDTO = orderService.queryOrderFromCacheAndCopy(request.getOrderId());
        AssertUtil.isNotNull(posOrderDTO, "未找到对应的订单");
        CompleteOrderDomainModel completeOrderDomain = CompleteOrderHelper.getCompleteOrderDomain(posOrderDTO);
        // A raw one-element list that wraps the order's single order model.
        List orderModels = Collections.singletonList(completeOrderDomain.getOrderModel());
        List<OrderItemModel> orderItemList = completeOrderDomain.getOrderItemList();
        List<TaskFlowModel> taskFlowModels = completeOrderDomain.getTaskFlowModels();
        List<StrokeFulfillItemModel> strokeFulfillItemModels = buildStrokeItems(request, orderItemList, taskFlowModels,
                kdsDeviceSettingService.checkDivideItem(request.getVersionCode(), request.getDeviceId()));
        // The model carries every item and task flow of the order, not only the matching ones;
        // only strokeFulfillItemModels is filtered.
        BatchStrokeModel batchStrokeModel = new BatchStrokeModel();
        batchStrokeModel.setCompleteOrderModels(Collections.singletonList(posOrderDTO));
        batchStrokeModel.setStationId(request.getStationId());
        batchStrokeModel.setOrderModels(orderModels);
        batchStrokeModel.setOrderItemModels(orderItemList);
        batchStrokeModel.setTaskFlowModels(taskFlowModels);
        batchStrokeModel.setUserInfo(request.getUserInfo());
        batchStrokeModel.setStrokeFulfillItemModels(strokeFulfillItemModels);
        return batchStrokeModel;
    }


    private List<StrokeFulfillItemModel> buildStrokeItems(StrokeOrderRequest request,
                                                          List<OrderItemModel> orderItemModels,
                                                          List<TaskFlowModel> allTaskFlowModels,
                                                          boolean divideItem) {
        // With no items or no task flows the result is an empty list, which afterTransValidate
        // then rejects.
        if (CollectionUtil.isEmpty(orderItemModels) || CollectionUtil.isEmpty(allTaskFlowModels)) {
            return ListUtil.empty();
        }
        // Items are keyed by id so each task flow can find its item through its
        // kitchenOrderItemId.
        Map<String, OrderItemModel> orderItemModelMap = orderItemService.getOrderItemMapById(orderItemModels);
        List<StrokeFulfillItemModel> strokeFulfillItemModels = ListUtil.list(false);
        allTaskFlowModels.forEach(taskFlowModel -> {
            OrderItemModel orderItemModel = orderItemModelMap.get(taskFlowModel.getKitchenOrderItemId());
            // A task flow whose item is missing stops the whole build, even if that flow would not
            // have passed the filter below.
            AssertUtil.isNotNull(orderItemModel, "履约任务未查询到菜品信息 taskFlowId:" + taskFlowModel.getKitchenOrderItemId());
            Set<String> batchNoList = request.getBatchNoList();
            // A flow is kept only if its item's batch is in the request, its station equals the
            // request station, it is FULFILLING and it has a positive valid count. Example:
            // request station 7 and flow station 8 makes equal false and isFalse true, so the flow
            // is skipped. A valid count of 0 is also skipped.
            if (batchNoList != null &&
                    batchNoList.contains(orderItemModel.getBatchNo())
                    && !BooleanUtil.isFalse(ObjectUtil.equal(request.getStationId(), taskFlowModel.getStationId()))
                    && StringUtil.equals(taskFlowModel.getFulfillStatus(), FulfillStatusEnum.FULFILLING.getCode())
                    && taskFlowModel.getValidItemNum().compareTo(BigDecimal.ZERO) > 0) {
                // One stroke item per task flow, and its num is the flow's whole valid count. A
                // flow with 2 valid items is struck for 2.
                StrokeFulfillItemModel strokeFulfillItemModel = new StrokeFulfillItemModel();
                strokeFulfillItemModel.setStationId(request.getStationId());
                strokeFulfillItemModel.setNum(taskFlowModel.getValidItemNum());
                strokeFulfillItemModel.setTaskFlowModels(ListUtil.toList(taskFlowModel));
                strokeFulfillItemModel.setDeviceId(request.getDeviceId());
                strokeFulfillItemModel.setUserInfo(request.getUserInfo());
                strokeFulfillItemModel.setDivideItem(divideItem);
                strokeFulfillItemModels.add(strokeFulfillItemModel);
            }
        });
        return strokeFulfillItemModels;
    }

    @Override
    protected List<AbstractLockInfo> getLockKey(StrokeOrderRequest request, ParamContext paramContext) {
        // Locking on the orderId makes concurrent operations on the same order wait or fail with
        // the message below, while different orders do not block each other.
        return ListUtil.toList(new AbstractLockInfo() {
            @Override
            public String toLockKey() {
                //防止并发操作
                return request.getOrderId();
            }

            @Override
            public String getErrorMessage() {
                return "订单正在被操作，请稍后重试!";
            }
        });
    }

    @Override
    public List<EventMessage> event(BatchStrokeModel batchStrokeModel, ParamContext paramContext) {
        // 事件列表
        List<EventMessage> eventMessages = new ArrayList<>();

        // 上传pos事件
        EventMessage eventMessage_merchant = new EventMessage<>();
        // The upload and push-fulfill events carry no data and are added on every call.
        eventMessage_merchant.setEventType(EventTypeEnum.FULFILL_ORDER_UPLOAD);
        EventMessage pushFulfillEventMessage = new EventMessage<>();
        pushFulfillEventMessage.setEventType(EventTypeEnum.PUSH_FULFILL);

        // 添加到事件列表
        eventMessages.add(eventMessage_merchant);
        eventMessages.add(pushFulfillEventMessage);
        // The calling device is removed in place from the model's deviceIds, so it is not notified
        // of its own change. This needs an RPC context with a device id.
        if (CollectionUtil.isNotEmpty(batchStrokeModel.getDeviceIds())) {
            // 排除当前设备
            batchStrokeModel.getDeviceIds().remove(RpcContextManager.getRpcContext().getDeviceId());
        }
        // Checked again after the removal. If the caller was the only device listed, no client
        // push is added.
        if (CollectionUtil.isNotEmpty(batchStrokeModel.getDeviceIds())) {
            // 推送到其他客户端
            EventMessage eventMessage = new EventMessage<>();
            MessageDTO messageDTO = new MessageDTO<>();
            messageDTO.setBizType(MessageBizTypeEnum.FULFILL_ORDER_CHANGE);
            messageDTO.setDeviceIdList(batchStrokeModel.getDeviceIds());
            // Each push gets a fresh random message id.
            messageDTO.setMsgId(UUIDUtil.generateRandomUUID());
            eventMessage.setEventType(EventTypeEnum.PUSH_KDS_CLIENT);
            eventMessage.setData(messageDTO);
            eventMessages.add(eventMessage);
        }
        return eventMessages;
    }
}
