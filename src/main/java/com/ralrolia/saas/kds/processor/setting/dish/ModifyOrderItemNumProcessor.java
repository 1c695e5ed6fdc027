/*
 * Changes the quantity (weight) of one weighed dish on a kitchen order and pushes the change to
 * the fulfillment service, the POS and other KDS devices. When the request has no order id,
 * preTrans resolves it from the kitchen order item id. trans then loads the order, copies the
 * item, sets the requested quantity on the copy and, for a divided single item, gathers its parent
 * and sibling rows into an ItemWeighModel. afterTransValidate checks that model, and doBusiness
 * recomputes the parent quantity, applies the change and records the weight history. event reads
 * the device ids that doBusiness stored on the model to decide which other devices to notify.
 */
package com.ralrolia.saas.kds.processor.setting.dish;

import com.ralrolia.saas.kds.base.constants.LoggerName;
import com.ralrolia.saas.kds.base.enums.ItemOpTypeEnum;
import com.ralrolia.saas.kds.base.enums.SaveTypeEnum;
import com.ralrolia.saas.kds.base.enums.message.MessageBizTypeEnum;
import com.ralrolia.saas.kds.base.error.CommonErrorCode;
import com.ralrolia.saas.pos.common.event.EventMessage;
import com.ralrolia.saas.kds.common.event.EventTypeEnum;
import com.ralrolia.saas.kds.common.handler.rpc.context.RpcContextManager;
import com.ralrolia.saas.kds.common.lock.AbstractLockInfo;
import com.ralrolia.saas.kds.common.processor.context.ParamContext;
import com.ralrolia.saas.kds.dao.config.KdsDaoFactory;
import com.ralrolia.saas.kds.dto.message.MessageDTO;
import com.ralrolia.saas.kds.facade.setting.request.ModifyOrderItemNumRequest;
import com.ralrolia.saas.kds.helper.BaseModelUtil;
import com.ralrolia.saas.kds.helper.CompleteOrderHelper;
import com.ralrolia.saas.kds.helper.OrderItemHelper;
import com.ralrolia.saas.kds.kpos.lan.KposLanManager;
import com.ralrolia.saas.kds.model.order.CompleteOrderModel;
import com.ralrolia.saas.kds.model.order.FulfillEventModel;
import com.ralrolia.saas.kds.model.order.ItemWeighModel;
import com.ralrolia.saas.kds.model.order.ModifyDishModel;
import com.ralrolia.saas.kds.model.order.OrderItemModel;
import com.ralrolia.saas.kds.processor.KposBaseProcess;
import com.ralrolia.saas.kds.prod.common.enums.YesOrNoEnum;
import com.ralrolia.saas.kds.prod.common.util.AssertUtil;
import com.ralrolia.saas.kds.prod.common.util.CollectionUtil;
import com.ralrolia.saas.kds.prod.common.util.JsonUtil;
import com.ralrolia.saas.kds.prod.common.util.ListUtil;
import com.ralrolia.saas.kds.prod.common.util.ObjectUtil;
import com.ralrolia.saas.kds.prod.common.util.StringUtil;
import com.ralrolia.saas.kds.prod.common.util.UUIDUtil;
import com.ralrolia.saas.kds.service.fulfill.OrderItemService;
import com.ralrolia.saas.kds.service.fulfill.OrderService;
import com.ralrolia.saas.kds.service.order.FulfillOrderService;
import com.ralrolia.saas.kds.service.order.PosOrderManageService;
import com.ralrolia.saas.kds.service.printer.PrintEventService;
import com.ralrolia.saas.kds.service.speech.SpeechEventService;
import com.ralrolia.saas.pos.base.basic.dto.enums.AuthResourceEnum;
import com.ralrolia.saas.pos.common.base.CommonBizResult;
import com.ralrolia.saas.pos.hall.cart.facade.CartBatchOperateFacade;
import com.ralrolia.saas.pos.kds.prod.dto.setting.dish.ModifyOrderItemNumResultDTO;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class ModifyOrderItemNumProcessor extends KposBaseProcess<ItemWeighModel, ModifyOrderItemNumRequest, ModifyOrderItemNumResultDTO> {

    private static final Logger LOGGER = LoggerFactory.getLogger(LoggerName.SERVICE_LOG);

    private static final Map<String, String> ERROR_MSG_MAP = new HashMap<>();

    @Autowired
    private FulfillOrderService fulfillOrderService;

    @Autowired
    private KdsDaoFactory         kdsDaoFactory;

    @Autowired
    private KposLanManager        kposLanManager;

    @Autowired
    private OrderItemService orderItemService;

    @Autowired
    private OrderService          orderService;

    @Autowired
    private PosOrderManageService    posOrderManageService;

    @Autowired
    private PrintEventService printEventService;

    @Autowired
    private SpeechEventService speechEventService;

    static {
        ERROR_MSG_MAP.put("ERR_AUTH_NO_PERMISSION", "请于商家后台授予本账号修改菜品重量权限");
    }

    @Override
    protected void preTransValidate(ModifyOrderItemNumRequest request, ParamContext context) {
        AssertUtil.isNotNull(request, "参数不能为空");
        AssertUtil.isNotBlank(request.getKitchenOrderItemId(), "履约单ID不能为空");
        AssertUtil.isNotNull(request.getItemNum(), "重量不能为空");
        // The quantity must be strictly positive, so zero is rejected along with negatives.
        AssertUtil.isTrue(request.getItemNum().compareTo(BigDecimal.ZERO) > 0, "重量不能小于0");
    }

    @Override
    protected void preTrans(ModifyOrderItemNumRequest request, ParamContext context) {
        // An order id supplied by the caller is kept as is. Otherwise it is read from the first
        // stored item matching the kitchen order item id, because trans and the lock key both need
        // it.
        if (request.getOrderId() != null) {
            return;
        }

        List<OrderItemModel> kitchenOrderItems = orderItemService.getOrderItemsByIds(Collections.singletonList(request.getKitchenOrderItemId()));
        AssertUtil.isNotEmpty(kitchenOrderItems, "未找到对应的菜品");
        AssertUtil.isNotBlank(kitchenOrderItems.get(0).getOrderId(), "未找到对应的订单");
        request.setOrderId(kitchenOrderItems.get(0).getOrderId());
    }

    @Override
    protected ItemWeighModel trans(ModifyOrderItemNumRequest request, ParamContext context) {
        // Every later step works on this order object. The item is looked up inside it by kitchen
        // order item id rather than read from storage again.
        CompleteOrderModel completeOrder = orderService.queryOrderFromCacheAndCopy(request.getOrderId());
        AssertUtil.isNotNull(completeOrder, "未找到对应的订单");

        List<OrderItemModel> kitchenOrderItems = CompleteOrderHelper.getOrderItemsByKitchenOrderItemIds(completeOrder, Collections.singletonList(request.getKitchenOrderItemId()));
        AssertUtil.isNotEmpty(kitchenOrderItems, "未找到对应的菜品");

        // The JSON round trip makes a separate copy, so setting the new quantity below leaves the
        // item held inside completeOrder at its old value.
        OrderItemModel curOrderItem = JsonUtil.parseObject(JsonUtil.toJSONString(kitchenOrderItems.get(0)), OrderItemModel.class);

        boolean curItemDivideSingle = OrderItemHelper.isDivideSingle(curOrderItem);
        OrderItemModel divideParentItemModel = null;
        List<OrderItemModel> divideSingleItemModels = null;
        // A divided single item is one row split from a parent. The parent and every row sharing
        // its divideParentId are loaded so the parent quantity can be summed again later.
        if (curItemDivideSingle) {
            divideParentItemModel = CompleteOrderHelper.getOrderItemByOrderItemId(completeOrder, curOrderItem.getDivideParentId());
            divideSingleItemModels = CompleteOrderHelper.getOrderItemsByDivideParentIds(completeOrder, ListUtil.toList(curOrderItem.getDivideParentId()));
        }

        ItemWeighModel itemWeighModel = new ItemWeighModel();
        itemWeighModel.setEnterpriseId(request.getEnterpriseId());
        itemWeighModel.setBrandId(request.getBrandId());
        itemWeighModel.setShopId(request.getShopId());
        itemWeighModel.setStationId(request.getStationId());
        itemWeighModel.setOrderItemModel(curOrderItem);
        itemWeighModel.setDivideParentItemModel(divideParentItemModel);
        itemWeighModel.setDivideSingleItemModels(divideSingleItemModels);
        itemWeighModel.setCompleteOrder(completeOrder);

        // The old quantity is kept before it is overwritten so the weight record written in
        // doBusiness can log both the before and after values.
        if (ObjectUtil.isNotNull(curOrderItem)) {
            itemWeighModel.setBeforeWeighNum(curOrderItem.getItemNum());
            curOrderItem.setItemNum(request.getItemNum());
        }
        return itemWeighModel;
    }

    /**
     * Only an active, non-refunded, weighed dish may be changed. For a divided single item, the
     * parent and sibling rows must exist, because doBusiness and getDivideParentModifyNum use them
     * without null checks.
     */
    @Override
    protected void afterTransValidate(ItemWeighModel itemWeighModel, ParamContext context) {
        OrderItemModel orderItemModel = itemWeighModel.getOrderItemModel();

        AssertUtil.isNotNull(orderItemModel, CommonErrorCode.ILLEGAL_BIZ_PARAMETERS, "菜品不存在");
        AssertUtil.isTrue(
            YesOrNoEnum.isTrue(orderItemModel.getWeighDishFlag()), CommonErrorCode.ILLEGAL_BIZ_PARAMETERS, "菜品不是称重菜"
        );
        AssertUtil.isTrue(
            YesOrNoEnum.isFalse(orderItemModel.getRefundDishFlag()), CommonErrorCode.ILLEGAL_BIZ_PARAMETERS,
            "菜品已退菜，不允许修改重量"
        );
        AssertUtil.isTrue(
            YesOrNoEnum.isTrue(orderItemModel.getStatusFlag()), CommonErrorCode.ILLEGAL_BIZ_PARAMETERS, "菜品已失效，不允许修改重量"
        );
        if (OrderItemHelper.isDivideSingle(orderItemModel)) {
            AssertUtil.isNotNull(itemWeighModel.getDivideParentItemModel(), CommonErrorCode.ILLEGAL_BIZ_PARAMETERS, "拆行履约主菜不存在");
            AssertUtil.isNotEmpty(itemWeighModel.getDivideSingleItemModels(), CommonErrorCode.ILLEGAL_BIZ_PARAMETERS, "拆行子菜信息不存在");
        }
    }

    @Override
    protected ModifyOrderItemNumResultDTO doBusiness(ItemWeighModel itemWeighModel, ParamContext context) {
        OrderItemModel curOrderItem = itemWeighModel.getOrderItemModel();
        // 修改拆行主数量
        if (OrderItemHelper.isDivideSingle(curOrderItem)) {
            OrderItemModel divideParentItemModel = itemWeighModel.getDivideParentItemModel();
            divideParentItemModel.setItemNum(getDivideParentModifyNum(itemWeighModel));
            BaseModelUtil.setSaveType(divideParentItemModel, SaveTypeEnum.UPDATE.getCode());
        }

        ModifyDishModel modifyDishModel = getModifyDishModel(curOrderItem, itemWeighModel);

        // The POS is updated only after the fulfillment change, and before the order is saved to
        // the temp store and speech and print events are sent. A POS failure therefore throws
        // before those later steps run.
        FulfillEventModel fulfillEventModel = fulfillOrderService.modifyDish(modifyDishModel);
        modifyPosItemWeigh(itemWeighModel);

        orderService.saveOrdersToTemp(modifyDishModel.getCompleteOrders());

        speechEventService.sendSpeechEvent(fulfillEventModel.getSpeechEvents());
        printEventService.sendTicketPrintEvent(fulfillEventModel.getTicketEvents());

        // These device ids are stored on the model so that event can notify the other devices.
        itemWeighModel.setDeviceIds(modifyDishModel.getDeviceIds());

        // The history record takes the station, the current user from the RPC context, and the old
        // and new quantities.
        posOrderManageService.insertItemWeightRecord(
            curOrderItem, itemWeighModel.getStationId(),
            RpcContextManager.getRpcContext().getUserInfo(),
            itemWeighModel.getBeforeWeighNum(), curOrderItem.getItemNum()
        );
        return new ModifyOrderItemNumResultDTO();
    }


    /**
     * The lock key is the order id, which preTrans fills in when the request omits it.
     */
    @Override
    protected List<AbstractLockInfo> getLockKey(ModifyOrderItemNumRequest request, ParamContext context) {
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
     * For a divided single item, the POS receives the parent row with its summed quantity instead
     * of the split row.
     */
    private void modifyPosItemWeigh(ItemWeighModel itemWeighModel) {
        OrderItemModel orderItemModel = itemWeighModel.getOrderItemModel();
        if (OrderItemHelper.isDivideSingle(orderItemModel)) {
            orderItemModel = itemWeighModel.getDivideParentItemModel();
        }
        // The POS call is skipped when there is no row or its quantity is zero or less. For
        // example, a parent sum forced to zero by getDivideParentModifyNum is never sent.
        if (ObjectUtil.isNull(orderItemModel) || orderItemModel.getItemNum().compareTo(BigDecimal.ZERO) <= 0) {
            return;
        }

        // The POS LAN link must be up, and the facade is created under the modify-weight
        // permission. An unsuccessful result throws with the POS error text appended.
        AssertUtil.isTrue(kposLanManager.checkConnect(), "与POS已断连，请连接POS后重试");
        CartBatchOperateFacade cartBatchOperateFacade = createAuthFacade(CartBatchOperateFacade.class, AuthResourceEnum.KPOS_ORD_B_POS_MODIFYWEIGHT);
        CommonBizResult cartItemResult = posOrderManageService.modifyOrderItemNum(
            itemWeighModel.getCompleteOrder().getOrderModel(), orderItemModel, cartBatchOperateFacade, itemWeighModel);
        AssertUtil.isTrue(cartItemResult.isSuccess(), "POS更新数量失败：" + cartItemResult.getErrorMsg());
    }

    /**
     * The sum walks every split row under the parent and uses the current row's new quantity,
     * because the list still holds its old value. For example, if the current row changes from 1.2
     * to 1.5 and its siblings hold 0.8 and 1.0, the result is 1.5 + 0.8 + 1.0 = 3.3. If any other
     * row holds zero or less, the method returns zero at once.
     */
    private BigDecimal getDivideParentModifyNum(ItemWeighModel itemWeighModel) {
        OrderItemModel curOrderItem = itemWeighModel.getOrderItemModel();
        List<OrderItemModel> divideSingleItemModels = itemWeighModel.getDivideSingleItemModels();
        BigDecimal modifyNum = BigDecimal.ZERO;
        for (OrderItemModel orderItem : divideSingleItemModels) {
            if (StringUtil.equals(curOrderItem.getId(), orderItem.getId())) {
                modifyNum = modifyNum.add(curOrderItem.getItemNum());
                continue;
            }

            if (orderItem.getItemNum().compareTo(BigDecimal.ZERO) <= 0) {
                return BigDecimal.ZERO;
            }

            modifyNum = modifyNum.add(orderItem.getItemNum());
        }
        return modifyNum;
    }

    /**
     * The fulfillment request carries the single changed item and the whole order, tagged as a
     * quantity change made from the KDS.
     */
    private ModifyDishModel getModifyDishModel(OrderItemModel curOrderItem, ItemWeighModel itemWeighModel) {
        ModifyDishModel modifyDishModel = new ModifyDishModel();
        modifyDishModel.setCompleteOrders(Collections.singletonList(itemWeighModel.getCompleteOrder()));
        modifyDishModel.setBrandId(curOrderItem.getBrandId());
        modifyDishModel.setShopId(curOrderItem.getShopId());
        modifyDishModel.setOrderId(curOrderItem.getOrderId());
        modifyDishModel.setOrderNo(curOrderItem.getOrderNo());
        modifyDishModel.setOrderItems(ListUtil.toList(curOrderItem));
        modifyDishModel.setItemOpType(ItemOpTypeEnum.MODIFY_ITEM_NUM.getCode());
        modifyDishModel.setKdsOp(true);
        return modifyDishModel;
    }

    /**
     * The two fulfillment events are always returned and carry no data. A client push is added
     * only when devices other than the caller are affected.
     */
    @Override
    public List<EventMessage> event(ItemWeighModel itemWeighModel, ParamContext context) {
        List<EventMessage> messages = new ArrayList<>();

        EventMessage<Object> refreshFulfillOrder = new EventMessage<>();
        refreshFulfillOrder.setEventType(EventTypeEnum.FULFILL_ORDER_UPLOAD);

        EventMessage<Object> fulfillOrderRefreshEvent = new EventMessage<>();
        fulfillOrderRefreshEvent.setEventType(EventTypeEnum.PUSH_FULFILL);
        messages.add(refreshFulfillOrder);
        messages.add(fulfillOrderRefreshEvent);

        // 过滤掉当前deviceId
        if (CollectionUtil.isNotEmpty(itemWeighModel.getDeviceIds())) {
            // The requesting device is removed from the list stored on the model. For example,
            // devices [A, B] with caller A leave [B]. A caller that was the only device leaves an
            // empty list, so no push is sent.
            itemWeighModel.getDeviceIds().remove(RpcContextManager.getRpcContext().getDeviceId());
        }

        if (CollectionUtil.isNotEmpty(itemWeighModel.getDeviceIds())) {
            EventMessage<Object> listEventMessage = new EventMessage<>();

            MessageDTO msgDTO = new MessageDTO<>();
            msgDTO.setBizType(MessageBizTypeEnum.FULFILL_ORDER_CHANGE);
            msgDTO.setDeviceIdList(itemWeighModel.getDeviceIds());
            // Each push gets a fresh random message id.
            msgDTO.setMsgId(UUIDUtil.generateRandomUUID());

            listEventMessage.setEventType(EventTypeEnum.PUSH_KDS_CLIENT);
            listEventMessage.setData(msgDTO);

            messages.add(listEventMessage);
        }
        return messages;
    }

}
