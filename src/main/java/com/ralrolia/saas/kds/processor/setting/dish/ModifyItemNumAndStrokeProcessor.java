/*
 * Weighs one kitchen dish line at a station and strokes its first production step off in the same
 * request, under the per-order lock from getLockKey. The request is checked, and its order ID is
 * looked up from the dish when absent. trans loads the order and a detached copy of the dish
 * carrying the new quantity, keeping the old quantity as the before-weigh value.
 * afterTransValidate rejects dishes in states that cannot be weighed; doBusiness then updates a
 * divided-meal parent, records the weighing, applies the quantity change, syncs it to the POS and
 * runs the stroke service. The device IDs from the stroke are left on the model for event, which
 * turns them into push messages.
 */
package com.ralrolia.saas.kds.processor.setting.dish;

import com.ralrolia.saas.kds.base.constants.LoggerName;
import com.ralrolia.saas.kds.base.enums.FulfillStatusEnum;
import com.ralrolia.saas.kds.base.enums.ItemOpTypeEnum;
import com.ralrolia.saas.kds.base.enums.SaveTypeEnum;
import com.ralrolia.saas.kds.base.enums.ServingStatusEnum;
import com.ralrolia.saas.kds.base.enums.message.MessageBizTypeEnum;
import com.ralrolia.saas.pos.common.event.EventMessage;
import com.ralrolia.saas.kds.common.event.EventTypeEnum;
import com.ralrolia.saas.kds.common.handler.rpc.context.RpcContextManager;
import com.ralrolia.saas.kds.common.lock.AbstractLockInfo;
import com.ralrolia.saas.kds.common.processor.context.ParamContext;
import com.ralrolia.saas.kds.dao.config.KdsDaoFactory;
import com.ralrolia.saas.kds.dto.message.MessageDTO;
import com.ralrolia.saas.kds.facade.setting.request.ModifyOrderItemNumAndStrokeRequest;
import com.ralrolia.saas.kds.helper.BaseModelUtil;
import com.ralrolia.saas.kds.helper.CompleteOrderHelper;
import com.ralrolia.saas.kds.helper.OrderItemHelper;
import com.ralrolia.saas.kds.kpos.lan.KposLanManager;
import com.ralrolia.saas.kds.model.fulfill.BatchStrokeModel;
import com.ralrolia.saas.kds.model.fulfill.StrokeFulfillItemModel;
import com.ralrolia.saas.kds.model.order.CompleteOrderDomainModel;
import com.ralrolia.saas.kds.model.order.CompleteOrderModel;
import com.ralrolia.saas.kds.model.order.FulfillEventModel;
import com.ralrolia.saas.kds.model.order.ItemWeighModel;
import com.ralrolia.saas.kds.model.order.ModifyDishModel;
import com.ralrolia.saas.kds.model.order.OrderItemModel;
import com.ralrolia.saas.kds.model.order.OrderModel;
import com.ralrolia.saas.kds.model.order.TaskFlowModel;
import com.ralrolia.saas.kds.processor.KposBaseProcess;
import com.ralrolia.saas.kds.prod.common.enums.YesOrNoEnum;
import com.ralrolia.saas.kds.prod.common.util.AssertUtil;
import com.ralrolia.saas.kds.prod.common.util.CollectionUtil;
import com.ralrolia.saas.kds.prod.common.util.JsonUtil;
import com.ralrolia.saas.kds.prod.common.util.ListUtil;
import com.ralrolia.saas.kds.prod.common.util.ObjectUtil;
import com.ralrolia.saas.kds.prod.common.util.StringUtil;
import com.ralrolia.saas.kds.prod.common.util.UUIDUtil;
import com.ralrolia.saas.kds.service.allocation.SmartAllocationEventService;
import com.ralrolia.saas.kds.service.fulfill.OrderItemService;
import com.ralrolia.saas.kds.service.fulfill.OrderService;
import com.ralrolia.saas.kds.service.fulfill.StrokeService;
import com.ralrolia.saas.kds.service.fulfill.TaskDetailService;
import com.ralrolia.saas.kds.service.fulfill.TaskFlowService;
import com.ralrolia.saas.kds.service.order.FulfillOrderService;
import com.ralrolia.saas.kds.service.order.PosOrderManageService;
import com.ralrolia.saas.kds.service.printer.PrintEventService;
import com.ralrolia.saas.kds.service.speech.SpeechEventService;
import com.ralrolia.saas.pos.base.basic.dto.enums.AuthResourceEnum;
import com.ralrolia.saas.pos.common.base.CommonBizResult;
import com.ralrolia.saas.pos.hall.cart.facade.CartBatchOperateFacade;
import com.ralrolia.saas.pos.kds.prod.dto.setting.CommonBizDTO;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

/**
 * 称重并划菜
 * 
 */
@Component
public class ModifyItemNumAndStrokeProcessor
    extends KposBaseProcess<ItemWeighModel, ModifyOrderItemNumAndStrokeRequest, CommonBizDTO> {

    public final static String REQUEST = "REQUEST";

    private static final Logger LOGGER = LoggerFactory.getLogger(LoggerName.SERVICE_LOG);

    @Autowired
    private KdsDaoFactory kdsDaoFactory;

    @Autowired
    private SpeechEventService speechEventService;

    @Autowired
    private StrokeService strokeService;

    @Autowired
    private TaskFlowService taskFlowService;

    @Autowired
    private OrderService orderService;

    @Autowired
    private OrderItemService orderItemService;

    @Autowired
    private PosOrderManageService posOrderManageService;

    @Autowired
    private KposLanManager kposLanManager;

    @Autowired
    private FulfillOrderService fulfillOrderService;

    @Autowired
    private PrintEventService printEventService;

    @Autowired
    private SmartAllocationEventService smartAllocationEventService;

    @Autowired
    private TaskDetailService taskDetailService;

    /**
     * Rejects a missing station, dish or quantity; the quantity must be strictly positive, so a
     * weight of 0 or -0.5 fails here before any order is loaded.
     */
    @Override
    protected void preTransValidate(ModifyOrderItemNumAndStrokeRequest request, ParamContext context) {
        AssertUtil.isNotNull(request.getStationId(), "站点ID不能为空");
        AssertUtil.isNotNull(request.getKitchenOrderItemId(), "履约单ID不能为空");
        AssertUtil.isNotNull(request.getItemNum(), "重量不能为空");
        AssertUtil.isTrue(request.getItemNum().compareTo(BigDecimal.ZERO) > 0, "称重数量需大于0");
    }

    /**
     * Fills in the order ID only when the request lacks one, by loading the dish by its kitchen
     * order item ID and taking the first match's order ID; getLockKey and trans both read the
     * order ID from the request, so a request without one relies on this lookup having set it.
     */
    @Override
    protected void preTrans(ModifyOrderItemNumAndStrokeRequest request, ParamContext context) {
        // 请求未带orderId时，根据菜品查询订单ID
        if (request.getOrderId() != null) {
            return;
        }

        List<OrderItemModel> orderItemModels = orderItemService.getOrderItemsByIds(
            Collections.singletonList(request.getKitchenOrderItemId()));
        AssertUtil.isNotEmpty(orderItemModels, "未找到对应的菜品");
        AssertUtil.isNotBlank(orderItemModels.get(0).getOrderId(), "未找到对应的订单");
        request.setOrderId(orderItemModels.get(0).getOrderId());
    }

    /**
     * Builds the working model around the order returned by queryOrderFromCacheAndCopy; later
     * steps change this order object and doBusiness hands it to saveOrderToTemp.
     */
    @Override
    protected ItemWeighModel trans(ModifyOrderItemNumAndStrokeRequest request, ParamContext context) {
        // 加载订单数据
        CompleteOrderModel completeOrder = orderService.queryOrderFromCacheAndCopy(request.getOrderId());
        AssertUtil.isNotNull(completeOrder, "未找到对应的订单");
        // 加载称重菜品
        List<OrderItemModel> orderItems = CompleteOrderHelper.getOrderItemsByKitchenOrderItemIds(completeOrder, Collections
                .singletonList(request.getKitchenOrderItemId()));
        AssertUtil.isNotEmpty(orderItems, "未找到对应的菜品");

        // The JSON round trip gives a separate dish object, so setting the new quantity below
        // leaves the dish inside completeOrder with its old quantity; getDivideParentModifyNum
        // substitutes this object's value when it meets the same ID.
        OrderItemModel orderItemModel = JsonUtil
            .parseObject(JsonUtil.toJSONString(orderItems.get(0)), OrderItemModel.class);
        boolean isDivideSingleFulfill = OrderItemHelper.isDivideSingle(orderItemModel);
        // 如果有分餐，则需要处理分餐父子单的称重数量
        OrderItemModel divideParentItem = null;
        List<OrderItemModel> divideSingleItems = null;
        // For a divided-meal child, the parent line and all children sharing its parent ID are
        // looked up in the order so the parent's total can be recomputed; for other dishes both
        // stay null.
        if (isDivideSingleFulfill) {
            divideParentItem = CompleteOrderHelper.getOrderItemByOrderItemId(completeOrder,
                orderItemModel.getDivideParentId());
            divideSingleItems = CompleteOrderHelper.getOrderItemsByDivideParentIds(completeOrder,
                ListUtil.toList(orderItemModel.getDivideParentId()));
        }

        ItemWeighModel itemWeighModel = new ItemWeighModel();
        itemWeighModel.setEnterpriseId(request.getEnterpriseId());
        itemWeighModel.setBrandId(request.getBrandId());
        itemWeighModel.setShopId(request.getShopId());
        itemWeighModel.setStationId(request.getStationId());
        itemWeighModel.setOrderItemModel(orderItemModel);
        itemWeighModel.setDivideParentItemModel(divideParentItem);
        itemWeighModel.setDivideSingleItemModels(divideSingleItems);
        itemWeighModel.setCompleteOrder(completeOrder);
        // The stored quantity becomes the before-weigh value checked in afterTransValidate and
        // written to the weighing record, while the copy takes the requested quantity, e.g. before
        // 0, after 1.25.
        if (ObjectUtil.isNotNull(orderItemModel)) {
            itemWeighModel.setBeforeWeighNum(orderItemModel.getItemNum());
            orderItemModel.setItemNum(request.getItemNum());
        }
        return itemWeighModel;
    }

    /**
     * Each check throws through AssertUtil, so the first failing condition stops the request with
     * its message: the dish must be valid, not refunded, not waiting on an unproduced earlier
     * dish, not on hold, and not yet weighed.
     */
    @Override
    protected void afterTransValidate(ItemWeighModel itemWeighModel, ParamContext context) {
        OrderItemModel orderItemModel = itemWeighModel.getOrderItemModel();
        CompleteOrderModel completeOrder = itemWeighModel.getCompleteOrder();

        AssertUtil.isNotNull(orderItemModel, "未查询到菜品信息，无法称重并划菜");
        AssertUtil.isTrue(StringUtil.equals(orderItemModel.getStatusFlag(), YesOrNoEnum.Y.getCode()), "菜品已无效，无法称重并划菜");
        AssertUtil.isTrue(StringUtil.equals(orderItemModel.getRefundDishFlag(), YesOrNoEnum.N.getCode()),
            "菜品已退菜，无法称重并划菜");
        AssertUtil.isFalse(StringUtil.equals(
                FulfillStatusEnum.AHEAD_NOT_PRODUCE.getCode(), orderItemModel.getFulfillStatus()),
            "前置菜品未出品，无法称重并划菜");
        //等叫状态
        AssertUtil.isFalse(StringUtil.equals(
                ServingStatusEnum.PAUSE.getCode(), orderItemModel.getServingStatus()),
            "等叫状态，无法称重并划菜");
        // Only a stored quantity of zero or below counts as unweighed; a stored 1.5 means the dish
        // was already weighed and the request is rejected.
        AssertUtil.isTrue(itemWeighModel.getBeforeWeighNum().compareTo(BigDecimal.ZERO) <= 0, "菜品已称重，无法称重并划菜");
        AssertUtil.isNotNull(completeOrder.getOrderModel(), "未查询到订单信息，无法称重并划菜");

        // 验证非首工序不允许称重
        List<TaskFlowModel> taskFlowModels = CompleteOrderHelper.getTaskFlowsByOrderItemIds(completeOrder, ListUtil.toList(orderItemModel.getOrderItemId()));
        AssertUtil.isNotEmpty(taskFlowModels, "菜品工序为空，无法称重并划菜");
        boolean isFirstFulfillStation = false;
        for (TaskFlowModel taskFlowModel : taskFlowModels) {
            if (ObjectUtil.equal(taskFlowModel.getStationId(), itemWeighModel.getStationId())
                    && StringUtil.isBlank(taskFlowModel.getPreTaskFlowId())) {
                isFirstFulfillStation = true;
                break;
            }
        }
        AssertUtil.isTrue(isFirstFulfillStation, "当前站点为非首工序，无法称重并划菜");
    }

    @Override
    protected CommonBizDTO doBusiness(ItemWeighModel itemWeighModel, ParamContext context) {
        OrderItemModel orderItemModel = itemWeighModel.getOrderItemModel();
        // For a divided-meal child, the parent's quantity is replaced by the children's total and
        // flagged for update; that total is 0 while any sibling is still unweighed.
        if (OrderItemHelper.isDivideSingle(orderItemModel)) {
            OrderItemModel divideParentItem = itemWeighModel.getDivideParentItemModel();
            BigDecimal modifyNum = getDivideParentModifyNum(itemWeighModel);
            divideParentItem.setItemNum(modifyNum);
            BaseModelUtil.setSaveType(divideParentItem, SaveTypeEnum.UPDATE.getCode());
        }

        // 插入称重记录
        posOrderManageService.insertItemWeightRecord(orderItemModel, itemWeighModel.getStationId(),
                RpcContextManager.getRpcContext().getUserInfo(), itemWeighModel.getBeforeWeighNum(),
                orderItemModel.getItemNum());

        // 称重
        ModifyDishModel modifyDishModel = getModifyDishModel(orderItemModel, itemWeighModel);
        FulfillEventModel modifyDishEvent = fulfillOrderService.modifyDish(modifyDishModel);

        // 修改pos数量
        modifyPosItemWeigh(itemWeighModel);

        // 调用划菜服务
        BatchStrokeModel batchStrokeModel = buildStrokeModels(itemWeighModel);
        // Strokes only the first-step flow chosen in buildStrokeModels; the speech and ticket
        // events it returns are appended to the quantity-change events so each kind is sent in one
        // call.
        FulfillEventModel strokeEvent =  strokeService.batchStrokeItem(batchStrokeModel);

        // 获取称重事件和划菜事件
        modifyDishEvent.addTicketEventList(strokeEvent.getTicketEvents());
        modifyDishEvent.addSpeechEventList(strokeEvent.getSpeechEvents());

        // 事件处理：订单临时表存储、打印与语音事件发送、智能分单事件发送
        orderService.saveOrderToTemp(itemWeighModel.getCompleteOrder());
        speechEventService.sendSpeechEvent(modifyDishEvent.getSpeechEvents());
        printEventService.sendTicketPrintEvent(modifyDishEvent.getTicketEvents());
        smartAllocationEventService.sendSmartAllocationEvent(new ArrayList<>(modifyDishEvent.getAllocationEventStallIdSet()));
        // Device IDs from the stroke model are kept for event, which removes the caller's own
        // device from this same list.
        itemWeighModel.setDeviceIds(batchStrokeModel.getDeviceIds());

        return CommonBizDTO.SUCCESS;
    }

    /**
     * Picks the line whose quantity the POS must see: the divided-meal parent for a child, else
     * the weighed dish. Only a positive quantity is synced, so a parent whose total is 0 because
     * siblings are unweighed is skipped, and the POS gets the parent's total once every child is
     * weighed.
     */
    private void modifyPosItemWeigh(ItemWeighModel itemWeighModel) {
        // 分餐子单时修改父单的pos数量
        OrderItemModel orderItemModel = itemWeighModel.getOrderItemModel();
        if (OrderItemHelper.isDivideSingle(orderItemModel)) {
            orderItemModel = itemWeighModel.getDivideParentItemModel();
        }

        if (ObjectUtil.isNull(orderItemModel)) {
            return ;
        }

        // 数量大于0时才同步pos
        if (orderItemModel.getItemNum().compareTo(BigDecimal.ZERO) > 0) {
            // A lost POS connection fails fast; the cart facade is created under the modify-weight
            // permission, and on failure the POS error message is put into the thrown message.
            AssertUtil.isTrue(kposLanManager.checkConnect(), "与POS已断连，请连接POS后重试");
            CartBatchOperateFacade cartBatchOperateFacade = createAuthFacade(CartBatchOperateFacade.class, AuthResourceEnum.KPOS_ORD_B_POS_MODIFYWEIGHT);
            CommonBizResult commonBizResult = posOrderManageService.modifyOrderItemNum(itemWeighModel.getCompleteOrder().getOrderModel(), orderItemModel,
                    cartBatchOperateFacade, itemWeighModel);
            AssertUtil.isTrue(commonBizResult.isSuccess(), "POS更新数量失败：" + commonBizResult.getErrorMsg());
        }
    }

    /**
     * 获取分餐修改数量
     */
    private BigDecimal getDivideParentModifyNum(ItemWeighModel itemWeighModel) {
        OrderItemModel orderItemModel = itemWeighModel.getOrderItemModel();
        BigDecimal sum = BigDecimal.ZERO;
        for (OrderItemModel item : itemWeighModel.getDivideSingleItemModels()) {
            if (StringUtil.equals(orderItemModel.getId(), item.getId())) {
                sum = sum.add(orderItemModel.getItemNum());
                continue;
            }
            // 有未称重的分餐子单时返回0
            if (item.getItemNum().compareTo(BigDecimal.ZERO) <= 0) {
                return BigDecimal.ZERO;
            }
            sum = sum.add(item.getItemNum());
        }
        return sum;
    }


    /**
     * Wraps the single weighed dish and its order into a KDS-originated change of type
     * MODIFY_ITEM_NUM.
     */
    private ModifyDishModel getModifyDishModel(OrderItemModel orderItemModel, ItemWeighModel itemWeighModel) {
        ModifyDishModel modifyDishModel = new ModifyDishModel();
        modifyDishModel.setBrandId(orderItemModel.getBrandId());
        modifyDishModel.setShopId(orderItemModel.getShopId());
        modifyDishModel.setOrderId(orderItemModel.getOrderId());
        modifyDishModel.setOrderNo(orderItemModel.getOrderNo());
        modifyDishModel.setOrderItems(ListUtil.toList(orderItemModel));
        modifyDishModel.setCompleteOrders(Collections.singletonList(itemWeighModel.getCompleteOrder()));
        modifyDishModel.setItemOpType(ItemOpTypeEnum.MODIFY_ITEM_NUM.getCode());
        modifyDishModel.setKdsOp(Boolean.TRUE);
        return modifyDishModel;
    }

    @Override
    protected List<AbstractLockInfo> getLockKey(ModifyOrderItemNumAndStrokeRequest request, ParamContext context) {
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
    public List<EventMessage> event(ItemWeighModel model, ParamContext context) {
        List<EventMessage> eventMessageList = new ArrayList<>();

        EventMessage fulfillUploadEventMessage = new EventMessage();
        fulfillUploadEventMessage.setEventType(EventTypeEnum.FULFILL_ORDER_UPLOAD);
        EventMessage pushFulfillEventMessage = new EventMessage();
        pushFulfillEventMessage.setEventType(EventTypeEnum.PUSH_FULFILL);

        eventMessageList.add(fulfillUploadEventMessage);
        eventMessageList.add(pushFulfillEventMessage);

        // 如果有其他设备，则需要给其发送履约单变更消息
        if (CollectionUtil.isNotEmpty(model.getDeviceIds())) {
            // 排除自己
            model.getDeviceIds().remove(RpcContextManager.getRpcContext().getDeviceId());
        }
        if (CollectionUtil.isNotEmpty(model.getDeviceIds())) {
            EventMessage posEventMessage = new EventMessage();
            MessageDTO messageDTO = new MessageDTO();
            messageDTO.setBizType(MessageBizTypeEnum.FULFILL_ORDER_CHANGE);
            messageDTO.setDeviceIdList(model.getDeviceIds());
            // Each push message gets a fresh random ID.
            messageDTO.setMsgId(UUIDUtil.generateRandomUUID());
            posEventMessage.setEventType(EventTypeEnum.PUSH_KDS_CLIENT);
            posEventMessage.setData(messageDTO);
            eventMessageList.add(posEventMessage);
        }

        return eventMessageList;
    }

    /**
     * Picks the first task flow that is at the weighing station, belongs to this dish by kitchen
     * order item ID and has no predecessor, and strokes its full valid quantity; the break ignores
     * later matches. If none match, the stroke list is empty, while the batch still carries every
     * order item and task flow of the order for the stroke service.
     */
    public BatchStrokeModel buildStrokeModels(ItemWeighModel itemWeighModel) {
        CompleteOrderModel completeOrder = itemWeighModel.getCompleteOrder();
        OrderModel orderModel = completeOrder.getOrderModel();
        OrderItemModel orderItemModel = itemWeighModel.getOrderItemModel();
        CompleteOrderDomainModel completeOrderDomainModel = CompleteOrderHelper.getCompleteOrderDomain(completeOrder);
        List<OrderItemModel> orderItemModels = completeOrderDomainModel.getOrderItemList();
        List<TaskFlowModel> allTaskFlowModels = completeOrderDomainModel.getTaskFlowModels();


        List<StrokeFulfillItemModel> strokeFulfillItemModels = new ArrayList<>();
        for (TaskFlowModel taskFlowModel : allTaskFlowModels) {
            // 找到称重的工序
            if (itemWeighModel.getStationId().equals(taskFlowModel.getStationId())
                    && StringUtil.equals(taskFlowModel.getKitchenOrderItemId(), orderItemModel.getId())
                    && StringUtil.isBlank(taskFlowModel.getPreTaskFlowId())) {

                StrokeFulfillItemModel strokeFulfillItemModel = new StrokeFulfillItemModel();
                strokeFulfillItemModel.setStationId(taskFlowModel.getStationId());
                strokeFulfillItemModel.setDeviceId(itemWeighModel.getDeviceId());
                strokeFulfillItemModel.setUserInfo(itemWeighModel.getUserInfo());
                strokeFulfillItemModel.setTaskFlowModels(ListUtil.list(false));
                strokeFulfillItemModel.setNum(taskFlowModel.getValidItemNum());
                strokeFulfillItemModel.getTaskFlowModels().add(taskFlowModel);
                strokeFulfillItemModels.add(strokeFulfillItemModel);

                break;
            }
        }

        BatchStrokeModel batchStrokeModel = new BatchStrokeModel();
        //构建划菜参数
        batchStrokeModel.setOrderModels(Collections.singletonList(orderModel));
        batchStrokeModel.setOrderItemModels(orderItemModels);
        batchStrokeModel.setTaskFlowModels(allTaskFlowModels);
        batchStrokeModel.setStationId(itemWeighModel.getStationId());
        batchStrokeModel.setUserInfo(itemWeighModel.getUserInfo());
        batchStrokeModel.setStrokeFulfillItemModels(strokeFulfillItemModels);
        batchStrokeModel.setCompleteOrderModels(Collections.singletonList(completeOrder));
        return batchStrokeModel;
    }

}
