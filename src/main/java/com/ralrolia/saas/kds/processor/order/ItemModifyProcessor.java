/*
 * Applies a dish modification to one order. trans parses the request data into a ModifyDishModel,
 * attaches the cached order copy as a one-element list, and records the operator, time and request
 * source. afterTransValidate rejects an empty list. doBusiness skips item-count changes that came
 * from the KDS itself by marking the model ignored, which also suppresses every outgoing event.
 * Any other modification goes through fulfillOrderService.modifyDish, is saved, and has its speech
 * and print events sent.
 */
package com.ralrolia.saas.kds.processor.order;

import com.ralrolia.saas.kds.base.enums.ItemOpTypeEnum;
import com.ralrolia.saas.kds.base.error.CommonErrorCode;
import com.ralrolia.saas.kds.common.processor.context.ParamContext;
import com.ralrolia.saas.kds.dao.config.KdsDaoFactory;
import com.ralrolia.saas.kds.facade.order.request.OrderOperateRequest;
import com.ralrolia.saas.kds.model.order.CompleteOrderModel;
import com.ralrolia.saas.kds.model.order.FulfillEventModel;
import com.ralrolia.saas.kds.model.order.ModifyDishModel;
import com.ralrolia.saas.kds.prod.common.util.AssertUtil;
import com.ralrolia.saas.kds.prod.common.util.JsonUtil;
import com.ralrolia.saas.pos.common.utils.LoggerUtil;
import com.ralrolia.saas.kds.service.fulfill.OrderService;
import com.ralrolia.saas.kds.service.order.FulfillOrderService;
import com.ralrolia.saas.kds.service.printer.PrintEventService;
import com.ralrolia.saas.kds.service.speech.SpeechEventService;
import com.ralrolia.saas.pos.common.enums.RequestSourceEnum;

import java.util.Collections;
import java.util.Objects;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class ItemModifyProcessor extends BaseOrderOperateProcessor<ModifyDishModel> {
    @Autowired
    private OrderService orderService;
    @Autowired
    private KdsDaoFactory kdsDaoFactory;
    @Autowired
    private FulfillOrderService fulfillOrderService;
    @Autowired
    private PrintEventService printEventService;
    @Autowired
    private SpeechEventService speechEventService;

    @Override
    protected ModifyDishModel trans(OrderOperateRequest request, ParamContext context) {
        // The order id is read from the request data, not from the request's order id list that
        // the base class locks on.
        ModifyDishModel modifyDishModel = JsonUtil.parseObject(request.getData(), ModifyDishModel.class);
        CompleteOrderModel completeOrderModel = orderService.queryOrderFromCacheAndCopy(modifyDishModel.getOrderId());
        // The copied order is wrapped in a one-element list because the service and the save step
        // both work on lists of orders. A missing order gives an empty list, which
        // afterTransValidate rejects.
        modifyDishModel.setCompleteOrders(completeOrderModel == null ? Collections.emptyList()
            : Collections.singletonList(completeOrderModel));
        modifyDishModel.setOperateTime(request.getOperateTime());
        modifyDishModel.setUserInfo(request.getUserInfo());
        // The request source is kept because doBusiness uses it to recognise changes made by the
        // KDS.
        modifyDishModel.setRequestSource(request.getRequestSource());
        return modifyDishModel;
    }

    @Override
    protected void afterTransValidate(ModifyDishModel modifyDishModel, ParamContext context) {
        // The expiry check only chooses between ORDER_EXPIRE and ORDER_NOT_EXIST when the order
        // list is empty.
        boolean isExpire = isOrderExpire(modifyDishModel.getOrderOpenTime());
        AssertUtil.isNotEmpty(modifyDishModel.getCompleteOrders(),
            isExpire ? CommonErrorCode.ORDER_EXPIRE : CommonErrorCode.ORDER_NOT_EXIST);
    }

    @Override
    protected Boolean doBusiness(ModifyDishModel modifyDishModel, ParamContext context) {

        // 如果是KDS自己修改菜品数量，那么忽略该事件消息
        if (Objects.equals(modifyDishModel.getRequestSource(), RequestSourceEnum.KDS.getCode()) && ItemOpTypeEnum.MODIFY_ITEM_NUM.getCode().equals(modifyDishModel.getItemOpType())) {
            LoggerUtil.info(LOGGER, "称重忽略KDS同步数据的事件消息: {0}", modifyDishModel.getRequestSource());
            modifyDishModel.setIgnore(true);
            return true;
        }
        // 关联订单
        context.set(ORDER_SYNC_KEY, Collections.singletonList(modifyDishModel.getOrderId()));

        // 存储数据并触发打印、语音事件;
        FulfillEventModel fulfillEventModel = fulfillOrderService.modifyDish(modifyDishModel);
        // The same order list built in trans is saved. The result of modifyDish is used only for
        // its speech and ticket events.
        orderService.saveOrdersToTemp(modifyDishModel.getCompleteOrders());
        speechEventService.sendSpeechEvent(fulfillEventModel.getSpeechEvents());
        printEventService.sendTicketPrintEvent(fulfillEventModel.getTicketEvents());
        return true;
    }
}
