/*
 * Strikes off kitchen items identified by a scanned bar code. The code is decoded into kitchen
 * order item ids and order ids. The matching orders are loaded from cache, and the task flows for
 * those items at the requesting station are turned into stroke models, which are then executed and
 * followed by speech, print, allocation and push events. preTransValidate passes the decoded item
 * ids to trans through the ParamContext, so trans depends on preTransValidate having run first on
 * the same context. The order ids written onto the request feed both trans and getLockKey.
 */
package com.ralrolia.saas.kds.processor.fulfill;

import com.ralrolia.saas.kds.base.constants.LoggerName;
import com.ralrolia.saas.kds.base.enums.message.MessageBizTypeEnum;
import com.ralrolia.saas.kds.base.error.CommonErrorCode;
import com.ralrolia.saas.pos.common.event.EventMessage;
import com.ralrolia.saas.kds.common.event.EventTypeEnum;
import com.ralrolia.saas.kds.common.handler.rpc.context.RpcContextManager;
import com.ralrolia.saas.kds.common.lock.AbstractLockInfo;
import com.ralrolia.saas.kds.common.processor.AbstractProcessor;
import com.ralrolia.saas.kds.common.processor.context.ParamContext;
import com.ralrolia.saas.kds.dto.message.MessageDTO;
import com.ralrolia.saas.kds.facade.fulfill.request.StrokeItemByCodeRequest;
import com.ralrolia.saas.kds.helper.CompleteOrderHelper;
import com.ralrolia.saas.kds.model.fulfill.BatchStrokeModel;
import com.ralrolia.saas.kds.model.fulfill.StrokeFulfillItemModel;
import com.ralrolia.saas.kds.model.fulfill.StrokeItemRecordModel;
import com.ralrolia.saas.kds.model.order.BatchCompleteOrderDomainModel;
import com.ralrolia.saas.kds.model.order.CompleteOrderModel;
import com.ralrolia.saas.kds.model.order.FulfillEventModel;
import com.ralrolia.saas.kds.model.order.OrderItemModel;
import com.ralrolia.saas.kds.model.order.OrderModel;
import com.ralrolia.saas.kds.model.order.TaskFlowModel;
import com.ralrolia.saas.kds.prod.common.util.AssertUtil;
import com.ralrolia.saas.kds.prod.common.util.CollectionUtil;
import com.ralrolia.saas.kds.prod.common.util.ListUtil;
import com.ralrolia.saas.kds.prod.common.util.NumberUtil;
import com.ralrolia.saas.kds.prod.common.util.StringUtil;
import com.ralrolia.saas.kds.prod.common.util.UUIDUtil;
import com.ralrolia.saas.kds.service.allocation.SmartAllocationEventService;
import com.ralrolia.saas.kds.service.fulfill.FulfillCodeParseService;
import com.ralrolia.saas.kds.service.fulfill.OrderItemService;
import com.ralrolia.saas.kds.service.fulfill.OrderService;
import com.ralrolia.saas.kds.service.fulfill.StrokeService;
import com.ralrolia.saas.kds.service.fulfill.TaskFlowService;
import com.ralrolia.saas.kds.service.printer.PrintEventService;
import com.ralrolia.saas.kds.service.setting.KdsDeviceSettingService;
import com.ralrolia.saas.kds.service.speech.SpeechEventService;
import com.ralrolia.saas.pos.kds.prod.dto.setting.CommonBizDTO;

import java.util.ArrayList;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

/**
 * 划菜
 */
@Component
public class StrokeFulfillItemByCodeProcessor extends AbstractProcessor<BatchStrokeModel, StrokeItemByCodeRequest, CommonBizDTO> {

    private static final Logger LOGGER = LoggerFactory.getLogger(LoggerName.SERVICE_LOG);
    private static final String PARAM_KITCHNE_ORDER_ITEM = "PARAM_KITCHNE_ORDER_ITEM";
    /**
     * Context key under which preTransValidate stores the item ids decoded from the bar code;
     * trans reads the same key back, so both must use this constant.
     */
    private static final String PARAM_KITCHNE_ORDER_ITEM_IDS = "PARAM_KITCHNE_ORDER_ITEM_IDS";

    /**
     * Turns the bar code into kitchen order item ids; the order id list it is handed is what ends
     * up on the request, so any ids it adds there become the request's order ids.
     */
    @Autowired
    private FulfillCodeParseService  fulfillCodeParseService;

    /**
     * Its checkDivideItem answer, per version code and device, is passed unchanged into
     * buildStrokeFulfillItemModel.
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

    /**
     * Rejects a blank bar code or a null station id before any lookup, then decodes the code once
     * and keeps the result for the later steps.
     */
    @Override
    protected void preTransValidate(final StrokeItemByCodeRequest strokeItemRequest,
                                    final ParamContext paramContext) {
        // 参数校验
        AssertUtil.isNotBlank(strokeItemRequest.getBarCode(), "划菜码不能为空");
        AssertUtil.isNotNull(strokeItemRequest.getStationId(), "站点id不能为空");
        List<String> orderIds = new ArrayList<>();
        // orderIds starts empty; whatever the parse service leaves in it is set on the request
        // below, even when still empty, and preTrans decides from that.
        final List<String> kitchenOrderItemIdsByCode = this.fulfillCodeParseService.getKitchenOrderItemIdsByCode(strokeItemRequest.getBarCode(), orderIds);
        // An empty decode result stops the request here, so later steps can assume at least one
        // item id.
        AssertUtil.isNotEmpty(kitchenOrderItemIdsByCode, "未查询到菜品信息");
        strokeItemRequest.setOrderIds(orderIds);
        paramContext.set(PARAM_KITCHNE_ORDER_ITEM_IDS, kitchenOrderItemIdsByCode);
    }

    /**
     * Falls back to deriving order ids only when the bar code yielded none: the decoded item ids
     * are looked up as order items and their order ids collected, failing if either lookup is
     * empty.
     */
    @Override
    protected void preTrans(final StrokeItemByCodeRequest strokeItemRequest,
                            final ParamContext paramContext) {
        // 查单
        if (CollectionUtil.isNotEmpty(strokeItemRequest.getOrderIds())) {
            return;
        }

        // Same list preTransValidate stored under PARAM_KITCHNE_ORDER_ITEM_IDS.
        final List kitchenOrderItemIds = paramContext.getList(PARAM_KITCHNE_ORDER_ITEM_IDS, String.class);
        final List<OrderItemModel> orderItemsByIds = this.orderItemService.getOrderItemsByIds(kitchenOrderItemIds);
        AssertUtil.isNotEmpty(orderItemsByIds, "未找到对应的菜品");

        final List<String> orderIds = this.orderItemService.getOrderIds(orderItemsByIds);
        AssertUtil.isNotEmpty(orderIds, "未找到对应的订单");

        strokeItemRequest.setOrderIds(orderIds);
    }

    /**
     * Loads every order on the request, keeps only task flows at the request's station that belong
     * to the decoded items, and builds stroke models from them together with the matching order
     * items.
     */
    @Override
    protected BatchStrokeModel trans(final StrokeItemByCodeRequest strokeItemRequest,
                                     final ParamContext paramContext) {
        // 根据订单id获取订单信息
        final boolean checkDivideItem = this.kdsDeviceSettingService.checkDivideItem(strokeItemRequest.getVersionCode(), strokeItemRequest.getDeviceId());
        final List<String> kitchenOrderItemIds = paramContext.getList(PARAM_KITCHNE_ORDER_ITEM_IDS, String.class);
        // The same CompleteOrderModel list is carried in the result and written back by
        // saveOrdersToTemp in doBusiness after the stroke runs.
        final List<CompleteOrderModel> completeOrderModels = this.orderService.queryOrdersFromCacheAndCopy(strokeItemRequest.getOrderIds());
        final List<TaskFlowModel> ordersTaskFlowsByKitchenOrderItemIds = CompleteOrderHelper.getOrdersTaskFlowsByKitchenOrderItemIds(completeOrderModels, strokeItemRequest.getStationId(), kitchenOrderItemIds);

        // Item ids are taken back from the selected task flows, so decoded items with no task flow
        // at this station drop out before the order items are gathered.
        final List<String> filterKitchenOrderItemIds = taskFlowService.getKitchenOrderItemIds(ordersTaskFlowsByKitchenOrderItemIds);
        final List<OrderItemModel> orderItemsByKitchenOrderItemIds = CompleteOrderHelper.getOrderItemsByKitchenOrderItemIds(completeOrderModels, filterKitchenOrderItemIds);

        // The stroke model list may come back empty; afterTransValidate is what rejects that case.
        return this.buildStrokeModels(completeOrderModels, this.strokeService.buildStrokeFulfillItemModel(ordersTaskFlowsByKitchenOrderItemIds,
                orderItemsByKitchenOrderItemIds, strokeItemRequest.getDeviceId(), strokeItemRequest.getUserInfo(), checkDivideItem),
                ordersTaskFlowsByKitchenOrderItemIds, strokeItemRequest);
    }

    /**
     * Fails with ILLEGAL_BIZ_PARAMETERS when no stroke model was built, meaning none of the
     * decoded items had a task flow that could be struck at this station.
     */
    @Override
    protected void afterTransValidate(final BatchStrokeModel batchStrokeModel,
                                      final ParamContext paramContext) {
        // 任务流状态校验
        AssertUtil.isNotEmpty(batchStrokeModel.getStrokeFulfillItemModels(), CommonErrorCode.ILLEGAL_BIZ_PARAMETERS,
                "菜品履约任务异常：菜品处于待制作状态或菜品已划");
    }

    /**
     * 构建所有的strokeModels,不根据订单id分组
     *
     * @param completeOrderModels        订单信息
     * @param strokeFulfillItemModels    履约信息
     * @param ordersTaskFlowModels       需要划的任务流
     * @param strokeItemRequest          请求入参
     * @return                           所有构建好的装填
     */
    public BatchStrokeModel buildStrokeModels(final List<CompleteOrderModel> completeOrderModels,
                                              final List<StrokeFulfillItemModel> strokeFulfillItemModels,
                                              final List<TaskFlowModel> ordersTaskFlowModels,
                                              final StrokeItemByCodeRequest strokeItemRequest) {
        // 所有的订单，菜品，任务流拉出来
        final BatchCompleteOrderDomainModel batchCompleteOrderDomain =
                CompleteOrderHelper.getBatchCompleteOrderDomain(completeOrderModels);

        // Flattened across all loaded orders, not only the ones holding struck items.
        final List<OrderModel> orderModelList = batchCompleteOrderDomain.getOrderModelList();
        final List<OrderItemModel> orderItemList = batchCompleteOrderDomain.getOrderItemList();
        final List<TaskFlowModel> taskFlowModels = batchCompleteOrderDomain.getTaskFlowModels();

        final BatchStrokeModel batchStrokeModel = new BatchStrokeModel();
        batchStrokeModel.setOrderModels(orderModelList);
        batchStrokeModel.setOrderItemModels(orderItemList);
        batchStrokeModel.setTaskFlowModels(taskFlowModels);
        batchStrokeModel.setStationId(strokeItemRequest.getStationId());
        batchStrokeModel.setUserInfo(strokeItemRequest.getUserInfo());
        // Only these models describe what gets struck; the order, item and task flow lists above
        // are the full contents of the orders.
        batchStrokeModel.setStrokeFulfillItemModels(strokeFulfillItemModels);
        batchStrokeModel.setCompleteOrderModels(completeOrderModels);
        return batchStrokeModel;
    }

    /**
     * Runs the stroke first because its FulfillEventModel supplies the speech, ticket and
     * allocation payloads sent afterwards; the cache copy is saved only after the stroke has
     * changed the models.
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

        // The hint lists the struck items, or is an empty string when no stroke records exist.
        final CommonBizDTO commonBizDTO = new CommonBizDTO(Boolean.TRUE);
        commonBizDTO.setHint(this.buildHint(strokeModel.getStrokeItemRecordModels()));
        return commonBizDTO;
    }

    /**
     * Formats each record as name/unitXcount and joins the entries with commas; for example,
     * records "Rice"/"bowl"/2 and "Soup"/"cup"/1 give "Rice/bowlX2,Soup/cupX1", with counts
     * rendered by NumberUtil.formatBigDecimal.
     */
    private String buildHint(final List<StrokeItemRecordModel> strokeItemRecordModels) {
        if (CollectionUtil.isEmpty(strokeItemRecordModels)) {
            return "";
        }
        List<String> itemlist = ListUtil.list(false);

        for (final StrokeItemRecordModel strokeItemRecordModel : strokeItemRecordModels) {
            StringBuffer sb = new StringBuffer(strokeItemRecordModel.getSpuName());
            sb.append("/" + strokeItemRecordModel.getUnitName());
            sb.append("X" + NumberUtil.formatBigDecimal(strokeItemRecordModel.getStrokeNum()));
            itemlist.add(sb.toString());
        }
        return StringUtil.join(itemlist, ",");
    }

    /**
     * One lock per order id, keyed by the bare order id, the same key form
     * StrokeFulfillItemProcessor uses; returns null when the request carries no order ids.
     */
    @Override
    protected List<AbstractLockInfo> getLockKey(final StrokeItemByCodeRequest strokeItemRequest,
                                                final ParamContext paramContext) {
        if (CollectionUtil.isNotEmpty(strokeItemRequest.getOrderIds())) {
            List<AbstractLockInfo> abstractLockInfos = ListUtil.list(false);
            // The loop variable is final per iteration, so each anonymous lock captures its own
            // order id.
            for (final String orderId : strokeItemRequest.getOrderIds()) {
                abstractLockInfos.add(new AbstractLockInfo() {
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
            return abstractLockInfos;
        }
        return null;
    }

    /**
     * Always emits the order upload and fulfil push events, and adds a KDS client push only for
     * devices other than the caller.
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

        // Removes the calling device from the result's own device id list, so the caller is not
        // pushed a change it made itself.
        if (CollectionUtil.isNotEmpty(result.getDeviceIds())) {
            result.getDeviceIds().remove(RpcContextManager.getRpcContext().getDeviceId());
        }

        // Checked again because the removal above can leave the list empty.
        if (CollectionUtil.isNotEmpty(result.getDeviceIds())) {
            final EventMessage eventKdsMessage = new EventMessage();
            final MessageDTO messageDTO = new MessageDTO<>();
            messageDTO.setBizType(MessageBizTypeEnum.FULFILL_ORDER_CHANGE);
            messageDTO.setDeviceIdList(result.getDeviceIds());
            // Each push carries a fresh random message id.
            messageDTO.setMsgId(UUIDUtil.generateRandomUUID());

            eventKdsMessage.setEventType(EventTypeEnum.PUSH_KDS_CLIENT);
            eventKdsMessage.setData(messageDTO);

            eventMessages.add(eventKdsMessage);
        }
        return eventMessages;
    }

}
