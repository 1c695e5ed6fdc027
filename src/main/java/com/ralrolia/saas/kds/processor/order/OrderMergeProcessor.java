/*
 * Merges a source order into a destination order. trans parses the merge request, attaches brand
 * and shop, and loads both cached complete orders. It then records their kitchen order ids and
 * sums their diner counts for the destination. afterTransValidate requires both kitchen ids.
 * doBusiness moves the listed items from source to destination through a MoveDishModel, merges the
 * orders, saves both complete orders to temp, and sends the speech and print events returned by
 * the move.
 */
package com.ralrolia.saas.kds.processor.order;

import com.ralrolia.saas.kds.base.error.CommonErrorCode;
import com.ralrolia.saas.kds.common.processor.context.ParamContext;
import com.ralrolia.saas.kds.dao.config.KdsDaoFactory;
import com.ralrolia.saas.kds.facade.order.request.OrderOperateRequest;
import com.ralrolia.saas.kds.model.order.CompleteOrderModel;
import com.ralrolia.saas.kds.model.order.FulfillEventModel;
import com.ralrolia.saas.kds.model.order.MergeOrderModel;
import com.ralrolia.saas.kds.model.order.MoveDishModel;
import com.ralrolia.saas.kds.model.order.OrderModel;
import com.ralrolia.saas.kds.prod.common.util.AssertUtil;
import com.ralrolia.saas.kds.prod.common.util.JsonUtil;
import com.ralrolia.saas.kds.service.fulfill.OrderService;
import com.ralrolia.saas.kds.service.order.FulfillOrderService;
import com.ralrolia.saas.kds.service.printer.PrintEventService;
import com.ralrolia.saas.kds.service.speech.SpeechEventService;

import java.util.Arrays;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

/**
 * 订单合单技术方案：
 * 1.先查询源订单和目标订单
 * 2.做合单相关的订单、订单菜品数据结果
 * 3.做退菜逻辑
 * 4.做加菜逻辑
 */
@Component
public class OrderMergeProcessor extends BaseOrderOperateProcessor<MergeOrderModel> {

    @Autowired
    private FulfillOrderService fulfillOrderService;
    @Autowired
    private KdsDaoFactory kdsDaoFactory;
    @Autowired
    private OrderService orderService;
    @Autowired
    private PrintEventService printEventService;
    @Autowired
    private SpeechEventService speechEventService;

    @Override
    protected MergeOrderModel trans(OrderOperateRequest request, ParamContext context) {
        MergeOrderModel model = JsonUtil.parseObject(request.getData(), MergeOrderModel.class);
        model.setBrandId(request.getBrandId());
        model.setShopId(request.getShopId());

        // Either order may be missing from the cache; its kitchen id then stays unset and
        // afterTransValidate rejects the request.
        CompleteOrderModel srcOrder = orderService.queryOrderFromCacheAndCopy(model.getSrcOrderId());
        CompleteOrderModel destOrder = orderService.queryOrderFromCacheAndCopy(model.getDestOrderId());
        if (srcOrder != null && srcOrder.getOrderModel() != null) {
            model.setSrcKitchenOrderId(srcOrder.getOrderModel().getId());
            model.setSrcCompleteOrderModel(srcOrder);
        }
        if (destOrder != null && destOrder.getOrderModel() != null) {
            model.setDestKitchenOrderId(destOrder.getOrderModel().getId());
            model.setDestCompleteOrderModel(destOrder);
            // The merged headcount is computed only when the destination exists, and a missing
            // source counts as zero diners.
            model.setDestDinersNum(mergedDinnerNum(srcOrder != null ? srcOrder.getOrderModel() : null,
                destOrder.getOrderModel()));
        }

        model.setOperateTime(request.getOperateTime());
        model.setUserInfo(request.getUserInfo());
        return model;
    }

    @Override
    protected void afterTransValidate(MergeOrderModel model, ParamContext context) {
        // Both open times come from the parsed request data, not from the cached orders; they only
        // decide whether a missing order is reported as expired or as not found.
        boolean srcIsOrderExpire = isOrderExpire(model.getOrderOpenTime());
        boolean destIsOrderExpire = isOrderExpire(model.getDestOrderOpenTime());
        AssertUtil.isNotBlank(model.getSrcKitchenOrderId(), srcIsOrderExpire ? CommonErrorCode.ORDER_EXPIRE : CommonErrorCode.ORDER_NOT_EXIST, "合单源单不存在");
        AssertUtil.isNotBlank(model.getDestKitchenOrderId(), destIsOrderExpire ? CommonErrorCode.ORDER_EXPIRE : CommonErrorCode.ORDER_NOT_EXIST, "合单目标单不存在");
    }

    @Override
    protected Boolean doBusiness(MergeOrderModel model, ParamContext context) {
        // Records both POS order ids in the context under ORDER_IDS, source first.
        context.set("ORDER_IDS", Arrays.asList(model.getSrcOrderId(), model.getDestOrderId()));
        // 退加菜
        MoveDishModel moveDish = buildMoveDishModel(model);
        // The merged diner count is written onto the destination complete order before moveDish,
        // which receives that same object through buildMoveDishModel, and before the final save.
        model.getDestCompleteOrderModel().getOrderModel().setDinersNum(model.getDestDinersNum());
        FulfillEventModel fulfillEvent = fulfillOrderService.moveDish(moveDish, Boolean.FALSE, Boolean.TRUE);
        // Device ids come from the move and are kept on the merge model.
        model.setDeviceIds(moveDish.getDeviceIds());
        // 订单合并
        fulfillOrderService.mergeOrder(model);
        // Both complete orders are saved to temp together, after the move and the merge have run.
        orderService.saveOrdersToTemp(Arrays.asList(model.getSrcCompleteOrderModel(), model.getDestCompleteOrderModel()));
        speechEventService.sendSpeechEvent(fulfillEvent.getSpeechEvents());
        printEventService.sendTicketPrintEvent(fulfillEvent.getTicketEvents());
        return Boolean.TRUE;
    }

    /**
     * Copies ids, order numbers, the items to move and both loaded orders from the merge request;
     * the item list is whatever the request JSON carried.
     */
    private MoveDishModel buildMoveDishModel(MergeOrderModel model) {
        MoveDishModel moveDish = new MoveDishModel();
        moveDish.setBrandId(model.getBrandId());
        moveDish.setShopId(model.getShopId());
        moveDish.setSrcOrderId(model.getSrcOrderId());
        moveDish.setSrcOrderNo(model.getSrcOrderNo());
        moveDish.setDestOrderId(model.getDestOrderId());
        moveDish.setDestOrderNo(model.getDestOrderNo());
        moveDish.setMoveOrderItems(model.getOrderItems());
        moveDish.setSrcKitchenOrderId(model.getSrcKitchenOrderId());
        moveDish.setDestKitchenOrderId(model.getDestKitchenOrderId());
        moveDish.setSrcCompleteOrderModel(model.getSrcCompleteOrderModel());
        moveDish.setDestCompleteOrderModel(model.getDestCompleteOrderModel());
        return moveDish;
    }

    /**
     * Null orders or null counts count as zero, so source 3 and destination null give 3, and two
     * missing counts give 0.
     */
    private Integer mergedDinnerNum(OrderModel srcOrderModel, OrderModel destOrderModel) {
        Integer srcDinersNum = srcOrderModel != null && srcOrderModel.getDinersNum() != null ? srcOrderModel.getDinersNum() : 0;
        Integer destDinersNum = destOrderModel != null && destOrderModel.getDinersNum() != null ? destOrderModel.getDinersNum() : 0;
        return srcDinersNum + destDinersNum;
    }
}
