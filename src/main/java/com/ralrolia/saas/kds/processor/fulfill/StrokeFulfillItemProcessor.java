/*
 * Strikes a given quantity against task flows named directly by id. The order id comes from the
 * request or, if absent, the first order found for those task flow ids. That one order is loaded
 * from cache, its task flows at the station matching the ids are mapped by id, and a single stroke
 * model is built with the quantity and all requested flows. afterTransValidate then requires each
 * flow to be FULFILLING and the quantity to fit in their summed valid item counts before
 * doBusiness executes the stroke and sends events. Loading and locking cover only that single
 * order.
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
import com.ralrolia.saas.kds.facade.fulfill.request.StrokeItemRequest;
import com.ralrolia.saas.kds.helper.CompleteOrderHelper;
import com.ralrolia.saas.kds.model.fulfill.BatchStrokeModel;
import com.ralrolia.saas.kds.model.fulfill.StrokeFulfillItemModel;
import com.ralrolia.saas.kds.model.order.CompleteOrderDomainModel;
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
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

/**
 * 划菜
 */
@Component
public class StrokeFulfillItemProcessor extends
                                        AbstractProcessor<BatchStrokeModel, StrokeItemRequest, CommonBizDTO> {

    @Autowired
    private StrokeService      strokeService;

    @Autowired
    private OrderService       orderService;

    @Autowired
    private OrderItemService   orderItemService;

    @Autowired
    private TaskFlowService    taskFlowService;

    @Autowired
    private PrintEventService  printEventService;

    @Autowired
    private SpeechEventService speechEventService;

    @Autowired
    private SmartAllocationEventService smartAllocationEventService;

    /**
     * Requires a strictly positive quantity and at least one task flow id; a null num fails inside
     * compareTo with a NullPointerException rather than this message.
     */
    @Override
    protected void preTransValidate(final StrokeItemRequest strokeItemRequest,
                                    final ParamContext paramContext) {
        // 参数校验
        AssertUtil.isTrue(strokeItemRequest.getNum().compareTo(BigDecimal.ZERO) > 0, "划菜数量需大于0");
        AssertUtil.isNotEmpty(strokeItemRequest.getTaskFlowIds(),
                "taskFlowIds不能为空");
    }

    /**
     * Keeps a caller-supplied order id; otherwise resolves order ids from the task flow ids and
     * uses only the first.
     */
    @Override
    protected void preTrans(final StrokeItemRequest strokeItemRequest,
                            final ParamContext paramContext) {
        // 查单
        if (StringUtil.isNotBlank(strokeItemRequest.getOrderId())) {
            return;
        }

        final List<String> orderIds = this.orderService.getOrderIdsByTaskFlowIds(strokeItemRequest
            .getTaskFlowIds());
        AssertUtil.isNotEmpty(orderIds, "未找到对应的订单");
        // Any further order ids are ignored, so task flows from other orders will not be found in
        // the map built in trans.
        strokeItemRequest.setOrderId(orderIds.get(0));
    }

    /**
     * Loads the one order and selects its task flows at the request's station whose ids are
     * requested, then builds the batch model from them.
     */
    @Override
    protected BatchStrokeModel trans(final StrokeItemRequest strokeItemRequest,
                                     final ParamContext paramContext) {
        // 数据转换
        final CompleteOrderModel incrementCompleteOrderModel = this.orderService
            .queryOrderFromCacheAndCopy(strokeItemRequest.getOrderId());
        // Stops here if the order is not in the cache, before any task flow lookup.
        AssertUtil.isNotNull(incrementCompleteOrderModel, "未找到对应的订单");

        // Flows of another station or order are absent from the result, so buildStrokeModels
        // reports them as not found.
        final List<TaskFlowModel> incrementTaskFlows = CompleteOrderHelper.getOrdersTaskFlowsByIds(
                Collections.singletonList(incrementCompleteOrderModel),
                strokeItemRequest.getStationId(), strokeItemRequest.getTaskFlowIds());

        final BatchStrokeModel batchStrokeModel = buildStrokeModels(strokeItemRequest,
                this.taskFlowService.getMapById(incrementTaskFlows),
                incrementCompleteOrderModel);
        // Exposes the order models to later steps of the same request under the "orders" key.
        paramContext.set("orders", batchStrokeModel.getOrderModels());
        // 构建参数
        return batchStrokeModel;
    }

    /**
     * For each stroke model, every task flow must be FULFILLING and the requested quantity must
     * not exceed the sum of their valid item numbers; for example, num 3 with flows holding 2 and
     * 2 passes since 3 <= 4, while num 5 fails with the insufficient quantity message.
     */
    @Override
    protected void afterTransValidate(final BatchStrokeModel batchStrokeModel,
                                      final ParamContext paramContext) {
        for (final StrokeFulfillItemModel strokeFulfillItemModel : batchStrokeModel
            .getStrokeFulfillItemModels()) {
            // 任务流状态校验
            AssertUtil.isNotEmpty(
                strokeFulfillItemModel.getTaskFlowModels(),
                CommonErrorCode.ILLEGAL_BIZ_PARAMETERS,
                "履约任务不存在");
            BigDecimal validNum = BigDecimal.ZERO;

            for (final TaskFlowModel taskFlowModel : strokeFulfillItemModel.getTaskFlowModels()) {

                // FINISH is tested first so a finished flow gets its own message instead of the
                // general non-fulfilling one below.
                AssertUtil.isFalse(
                    StringUtil.equals(taskFlowModel.getFulfillStatus(), FulfillStatusEnum.FINISH.getCode()),
                    CommonErrorCode.ILLEGAL_BIZ_PARAMETERS,
                    "该任务已履约完成!");
                AssertUtil.isTrue(StringUtil.equals(taskFlowModel.getFulfillStatus(),
                        FulfillStatusEnum.FULFILLING.getCode()),
                    CommonErrorCode.ILLEGAL_BIZ_PARAMETERS,
                    "任务处于非履约状态，不可划菜！");

                // Summed across all flows of the model, so one quantity may be spread over several
                // task flows.
                validNum = validNum.add(taskFlowModel.getValidItemNum());
            }

            AssertUtil.isTrue(strokeFulfillItemModel.getNum().compareTo(validNum) <= 0,
                    CommonErrorCode.ILLEGAL_BIZ_PARAMETERS, "可划数量不足");
        }
    }

    /**
     * Same sequence as the bar code processor: stroke, save the changed orders to the temp cache,
     * send speech, print and allocation events, and return the shared SUCCESS result.
     */
    @Override
    protected CommonBizDTO doBusiness(final BatchStrokeModel strokeModel,
                                      final ParamContext paramContext) {
        // 执行具体事务
        final FulfillEventModel fulfillEventModel = this.strokeService.batchStrokeItem(strokeModel);

        // 同步临时缓存
        this.orderService.saveOrdersToTemp(strokeModel.getCompleteOrderModels());

        // 发送语音，打印消息
        this.speechEventService.sendSpeechEvent(fulfillEventModel.getSpeechEvents());
        this.printEventService.sendTicketPrintEvent(fulfillEventModel.getTicketEvents());

        // 发送自动调度消息
        this.smartAllocationEventService.sendSmartAllocationEvent(new ArrayList<>(
                fulfillEventModel.getAllocationEventStallIdSet()));

        return CommonBizDTO.SUCCESS;
    }

    /**
     * Builds a single StrokeFulfillItemModel in the request's order of task flow ids, failing with
     * the missing id in the message if any id is absent from the map.
     */
    public BatchStrokeModel buildStrokeModels(final StrokeItemRequest strokeItemRequest,
                                              final Map<String, TaskFlowModel> taskFlowMap,
                                              final CompleteOrderModel incrementCompleteOrderModels) {
        // 涉及的厨房订单id
        final Set<String> orderIds = new HashSet();
        final StrokeFulfillItemModel strokeFulfillItemModel = new StrokeFulfillItemModel();
        strokeFulfillItemModel.setStationId(strokeItemRequest.getStationId());
        strokeFulfillItemModel.setNum(strokeItemRequest.getNum());
        // A fresh mutable list so the loop below can append each found task flow.
        strokeFulfillItemModel.setTaskFlowModels(ListUtil.list(false));
        strokeFulfillItemModel.setDeviceId(strokeItemRequest.getDeviceId());
        strokeFulfillItemModel.setUserInfo(strokeItemRequest.getUserInfo());

        for (final String taskFlowId : strokeItemRequest.getTaskFlowIds()) {

            final TaskFlowModel taskFlowModel = taskFlowMap.get(taskFlowId);

            AssertUtil.isTrue(ObjectUtil.isNotNull(taskFlowModel), CommonErrorCode.ILLEGAL_BIZ_PARAMETERS,
                    "未查询到履约任务[" + taskFlowId + "]");
            strokeFulfillItemModel.getTaskFlowModels().add(taskFlowModel);
            orderIds.add(taskFlowModel.getKitchenOrderId());
        }

        // 所有的订单，菜品，任务流拉出来
        final CompleteOrderDomainModel completeOrderDomain = CompleteOrderHelper
            .getCompleteOrderDomain(incrementCompleteOrderModels);

        // The order, item and task flow lists hold the whole loaded order; only the stroke model
        // holds the flows to strike.
        final List<OrderModel> orderModelList = Collections
            .singletonList(completeOrderDomain.getOrderModel());
        final List<OrderItemModel> orderItemList = completeOrderDomain.getOrderItemList();
        final List<TaskFlowModel> taskFlowModels = completeOrderDomain.getTaskFlowModels();
        final BatchStrokeModel batchStrokeModel = new BatchStrokeModel();

        batchStrokeModel.setStationId(strokeItemRequest.getStationId());
        batchStrokeModel.setOrderModels(orderModelList);
        batchStrokeModel.setOrderItemModels(orderItemList);
        batchStrokeModel.setTaskFlowModels(taskFlowModels);
        batchStrokeModel.setUserInfo(strokeItemRequest.getUserInfo());
        batchStrokeModel.setStrokeFulfillItemModels(ListUtil
            .toList(strokeFulfillItemModel));
        batchStrokeModel.setCompleteOrderModels(Collections
            .singletonList(incrementCompleteOrderModels));
        return batchStrokeModel;
    }

    /**
     * Builds the same id-to-task-flow map as trans does, but from the task flow service by station
     * and ids rather than from the cached order.
     */
    public Map<String, TaskFlowModel> getTaskFlowMap(final Long stationId,
                                                     final List<String> taskFlowIds) {
        // 构建关系映射关系
        final List<TaskFlowModel> incrementTaskFlows = this.taskFlowService.getStationTaskFlowsByIds(
            stationId, taskFlowIds);
        return this.taskFlowService.getMapById(incrementTaskFlows);
    }

    /**
     * A single lock keyed by the order id; toLockKey reads the request when called, so it returns
     * whatever order id the request holds at that moment.
     */
    @Override
    protected List<AbstractLockInfo> getLockKey(final StrokeItemRequest strokeItemRequest,
                                                final ParamContext paramContext) {

        return ListUtil.toList(new AbstractLockInfo() {

            @Override
            public String toLockKey() {
                return strokeItemRequest.getOrderId();
            }

            @Override
            public String getErrorMessage() {
                return "订单正在被操作，请稍后重试!";
            }

        });
    }

    /**
     * Always emits the order upload and fulfil push events, and adds a KDS client push only when
     * devices other than the caller remain after the caller's device id is removed from the
     * result's list.
     */
    @Override
    public List<EventMessage> event(final BatchStrokeModel result,
                                    final ParamContext paramContext) {

        List<EventMessage> eventMessages = new ArrayList<>();
        final EventMessage fulfillOrderUploadMessage = new EventMessage();
        fulfillOrderUploadMessage.setEventType(EventTypeEnum.FULFILL_ORDER_UPLOAD);

        final EventMessage pushFulfillMessage = new EventMessage();
        pushFulfillMessage.setEventType(EventTypeEnum.PUSH_FULFILL);

        eventMessages.add(fulfillOrderUploadMessage);
        eventMessages.add(pushFulfillMessage);

        if (CollectionUtil.isNotEmpty(result.getDeviceIds())) {
            result.getDeviceIds().remove(RpcContextManager.getRpcContext().getDeviceId());
        }

        if (CollectionUtil.isNotEmpty(result.getDeviceIds())) {
            final EventMessage eventKdsMessage = new EventMessage();
            final MessageDTO messageDTO = new MessageDTO<>();
            messageDTO.setBizType(MessageBizTypeEnum.FULFILL_ORDER_CHANGE);
            messageDTO.setDeviceIdList(result.getDeviceIds());
            messageDTO.setMsgId(UUIDUtil.generateRandomUUID());

            eventKdsMessage.setEventType(EventTypeEnum.PUSH_KDS_CLIENT);
            eventKdsMessage.setData(messageDTO);

            eventMessages.add(eventKdsMessage);
        }
        return eventMessages;
    }
}
