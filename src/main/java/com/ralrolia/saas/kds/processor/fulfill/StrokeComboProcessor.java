/*
 * Marks a whole number of combo portions as served at one station by turning that request into
 * served counts for the combo's child items. preTrans fills in the order id when the caller leaves
 * it out. trans and getLockKey both read that id, and trans loads the order through orderService's
 * cache-and-copy query. afterTransValidate checks that the item is a combo and that the count is
 * within range. doBusiness then maps each child item to task flows at the station and passes them
 * to StrokeService.batchStrokeItem as one batch. It saves the order and sends speech, ticket-print
 * and smart-allocation events, and event() builds push messages for the fulfil view and other
 * devices.
 */
package com.ralrolia.saas.kds.processor.fulfill;

import com.ralrolia.saas.kds.base.enums.FulfillStatusEnum;
import com.ralrolia.saas.kds.base.enums.ItemTypeEnum;
import com.ralrolia.saas.kds.base.enums.message.MessageBizTypeEnum;
import com.ralrolia.saas.kds.base.error.CommonErrorCode;
import com.ralrolia.saas.kds.base.helper.BigDecimalHelper;
import com.ralrolia.saas.pos.common.event.EventMessage;
import com.ralrolia.saas.kds.common.event.EventTypeEnum;
import com.ralrolia.saas.kds.common.handler.rpc.context.RpcContextManager;
import com.ralrolia.saas.kds.common.lock.AbstractLockInfo;
import com.ralrolia.saas.kds.common.processor.AbstractProcessor;
import com.ralrolia.saas.kds.common.processor.context.ParamContext;
import com.ralrolia.saas.kds.dto.message.MessageDTO;
import com.ralrolia.saas.kds.facade.fulfill.request.StrokeComboRequest;
import com.ralrolia.saas.kds.helper.CompleteOrderHelper;
import com.ralrolia.saas.kds.helper.OrderHelper;
import com.ralrolia.saas.kds.model.fulfill.BatchStrokeModel;
import com.ralrolia.saas.kds.model.fulfill.StrokeComboModel;
import com.ralrolia.saas.kds.model.fulfill.StrokeFulfillItemModel;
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
import com.ralrolia.saas.kds.prod.common.util.NumberUtil;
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

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

/**
 * 套餐划菜办理器
 *
 */
@Component
public class StrokeComboProcessor extends AbstractProcessor<StrokeComboModel, StrokeComboRequest, CommonBizDTO> {
    @Autowired
    private KdsDeviceSettingService kdsDeviceSettingService;

    @Autowired
    private OrderItemService       orderItemService;

    @Autowired
    private OrderService           orderService;

    @Autowired
    private PrintEventService      printEventService;

    @Autowired
    private SmartAllocationEventService smartAllocationEventService;

    @Autowired
    private SpeechEventService     speechEventService;

    @Autowired
    private StrokeService          strokeService;

    @Autowired
    private TaskFlowService        taskFlowService;

    /**
     * The null check on num comes before compareTo so a missing count fails with a clear message,
     * not a NullPointerException. The count must also be above zero and accepted by
     * NumberUtil.isIntegerValue, because a combo is served in whole portions.
     */
    @Override
    protected void preTransValidate(StrokeComboRequest request, ParamContext context) {
        AssertUtil.isNotNull(request.getStationId(), CommonErrorCode.ILLEGAL_PARAMETERS, "站点id不能为空");
        AssertUtil.isNotBlank(request.getKitchenOrderItemId(), CommonErrorCode.ILLEGAL_PARAMETERS, "划菜id不能为空");
        AssertUtil.isNotNull(request.getNum(), CommonErrorCode.ILLEGAL_PARAMETERS, "划菜数量不能为空");
        AssertUtil.isTrue(request.getNum().compareTo(BigDecimal.ZERO) > 0, CommonErrorCode.ILLEGAL_PARAMETERS, "划菜数需大于0");
        AssertUtil.isTrue(NumberUtil.isIntegerValue(request.getNum()), CommonErrorCode.ILLEGAL_PARAMETERS, "套餐划菜数量不能为小数");

    }

    /**
     * A caller-supplied orderId is used as it is and not checked against the item. Otherwise it
     * comes from the order item found by kitchenOrderItemId, so later steps can rely on
     * request.getOrderId().
     */
    @Override
    protected void preTrans(StrokeComboRequest request, ParamContext context) {
        if (request.getOrderId() != null) {
            return;
        }
        OrderItemModel orderItemModel = orderItemService.getOrderItemById(request.getKitchenOrderItemId());
        AssertUtil.isNotNull(orderItemModel, "未找到对应的菜品");
        AssertUtil.isNotBlank(orderItemModel.getOrderId(), "未找到对应的订单");
        request.setOrderId(orderItemModel.getOrderId());
    }

    @Override
    protected StrokeComboModel trans(StrokeComboRequest request, ParamContext context) {
        StrokeComboModel strokeComboModel = new StrokeComboModel();
        strokeComboModel.setBrandId(request.getBrandId());
        strokeComboModel.setShopId(request.getShopId());
        strokeComboModel.setStationId(request.getStationId());
        strokeComboModel.setStrokeNum(request.getNum());
        strokeComboModel.setDeviceId(request.getDeviceId());
        // The order read here is the one later saved with saveOrdersToTemp in doBusiness. The
        // combo item and order model are both taken from it.
        CompleteOrderModel completeOrderModel = orderService.queryOrderFromCacheAndCopy(request.getOrderId());
        AssertUtil.isNotNull(completeOrderModel, "未找到对应的订单");
        // Only the first matching item is used as the combo, though the helper returns a list.
        List<OrderItemModel> orderItems = CompleteOrderHelper.getOrderItemsByKitchenOrderItemIds(completeOrderModel, Collections.singletonList(request.getKitchenOrderItemId()));
        AssertUtil.isNotEmpty(orderItems, "未找到对应的菜品");
        OrderItemModel orderItemModel = orderItems.get(0);
        strokeComboModel.setCompleteOrder(completeOrderModel);
        strokeComboModel.setOrderModel(completeOrderModel.getOrderModel());
        strokeComboModel.setComboOrderItem(orderItemModel);
        strokeComboModel.setUserInfo(request.getUserInfo());
        // The divide-item setting depends on the client version code and device.
        // buildStrokeFulfillItems copies it onto every child stroke item.
        strokeComboModel.setDivideItem(kdsDeviceSettingService.checkDivideItem(request.getVersionCode(), request.getDeviceId()));
        return strokeComboModel;
    }

    /**
     * The count must be at most the combo quantity, with equality allowed. For example, itemNum 2
     * with strokeNum 3 is rejected, while 2 with 2 passes. A takeout order whose combo quantity is
     * fractional skips this upper bound entirely.
     */
    @Override
    protected void afterTransValidate(StrokeComboModel strokeComboModel, ParamContext context) {
        AssertUtil.isNotNull(strokeComboModel.getComboOrderItem(), CommonErrorCode.ILLEGAL_BIZ_PARAMETERS, "未查询到套餐信息");
        AssertUtil.isTrue(StringUtil.equals(strokeComboModel.getComboOrderItem().getItemType(), ItemTypeEnum.COMBO.getCode()),
                CommonErrorCode.ILLEGAL_BIZ_PARAMETERS, "不支持非套餐类型划菜");
        AssertUtil.isNotNull(strokeComboModel.getOrderModel(), CommonErrorCode.ILLEGAL_BIZ_PARAMETERS, "未查询到订单信息");
        if (BooleanUtil.isFalse(OrderHelper.isTakeOutOrder(strokeComboModel.getOrderModel().getOrderType()))
                || NumberUtil.isIntegerValue(strokeComboModel.getComboOrderItem().getItemNum())) {
            //非外卖订单或整数份套餐：划菜数量不能超过套餐数量
            AssertUtil.isTrue(strokeComboModel.getComboOrderItem().getItemNum().compareTo(strokeComboModel.getStrokeNum()) >= 0, CommonErrorCode.ILLEGAL_BIZ_PARAMETERS, "划菜数量应小于套餐数量");

        }
    }

    /**
     * Only direct children whose parentId equals the combo's orderItemId are collected, so deeper
     * descendants are not reached. All of the order's items, task flows and the complete order
     * still go into the batch model, not just the children.
     */
    @Override
    protected CommonBizDTO doBusiness(StrokeComboModel strokeComboModel, ParamContext context) {
        OrderItemModel comboOrderItemModel = strokeComboModel.getComboOrderItem();
        CompleteOrderModel completeOrderModel = strokeComboModel.getCompleteOrder();
        CompleteOrderDomainModel completeOrderDomainModel = CompleteOrderHelper.getCompleteOrderDomain(completeOrderModel);
        OrderModel orderModel = strokeComboModel.getOrderModel();
        List<OrderItemModel> allOrderItemModels = completeOrderModel.getOrderItemList();
        List<OrderItemModel> itemModels = ListUtil.list(false);
        for (OrderItemModel itemModel : allOrderItemModels) {
            if (StringUtil.equals(itemModel.getParentId(), comboOrderItemModel.getOrderItemId())) {
                itemModels.add(itemModel);
            }
        }
        List<TaskFlowModel> taskFlowModels = completeOrderDomainModel.getTaskFlowModels();
        // Task flows are grouped by kitchen order item id. buildStrokeFulfillItems looks each
        // child up by its getId().
        Map<String, List<TaskFlowModel>> kitchenOrderItemIdMap = taskFlowService.getMapByKitchenOrderItemId(taskFlowModels);
        //商品维度转化所有可划菜的任务流数据
        List<StrokeFulfillItemModel> strokeFulfillItemModels = buildStrokeFulfillItems(itemModels, kitchenOrderItemIdMap, strokeComboModel);
        // If no child has a pending task flow at this station with a positive quantity, the
        // request fails before anything is changed or saved.
        AssertUtil.isNotEmpty(strokeFulfillItemModels, CommonErrorCode.ILLEGAL_BIZ_PARAMETERS, "无可划菜品");
        BatchStrokeModel model = new BatchStrokeModel();
        model.setStationId(strokeComboModel.getStationId());
        model.setOrderModels(ListUtil.toList(orderModel));
        model.setOrderItemModels(allOrderItemModels);
        model.setTaskFlowModels(taskFlowModels);
        model.setUserInfo(strokeComboModel.getUserInfo());
        model.setStrokeFulfillItemModels(strokeFulfillItemModels);
        model.setCompleteOrderModels(Collections.singletonList(completeOrderModel));
        FulfillEventModel fulfillEventModel = strokeService.batchStrokeItem(model);

        //保存流程里对订单的变更
        orderService.saveOrdersToTemp(model.getCompleteOrderModels());
        //发送消息
        speechEventService.sendSpeechEvent(fulfillEventModel.getSpeechEvents());
        // The speech and ticket events come from the FulfillEventModel returned by
        // batchStrokeItem. They are sent only after the order has been saved.
        printEventService.sendTicketPrintEvent(fulfillEventModel.getTicketEvents());

        // Stall ids come back as a set, so each stall appears at most once in the allocation list.
        smartAllocationEventService.sendSmartAllocationEvent(new ArrayList<>(fulfillEventModel.getAllocationEventStallIdSet()));
        return CommonBizDTO.SUCCESS;
    }

    /**
     * Children are skipped unless their statusFlag is Y and their fulfillStatus is FULFILLING.
     * Each child's target is the per-combo unit from calculateSingleItemNum times the combo count.
     * For example, if that unit is 2 and 3 combos are struck, the child asks for 6. Children with
     * no stroke model or a zero served count are dropped. The rest get the user, device and
     * divide-item flag from the combo model.
     */
    private List<StrokeFulfillItemModel> buildStrokeFulfillItems(List<OrderItemModel> itemModels, Map<String, List<TaskFlowModel>> taskFlowMap, StrokeComboModel strokeComboModel) {
        List<StrokeFulfillItemModel> strokeFulfillItemModels = ListUtil.list(false);
        BigDecimal strokeNum = strokeComboModel.getStrokeNum();
        for (OrderItemModel itemModel : itemModels) {
            if (BooleanUtil.isFalse(StringUtil.equals(itemModel.getStatusFlag(), YesOrNoEnum.Y.getCode()))) {
                continue;
            }
            if (BooleanUtil.isFalse(StringUtil.equals(itemModel.getFulfillStatus(), FulfillStatusEnum.FULFILLING.getCode()))) {
                continue;
            }
            BigDecimal itemStrokeNum = BigDecimalHelper.calculateSingleItemNum(strokeComboModel.getComboOrderItem().getItemNum(), itemModel.getItemNum(), itemModel.getSingleItemNum()).multiply(strokeNum);
            List<TaskFlowModel> taskFlowModelList = taskFlowMap.get(itemModel.getId());
            StrokeFulfillItemModel strokeFulfillItemModel = buildStrokeItemModel(strokeComboModel.getStationId(), taskFlowModelList, itemStrokeNum);
            if (ObjectUtil.isNotNull(strokeFulfillItemModel) && strokeFulfillItemModel.getNum().compareTo(BigDecimal.ZERO) > 0) {
                strokeFulfillItemModel.setUserInfo(strokeComboModel.getUserInfo());
                strokeFulfillItemModel.setDeviceId(strokeComboModel.getDeviceId());
                strokeFulfillItemModel.setDivideItem(strokeComboModel.isDivideItem());
                strokeFulfillItemModels.add(strokeFulfillItemModel);
            }
        }
        return strokeFulfillItemModels;
    }

    /**
     * Returns null when the child has no task flows, which the caller treats as nothing to serve.
     */
    private StrokeFulfillItemModel buildStrokeItemModel(Long stationId, List<TaskFlowModel> taskFlowModels, BigDecimal num) {
        if (CollectionUtil.isEmpty(taskFlowModels)) {
            return null;
        }
        StrokeFulfillItemModel strokeFulfillItemModel = new StrokeFulfillItemModel();
        strokeFulfillItemModel.setStationId(stationId);
        strokeFulfillItemModel.setTaskFlowModels(ListUtil.list(false));
        BigDecimal sumNum = BigDecimal.ZERO;
        // Flows are taken in list order, keeping only those at this station with statusFlag Y and
        // status FULFILLING. Their validItemNum is summed until the total reaches num. Flows after
        // that point stay untouched, but the last flow taken may hold more than was still needed.
        for (TaskFlowModel taskFlowModel : taskFlowModels) {
            if (BooleanUtil.isFalse(ObjectUtil.equals(taskFlowModel.getStationId(), stationId))) {
                continue;
            }
            if (BooleanUtil.isFalse(StringUtil.equals(taskFlowModel.getStatusFlag(), YesOrNoEnum.Y.getCode()))) {
                continue;
            }
            if (BooleanUtil.isFalse(StringUtil.equals(taskFlowModel.getFulfillStatus(), FulfillStatusEnum.FULFILLING.getCode()))) {
                continue;
            }
            strokeFulfillItemModel.getTaskFlowModels().add(taskFlowModel);
            sumNum = sumNum.add(taskFlowModel.getValidItemNum());
            if (sumNum.compareTo(num) >= 0) {
                break;
            }
        }

        // The served count is the smaller of the sum and the target. For target 3 with flows of 2
        // and 2, both flows are taken, the sum is 4 and the count is 3. With a single flow of 1
        // the count is 1. With no eligible flow it is 0.
        strokeFulfillItemModel.setNum(sumNum.compareTo(num) <= 0 ? sumNum : num);
        return strokeFulfillItemModel;
    }

    /**
     * One lock per order id means two operations on the same order cannot run at once. The key is
     * the id that preTrans fills when the caller omits it.
     */
    @Override
    protected List<AbstractLockInfo> getLockKey(StrokeComboRequest request, ParamContext context) {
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

    /**
     * A PUSH_FULFILL event is always returned. The second message goes out only when other devices
     * are listed.
     */
    @Override
    public List<EventMessage> event(StrokeComboModel model, ParamContext context) {
        List<EventMessage> list = new ArrayList<>();
        EventMessage eventMessage = new EventMessage();
        eventMessage.setEventType(EventTypeEnum.PUSH_FULFILL);
        list.add(eventMessage);
        //通知其他设备
        if (CollectionUtil.isNotEmpty(model.getDeviceIds())) {
            // Removing the calling device from the model's own list keeps that device from
            // notifying itself. The list is checked again afterwards because removal can leave it
            // empty.
            model.getDeviceIds().remove(RpcContextManager.getRpcContext().getDeviceId());
        }
        if (CollectionUtil.isNotEmpty(model.getDeviceIds())) {
            EventMessage eventMessage1 = new EventMessage();
            MessageDTO messageDTO = new MessageDTO();
            messageDTO.setBizType(MessageBizTypeEnum.FULFILL_ORDER_CHANGE);
            messageDTO.setDeviceIdList(model.getDeviceIds());
            // A fresh random UUID gives every change notice its own message id.
            messageDTO.setMsgId(UUIDUtil.generateRandomUUID());
            eventMessage1.setEventType(EventTypeEnum.PUSH_KDS_CLIENT);
            eventMessage1.setData(messageDTO);
            list.add(eventMessage1);
        }
        return list;
    }
}
