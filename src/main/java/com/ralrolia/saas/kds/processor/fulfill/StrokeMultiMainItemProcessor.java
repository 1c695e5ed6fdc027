/*
 * Marks a multi-eating main dish, or its sub-items, as struck (done) at one kitchen station, then
 * saves the order and sends speech, print and allocation events. The validate, prepare and convert
 * hooks check the request, fill in its order id when missing, and build a model over the cached
 * order snapshot with the main item found in it. doBusiness chooses what to strike from the main
 * item's fulfil status and hands the batch to the stroke service. getLockKey and trans both depend
 * on the request's order id, which preTrans supplies when the caller leaves it blank.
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
import com.ralrolia.saas.kds.facade.fulfill.request.StrokeMultiMainItemRequest;
import com.ralrolia.saas.kds.helper.CompleteOrderHelper;
import com.ralrolia.saas.kds.helper.OrderItemHelper;
import com.ralrolia.saas.kds.model.fulfill.BatchStrokeModel;
import com.ralrolia.saas.kds.model.fulfill.StrokeFulfillItemModel;
import com.ralrolia.saas.kds.model.fulfill.StrokeMultiMainItemModel;
import com.ralrolia.saas.kds.model.order.CompleteOrderDomainModel;
import com.ralrolia.saas.kds.model.order.CompleteOrderModel;
import com.ralrolia.saas.kds.model.order.FulfillEventModel;
import com.ralrolia.saas.kds.model.order.OrderItemModel;
import com.ralrolia.saas.kds.model.order.OrderModel;
import com.ralrolia.saas.kds.model.order.TaskFlowModel;
import com.ralrolia.saas.kds.prod.common.enums.YesOrNoEnum;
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
import com.ralrolia.saas.kds.service.speech.SpeechEventService;
import com.ralrolia.saas.pos.kds.prod.dto.setting.CommonBizDTO;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

/**
 * 多吃主品划菜
 */
@Component
public class StrokeMultiMainItemProcessor extends AbstractProcessor<StrokeMultiMainItemModel, StrokeMultiMainItemRequest, CommonBizDTO> {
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
    /**
     * Used in doBusiness to group the order's task flows by kitchen order item id, which
     * buildStrokeModels then reads.
     */
    @Autowired
    private TaskFlowService taskFlowService;

    @Override
    protected void preTransValidate(StrokeMultiMainItemRequest request, ParamContext paramContext) {
        // Station, item id and quantity are required; the station id later filters which task
        // flows may be struck.
        AssertUtil.isNotNull(request.getStationId(), CommonErrorCode.ILLEGAL_PARAMETERS, "站点id不能为空");
        AssertUtil.isNotBlank(request.getKitchenOrderItemId(), CommonErrorCode.ILLEGAL_PARAMETERS, "划菜id不能为空");
        AssertUtil.isNotNull(request.getNum(), CommonErrorCode.ILLEGAL_PARAMETERS, "划菜数量不能为空");
        // compareTo ignores BigDecimal scale, so 0 and 0.00 are both rejected, as are negative
        // counts.
        AssertUtil.isTrue(request.getNum().compareTo(BigDecimal.ZERO) > 0, CommonErrorCode.ILLEGAL_PARAMETERS, "划菜数需大于0");
    }

    @Override
    protected void preTrans(StrokeMultiMainItemRequest request, ParamContext paramContext) {
        // A caller-supplied order id is trusted here; if it names the wrong order, trans fails to
        // find the item in that order's snapshot.
        if (StringUtil.isNotBlank(request.getOrderId())) {
            return;
        }
        // Without an order id the item is loaded on its own just to learn which order it belongs
        // to.
        OrderItemModel itemModel = orderItemService.getOrderItemById(request.getKitchenOrderItemId());
        AssertUtil.isNotNull(itemModel, "未找到对应的菜品");
        AssertUtil.isNotBlank(itemModel.getOrderId(), "未找到对应的订单");
        request.setOrderId(itemModel.getOrderId());
    }

    @Override
    protected StrokeMultiMainItemModel trans(StrokeMultiMainItemRequest request, ParamContext paramContext) {
        StrokeMultiMainItemModel transModel = new StrokeMultiMainItemModel();
        transModel.setBrandId(request.getBrandId());
        transModel.setShopId(request.getShopId());
        transModel.setStationId(request.getStationId());
        transModel.setStrokeNum(request.getNum());
        transModel.setDeviceId(request.getDeviceId());

        // This snapshot is what doBusiness changes through the stroke service and then saves with
        // saveOrderToTemp.
        CompleteOrderModel snapshotOrder = orderService.queryOrderFromCacheAndCopy(request.getOrderId());
        AssertUtil.isNotNull(snapshotOrder, "未找到对应的订单");
        // Only the first match is used as the main item.
        List<OrderItemModel> completeOrderItems = CompleteOrderHelper.getOrderItemsByKitchenOrderItemIds(snapshotOrder, Collections.singletonList(request.getKitchenOrderItemId()));
        AssertUtil.isNotEmpty(completeOrderItems, "未找到对应的菜品");
        OrderItemModel mainOrderItem = completeOrderItems.get(0);

        transModel.setCompleteOrder(snapshotOrder);
        transModel.setOrderModel(snapshotOrder.getOrderModel());
        transModel.setMainOrderItem(mainOrderItem);
        transModel.setUserInfo(request.getUserInfo());
        return transModel;
    }

    @Override
    protected void afterTransValidate(StrokeMultiMainItemModel transModel, ParamContext paramContext) {
        // Only multi-eating join-main items go through this processor; other items are refused.
        AssertUtil.isTrue(OrderItemHelper.isMultiEatingJoinMain(transModel.getMainOrderItem().getJoinItemType()), CommonErrorCode.ILLEGAL_PARAMETERS, "不支持非多吃类型划菜");
        // The stroke count may not exceed the item count: with itemNum 3, strokeNum 3 passes and 4
        // fails.
        AssertUtil.isTrue(transModel.getMainOrderItem().getItemNum().compareTo(transModel.getStrokeNum()) >= 0, CommonErrorCode.ILLEGAL_BIZ_PARAMETERS, "划菜数量应小于可划数量");
        AssertUtil.isNotNull(transModel.getOrderModel(), CommonErrorCode.ILLEGAL_BIZ_PARAMETERS, "未查询到订单信息");
        // 判断当前是否是称重菜品，称重菜品只支持全部划菜
        if (YesOrNoEnum.isTrue(transModel.getMainOrderItem().getWeighDishFlag())) {
            // Weighed dishes cannot be split, so a 1.5 item must be struck as exactly 1.5.
            AssertUtil.isTrue(transModel.getMainOrderItem().getItemNum().compareTo(transModel.getStrokeNum()) == 0, CommonErrorCode.ILLEGAL_BIZ_PARAMETERS, "称重菜品只支持全部划菜");
        }
        // 主品已完成时，只支持全部划菜
        if (FulfillStatusEnum.FINISH.getCode().equals(transModel.getMainOrderItem().getFulfillStatus())) {
            // Once the main item is finished, what is left is its sub-items, which
            // buildStrokeModels strikes at their full counts, so a partial count is refused.
            AssertUtil.isTrue(transModel.getMainOrderItem().getItemNum().compareTo(transModel.getStrokeNum()) == 0, CommonErrorCode.ILLEGAL_BIZ_PARAMETERS, "当前只支持全部划菜");
        }
    }

    @Override
    protected CommonBizDTO doBusiness(StrokeMultiMainItemModel businessModel, ParamContext paramContext) {
        CompleteOrderModel snapshotOrder = businessModel.getCompleteOrder();
        CompleteOrderDomainModel completeOrderDomain = CompleteOrderHelper.getCompleteOrderDomain(snapshotOrder);
        OrderItemModel mainOrderItem = businessModel.getMainOrderItem();

        OrderModel orderModel = businessModel.getOrderModel();
        List<OrderItemModel> orderItemModels = completeOrderDomain.getOrderItemList();
        List<TaskFlowModel> taskFlowModels = completeOrderDomain.getTaskFlowModels();
        // Keys are kitchen order item ids; buildStrokeModels looks each item up by its getId
        // value.
        Map<String, List<TaskFlowModel>> orderItemMap = taskFlowService.getMapByKitchenOrderItemId(taskFlowModels);
        
        // 构建fulfillItem model
        List<OrderItemModel> subItems = ListUtil.list(false);
        // Children are matched on mainOrderItemId against the main item's orderItemId, not its id.
        for (OrderItemModel itemModel : orderItemModels) {
            // 收集主品下的子品
            if (StringUtil.equals(itemModel.getMainOrderItemId(), mainOrderItem.getOrderItemId())) {
                subItems.add(itemModel);
            }
        }
        // The children list is only used when the main item is no longer fulfilling.
        List<StrokeFulfillItemModel> fulfillItems = buildStrokeFulfillItems(businessModel, subItems, orderItemMap);

        // An empty result, for example no fulfilling task flow at this station, fails the whole
        // request.
        AssertUtil.isNotEmpty(fulfillItems, CommonErrorCode.ILLEGAL_BIZ_PARAMETERS, "无可划菜品");
        // 划菜
        BatchStrokeModel batchStrokeModel = new BatchStrokeModel();
        batchStrokeModel.setStationId(businessModel.getStationId());
        // The whole order's items and task flows go in so the stroke service can update related
        // records, not just the struck ones.
        batchStrokeModel.setOrderModels(ListUtil.toList(orderModel));
        batchStrokeModel.setOrderItemModels(orderItemModels);
        batchStrokeModel.setTaskFlowModels(taskFlowModels);
        batchStrokeModel.setUserInfo(businessModel.getUserInfo());

        // 划菜model
        batchStrokeModel.setStrokeFulfillItemModels(fulfillItems);
        // 需要更新的订单列表
        batchStrokeModel.setCompleteOrderModels(Collections.singletonList(snapshotOrder));

        // The returned events are only sent after the snapshot has been saved, so listeners see
        // the updated order.
        FulfillEventModel fulfillEventModel = strokeService.batchStrokeItem(batchStrokeModel);
        // 处理订单
        orderService.saveOrderToTemp(snapshotOrder);
        speechEventService.sendSpeechEvent(fulfillEventModel.getSpeechEvents());
        printEventService.sendTicketPrintEvent(fulfillEventModel.getTicketEvents());
        // The stall id set is copied into a list because the allocation service takes a list.
        smartAllocationEventService.sendSmartAllocationEvent(new ArrayList<>(fulfillEventModel.getAllocationEventStallIdSet()));
        return CommonBizDTO.SUCCESS;
    }    

    /**
     * Picks what to strike: a FULFILLING main item strikes itself; a main item that
     * isMultiMainFulfillFinish accepts strikes each child instead; any other status yields an
     * empty list, which doBusiness rejects.
     */
    private List<StrokeFulfillItemModel> buildStrokeFulfillItems(StrokeMultiMainItemModel businessModel, List<OrderItemModel> children, Map<String, List<TaskFlowModel>> orderItemMap) {
        List<StrokeFulfillItemModel> strokeFulfillItemModels = new ArrayList<>();

        OrderItemModel mainOrderItem = businessModel.getMainOrderItem();
        // 主品为进行中，取主品
        if (StringUtil.equals(mainOrderItem.getFulfillStatus(), FulfillStatusEnum.FULFILLING.getCode())) {
            buildStrokeModels(mainOrderItem, businessModel, orderItemMap, strokeFulfillItemModels);
        } else if (OrderItemHelper.isMultiMainFulfillFinish(mainOrderItem.getFulfillStatus())) {
            // A finished main item with no children has nothing left to strike.
            if (CollectionUtil.isEmpty(children)) {
                return strokeFulfillItemModels;
            }
            for (OrderItemModel child : children) {
                buildStrokeModels(child, businessModel, orderItemMap, strokeFulfillItemModels);
            }
        }
        return strokeFulfillItemModels;
    }

    /**
     * Adds one fulfil item for the given order item when it has at least one task flow at the
     * request's station that is active (statusFlag Y) and still FULFILLING; otherwise it adds
     * nothing. The matching flows are collected into the item and the list passed in is appended
     * to in place.
     */
    public void buildStrokeModels(OrderItemModel model, StrokeMultiMainItemModel businessModel, Map<String, List<TaskFlowModel>> orderItemMap, List<StrokeFulfillItemModel> strokeFulfillItemModels) {
        List<TaskFlowModel> taskFlowModels;
        taskFlowModels = orderItemMap.get(model.getId());
        if (CollectionUtil.isEmpty(taskFlowModels)) {
            return;
        }
        StrokeFulfillItemModel item = new StrokeFulfillItemModel();
        item.setStationId(businessModel.getStationId());
        OrderItemModel child = model;
        // The main item strikes the requested count, while a child always strikes its full count:
        // striking 2 of a main with itemNum 3 gives 2, and a child with itemNum 1 gives 1.
        item.setNum(OrderItemHelper.isMultiEatingJoinMain(child.getJoinItemType()) ? businessModel.getStrokeNum() : child.getItemNum());
        item.setTaskFlowModels(ListUtil.list(false));
        // 设备ID
        item.setDeviceId(businessModel.getDeviceId());
        item.setUserInfo(businessModel.getUserInfo());

        boolean hasTaskFlow = false;
        for (TaskFlowModel taskFlowModel : taskFlowModels) {
            // Flows of other stations are skipped, so one station never strikes another station's
            // work.
            if (BooleanUtil.isFalse(ObjectUtil.equals(taskFlowModel.getStationId(), businessModel.getStationId()))) {
                continue;
            }
            // Inactive flows (statusFlag not Y) are skipped.
            if (BooleanUtil.isFalse(StringUtil.equals(taskFlowModel.getStatusFlag(), YesOrNoEnum.Y.getCode()))) {
                continue;
            }
            // Flows already finished or not started are skipped, so they are not struck twice.
            if (BooleanUtil.isFalse(StringUtil.equals(taskFlowModel.getFulfillStatus(), FulfillStatusEnum.FULFILLING.getCode()))) {
                continue;
            }
            hasTaskFlow = true;
            item.getTaskFlowModels().add(taskFlowModel);
        }
        // An item without a qualifying flow is left out rather than added with an empty flow list.
        if (!hasTaskFlow) {
            return;
        }
        strokeFulfillItemModels.add(item);
    }

    @Override
    protected List<AbstractLockInfo> getLockKey(StrokeMultiMainItemRequest request, ParamContext paramContext) {
        // The lock key is the order id, so all operations on one order share the same key and a
        // busy order gives the retry message.
        return ListUtil.toList(new AbstractLockInfo() {
            @Override
            public String toLockKey() {
                return request.getOrderId();
            }

            @Override
            public String getErrorMessage() {
                return "订单正在被操作，请稍后重试!";
            }
        });
    }

    @Override
    public List<EventMessage> event(StrokeMultiMainItemModel businessModel, ParamContext paramContext) {
        // A PUSH_FULFILL message is always emitted; a client push is added only when other devices
        // remain.
        List<EventMessage> eventMessages = new ArrayList<>();
        EventMessage eventMessage = new EventMessage();
        eventMessage.setEventType(EventTypeEnum.PUSH_FULFILL);
        eventMessages.add(eventMessage);
        if (CollectionUtil.isNotEmpty(businessModel.getDeviceIds())) {
            // The calling device, taken from the RPC context, is removed from the model's device
            // id list in place so it is not notified of its own change.
            businessModel.getDeviceIds().remove(RpcContextManager.getRpcContext().getDeviceId());
        }
        if (CollectionUtil.isNotEmpty(businessModel.getDeviceIds())) {
            EventMessage eventMessageClient = new EventMessage();
            MessageDTO messageDTO = new MessageDTO();
            messageDTO.setBizType(MessageBizTypeEnum.FULFILL_ORDER_CHANGE);
            messageDTO.setDeviceIdList(businessModel.getDeviceIds());
            // Each client push gets a fresh random message id.
            messageDTO.setMsgId(UUIDUtil.generateRandomUUID());
            eventMessageClient.setEventType(EventTypeEnum.PUSH_KDS_CLIENT);
            eventMessageClient.setData(messageDTO);
            eventMessages.add(eventMessageClient);
        }
        return eventMessages;
    }
}
