/*
 * Handles a kitchen display request to urge (hurry) dishes, resolving order ids from the selected
 * item ids when the caller omits them. trans loads the orders and gathers the selected items with
 * their linked items: join items, multi-item mains, and split-order parents whose children are all
 * urged. It then drops duplicates and wait-call items. doBusiness flags those items as urged, runs
 * the dish modification, saves the orders and sends speech and print events. It also sends one
 * urge task per eligible order. trans stores a POS item list in the ParamContext under
 * SEND_POS_ITEMS_KEY, so it must run in the same context before doBusiness reads it back.
 */
package com.ralrolia.saas.kds.processor.fulfill;

import com.ralrolia.saas.kds.base.constants.LoggerName;
import com.ralrolia.saas.kds.base.enums.ItemOpTypeEnum;
import com.ralrolia.saas.kds.base.enums.OrderTypeEnum;
import com.ralrolia.saas.kds.base.enums.message.MessageBizTypeEnum;
import com.ralrolia.saas.kds.base.error.CommonErrorCode;
import com.ralrolia.saas.pos.common.event.EventMessage;
import com.ralrolia.saas.kds.common.event.EventTypeEnum;
import com.ralrolia.saas.kds.common.handler.rpc.context.RpcContextManager;
import com.ralrolia.saas.kds.common.lock.AbstractLockInfo;
import com.ralrolia.saas.kds.common.processor.AbstractProcessor;
import com.ralrolia.saas.kds.common.processor.context.ParamContext;
import com.ralrolia.saas.kds.dto.message.MessageDTO;
import com.ralrolia.saas.kds.facade.fulfill.request.UrgingDishRequest;
import com.ralrolia.saas.kds.helper.CompleteOrderHelper;
import com.ralrolia.saas.kds.helper.OrderItemHelper;
import com.ralrolia.saas.pos.common.enums.BusinessFormatEnum;
import com.ralrolia.saas.kds.model.order.CompleteOrderModel;
import com.ralrolia.saas.kds.model.order.FulfillEventModel;
import com.ralrolia.saas.kds.model.order.ModifyDishModel;
import com.ralrolia.saas.kds.model.order.OrderItemModel;
import com.ralrolia.saas.kds.model.order.OrderModel;
import com.ralrolia.saas.kds.model.task.ScheduleTaskModel;
import com.ralrolia.saas.kds.model.task.UrgeDishContentModel;
import com.ralrolia.saas.kds.prod.common.base.UserInfo;
import com.ralrolia.saas.kds.prod.common.enums.YesOrNoEnum;
import com.ralrolia.saas.kds.prod.common.enums.task.ApplyTypeEnum;
import com.ralrolia.saas.kds.prod.common.enums.task.TaskTypeEnum;
import com.ralrolia.saas.kds.prod.common.util.AssertUtil;
import com.ralrolia.saas.pos.common.util.BooleanUtil;
import com.ralrolia.saas.kds.prod.common.util.CollectionUtil;
import com.ralrolia.saas.kds.prod.common.util.JsonUtil;
import com.ralrolia.saas.kds.prod.common.util.ListUtil;
import com.ralrolia.saas.pos.common.utils.LoggerUtil;
import com.ralrolia.saas.kds.prod.common.util.ObjectUtil;
import com.ralrolia.saas.kds.prod.common.util.StringUtil;
import com.ralrolia.saas.kds.prod.common.util.UUIDUtil;
import com.ralrolia.saas.kds.service.fulfill.OrderItemService;
import com.ralrolia.saas.kds.service.fulfill.OrderService;
import com.ralrolia.saas.kds.service.order.FulfillOrderService;
import com.ralrolia.saas.kds.service.printer.PrintEventService;
import com.ralrolia.saas.kds.service.speech.SpeechEventService;
import com.ralrolia.saas.kds.service.task.ScheduleTaskService;
import com.ralrolia.saas.pos.kds.prod.dto.setting.CommonBizDTO;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

/**
 * KDS催菜
 *
 */
@Component
public class UrgingDishProcessor extends AbstractProcessor<ModifyDishModel, UrgingDishRequest, CommonBizDTO> {
    private static final Logger LOGGER = LoggerFactory.getLogger(LoggerName.SERVICE_LOG);
    /**
     * ParamContext key for the list of items that trans picks for POS task sync and doBusiness
     * reads back; it is static but not final.
     */
    private static String SEND_POS_ITEMS_KEY = "SEND_POS_ITEMS_KEY";
    @Autowired
    private FulfillOrderService fulfillOrderService;
    @Autowired
    private OrderItemService orderItemService;
    @Autowired
    private OrderService orderService;
    @Autowired
    private PrintEventService printEventService;
    @Autowired
    private ScheduleTaskService scheduleTaskService;
    @Autowired
    private SpeechEventService speechEventService;

    @Override
    protected void preTransValidate(UrgingDishRequest request, ParamContext context) {
        // At least one kitchen order item id is required; every later lookup is keyed by these
        // ids.
        AssertUtil.isNotEmpty(request.getKitchenOrderItemId(), "菜品不能为空");
    }

    /**
     * 支持不传【orderIds】，只传【kitchenOrderItemId】
     */
    @Override
    protected void preTrans(UrgingDishRequest request, ParamContext context) {
        // Order ids supplied by the caller are used as given; only when they are absent are they
        // derived from the stored items.
        if (CollectionUtil.isNotEmpty(request.getOrderIds())) {
            return;
        }
        // Fails with "dish not found" when none of the given item ids match a stored item.
        List<OrderItemModel> orderItems = orderItemService.getOrderItemsByIds(request.getKitchenOrderItemId());
        AssertUtil.isNotEmpty(orderItems, "未找到对应的菜品");
        request.setOrderIds(OrderItemHelper.getOrderIds(orderItems));
    }

    @Override
    protected ModifyDishModel trans(UrgingDishRequest request, ParamContext context) {
        // These orders are the objects later passed to modifyDish and persisted by
        // saveOrdersToTemp in doBusiness.
        List<CompleteOrderModel> completeOrders = orderService.queryOrdersFromCacheAndCopy(request.getOrderIds());
        AssertUtil.isNotEmpty(completeOrders, CommonErrorCode.ILLEGAL_BIZ_PARAMETERS, "未找到对应的订单");
        List<OrderItemModel> mainOrderItems = CompleteOrderHelper.getOrderItemsByKitchenOrderItemIds(completeOrders, request.getKitchenOrderItemId());
        // Join items are looked up by the order item ids of the selected items, not by the kitchen
        // order item ids from the request.
        List<OrderItemModel> joinOrderItems = CompleteOrderHelper.queryValidJoinItemByMainItemIds(completeOrders, orderItemService.getOrderItemIds(mainOrderItems));
        // 处理多品转催
        List<String> multiMainOrderItemIds = orderItemService.getMultiMainOrderItemIds(mainOrderItems);
        List<OrderItemModel> multiMainOrderItems = CompleteOrderHelper.getOrderItemsByOrderItemIds(completeOrders, multiMainOrderItemIds);
        // 处理分单转菜
        List<String> divideParentIds = OrderItemHelper.getDivideParentIds(mainOrderItems);
        // 分单父过滤出自身
        List<OrderItemModel> divideParents = CompleteOrderHelper.getOrderItemsByDivideParentIds(completeOrders, divideParentIds);
        // A split parent is included only if isAllUrging holds for its whole child list, so urging
        // one of two children leaves the parent out.
        List<String> divideUrgedParents = getUrgingDivideParentItemIds(divideParents, mainOrderItems);
        List<OrderItemModel> divideMainOrderItems = CompleteOrderHelper.getOrderItemsByOrderItemIds(completeOrders, divideUrgedParents);
        ModifyDishModel modifyDishModel = new ModifyDishModel();
        modifyDishModel.setUserInfo(request.getUserInfo());
        List<OrderItemModel> modifyOrderItems = new ArrayList<>();
        // 选中菜品
        if (CollectionUtil.isNotEmpty(mainOrderItems)) {
            // Selected items come first, so filterSameItems keeps them over any later duplicate
            // with the same order item id.
            modifyOrderItems.addAll(mainOrderItems);
        }
        // 关联菜品
        if (CollectionUtil.isNotEmpty(modifyOrderItems) && CollectionUtil.isNotEmpty(joinOrderItems)) {
            modifyOrderItems.addAll(joinOrderItems);
        }
        // 多品转单菜品
        if (CollectionUtil.isNotEmpty(modifyOrderItems) && CollectionUtil.isNotEmpty(multiMainOrderItems)) {
            modifyOrderItems.addAll(multiMainOrderItems);
        }
        // 推送给pos的需要过滤份数转号
        List<OrderItemModel> sendPosItems = filterChildItems(mainOrderItems);
        // 分单父菜品只有当子菜品全部催菜才需要进行催菜操作
        if (CollectionUtil.isNotEmpty(divideMainOrderItems)) {
            // Qualifying split parents go to both lists: they are urged and also reported to POS.
            modifyOrderItems.addAll(divideMainOrderItems);
            sendPosItems.addAll(divideMainOrderItems);
        }
        // Deduplicates, then JSON round-trips the items, so the model holds new item objects
        // separate from those inside completeOrders and from the objects in sendPosItems.
        modifyOrderItems = JsonUtil.parseArray(JsonUtil.toJSONString(filterSameItems(modifyOrderItems)), OrderItemModel.class);
        modifyDishModel.setCompleteOrders(completeOrders);
        modifyDishModel.setOrderItems(modifyOrderItems);
        modifyDishModel.setItemOpType(ItemOpTypeEnum.URGING_DISH.getCode());
        modifyDishModel.setKdsOp(true);
        context.set(SEND_POS_ITEMS_KEY, sendPosItems);
        return modifyDishModel;
    }

    /**
     * Keeps the first item for each order item id and skips wait-call items; for example [A,
     * B(wait call), A] becomes [A].
     */
    private List<OrderItemModel> filterSameItems(List<OrderItemModel> urgedItems) {
        List<OrderItemModel> singleUrgedItems = new ArrayList<>();
        Set<String> hasUrgedItemIds = new HashSet<>();
        for (OrderItemModel urgedItem : urgedItems) {
            if (hasUrgedItemIds.contains(urgedItem.getOrderItemId())) {
                continue;
            }
            // A skipped wait-call item is not recorded as seen, so a later copy of the same id is
            // tested again.
            if (OrderItemHelper.isWaitCall(urgedItem.getServingStatus())) {
                continue;
            }
            hasUrgedItemIds.add(urgedItem.getOrderItemId());
            singleUrgedItems.add(urgedItem);
        }
        return singleUrgedItems;
    }

    /**
     * Keeps an item only when its mainOrderItemId is not among the ids that getAllMainOrderItemIds
     * returns for this batch and its own id is not among the batch's parent ids. It must also be
     * neither wait-call nor a divide-single item.
     */
    private List<OrderItemModel> filterChildItems(List<OrderItemModel> essentialItems){
        List<OrderItemModel> filteredOrderItems = new ArrayList<>();
        List<String> parentTd = orderItemService.getAllMainOrderItemIds(essentialItems);
        List<String> childTd = orderItemService.getOrderItemParentIds(essentialItems);
        // Sets give constant-time membership checks inside the loop.
        Set<String> parentIdSet = new HashSet<>(parentTd);
        Set<String> chidIdSet = new HashSet<>(childTd);
        for (OrderItemModel item : essentialItems) {
            if (!parentIdSet.contains(item.getMainOrderItemId()) && !chidIdSet.contains(item.getOrderItemId())) {
                if (!OrderItemHelper.isWaitCall(item.getServingStatus()) && !OrderItemHelper.isDivideSingle(item)) {
                    filteredOrderItems.add(item);
                }
            }
        }
        return filteredOrderItems;
    }

    @Override
    protected void afterTransValidate(ModifyDishModel transResultModel, ParamContext context) {
        // Fails when nothing is left after deduplication and wait-call filtering, for example when
        // every selected item was wait-call.
        AssertUtil.isNotEmpty(transResultModel.getOrderItems(), CommonErrorCode.ILLEGAL_BIZ_PARAMETERS,
            "没有可催菜的菜品");
        for (OrderItemModel orderItem : transResultModel.getOrderItems()) {
            // Rejects any wait-call item that reaches this point, with ILLEGAL_BIZ_PARAMETERS.
            AssertUtil.isFalse(OrderItemHelper.isWaitCall(orderItem.getServingStatus()), CommonErrorCode.ILLEGAL_BIZ_PARAMETERS,
                "等叫菜品不可催菜");
        }
    }

    @Override
    protected CommonBizDTO doBusiness(ModifyDishModel model, ParamContext context) {
        // Item changes are made before modifyDish, so the modification sees the cleared
        // quick-start status and the urge flag.
        for (OrderItemModel orderItem : model.getOrderItems()) {
            // 清除菜品快起状态
            orderItem.setServingStatus("");
            // 设置催菜标识为true
            orderItem.setUrgingDishFlag(YesOrNoEnum.Y.getCode());
        }
        // The returned event model supplies the speech and ticket events sent below.
        FulfillEventModel fulfillEventModel = fulfillOrderService.modifyDish(model);
        // Saved only after modifyDish has changed the orders.
        orderService.saveOrdersToTemp(model.getCompleteOrders());
        speechEventService.sendSpeechEvent(fulfillEventModel.getSpeechEvents());
        printEventService.sendTicketPrintEvent(fulfillEventModel.getTicketEvents());
        // Reads the list that trans stored; this depends on trans having run in this same context.
        List<OrderItemModel> sendPosItems = context.getList(SEND_POS_ITEMS_KEY, OrderItemModel.class);
        sendTaskEvent(model, sendPosItems);
        return CommonBizDTO.SUCCESS;
    }

    private void sendTaskEvent(ModifyDishModel modifyDishModel, List<OrderItemModel> sendPosItems) {
        // With no POS-bound items, no task is built; this only logs and returns.
        if(CollectionUtil.isEmpty(sendPosItems)) {
            LoggerUtil.info(LOGGER, "UrgingDishProcessor[sendTaskEvent]履约菜品数据未空");
            return;
        }
        List<CompleteOrderModel> completeOrders = modifyDishModel.getCompleteOrders();
        if (CollectionUtil.isEmpty(completeOrders)) {
            LoggerUtil.info(LOGGER, "UrgingDishProcessor[sendTaskEvent]履约菜品数据未空");
            return;
        }
        Map<String, CompleteOrderModel> completeOrderModelMap = CompleteOrderHelper.getCompleteOrderMapById(completeOrders);
        // Groups by kitchen order id, and that key is then used to look up the order in the map
        // built from completeOrders.
        Map<String, List<OrderItemModel>> orderVoListMap = OrderItemHelper.getMapByKitchenOrderId(sendPosItems);
        for (Map.Entry<String, List<OrderItemModel>> entry : orderVoListMap.entrySet()) {
            String kitchenOrderId = entry.getKey();
            List<OrderItemModel> orderItems = entry.getValue();
            CompleteOrderModel completeOrderModel = completeOrderModelMap.get(kitchenOrderId);
            OrderModel orderModel;
            // Assigns orderModel inside the condition and skips groups whose order or order model
            // is missing.
            if (completeOrderModel == null || (orderModel = completeOrderModel.getOrderModel()) == null) {
                LoggerUtil.info(LOGGER, "UrgingDishProcessor[sendTaskEvent]忽略催菜履约状态同步: kitchenOrderId[{0}], orderModel[{1}]", kitchenOrderId, null);
                continue;
            }
            // Tasks are sent only for dinner-format orders that are not joined tables and are not
            // takeout. For example, a dinner dine-in order with join flag N is sent, while a
            // takeout order is skipped.
            boolean sendGetMealTask = ObjectUtil.equals(orderModel.getBusinessFormat(), BusinessFormatEnum.DINNER.getCode())
                && ObjectUtil.equals(orderModel.getJoinTableFlag(), YesOrNoEnum.N.getCode())
                && ObjectUtil.notEqual(orderModel.getOrderType(), OrderTypeEnum.TAKE_OUT.getCode());
            if (!sendGetMealTask) {
                LoggerUtil.info(LOGGER, "UrgingDishProcessor[sendTaskEvent]忽略催菜履约状态同步: orderId[{0}], businessFormat[{1}], joinTableFlag[{2}], orderType[{3}]",
                    orderModel.getOrderId(), orderModel.getBusinessFormat(), orderModel.getJoinTableFlag(), orderModel.getOrderType());
                continue;
            }
            // One URGE_DISH task per kitchen order, listing only that order's POS-bound item ids.
            ScheduleTaskModel scheduleTaskModel = buildTaskEventModel(orderModel.getOrderId(), orderItems, modifyDishModel.getUserInfo());
            scheduleTaskService.sendTaskEvent(scheduleTaskModel);
        }
    }



    @Override
    protected List<AbstractLockInfo> getLockKey(UrgingDishRequest urgingDishRequest, ParamContext paramContext) {
        // One lock per order id; each anonymous lock uses the order id as its key and returns an
        // "order is being operated, retry later" message.
        if (CollectionUtil.isNotEmpty(urgingDishRequest.getOrderIds())) {
            List<AbstractLockInfo> lockInfoList = ListUtil.list(false);
            for (final String orderId : urgingDishRequest.getOrderIds()) {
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
        // No lock keys are produced when the request carries no order ids.
        return null;
    }

    @Override
    public List<EventMessage> event(ModifyDishModel transResultModel, ParamContext context) {
        List<EventMessage> eventMessages = new ArrayList<EventMessage>();
        // Removes the calling device from the model's own device list, so the originator is not
        // pushed its own change.
        if (CollectionUtil.isNotEmpty(transResultModel.getDeviceIds())) {
            //若存在当前设备，则需要去除当前设备
            transResultModel.getDeviceIds().remove(RpcContextManager.getRpcContext().getDeviceId());
        }
        // Checked again because removing the calling device can leave the list empty.
        if (CollectionUtil.isNotEmpty(transResultModel.getDeviceIds())) {
            // This change notice carries only its biz type, target devices and a random message
            // id, with no payload.
            EventMessage<MessageDTO> fulfillEventMessage = new EventMessage<MessageDTO>();
            MessageDTO<String> messageDTO = new MessageDTO<String>();
            messageDTO.setBizType(MessageBizTypeEnum.FULFILL_ORDER_CHANGE);
            messageDTO.setDeviceIdList(transResultModel.getDeviceIds());
            messageDTO.setMsgId(UUIDUtil.generateRandomUUID());
            fulfillEventMessage.setEventType(EventTypeEnum.PUSH_KDS_CLIENT);
            fulfillEventMessage.setData(messageDTO);
            eventMessages.add(fulfillEventMessage);
        }
        // A barrage message goes out only when there are both monitor devices and barrage content.
        if (CollectionUtil.isNotEmpty(transResultModel.getMonitorDeviceIds())
            && CollectionUtil.isNotEmpty(transResultModel.getBarrageModels())) {
            //发送monitor端大屏弹幕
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
        return eventMessages;
    }

    /**
     * Item ids are collected in list order and wrapped with the order id as KITCHEN_ACCESS /
     * URGE_DISH task content.
     */
    private ScheduleTaskModel buildTaskEventModel(String orderId, List<OrderItemModel> orderItems, UserInfo userInfo) {
        List<String> orderItemIds = new LinkedList<>();
        for (OrderItemModel modifyOrderItem : orderItems) {
            orderItemIds.add(modifyOrderItem.getOrderItemId());
        }
        UrgeDishContentModel urgeDishContentModel = new UrgeDishContentModel();
        urgeDishContentModel.setOrderId(orderId);
        urgeDishContentModel.setOrderItems(orderItemIds);
        return scheduleTaskService.buildTaskModel(ApplyTypeEnum.KITCHEN_ACCESS, TaskTypeEnum.URGE_DISH, urgeDishContentModel, userInfo);
    }

    /**
     * 拆单转菜的父品催菜
     * 只有当子品全部的最终父品都一致，且全部一起催菜才会认为全部都有催菜
     */
    private List<String> getUrgingDivideParentItemIds(List<OrderItemModel> divideParents, List<OrderItemModel> urgedItems){
        // Returns null rather than an empty list when there are no split parents.
        if (CollectionUtil.isEmpty(divideParents)) {
            return null;
        }
        // Items urged in this request, keyed by order item id, for the membership check in
        // isAllUrging.
        Map<String, OrderItemModel> urgedOrderItemMap = orderItemService.getMapByOrderItemId(urgedItems);
        // Groups items by divide parent id; each key is a candidate parent to urge.
        Map<String, List<OrderItemModel>> divideChildItems = OrderItemHelper.getItemListByDivideParentId(divideParents);
        List<String> urgingParentIds = ListUtil.list(false);
        for (String parentId : divideChildItems.keySet()) {
            List<OrderItemModel> childItems = divideChildItems.get(parentId);
            if (isAllUrging(childItems, urgedOrderItemMap)) {
                urgingParentIds.add(parentId);
            }
        }
        return urgingParentIds;
    }

    /**
     * A child counts as urged if it is in this request or already carries urge flag Y. For
     * example, C1 in the request and C2 flagged Y gives true, while a C3 with flag N outside the
     * request gives false. An empty child list gives false.
     */
    private boolean isAllUrging(List<OrderItemModel> childItems, Map<String, OrderItemModel> urgedOrderItemMap) {
        if (CollectionUtil.isEmpty(childItems)) {
            return Boolean.FALSE;
        }
        for (OrderItemModel childItem : childItems) {
            if (urgedOrderItemMap.containsKey(childItem.getOrderItemId())) {
                continue;
            }
            if (BooleanUtil.isFalse(StringUtil.equals(childItem.getUrgingDishFlag(), YesOrNoEnum.Y.getCode()))) {
                return Boolean.FALSE;
            }
        }
        return Boolean.TRUE;
    }
}
