/*
 * Handles a whole-order refund on the kitchen side. trans parses the request's order, fetches the
 * cached complete order and copies the refund reason onto it. afterTransValidate rejects the
 * request when that cached order is missing. doBusiness refunds every still-active item, refunds
 * the order, saves it, and sends the speech, print and allocation events. event then builds the
 * outbound messages. The refund model carries state between these steps: doBusiness fills the
 * device id lists that event addresses its messages to, so event depends on doBusiness having run
 * first.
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
import com.ralrolia.saas.kds.model.order.OrderItemModel;
import com.ralrolia.saas.kds.model.order.OrderModel;
import com.ralrolia.saas.kds.model.order.OrderRefundModel;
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

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class OrderRefundProcessor extends BaseOrderOperateProcessor<OrderRefundModel> {

    @Autowired
    private FulfillOrderService fulfillOrderService;
    @Autowired
    private KdsDaoFactory kdsDaoFactory;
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

    /**
     * Only the order id, reason and open time are read from the parsed request data; everything
     * else about the order comes from the cached copy, which is null when the order is not cached
     * so that validation can reject it.
     */
    @Override
    protected OrderRefundModel trans(OrderOperateRequest request, ParamContext paramContext) {
        OrderRefundModel orderRefund = new OrderRefundModel();
        OrderModel sourceOrder = JsonUtil.parseObject(request.getData(), OrderModel.class);

        CompleteOrderModel completeOrderModel = orderService.queryOrderFromCacheAndCopy(sourceOrder.getOrderId());
        //把退单原因带到缓存订单上
        if (completeOrderModel != null && completeOrderModel.getOrderModel() != null) {
            // The reason is stored on the cached order model because buildRefundDishModel later
            // reads it from there to tag each refunded item.
            completeOrderModel.getOrderModel().setReason(sourceOrder.getReason());
        }

        orderRefund.setCompleteOrder(completeOrderModel);
        // The open time is kept as a formatted string because afterTransValidate passes it to
        // isOrderExpire to choose between the expired and not-exist error codes.
        orderRefund.setOrderOpenTime(DateUtil.format(sourceOrder.getOpenTime()));
        orderRefund.setOperateTime(request.getOperateTime());
        orderRefund.setUserInfo(request.getUserInfo());

        return orderRefund;
    }

    /**
     * Fails the request when no cached order was found: an order whose open time counts as expired
     * reports ORDER_EXPIRE, and any other missing order reports ORDER_NOT_EXIST. doBusiness relies
     * on this check, since it dereferences the complete order without a null test.
     */
    @Override
    protected void afterTransValidate(OrderRefundModel orderCancel, ParamContext paramContext) {
        boolean orderExpire = isOrderExpire(orderCancel.getOrderOpenTime());
        AssertUtil.isNotNull(orderCancel.getCompleteOrder(), orderExpire ? CommonErrorCode.ORDER_EXPIRE : CommonErrorCode.ORDER_NOT_EXIST);
    }

    @Override
    protected Boolean doBusiness(OrderRefundModel orderRefundModel, ParamContext paramContext) {
        CompleteOrderModel completeOrder = orderRefundModel.getCompleteOrder();
        // Records the single affected order id in the shared context under ORDER_IDS so it is
        // available outside this method.
        paramContext.set("ORDER_IDS", Collections.singletonList(completeOrder.getOrderModel().getOrderId()));
        List<OrderItemModel> orderItems = completeOrder.getOrderItemList();
        // Starts with an empty event model so the three send calls below still run when the order
        // has no items and refundDish is skipped.
        FulfillEventModel fulfillEventModel = new FulfillEventModel();
        if (CollectionUtil.isNotEmpty(orderItems)) {
            RefundDishModel refundDishModel = buildRefundDishModel(completeOrder, orderItems);
            fulfillEventModel = fulfillOrderService.refundDish(refundDishModel);
            // Device id lists collected while refunding dishes are kept on the refund model for
            // event(); when the order has no items they are left unset.
            orderRefundModel.setDeviceIds(refundDishModel.getDeviceIds());
            orderRefundModel.setRefundTipDeviceIds(refundDishModel.getRefundTipDeviceIds());
        }

        // The order-level refund runs after the dish refund, and the order is saved only once both
        // have worked on the same model.
        fulfillOrderService.refundOrder(orderRefundModel.getCompleteOrder().getOrderModel());
        orderService.saveOrderToTemp(orderRefundModel.getCompleteOrder());

        speechEventService.sendSpeechEvent(fulfillEventModel.getSpeechEvents());
        printEventService.sendTicketPrintEvent(fulfillEventModel.getTicketEvents());
        smartAllocationEventService.sendSmartAllocationEvent(new ArrayList<>(fulfillEventModel.getAllocationEventStallIdSet()));
        return Boolean.TRUE;
    }


    /**
     * Builds the dish-refund request for every item still to refund, skipping items already
     * flagged Y for dish refund and items whose status flag is N. For example, with three items
     * where one has refundDishFlag Y and one has statusFlag N, the result holds one refund item.
     * Each kept item is refunded at its full quantity under its own id and tagged with the order's
     * refund reason.
     */
    private RefundDishModel buildRefundDishModel(CompleteOrderModel completeOrder, List<OrderItemModel> orderItems) {
        RefundDishModel refundDish = new RefundDishModel();

        refundDish.setOrderId(completeOrder.getOrderModel().getOrderId());
        refundDish.setOrderNo(completeOrder.getOrderModel().getOrderNo());
        refundDish.setCompleteOrder(completeOrder);
        refundDish.setOrderItems(ListUtil.list(false));
        for (OrderItemModel orderItem : orderItems) {
            if (StringUtil.equals(orderItem.getRefundDishFlag(), YesOrNoEnum.Y.getCode())) {
                continue;
            }
            //状态标识为N的明细不再退菜
            if (StringUtil.equals(orderItem.getStatusFlag(), YesOrNoEnum.N.getCode())) {
                continue;
            }
            RefundOrderItemModel refundOrderItem = new RefundOrderItemModel();
            refundOrderItem.setOrderItemId(orderItem.getOrderItemId());
            // The item id doubles as the refund item id, so each refund entry maps to exactly one
            // existing item.
            refundOrderItem.setRefundOrderItemId(orderItem.getOrderItemId());
            refundOrderItem.setItemNum(orderItem.getItemNum());
            refundOrderItem.setRefundReason(completeOrder.getOrderModel().getReason());
            refundDish.getOrderItems().add(refundOrderItem);
        }
        return refundDish;
    }


    /**
     * Returns four messages in this order: a fulfill-order upload event and a fulfill push event,
     * both without data, then two kitchen-client pushes. The first push announces the order change
     * to deviceIds, and the second shows a refund tip to refundTipDeviceIds. Each client push gets
     * its own random message id.
     */
    @Override
    public List<EventMessage> event(OrderRefundModel orderRefundModel, ParamContext paramContext) {
        EventMessage fulfillOrderUploadEvent = new EventMessage();
        fulfillOrderUploadEvent.setEventType(EventTypeEnum.FULFILL_ORDER_UPLOAD);

        EventMessage pushFulfillEvent = new EventMessage();
        pushFulfillEvent.setEventType(EventTypeEnum.PUSH_FULFILL);
        EventMessage message = new EventMessage();
        MessageDTO<Object> messageDTO = new MessageDTO<>();
        messageDTO.setBizType(MessageBizTypeEnum.FULFILL_ORDER_CHANGE);
        messageDTO.setDeviceIdList(orderRefundModel.getDeviceIds());
        messageDTO.setMsgId(UUIDUtil.generateRandomUUID());
        message.setEventType(EventTypeEnum.PUSH_KDS_CLIENT);
        message.setData(messageDTO);

        EventMessage message2 = new EventMessage();
        MessageDTO<Object> messageDTO2 = new MessageDTO<>();
        messageDTO2.setBizType(MessageBizTypeEnum.REFUND_DISH_TIP);
        messageDTO2.setDeviceIdList(orderRefundModel.getRefundTipDeviceIds());
        messageDTO2.setMsgId(UUIDUtil.generateRandomUUID());
        message2.setEventType(EventTypeEnum.PUSH_KDS_CLIENT);
        message2.setData(messageDTO2);

        return ListUtil.toList(fulfillOrderUploadEvent, pushFulfillEvent, message, message2);
    }
}
