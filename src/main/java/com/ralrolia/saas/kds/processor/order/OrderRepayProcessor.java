/*
 * Handles a repay request that moves the chosen items from a source order to a new destination
 * order and marks the source as repaid. trans parses the request, loads the cached source order
 * and derives the destination order from a copy of its order model, with a freshly generated id
 * and the destination order id and number. afterTransValidate rejects a missing source order.
 * doBusiness then moves the items, updates the source status, saves both orders, and sends speech
 * and print events. The repay model carries the source and destination complete orders between
 * these steps.
 */
package com.ralrolia.saas.kds.processor.order;

import com.ralrolia.saas.kds.base.enums.FulfillStatusEnum;
import com.ralrolia.saas.kds.base.enums.OrderStatusEnum;
import com.ralrolia.saas.kds.base.enums.SaveTypeEnum;
import com.ralrolia.saas.kds.base.error.CommonErrorCode;
import com.ralrolia.saas.kds.base.generator.IdGenerator;
import com.ralrolia.saas.kds.base.generator.IdTypeEnum;
import com.ralrolia.saas.kds.common.processor.context.ParamContext;
import com.ralrolia.saas.kds.dao.config.KdsDaoFactory;
import com.ralrolia.saas.kds.facade.order.request.OrderOperateRequest;
import com.ralrolia.saas.kds.helper.BaseModelUtil;
import com.ralrolia.saas.kds.model.order.CompleteOrderModel;
import com.ralrolia.saas.kds.model.order.FulfillEventModel;
import com.ralrolia.saas.kds.model.order.MoveDishModel;
import com.ralrolia.saas.kds.model.order.OrderModel;
import com.ralrolia.saas.kds.model.order.OrderRepayModel;
import com.ralrolia.saas.kds.prod.common.util.AssertUtil;
import com.ralrolia.saas.kds.prod.common.util.CollectionUtil;
import com.ralrolia.saas.kds.prod.common.util.JsonUtil;
import com.ralrolia.saas.kds.prod.common.util.ObjectUtil;
import com.ralrolia.saas.kds.service.fulfill.OrderService;
import com.ralrolia.saas.kds.service.order.FulfillOrderService;
import com.ralrolia.saas.kds.service.printer.PrintEventService;
import com.ralrolia.saas.kds.service.speech.SpeechEventService;
import com.ralrolia.saas.kds.transform.fullfill.OrderTransform;

import java.util.Arrays;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

/**
 * 履约：作品-赔损
 */
@Component
public class OrderRepayProcessor extends BaseOrderOperateProcessor<OrderRepayModel> {
    @Autowired
    private FulfillOrderService fulFillOrderService;
    @Autowired
    private KdsDaoFactory kdsDaoFactory;
    @Autowired
    private OrderService orderService;
    @Autowired
    private OrderTransform orderTransform;
    @Autowired
    private PrintEventService printEventService;
    @Autowired
    private SpeechEventService speechEventService;

    /**
     * The destination order is built only when both the source complete order and its order model
     * are cached; otherwise it stays null. When built, it holds just an order model and no item
     * list.
     */
    @Override
    protected OrderRepayModel trans(OrderOperateRequest request, ParamContext paramContext) {
        OrderRepayModel orderRepayModel = JsonUtil.parseObject(request.getData(), OrderRepayModel.class);

        CompleteOrderModel srcCompleteOrderModel = orderService.queryOrderFromCacheAndCopy(orderRepayModel.getSrcOrderId());
        CompleteOrderModel newCompleteOrderModel = null;
        if (ObjectUtil.isNotNull(srcCompleteOrderModel) && ObjectUtil.isNotNull(srcCompleteOrderModel.getOrderModel())) {
            OrderModel newOrderModel = orderTransform.copy(srcCompleteOrderModel.getOrderModel());
            //重置ID
            newOrderModel.setId(IdGenerator.getInstance().generate(IdTypeEnum.FULFILL_ORDER, null));
            // The copy keeps the source order's other fields but takes the destination order id
            // and number from the request. Its generated id is later used as the destination
            // kitchen order id in the move.
            newOrderModel.setOrderId(orderRepayModel.getDestOrderId());
            newOrderModel.setOrderNo(orderRepayModel.getDestOrderNo());

            newCompleteOrderModel = new CompleteOrderModel();
            newCompleteOrderModel.setOrderModel(newOrderModel);
        }


        orderRepayModel.setBrandId(request.getBrandId());
        orderRepayModel.setShopId(request.getShopId());
        orderRepayModel.setSrcCompleteOrderModel(srcCompleteOrderModel);
        orderRepayModel.setNewCompleteOrderModel(newCompleteOrderModel);
        orderRepayModel.setOperateTime(request.getOperateTime());
        orderRepayModel.setUserInfo(request.getUserInfo());

        return orderRepayModel;
    }


    /**
     * trans does not set the open time, so it is whatever the request JSON supplied. It only
     * selects between ORDER_EXPIRE and ORDER_NOT_EXIST when the source order is missing.
     */
    @Override
    protected void afterTransValidate(OrderRepayModel orderRepayModel, ParamContext paramContext) {
        boolean orderExpire = isOrderExpire(orderRepayModel.getOrderOpenTime());
        AssertUtil.isNotNull(orderRepayModel.getSrcCompleteOrderModel(), orderExpire ? CommonErrorCode.ORDER_EXPIRE : CommonErrorCode.ORDER_NOT_EXIST);
    }

    @Override
    protected Boolean doBusiness(OrderRepayModel orderRepayModel, ParamContext context) {
        //orderID
        context.set("ORDER_IDS", Arrays.asList(orderRepayModel.getSrcOrderId(), orderRepayModel.getDestOrderId()));

        // An empty event model is used when the request lists no items, so the speech and print
        // sends still run and deviceIds stays unset.
        FulfillEventModel fulfillEventModel = new FulfillEventModel();
        //move数据处理
        if (CollectionUtil.isNotEmpty(orderRepayModel.getOrderItems())) {
            //自动移单作品到赔损单
            MoveDishModel moveDishParam = buildMoveDishModel(orderRepayModel);
            // Moving the items runs before orderRepay changes the source status, so moveDish
            // receives the source order before it is marked as repaid.
            fulfillEventModel = fulFillOrderService.moveDish(moveDishParam, Boolean.FALSE, Boolean.FALSE);
            orderRepayModel.setDeviceIds(moveDishParam.getDeviceIds());
        }
        //已赔款处理
        orderRepay(orderRepayModel);

        // Both orders are saved together after the move and the status update; the destination
        // entry is the one built in trans.
        orderService.saveOrdersToTemp(Arrays.asList(orderRepayModel.getSrcCompleteOrderModel(), orderRepayModel.getNewCompleteOrderModel()));

        speechEventService.sendSpeechEvent(fulfillEventModel.getSpeechEvents());
        printEventService.sendTicketPrintEvent(fulfillEventModel.getTicketEvents());
        return Boolean.TRUE;
    }

    //已赔款处理
    public void orderRepay(OrderRepayModel orderRepayModel) {
        // Sets the source order to REPAY status and BROKEN fulfill status, and marks its save type
        // as UPDATE. It is public and reads the source complete order without a null check, so
        // callers must pass a validated model.
        OrderModel orderModel = orderRepayModel.getSrcCompleteOrderModel().getOrderModel();
        orderModel.setOrderStatus(OrderStatusEnum.REPAY.getCode());
        orderModel.setFulfillStatus(FulfillStatusEnum.BROKEN.getCode());
        BaseModelUtil.setSaveType(orderModel, SaveTypeEnum.UPDATE.getCode());
    }

    /**
     * Maps the repay request onto a move request from source to destination, using the ids of the
     * two order models as the kitchen order ids. It needs the destination complete order built in
     * trans, which exists only when the source order model was cached.
     */
    private MoveDishModel buildMoveDishModel(OrderRepayModel orderRepayModel) {
        MoveDishModel moveDishModel = new MoveDishModel();
        moveDishModel.setBrandId(orderRepayModel.getBrandId());
        moveDishModel.setShopId(orderRepayModel.getShopId());
        moveDishModel.setSrcOrderId(orderRepayModel.getSrcOrderId());
        moveDishModel.setSrcOrderNo(orderRepayModel.getSrcOrderNo());
        moveDishModel.setDestOrderId(orderRepayModel.getDestOrderId());
        moveDishModel.setDestOrderNo(orderRepayModel.getDestOrderNo());
        moveDishModel.setMoveOrderItems(orderRepayModel.getOrderItems());
        moveDishModel.setSrcKitchenOrderId(orderRepayModel.getSrcCompleteOrderModel().getOrderModel().getId());
        moveDishModel.setDestKitchenOrderId(orderRepayModel.getNewCompleteOrderModel().getOrderModel().getId());
        moveDishModel.setSrcCompleteOrderModel(orderRepayModel.getSrcCompleteOrderModel());
        moveDishModel.setDestCompleteOrderModel(orderRepayModel.getNewCompleteOrderModel());
        return moveDishModel;
    }
}
