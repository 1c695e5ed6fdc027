/*
 * Handles a dish refund where the refunded quantity may first have to be split off into its own
 * order item. trans turns the request JSON into a RefundDishModel that carries a cached copy of
 * the order, and afterTransValidate rejects the model when that copy is missing. doBusiness splits
 * and then refunds on that same copy, saves it to the temporary cache, and sends the merged
 * speech, ticket-print and allocation events. event builds the outgoing messages: an order upload,
 * a fulfill push, client pushes for the order change and the refund tip, and, when there is
 * something to show, a barrage push.
 */
package com.ralrolia.saas.kds.processor.order;

import com.ralrolia.saas.kds.base.enums.message.MessageBizTypeEnum;
import com.ralrolia.saas.kds.base.error.CommonErrorCode;
import com.ralrolia.saas.pos.common.event.EventMessage;
import com.ralrolia.saas.kds.common.event.EventTypeEnum;
import com.ralrolia.saas.kds.common.processor.context.ParamContext;
import com.ralrolia.saas.kds.dao.config.KdsDaoFactory;
import com.ralrolia.saas.kds.dto.message.MessageDTO;
import com.ralrolia.saas.kds.facade.order.request.OrderOperateRequest;
import com.ralrolia.saas.kds.helper.CompleteOrderHelper;
import com.ralrolia.saas.kds.model.order.CompleteOrderModel;
import com.ralrolia.saas.kds.model.order.DivideDishModel;
import com.ralrolia.saas.kds.model.order.FulfillEventModel;
import com.ralrolia.saas.kds.model.order.MoveOrderItemModel;
import com.ralrolia.saas.kds.model.order.OrderItemModel;
import com.ralrolia.saas.kds.model.order.RefundDishModel;
import com.ralrolia.saas.kds.model.order.RefundOrderItemModel;
import com.ralrolia.saas.kds.prod.common.util.AssertUtil;
import com.ralrolia.saas.kds.prod.common.util.CollectionUtil;
import com.ralrolia.saas.kds.prod.common.util.JsonUtil;
import com.ralrolia.saas.kds.prod.common.util.ListUtil;
import com.ralrolia.saas.kds.prod.common.util.ObjectUtil;
import com.ralrolia.saas.kds.prod.common.util.UUIDUtil;
import com.ralrolia.saas.kds.service.allocation.SmartAllocationEventService;
import com.ralrolia.saas.kds.service.fulfill.OrderItemService;
import com.ralrolia.saas.kds.service.fulfill.OrderService;
import com.ralrolia.saas.kds.service.order.FulfillOrderService;
import com.ralrolia.saas.kds.service.printer.PrintEventService;
import com.ralrolia.saas.kds.service.speech.SpeechEventService;
import com.ralrolia.saas.kds.service.sync.KdsOrderSyncService;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

/**
 * @description 分单+退菜
 */
@Component
public class ItemRefundProcessor extends BaseOrderOperateProcessor<RefundDishModel> {

    @Autowired
    private FulfillOrderService fulfillOrderService;
    @Autowired
    private KdsDaoFactory kdsDaoFactory;
    @Autowired
    private KdsOrderSyncService kdsOrderSyncService;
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

    @Override
    protected RefundDishModel trans(OrderOperateRequest request, ParamContext context) {
        // Brand, shop, operate time and user come from the request envelope, so these setters
        // overwrite whatever the JSON body held for those fields.
        RefundDishModel model = JsonUtil.parseObject(request.getData(), RefundDishModel.class);
        model.setBrandId(request.getBrandId());
        model.setShopId(request.getShopId());
        // Every later step of this operation works on this cached copy. It is null when the order
        // is not in the cache, and afterTransValidate reports that case.
        model.setCompleteOrder(orderService.queryOrderFromCacheAndCopy(model.getOrderId()));
        model.setOperateTime(request.getOperateTime());
        model.setUserInfo(request.getUserInfo());
        model.setBuildNotify(true);
        return model;
    }

    @Override
    protected void afterTransValidate(RefundDishModel model, ParamContext context) {
        // The expiry check only chooses the error code. A missing order whose open time counts as
        // expired gets ORDER_EXPIRE, and any other missing order gets ORDER_NOT_EXIST. A present
        // order passes whatever its open time.
        boolean orderExpire = isOrderExpire(model.getOrderOpenTime());
        AssertUtil.isNotNull(model.getCompleteOrder(), orderExpire ? CommonErrorCode.ORDER_EXPIRE : CommonErrorCode.ORDER_NOT_EXIST);
    }

    @Override
    protected Boolean doBusiness(RefundDishModel request, ParamContext context) {
        // Collects the target ids of lines that refund into a different order item, looks those
        // targets up in the current order and keys the ones found by id. buildDivideDishModel uses
        // this map to skip targets that already exist.
        List<String> divideItemIds = getDivideItemIds(request);
        List<OrderItemModel> orderItemList = CompleteOrderHelper.getOrderItemByOrderItemId(request.getCompleteOrder(), divideItemIds);
        Map<String, OrderItemModel> orderItemMap = orderItemService.getMapByOrderItemId(orderItemList);
        DivideDishModel divideDishModel = buildDivideDishModel(request, orderItemMap);
        // 先分单
        FulfillEventModel eventModel = new FulfillEventModel();
        // When no split is needed, eventModel stays the freshly created model, and only the
        // refund's events are merged into it and sent.
        if (CollectionUtil.isNotEmpty(divideDishModel.getOrderItems())) {
            eventModel = fulfillOrderService.divideDish(divideDishModel, request.isOnposDinnerRefundDish());
        }
        // 再退菜
        FulfillEventModel refundEventModel = fulfillOrderService.refundDish(request);
        // 保存订单到临时缓存
        orderService.saveOrderToTemp(request.getCompleteOrder());
        // 再合并分单和退菜的events
        eventModel.getSpeechEvents().addAll(refundEventModel.getSpeechEvents());
        eventModel.getTicketEvents().addAll(refundEventModel.getTicketEvents());
        // The stall ids are merged as a set, so a stall touched by both the split and the refund
        // appears once. The set is copied into a list for the send call.
        eventModel.getAllocationEventStallIdSet().addAll(refundEventModel.getAllocationEventStallIdSet());
        // 发送消息
        speechEventService.sendSpeechEvent(eventModel.getSpeechEvents());
        printEventService.sendTicketPrintEvent(eventModel.getTicketEvents());
        smartAllocationEventService.sendSmartAllocationEvent(new ArrayList<>(eventModel.getAllocationEventStallIdSet()));
        // Always returns TRUE, so this method never reports a failure through its return value.
        return Boolean.TRUE;
    }

    /**
     * Builds one move for each refund line that needs a new order item, moving itemNum with its
     * batch number and ext info from orderItemId to refundOrderItemId. For example, a line A→A is
     * refunded in place and skipped. A line A→B, with B absent from the order, yields a move of
     * itemNum from A to B. A line A→B with B already present is skipped. The item list is never
     * null, though it may be empty.
     */
    private DivideDishModel buildDivideDishModel(RefundDishModel request, Map<String, OrderItemModel> orderItemMap) {
        DivideDishModel model = new DivideDishModel();
        model.setOrderId(request.getOrderId());
        model.setOrderNo(request.getOrderNo());
        model.setBrandId(request.getBrandId());
        model.setShopId(request.getShopId());
        model.setCompleteOrder(request.getCompleteOrder());
        model.setOrderItems(ListUtil.list(false));
        for (RefundOrderItemModel refundOrderItemModel : request.getOrderItems()) {
            // 还是自己不用分单
            if (refundOrderItemModel.getOrderItemId().equals(refundOrderItemModel.getRefundOrderItemId())) {
                continue;
            }
            // 目标子单已存在不需要分单
            if (ObjectUtil.isNotNull(orderItemMap) && orderItemMap.containsKey(refundOrderItemModel.getRefundOrderItemId())) {
                continue;
            }
            MoveOrderItemModel orderItemModel = new MoveOrderItemModel();
            orderItemModel.setSrcOrderItemId(refundOrderItemModel.getOrderItemId());
            orderItemModel.setDestOrderItemId(refundOrderItemModel.getRefundOrderItemId());
            orderItemModel.setBatchNo(refundOrderItemModel.getBatchNo());
            orderItemModel.setItemNum(refundOrderItemModel.getItemNum());
            orderItemModel.setExtInfo(refundOrderItemModel.getExtInfo());
            model.getOrderItems().add(orderItemModel);
        }
        return model;
    }

    /**
     * Lists refundOrderItemId for each line whose target differs from its source, and duplicate
     * targets are kept. An all-in-place refund yields an empty list. Each line needs a non-null
     * orderItemId because equals is called on it.
     */
    private List<String> getDivideItemIds(RefundDishModel request) {
        List<String> itemIds = ListUtil.list(false);
        for (RefundOrderItemModel item : request.getOrderItems()) {
            if (item.getOrderItemId().equals(item.getRefundOrderItemId())) {
                continue;
            }
            itemIds.add(item.getRefundOrderItemId());
        }
        return itemIds;
    }

    @Override
    public List<EventMessage> event(RefundDishModel request, ParamContext context) {
        EventMessage<CompleteOrderModel> orderEvent = new EventMessage<CompleteOrderModel>();
        orderEvent.setEventType(EventTypeEnum.FULFILL_ORDER_UPLOAD);

        EventMessage<RefundDishModel> pushFulfillEvent = new EventMessage<RefundDishModel>();
        pushFulfillEvent.setEventType(EventTypeEnum.PUSH_FULFILL);

        EventMessage<MessageDTO> fulfillOrderChangeEvent = new EventMessage<MessageDTO>();
        MessageDTO fulfillChange = new MessageDTO();
        fulfillChange.setBizType(MessageBizTypeEnum.FULFILL_ORDER_CHANGE);
        // The order-change notice goes to deviceIds and the refund tip goes to refundTipDeviceIds,
        // and each message gets its own random msgId.
        fulfillChange.setDeviceIdList(request.getDeviceIds());
        fulfillChange.setMsgId(UUIDUtil.generateRandomUUID());
        fulfillOrderChangeEvent.setEventType(EventTypeEnum.PUSH_KDS_CLIENT);
        fulfillOrderChangeEvent.setData(fulfillChange);

        EventMessage<MessageDTO> refundDishTipEvent = new EventMessage<MessageDTO>();
        MessageDTO refundTip = new MessageDTO();
        refundTip.setBizType(MessageBizTypeEnum.REFUND_DISH_TIP);
        refundTip.setDeviceIdList(request.getRefundTipDeviceIds());
        refundTip.setMsgId(UUIDUtil.generateRandomUUID());
        refundDishTipEvent.setEventType(EventTypeEnum.PUSH_KDS_CLIENT);
        refundDishTipEvent.setData(refundTip);

        List<EventMessage> eventList = ListUtil.toList(orderEvent, pushFulfillEvent, fulfillOrderChangeEvent, refundDishTipEvent);
        // The barrage push is added only when there are both monitor devices and barrage models,
        // so the list holds four or five events.
        if (CollectionUtil.isNotEmpty(request.getMonitorDeviceIds()) && CollectionUtil.isNotEmpty(request.getBarrageModels())) {
            EventMessage<MessageDTO> fulfillBarrageChangeEvent = new EventMessage<MessageDTO>();
            MessageDTO barrageMessage = new MessageDTO();
            barrageMessage.setBizType(MessageBizTypeEnum.FULFILL_BARRAGE);
            barrageMessage.setDeviceIdList(request.getMonitorDeviceIds());
            barrageMessage.setData(request.getBarrageModels());
            barrageMessage.setMsgId(UUIDUtil.generateRandomUUID());
            fulfillBarrageChangeEvent.setEventType(EventTypeEnum.PUSH_KDS_CLIENT);
            fulfillBarrageChangeEvent.setData(barrageMessage);
            eventList.add(fulfillBarrageChangeEvent);
        }
        return eventList;
    }
}
