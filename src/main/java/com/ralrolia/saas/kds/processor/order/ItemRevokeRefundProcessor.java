/*
 * Revokes an earlier dish refund. trans parses the request JSON and attaches a cached copy of the
 * order plus the operate time and user. afterTransValidate rejects a missing order, and doBusiness
 * hands the model to the fulfill service.
 */
package com.ralrolia.saas.kds.processor.order;

import com.ralrolia.saas.kds.base.error.CommonErrorCode;
import com.ralrolia.saas.kds.common.processor.context.ParamContext;
import com.ralrolia.saas.kds.dao.config.KdsDaoFactory;
import com.ralrolia.saas.kds.facade.order.request.OrderOperateRequest;
import com.ralrolia.saas.kds.model.order.RevokeRefundDishModel;
import com.ralrolia.saas.kds.prod.common.util.AssertUtil;
import com.ralrolia.saas.kds.prod.common.util.JsonUtil;
import com.ralrolia.saas.kds.service.fulfill.OrderService;
import com.ralrolia.saas.kds.service.order.FulfillOrderService;

import java.util.Collections;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

/**
 * @description 撤销退菜
 */
@Component
public class ItemRevokeRefundProcessor extends BaseOrderOperateProcessor<RevokeRefundDishModel> {

    @Autowired
    private FulfillOrderService fulfillOrderService;
    @Autowired
    private KdsDaoFactory kdsDaoFactory;
    @Autowired
    private OrderService orderService;

    @Override
    protected RevokeRefundDishModel trans(OrderOperateRequest request, ParamContext context) {
        RevokeRefundDishModel model = JsonUtil.parseObject(request.getData(), RevokeRefundDishModel.class);
        model.setCompleteOrder(orderService.queryOrderFromCacheAndCopy(model.getOrderId()));
        model.setOperateTime(request.getOperateTime());
        model.setUserInfo(request.getUserInfo());
        return model;
    }

    @Override
    protected void afterTransValidate(RevokeRefundDishModel model, ParamContext context) {
        boolean orderExpire = isOrderExpire(model.getOrderOpenTime());
        // A missing order gets ORDER_EXPIRE when its open time counts as expired, and
        // ORDER_NOT_EXIST otherwise. A present order always passes.
        AssertUtil.isNotNull(model.getCompleteOrder(), orderExpire ? CommonErrorCode.ORDER_EXPIRE : CommonErrorCode.ORDER_NOT_EXIST);
    }

    @Override
    protected Boolean doBusiness(RevokeRefundDishModel request, ParamContext context) {
        // Stores the single affected order id under ORDER_IDS in the shared context for later
        // readers in this operation. The service's Boolean result is returned unchanged.
        context.set("ORDER_IDS", Collections.singletonList(request.getOrderId()));
        return fulfillOrderService.revokeRefundDish(request);
    }
}
