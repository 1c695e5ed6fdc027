/*
 * Groups dish-level actions on a dinner order; every method takes its own request type and returns
 * only a Boolean inside CommonBizResult, so callers get no updated order data back.
 */
package com.ralrolia.saas.pos.hall.order.prod.client;

import com.ralrolia.saas.pos.common.base.CommonBizResult;
import com.ralrolia.saas.pos.hall.order.prod.client.request.dinner.FinishDishRequest;
import com.ralrolia.saas.pos.hall.order.prod.client.request.dinner.MoveDishRequest;
import com.ralrolia.saas.pos.hall.order.prod.client.request.dinner.RepealReturnDishRequest;
import com.ralrolia.saas.pos.hall.order.prod.client.request.dinner.ReturnDishRequest;
import com.ralrolia.saas.pos.hall.order.prod.client.request.dinner.UpdateCallDishRequest;
import com.ralrolia.saas.pos.hall.order.prod.client.request.dinner.UrgeOrderItemRequest;

/**
 * notifyServeOrderItem takes UpdateCallDishRequest, and undoing a return takes a separate
 * RepealReturnDishRequest, so each action's payload stays a distinct type.
 */
public interface DinnerOrderItemOperateClient {

    /**
     * 催菜
     */
    CommonBizResult<Boolean> urgeOrderItem(UrgeOrderItemRequest request);

    /**
     * 菜品提起
     */
    CommonBizResult<Boolean> notifyServeOrderItem(UpdateCallDishRequest request);

    /**
     * 划菜
     */
    CommonBizResult<Boolean> finishOrderItem(FinishDishRequest request);

    /**
     * 退菜
     */
    CommonBizResult<Boolean> returnOrderItem(ReturnDishRequest request);

    /**
     * 退菜撤销
     */
    CommonBizResult<Boolean> repealReturnOrderItem(RepealReturnDishRequest request);


    /**
     * 转菜
     */
    CommonBizResult<Boolean> moveOrderItem(MoveDishRequest request);
}
