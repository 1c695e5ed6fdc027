/*
 * Handles a request that marks ("strokes") dish quantities as done for one station across several
 * task flows. The steps are: validate the request; resolve the order ids to lock; load those
 * orders and the station's matching task flows; check that each flow is still fulfilling and has
 * enough valid quantity; then let StrokeService apply the change. After that it saves the orders
 * back, sends speech, print and smart-allocation events, and builds upload and push messages.
 * request.getOrderIds() is shared state: preTrans fills it when absent, and getLockKey and trans
 * read it.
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
import com.ralrolia.saas.kds.facade.fulfill.request.BatchStrokeItemsRequest;
import com.ralrolia.saas.kds.facade.fulfill.request.StrokeItemRequest;
import com.ralrolia.saas.kds.helper.CompleteOrderHelper;
import com.ralrolia.saas.kds.model.fulfill.BatchStrokeModel;
import com.ralrolia.saas.kds.model.fulfill.StrokeFulfillItemModel;
import com.ralrolia.saas.kds.model.order.BatchCompleteOrderDomainModel;
import com.ralrolia.saas.kds.model.order.CompleteOrderModel;
import com.ralrolia.saas.kds.model.order.FulfillEventModel;
import com.ralrolia.saas.kds.model.order.OrderItemModel;
import com.ralrolia.saas.kds.model.order.OrderModel;
import com.ralrolia.saas.kds.model.order.TaskFlowModel;
import com.ralrolia.saas.kds.prod.common.util.AssertUtil;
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
import com.ralrolia.saas.kds.service.speech.SpeechEventService;
import com.ralrolia.saas.pos.kds.prod.dto.setting.CommonBizDTO;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

/**
 * Spring-managed processor. Its overridden hooks carry the batch stroke from request to
 * BatchStrokeModel to CommonBizDTO.
 */
@Component
public class BatchStrokeProcessor extends AbstractProcessor<BatchStrokeModel, BatchStrokeItemsRequest, CommonBizDTO> {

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
    protected void preTransValidate(BatchStrokeItemsRequest request, ParamContext context) {
        // Each stroke item must have a positive quantity and at least one task flow id. A zero or
        // negative num fails here, before any lookup.
        AssertUtil.isNotNull(request.getStationId(), "站点id不能为空");
        AssertUtil.isNotEmpty(request.getStrokeItems(), "strokeItem不能为空");
        for (StrokeItemRequest strokeItem : request.getStrokeItems()) {
            AssertUtil.isTrue(strokeItem.getNum().compareTo(BigDecimal.ZERO) > 0, "划菜数量需大于0");
            AssertUtil.isNotEmpty(strokeItem.getTaskFlowIds(), "划菜任务id不能为空");
        }
    }

    @Override
    protected void preTrans(BatchStrokeItemsRequest request, ParamContext context) {
        // Caller-supplied order ids are kept as given. They are only derived from task flows when
        // the list is null or empty.
        if (CollectionUtil.isNotEmpty(request.getOrderIds())) {
            return;
        }
        // 如果orderId为空，则根据taskFlowId获取对应的orderIds
        List<String> taskFlowIds = getStrokeTaskFlowIds(request.getStrokeItems());
        // 通过taskFlowId获取的订单ids，用于加锁
        List<String> orderIds = orderService.getOrderIdsByTaskFlowIds(taskFlowIds);
        // Fails when none of the task flows resolve to an order, so a later step never runs with
        // an empty order list.
        AssertUtil.isNotEmpty(orderIds, "未找到对应的菜品");
        request.setOrderIds(orderIds);
    }

    @Override
    protected BatchStrokeModel trans(BatchStrokeItemsRequest request, ParamContext context) {
        List<String> strokeTaskFlowIds = this.getStrokeTaskFlowIds(request.getStrokeItems());
        List<String> orderIds = request.getOrderIds();

        // Task flows are collected only from these loaded orders, filtered by station and by the
        // requested ids. A flow from another station or order is absent from the map, and
        // buildStrokeModels rejects it.
        List<CompleteOrderModel> completeOrderModels = orderService.queryOrdersFromCacheAndCopy(orderIds);
        List<TaskFlowModel> taskFlowModels = CompleteOrderHelper.getOrdersTaskFlowsByIds(completeOrderModels, request.getStationId(), strokeTaskFlowIds);

        Map<String, TaskFlowModel> map = taskFlowService.getMapById(taskFlowModels);
        return this.buildStrokeModels(request, map, completeOrderModels);
    }

    @Override
    protected void afterTransValidate(BatchStrokeModel model, ParamContext context) {
        for (StrokeFulfillItemModel strokeFulfillItemModel : model.getStrokeFulfillItemModels()) {
            AssertUtil.isNotEmpty(strokeFulfillItemModel.getTaskFlowModels(), CommonErrorCode.TASK_FLOW_NOT_EXIST);
            BigDecimal taskFlowSum = BigDecimal.ZERO;
            for (TaskFlowModel taskFlowModel : strokeFulfillItemModel.getTaskFlowModels()) {
                // The FINISH check runs before the FULFILLING check, so an already finished flow
                // gets its own message instead of the generic not-fulfilling one.
                AssertUtil.isFalse(StringUtil.equals(taskFlowModel.getFulfillStatus(), FulfillStatusEnum.FINISH.getCode()), "该任务已履约完成!");
                AssertUtil.isTrue(StringUtil.equals(taskFlowModel.getFulfillStatus(), FulfillStatusEnum.FULFILLING.getCode()), "任务处于非履约状态，不可划菜！");
                taskFlowSum = taskFlowSum.add(taskFlowModel.getValidItemNum());
            }
            // The requested quantity must not exceed the summed valid quantity of the item's
            // flows. For example, flows with 2 and 1 valid give a sum of 3: num 3 passes, num 4
            // fails.
            AssertUtil.isTrue(strokeFulfillItemModel.getNum().compareTo(taskFlowSum) <= 0, CommonErrorCode.ILLEGAL_BIZ_PARAMETERS, "可划数量不足");
        }
    }

    @Override
    protected CommonBizDTO doBusiness(BatchStrokeModel model, ParamContext context) {
        // StrokeService applies the stroke to the models and returns the speech, ticket and
        // allocation events. Those events are sent only after the updated orders are saved.
        FulfillEventModel fulfillEventModel = strokeService.batchStrokeItem(model);
        // 缓存更新
        orderService.saveOrdersToTemp(model.getCompleteOrderModels());
        // 语音消息
        speechEventService.sendSpeechEvent(fulfillEventModel.getSpeechEvents());
        // 打印消息
        printEventService.sendTicketPrintEvent(fulfillEventModel.getTicketEvents());
        // 智能分配消息
        smartAllocationEventService.sendSmartAllocationEvent(new ArrayList<>(fulfillEventModel.getAllocationEventStallIdSet()));
        return CommonBizDTO.SUCCESS;
    }

    @Override
    protected List<AbstractLockInfo> getLockKey(BatchStrokeItemsRequest request, ParamContext context) {
        // One lock per order id, keyed by the raw id. The same order id used by another
        // processor's lock would contend with this one.
        if (CollectionUtil.isNotEmpty(request.getOrderIds())) {
            List<AbstractLockInfo> lockInfos = ListUtil.list(false);
            for (String orderId : request.getOrderIds()) {
                lockInfos.add(new AbstractLockInfo() {
                    @Override
                    public String toLockKey() {
                        return orderId;
                    }

                    @Override
                    public String getErrorMessage() {
                        return "订单正在被操作，请稍后重试!";
                    }
                });
            }
            return lockInfos;
        }
        // With no order ids there is nothing to lock, and null is returned instead of an empty
        // list.
        return null;
    }

    @Override
    public List<EventMessage> event(BatchStrokeModel model, ParamContext context) {
        // The order-upload and fulfill-push messages are always emitted, without data. Only the
        // KDS client push depends on device ids.
        List<EventMessage> list = new ArrayList<>();
        EventMessage fulfillOrderUploadMessage = new EventMessage<>();
        fulfillOrderUploadMessage.setEventType(EventTypeEnum.FULFILL_ORDER_UPLOAD);
        EventMessage pushFulfillMessage = new EventMessage<>();
        pushFulfillMessage.setEventType(EventTypeEnum.PUSH_FULFILL);
        list.add(fulfillOrderUploadMessage);
        list.add(pushFulfillMessage);
        // 通知其他KDS客户端刷新订单
        if (CollectionUtil.isNotEmpty(model.getDeviceIds())) {
            // Removes the calling device from the model's own device list, which mutates the
            // model. The second emptiness check is needed because the removal can leave it empty.
            // For example, [A, B] called from A pushes to [B], while [A] pushes nothing.
            model.getDeviceIds().remove(RpcContextManager.getRpcContext().getDeviceId());
        }
        if (CollectionUtil.isNotEmpty(model.getDeviceIds())) {
            EventMessage pushKdsMessage = new EventMessage<>();
            MessageDTO messageDto = new MessageDTO<>();
            messageDto.setBizType(MessageBizTypeEnum.FULFILL_ORDER_CHANGE);
            messageDto.setDeviceIdList(model.getDeviceIds());
            messageDto.setMsgId(UUIDUtil.generateRandomUUID());
            pushKdsMessage.setEventType(EventTypeEnum.PUSH_KDS_CLIENT);
            pushKdsMessage.setData(messageDto);
            list.add(pushKdsMessage);
        }
        return list;
    }

    /**
     * Flattens task flow ids in item order and keeps duplicates. An id listed in two items appears
     * twice.
     */
    public List<String> getStrokeTaskFlowIds(List<StrokeItemRequest> strokeItems) {
        List<String> taskFlowIds = ListUtil.list(false);
        for (StrokeItemRequest strokeItem : strokeItems) {
            taskFlowIds.addAll(strokeItem.getTaskFlowIds());
        }
        return taskFlowIds;
    }

    /**
     * Reads task flows through TaskFlowService by station, not from the cached orders that trans
     * uses.
     */
    public Map<String, TaskFlowModel> getTaskFlowMap(Long stationId, List<String> taskFlowIds) {
        List<TaskFlowModel> taskFlowModels = taskFlowService.getStationTaskFlowsByIds(stationId, taskFlowIds);
        return taskFlowService.getMapById(taskFlowModels);
    }

    public BatchStrokeModel buildStrokeModels(BatchStrokeItemsRequest request, Map<String, TaskFlowModel> taskFlowMap, List<CompleteOrderModel> completeOrderModels) {
        Set<String> orderIds = new HashSet<>();
        List<StrokeFulfillItemModel> itemModels = ListUtil.list(false);
        // Each request item becomes one StrokeFulfillItemModel that carries station, device and
        // user info copied from the request.
        for (StrokeItemRequest strokeItem : request.getStrokeItems()) {
            StrokeFulfillItemModel itemModel = new StrokeFulfillItemModel();
            itemModel.setStationId(request.getStationId());
            itemModel.setNum(strokeItem.getNum());
            itemModel.setDeviceId(request.getDeviceId());
            itemModel.setUserInfo(request.getUserInfo());
            itemModel.setTaskFlowModels(ListUtil.list(false));
            for (String taskFlowId : strokeItem.getTaskFlowIds()) {
                TaskFlowModel taskFlowModel = taskFlowMap.get(taskFlowId);
                // Any requested id missing from the map aborts the whole batch, and the error
                // message includes that id.
                AssertUtil.isTrue(ObjectUtil.isNotNull(taskFlowModel), "未查询到履约任务[" + taskFlowId + "]");
                itemModel.getTaskFlowModels().add(taskFlowModel);
                orderIds.add(taskFlowModel.getKitchenOrderId());
            }
            itemModels.add(itemModel);
        }

        // 需获取到对应的orderModels/orderItemModels/taskFlowModels
        BatchCompleteOrderDomainModel domain = CompleteOrderHelper.getBatchCompleteOrderDomain(completeOrderModels);
        List<OrderModel> orderModels = domain.getOrderModelList();
        List<OrderItemModel> orderItemModels = domain.getOrderItemList();
        List<TaskFlowModel> taskFlowModels = domain.getTaskFlowModels();

        BatchStrokeModel model = new BatchStrokeModel();
        model.setCompleteOrderModels(completeOrderModels);
        model.setStationId(request.getStationId());
        model.setOrderModels(orderModels);
        model.setOrderItemModels(orderItemModels);
        model.setTaskFlowModels(taskFlowModels);
        model.setUserInfo(request.getUserInfo());
        model.setStrokeFulfillItemModels(itemModels);
        return model;
    }
}
