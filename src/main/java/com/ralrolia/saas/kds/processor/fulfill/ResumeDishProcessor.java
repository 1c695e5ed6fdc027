/*
 * Resumes dishes that are waiting to be called, identified by their kitchen order item IDs. If the
 * request has no order IDs, preTrans derives them from the items; getLockKey locks each of those
 * orders. trans loads the orders and collects the named items, their joined items and their
 * multi-item main items. It keeps only the wait-call items, once each, as separate copies.
 * doBusiness applies the change through modifyDish, saves the orders back to temp storage and
 * sends the resulting speech and print events, and event builds the client push messages.
 */
package com.ralrolia.saas.kds.processor.fulfill;

import com.ralrolia.saas.kds.base.enums.ItemOpTypeEnum;
import com.ralrolia.saas.kds.base.enums.message.MessageBizTypeEnum;
import com.ralrolia.saas.kds.base.error.CommonErrorCode;
import com.ralrolia.saas.kds.common.event.EventTypeEnum;
import com.ralrolia.saas.kds.common.handler.rpc.context.RpcContextManager;
import com.ralrolia.saas.kds.common.lock.AbstractLockInfo;
import com.ralrolia.saas.kds.common.processor.AbstractProcessor;
import com.ralrolia.saas.kds.common.processor.context.ParamContext;
import com.ralrolia.saas.kds.dto.message.MessageDTO;
import com.ralrolia.saas.kds.facade.fulfill.request.ResumeDishRequest;
import com.ralrolia.saas.kds.helper.CompleteOrderHelper;
import com.ralrolia.saas.kds.helper.OrderItemHelper;
import com.ralrolia.saas.kds.model.order.CompleteOrderModel;
import com.ralrolia.saas.kds.model.order.FulfillEventModel;
import com.ralrolia.saas.kds.model.order.ModifyDishModel;
import com.ralrolia.saas.kds.model.order.OrderItemModel;
import com.ralrolia.saas.kds.prod.common.util.AssertUtil;
import com.ralrolia.saas.kds.prod.common.util.CollectionUtil;
import com.ralrolia.saas.kds.prod.common.util.JsonUtil;
import com.ralrolia.saas.kds.prod.common.util.ListUtil;
import com.ralrolia.saas.kds.prod.common.util.UUIDUtil;
import com.ralrolia.saas.kds.service.fulfill.OrderItemService;
import com.ralrolia.saas.kds.service.fulfill.OrderService;
import com.ralrolia.saas.kds.service.order.FulfillOrderService;
import com.ralrolia.saas.kds.service.printer.PrintEventService;
import com.ralrolia.saas.kds.service.speech.SpeechEventService;
import com.ralrolia.saas.pos.common.event.EventMessage;
import com.ralrolia.saas.pos.kds.prod.dto.setting.CommonBizDTO;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

/**
 * KDS起菜：把等叫(叫起)的菜品改为起菜，进入出品
 */
@Component
public class ResumeDishProcessor extends AbstractProcessor<ModifyDishModel, ResumeDishRequest, CommonBizDTO> {
    @Autowired
    private FulfillOrderService fulfillOrderService;
    @Autowired
    private OrderItemService orderItemService;
    @Autowired
    private OrderService orderService;
    @Autowired
    private PrintEventService printEventService;
    @Autowired
    private SpeechEventService speechEventService;

    @Override
    protected void preTransValidate(ResumeDishRequest request, ParamContext context) {
        // The item IDs are the only required input; order IDs are optional and filled in by
        // preTrans.
        AssertUtil.isNotEmpty(request.getKitchenOrderItemId(), "菜品不能为空");
    }

    /**
     * 支持不传【orderIds】，只传【kitchenOrderItemId】
     */
    @Override
    protected void preTrans(ResumeDishRequest request, ParamContext context) {
        // Order IDs supplied by the caller are trusted as given, and no item lookup is done.
        if (CollectionUtil.isNotEmpty(request.getOrderIds())) {
            return;
        }
        // The owning orders are derived from the items themselves; if none of the IDs resolve to
        // an item, the request fails here.
        List<OrderItemModel> orderItems = orderItemService.getOrderItemsByIds(request.getKitchenOrderItemId());
        AssertUtil.isNotEmpty(orderItems, "未找到对应的菜品");
        request.setOrderIds(OrderItemHelper.getOrderIds(orderItems));
    }

    @Override
    protected ModifyDishModel trans(ResumeDishRequest request, ParamContext context) {
        // These orders are reused later: modifyDish receives them through the model, and
        // saveOrdersToTemp writes them back in doBusiness.
        List<CompleteOrderModel> completeOrders = orderService.queryOrdersFromCacheAndCopy(request.getOrderIds());
        AssertUtil.isNotEmpty(completeOrders, CommonErrorCode.ILLEGAL_BIZ_PARAMETERS, "未找到对应的订单");
        // If no item in the loaded orders matches the given IDs, modifyOrderItems stays empty and
        // afterTransValidate rejects the request.
        List<OrderItemModel> mainOrderItems = CompleteOrderHelper.getOrderItemsByKitchenOrderItemIds(completeOrders, request.getKitchenOrderItemId());
        List<OrderItemModel> modifyOrderItems = new ArrayList<>();
        if (CollectionUtil.isNotEmpty(mainOrderItems)) {
            modifyOrderItems.addAll(mainOrderItems);
            // 关联菜品随主菜一起起菜
            List<OrderItemModel> joinOrderItems = CompleteOrderHelper.queryValidJoinItemByMainItemIds(completeOrders, orderItemService.getOrderItemIds(mainOrderItems));
            if (CollectionUtil.isNotEmpty(joinOrderItems)) {
                modifyOrderItems.addAll(joinOrderItems);
            }
            // 多品转单的主菜品
            List<OrderItemModel> multiMainOrderItems = CompleteOrderHelper.getOrderItemsByOrderItemIds(completeOrders,
                orderItemService.getMultiMainOrderItemIds(mainOrderItems));
            if (CollectionUtil.isNotEmpty(multiMainOrderItems)) {
                modifyOrderItems.addAll(multiMainOrderItems);
            }
        }
        ModifyDishModel modifyDishModel = new ModifyDishModel();
        modifyDishModel.setUserInfo(request.getUserInfo());
        modifyDishModel.setCompleteOrders(completeOrders);
        // The JSON round trip gives the model new OrderItemModel objects, separate from the ones
        // held inside completeOrders, after dropping items that are not waiting or that repeat.
        modifyDishModel.setOrderItems(JsonUtil.parseArray(JsonUtil.toJSONString(filterWaitCallItems(modifyOrderItems)), OrderItemModel.class));
        modifyDishModel.setItemOpType(ItemOpTypeEnum.RESUME_DISH.getCode());
        modifyDishModel.setKdsOp(true);
        return modifyDishModel;
    }

    /**
     * 只保留等叫的菜品，同一菜品只保留一次
     */
    private List<OrderItemModel> filterWaitCallItems(List<OrderItemModel> items) {
        List<OrderItemModel> waitCallItems = new ArrayList<>();
        Set<String> itemIds = new HashSet<>();
        for (OrderItemModel item : items) {
            // The first occurrence of an ID wins, so main items take precedence over the same item
            // reached again as a joined or multi-main item. Example: main A (waiting), joined B
            // (waiting), multi-main A again gives [A, B]; an item that is not waiting is dropped
            // whichever path added it.
            if (!OrderItemHelper.isWaitCall(item.getServingStatus()) || itemIds.contains(item.getOrderItemId())) {
                continue;
            }
            itemIds.add(item.getOrderItemId());
            waitCallItems.add(item);
        }
        return waitCallItems;
    }

    @Override
    protected void afterTransValidate(ModifyDishModel transResultModel, ParamContext context) {
        // Fails when nothing is left to resume, for example when every matched item has already
        // been called.
        AssertUtil.isNotEmpty(transResultModel.getOrderItems(), CommonErrorCode.ILLEGAL_BIZ_PARAMETERS, "没有可起菜的菜品");
    }

    @Override
    protected CommonBizDTO doBusiness(ModifyDishModel model, ParamContext context) {
        // modifyDish produces the speech and ticket events; the orders are saved to temp storage
        // before those events are sent.
        FulfillEventModel fulfillEventModel = fulfillOrderService.modifyDish(model);
        orderService.saveOrdersToTemp(model.getCompleteOrders());
        speechEventService.sendSpeechEvent(fulfillEventModel.getSpeechEvents());
        printEventService.sendTicketPrintEvent(fulfillEventModel.getTicketEvents());
        return CommonBizDTO.SUCCESS;
    }

    @Override
    protected List<AbstractLockInfo> getLockKey(ResumeDishRequest request, ParamContext paramContext) {
        // Without order IDs no lock is taken.
        if (CollectionUtil.isEmpty(request.getOrderIds())) {
            return null;
        }
        List<AbstractLockInfo> lockInfoList = ListUtil.list(false);
        for (final String orderId : request.getOrderIds()) {
            // Each order gets its own lock keyed by the plain order ID, so concurrent operations
            // on the same order are refused with a retry message.
            lockInfoList.add(new AbstractLockInfo() {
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
        return lockInfoList;
    }

    @Override
    public List<EventMessage> event(ModifyDishModel transResultModel, ParamContext context) {
        List<EventMessage> eventMessages = new ArrayList<EventMessage>();
        // 当前操作设备无需推送
        if (CollectionUtil.isNotEmpty(transResultModel.getDeviceIds()) && RpcContextManager.getRpcContext() != null) {
            transResultModel.getDeviceIds().remove(RpcContextManager.getRpcContext().getDeviceId());
        }
        // A single FULFILL_ORDER_CHANGE push goes to all remaining devices with a random message
        // ID and no data payload.
        if (CollectionUtil.isNotEmpty(transResultModel.getDeviceIds())) {
            EventMessage<MessageDTO> fulfillEventMessage = new EventMessage<MessageDTO>();
            MessageDTO<String> messageDTO = new MessageDTO<String>();
            messageDTO.setBizType(MessageBizTypeEnum.FULFILL_ORDER_CHANGE);
            messageDTO.setDeviceIdList(transResultModel.getDeviceIds());
            messageDTO.setMsgId(UUIDUtil.generateRandomUUID());
            fulfillEventMessage.setEventType(EventTypeEnum.PUSH_KDS_CLIENT);
            fulfillEventMessage.setData(messageDTO);
            eventMessages.add(fulfillEventMessage);
        }
        // 发送monitor端大屏弹幕
        if (CollectionUtil.isNotEmpty(transResultModel.getMonitorDeviceIds())
            && CollectionUtil.isNotEmpty(transResultModel.getBarrageModels())) {
            EventMessage<MessageDTO> barrageEventMessage = new EventMessage<MessageDTO>();
            MessageDTO messageDTO = new MessageDTO();
            messageDTO.setBizType(MessageBizTypeEnum.FULFILL_BARRAGE);
            messageDTO.setDeviceIdList(transResultModel.getMonitorDeviceIds());
            messageDTO.setData(transResultModel.getBarrageModels());
            messageDTO.setMsgId(UUIDUtil.generateRandomUUID());
            barrageEventMessage.setEventType(EventTypeEnum.PUSH_KDS_CLIENT);
            barrageEventMessage.setData(messageDTO);
            eventMessages.add(barrageEventMessage);
        }
        // The result may be an empty list when no device is left to notify.
        return eventMessages;
    }
}
