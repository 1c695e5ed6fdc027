/*
 * Splits dishes of an order into separate fulfil items. trans parses the request data into a
 * DivideDishModel and attaches a copy of the order from the cache, along with brand, shop,
 * operator and time. afterTransValidate requires the order to exist and rejects the request when
 * any destination order item id is already present in the order, so a repeated split is refused.
 * doBusiness runs fulfillOrderService.divideDish, saves the order held by the model to temp
 * storage, and sends the speech and ticket print events returned by the split.
 */
package com.ralrolia.saas.kds.processor.order;

import com.ralrolia.saas.kds.base.error.CommonErrorCode;
import com.ralrolia.saas.kds.common.processor.context.ParamContext;
import com.ralrolia.saas.kds.dao.config.KdsDaoFactory;
import com.ralrolia.saas.kds.facade.order.request.OrderOperateRequest;
import com.ralrolia.saas.kds.helper.CompleteOrderHelper;
import com.ralrolia.saas.kds.model.order.CompleteOrderModel;
import com.ralrolia.saas.kds.model.order.DivideDishModel;
import com.ralrolia.saas.kds.model.order.FulfillEventModel;
import com.ralrolia.saas.kds.prod.common.util.AssertUtil;
import com.ralrolia.saas.kds.prod.common.util.CollectionUtil;
import com.ralrolia.saas.kds.prod.common.util.JsonUtil;
import com.ralrolia.saas.kds.service.fulfill.CheckWorkPriorityService;
import com.ralrolia.saas.kds.service.fulfill.OrderItemService;
import com.ralrolia.saas.kds.service.fulfill.OrderService;
import com.ralrolia.saas.kds.service.order.FulfillOrderService;
import com.ralrolia.saas.kds.service.printer.PrintEventService;
import com.ralrolia.saas.kds.service.speech.SpeechEventService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class ItemDivideProcessor extends BaseOrderOperateProcessor<DivideDishModel> {
    @Autowired
    private OrderService orderService;
    @Autowired
    private CheckWorkPriorityService checkWorkPriorityService;
    @Autowired
    private PrintEventService printEventService;
    @Autowired
    private SpeechEventService speechEventService;
    @Autowired
    private KdsDaoFactory kdsDaoFactory;
    @Autowired
    private FulfillOrderService fulfillOrderService;

    @Autowired
    private OrderItemService orderItemService;

    @Override
    protected DivideDishModel trans(OrderOperateRequest request, ParamContext context) {
        DivideDishModel itemDivideModel = JsonUtil.parseObject(request.getData(), DivideDishModel.class);
        // The order may be null here; afterTransValidate turns that into an error.
        itemDivideModel.setCompleteOrder(orderService.queryOrderFromCacheAndCopy(itemDivideModel.getOrderId()));
        itemDivideModel.setBrandId(request.getBrandId());
        itemDivideModel.setShopId(request.getShopId());
        itemDivideModel.setOperateTime(request.getOperateTime());
        itemDivideModel.setUserInfo(request.getUserInfo());
        return itemDivideModel;
    }

    @Override
    protected void afterTransValidate(DivideDishModel itemDivideModel, ParamContext context) {

        boolean isExpire = isOrderExpire(itemDivideModel.getOrderOpenTime());
        // ORDER_EXPIRE is chosen only when the request's open time is at or before the shop
        // cutoff. Otherwise a missing order reports ORDER_NOT_EXIST.
        AssertUtil.isNotNull(itemDivideModel.getCompleteOrder(),
            isExpire ? CommonErrorCode.ORDER_EXPIRE : CommonErrorCode.ORDER_NOT_EXIST);

        // The lookup by destination ids must come back empty. If even one of, say, two destination
        // ids already matches an item in the order, the request fails with the item-already-split
        // message.
        AssertUtil.isTrue(CollectionUtil.isEmpty(CompleteOrderHelper.getOrderItemByOrderItemId(
            itemDivideModel.getCompleteOrder(), itemDivideModel.getDestOrderItemIds())),
            CommonErrorCode.ILLEGAL_BIZ_PARAMETERS, "履约Item已拆出");
    }

    @Override
    protected Boolean doBusiness(DivideDishModel itemDivideModel, ParamContext context) {
        // The object saved below is the order attached in trans. The value returned by divideDish
        // supplies only the speech and ticket events.
        FulfillEventModel fulfillEventModel = fulfillOrderService.divideDish(itemDivideModel, Boolean.FALSE);

        CompleteOrderModel completeOrder = itemDivideModel.getCompleteOrder();
        orderService.saveOrderToTemp(completeOrder);
        // Speech events go out before print events, and both go out after the save.
        speechEventService.sendSpeechEvent(fulfillEventModel.getSpeechEvents());

        printEventService.sendTicketPrintEvent(fulfillEventModel.getTicketEvents());

        return true;
    }

}
