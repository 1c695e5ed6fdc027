/*
 * Invalidates a kitchen order at the POS's request: the POS order JSON is matched to the cached
 * complete order, its still-active items are refunded, and the order is invalidated and saved.
 * Speech, print, allocation and client-push events are then sent. trans builds the
 * OrderInvalidModel that the other overrides read. afterTransValidate rejects a request whose
 * cached order is absent, and doBusiness does the refund and invalidation and stores the target
 * device ids on the model. event turns those ids into push messages. The refund step and the
 * device ids are skipped when the cached order has no items.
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
import com.ralrolia.saas.kds.model.order.CompleteOrderModel;
import com.ralrolia.saas.kds.model.order.FulfillEventModel;
import com.ralrolia.saas.kds.model.order.OrderInvalidModel;
import com.ralrolia.saas.kds.model.order.OrderItemModel;
import com.ralrolia.saas.kds.model.order.OrderModel;
import com.ralrolia.saas.kds.model.order.RefundDishModel;
import com.ralrolia.saas.kds.model.order.RefundOrderItemModel;
import com.ralrolia.saas.kds.prod.common.enums.YesOrNoEnum;
import com.ralrolia.saas.kds.prod.common.util.AssertUtil;
import com.ralrolia.saas.kds.prod.common.util.CollectionUtil;
import com.ralrolia.saas.kds.prod.common.util.DateUtil;
import com.ralrolia.saas.kds.prod.common.util.JsonUtil;
import com.ralrolia.saas.kds.prod.common.util.ListUtil;
import com.ralrolia.saas.kds.prod.common.util.StringUtil;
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

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class OrderInvalidProcessor extends BaseOrderOperateProcessor<OrderInvalidModel> {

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
    protected OrderInvalidModel trans(OrderOperateRequest request, ParamContext context) {
        OrderInvalidModel model = new OrderInvalidModel();
        OrderModel posOrder = JsonUtil.parseObject(request.getData(), OrderModel.class);
        // The cached order is looked up by the POS order id; a null result is kept on the model
        // and rejected later in afterTransValidate.
        CompleteOrderModel completeOrder = orderService.queryOrderFromCacheAndCopy(posOrder.getOrderId());
        // Only the reason is taken from the POS payload, and it later becomes the refund reason of
        // every line built in buildRefundDishModel.
        if (completeOrder != null && completeOrder.getOrderModel() != null) {
            //完整订单中的订单相关信息以POS传入为准
            completeOrder.getOrderModel().setReason(posOrder.getReason());
        }

        // The formatted open time serves only to pick the error code when the cached order is
        // missing.
        model.setOrderOpenTime(DateUtil.format(posOrder.getOpenTime()));
        model.setCompleteOrder(completeOrder);
        model.setPosInvalidOrder(posOrder);
        model.setOperateTime(request.getOperateTime());
        model.setUserInfo(request.getUserInfo());
        return model;
    }

    @Override
    protected void afterTransValidate(OrderInvalidModel model, ParamContext context) {
        // An expired open time turns the missing-order failure into ORDER_EXPIRE; otherwise the
        // failure is ORDER_NOT_EXIST.
        boolean isOrderExpire = isOrderExpire(model.getOrderOpenTime());
        AssertUtil.isNotNull(model.getCompleteOrder(),
            isOrderExpire ? CommonErrorCode.ORDER_EXPIRE : CommonErrorCode.ORDER_NOT_EXIST);
    }

    @Override
    protected Boolean doBusiness(OrderInvalidModel model, ParamContext context) {
        // 退菜
        List<OrderItemModel> orderItemList = model.getCompleteOrder().getOrderItemList();
        // Starts as an empty event model so the sends below still have an object to read when the
        // order has no items; refundDish replaces it otherwise.
        FulfillEventModel  fulfillEvent = new FulfillEventModel();
        if (CollectionUtil.isNotEmpty(orderItemList)) {
            RefundDishModel refundDish = buildRefundDishModel(model.getCompleteOrder(), orderItemList);
            fulfillEvent = fulfillOrderService.refundDish(refundDish);
            // These device lists are set only in this branch, so for an order with no items they
            // stay as the model already had them, and event() pushes with them as is.
            model.setDeviceIds(refundDish.getDeviceIds());
            model.setRefundTipDeviceIds(refundDish.getRefundTipDeviceIds());
        }
        // 订单删除
        fulfillOrderService.invalidOrder(model);
        // The complete order is saved to temp only after both the refund and the invalidation
        // calls have run.
        orderService.saveOrderToTemp(model.getCompleteOrder());
        // The speech, print and allocation sends all read the event model returned by refundDish,
        // or the empty one when nothing was refunded.
        speechEventService.sendSpeechEvent(fulfillEvent.getSpeechEvents());
        printEventService.sendTicketPrintEvent(fulfillEvent.getTicketEvents());
        // 智能分档
        smartAllocationEventService.sendSmartAllocationEvent(new ArrayList<>(fulfillEvent.getAllocationEventStallIdSet()));
        return Boolean.TRUE;
    }

    /**
     * Builds one refund line per item that is neither refunded already nor inactive, each
     * refunding the item's whole itemNum with the order's reason. Example: items A (refundDishFlag
     * Y), B (statusFlag N) and C (active, itemNum 2) yield a single line for C with quantity 2. If
     * every item is skipped, the request goes out with no lines.
     */
    private RefundDishModel buildRefundDishModel(CompleteOrderModel model, List<OrderItemModel> orderItems) {
        RefundDishModel refundDish = new RefundDishModel();
        refundDish.setCompleteOrder(model);
        refundDish.setOrderId(model.getOrderModel().getOrderId());
        refundDish.setOrderNo(model.getOrderModel().getOrderNo());
        // Lines are appended through getOrderItems() below, so this list must accept adds.
        refundDish.setOrderItems(ListUtil.list(false));
        for (OrderItemModel orderItem : orderItems) {
            // 已退的不处理
            if (StringUtil.equals(orderItem.getRefundDishFlag(), YesOrNoEnum.Y.getCode())) {
                continue;
            }
            // 未激活的不处理
            if (StringUtil.equals(orderItem.getStatusFlag(), YesOrNoEnum.N.getCode())) {
                continue;
            }
            RefundOrderItemModel refundOrderItem = new RefundOrderItemModel();
            refundOrderItem.setOrderItemId(orderItem.getOrderItemId());
            // The refund line id reuses the order item id, tying each refund to the item it
            // cancels.
            refundOrderItem.setRefundOrderItemId(orderItem.getOrderItemId());
            refundOrderItem.setItemNum(orderItem.getItemNum());
            refundOrderItem.setRefundReason(model.getOrderModel().getReason());
            refundDish.getOrderItems().add(refundOrderItem);
        }
        return refundDish;
    }

    @Override
    public List<EventMessage> event(OrderInvalidModel model, ParamContext context) {
        EventMessage message = new EventMessage<>();
        message.setEventType(EventTypeEnum.FULFILL_ORDER_UPLOAD);

        EventMessage pushFulfillMessage = new EventMessage<>();
        pushFulfillMessage.setEventType(EventTypeEnum.PUSH_FULFILL);

        EventMessage fulfillChangeMessage = new EventMessage<>();
        MessageDTO fulfillChangeDto = new MessageDTO<>();
        fulfillChangeDto.setBizType(MessageBizTypeEnum.FULFILL_ORDER_CHANGE);
        // Order-change pushes go to the devices recorded from refundDish in doBusiness.
        fulfillChangeDto.setDeviceIdList(model.getDeviceIds());
        fulfillChangeDto.setMsgId(UUIDUtil.generateRandomUUID());
        fulfillChangeMessage.setEventType(EventTypeEnum.PUSH_KDS_CLIENT);
        fulfillChangeMessage.setData(fulfillChangeDto);

        EventMessage refundTipMessage = new EventMessage<>();
        MessageDTO refundTipDto = new MessageDTO<>();
        refundTipDto.setBizType(MessageBizTypeEnum.REFUND_DISH_TIP);
        // Refund-tip pushes go to the separate refund-tip device list taken from the same refund.
        refundTipDto.setDeviceIdList(model.getRefundTipDeviceIds());
        refundTipDto.setMsgId(UUIDUtil.generateRandomUUID());
        refundTipMessage.setEventType(EventTypeEnum.PUSH_KDS_CLIENT);
        refundTipMessage.setData(refundTipDto);

        // A raw list is used so the barrage message can be appended below.
        List events = ListUtil.toList(message, pushFulfillMessage, fulfillChangeMessage, refundTipMessage);

        // Both monitor devices and barrage models must be non-empty; if either is null or empty,
        // only the four base messages are returned.
        if (CollectionUtil.isNotEmpty(model.getMonitorDeviceIds()) && CollectionUtil.isNotEmpty(model.getBarrageModels())) {
            EventMessage barrageMessage = new EventMessage<>();
            MessageDTO barrageDto = new MessageDTO<>();
            barrageDto.setBizType(MessageBizTypeEnum.FULFILL_BARRAGE);
            barrageDto.setDeviceIdList(model.getMonitorDeviceIds());
            barrageDto.setData(model.getBarrageModels());
            barrageDto.setMsgId(UUIDUtil.generateRandomUUID());
            barrageMessage.setEventType(EventTypeEnum.PUSH_KDS_CLIENT);
            barrageMessage.setData(barrageDto);

            events.add(barrageMessage);
        }

        return events;
    }

}
