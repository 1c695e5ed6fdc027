/*
 * Moves dishes from a source order to a destination order. trans loads cached copies of both
 * orders and sets the kitchen order id and complete order for each side only when that order and
 * its order model exist. afterTransValidate rejects a blank kitchen id on either side, choosing
 * each error code from that side's open time. doBusiness records both order ids for sync, splits
 * the moved items out of the source order first when the onpos flag is set, runs
 * fulfillOrderService.moveDish, saves both orders, and sends the move's speech and print events.
 */
package com.ralrolia.saas.kds.processor.order;

import com.ralrolia.saas.kds.base.error.CommonErrorCode;
import com.ralrolia.saas.kds.common.processor.context.ParamContext;
import com.ralrolia.saas.kds.dao.config.KdsDaoFactory;
import com.ralrolia.saas.kds.facade.order.request.OrderOperateRequest;
import com.ralrolia.saas.kds.model.order.CompleteOrderModel;
import com.ralrolia.saas.kds.model.order.DivideDishModel;
import com.ralrolia.saas.kds.model.order.FulfillEventModel;
import com.ralrolia.saas.kds.model.order.MoveDishModel;
import com.ralrolia.saas.kds.prod.common.util.AssertUtil;
import com.ralrolia.saas.kds.prod.common.util.JsonUtil;
import com.ralrolia.saas.kds.service.fulfill.OrderService;
import com.ralrolia.saas.kds.service.order.FulfillOrderService;
import com.ralrolia.saas.kds.service.printer.PrintEventService;
import com.ralrolia.saas.kds.service.speech.SpeechEventService;

import java.util.Arrays;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class ItemMoveProcessor extends BaseOrderOperateProcessor<MoveDishModel> {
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
    protected MoveDishModel trans(OrderOperateRequest request, ParamContext context) {
        MoveDishModel moveDishModel = JsonUtil.parseObject(request.getData(), MoveDishModel.class);

        CompleteOrderModel srcCompleteOrderModel = orderService.queryOrderFromCacheAndCopy(moveDishModel.getSrcOrderId());
        // The two lookups are independent, so a missing source does not stop the destination from
        // being loaded.
        CompleteOrderModel destCompleteOrderModel = orderService.queryOrderFromCacheAndCopy(moveDishModel.getDestOrderId());

        // A found order without an order model is treated like a missing one: neither its kitchen
        // id nor its complete order is set.
        if (srcCompleteOrderModel != null && srcCompleteOrderModel.getOrderModel() != null) {
            moveDishModel.setSrcKitchenOrderId(srcCompleteOrderModel.getOrderModel().getId());
            moveDishModel.setSrcCompleteOrderModel(srcCompleteOrderModel);
        }
        if (destCompleteOrderModel != null && destCompleteOrderModel.getOrderModel() != null) {
            moveDishModel.setDestKitchenOrderId(destCompleteOrderModel.getOrderModel().getId());
            moveDishModel.setDestCompleteOrderModel(destCompleteOrderModel);
        }

        moveDishModel.setBrandId(request.getBrandId());
        moveDishModel.setShopId(request.getShopId());
        moveDishModel.setOperateTime(request.getOperateTime());
        moveDishModel.setUserInfo(request.getUserInfo());
        return moveDishModel;
    }

    @Override
    protected void afterTransValidate(MoveDishModel moveDishModel, ParamContext context) {
        // The source side uses the model's general open time, and the destination side uses its
        // own destination open time.
        boolean isSrcOrderExpire = isOrderExpire(moveDishModel.getOrderOpenTime());
        boolean isDestOrderExpire = isOrderExpire(moveDishModel.getDestOrderOpenTime());

        // The source is checked first, so when both orders are missing, the source's error is
        // reported.
        AssertUtil.isNotBlank(moveDishModel.getSrcKitchenOrderId(),
            isSrcOrderExpire ? CommonErrorCode.ORDER_EXPIRE : CommonErrorCode.ORDER_NOT_EXIST);
        AssertUtil.isNotBlank(moveDishModel.getDestKitchenOrderId(),
            isDestOrderExpire ? CommonErrorCode.ORDER_EXPIRE : CommonErrorCode.ORDER_NOT_EXIST);
    }

    @Override
    protected Boolean doBusiness(MoveDishModel moveDishModel, ParamContext context) {

        // 记录需要同步的订单
        context.set(ORDER_SYNC_KEY, Arrays.asList(moveDishModel.getSrcOrderId(), moveDishModel.getDestOrderId()));

        // The split works on the same source order object that moveDish and the save step use
        // later.
        if (moveDishModel.isOnpos()) {
            //构建拆单参数，moveOrderItems 为要拆出的菜品
            DivideDishModel itemDivideModel = new DivideDishModel();
            itemDivideModel.setOrderId(moveDishModel.getSrcOrderId());
            itemDivideModel.setOrderNo(moveDishModel.getSrcOrderNo());
            itemDivideModel.setCompleteOrder(moveDishModel.getSrcCompleteOrderModel());
            itemDivideModel.setOrderItems(moveDishModel.getMoveOrderItems());
            itemDivideModel.setBrandId(moveDishModel.getBrandId());
            itemDivideModel.setShopId(moveDishModel.getShopId());
            //先拆出要移动的菜品
            fulfillOrderService.divideDish(itemDivideModel, Boolean.FALSE);
        }
        // 菜品移动
        FulfillEventModel fulfillEventModel = fulfillOrderService.moveDish(moveDishModel, true, true);

        // 存储订单数据
        orderService.saveOrdersToTemp(Arrays.asList(moveDishModel.getSrcCompleteOrderModel(), moveDishModel.getDestCompleteOrderModel()));

        // 发送语音
        speechEventService.sendSpeechEvent(fulfillEventModel.getSpeechEvents());
        // 发送打印事件
        printEventService.sendTicketPrintEvent(fulfillEventModel.getTicketEvents());

        return true;
    }

}
