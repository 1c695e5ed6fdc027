package com.ralrolia.saas.pos.hall.order.prod.client;

import com.ralrolia.saas.pos.common.base.CommonBizResult;
import com.ralrolia.saas.pos.hall.order.prod.client.request.takeorder.TakeOrderAutoFinishRequest;
import com.ralrolia.saas.pos.hall.order.prod.client.request.takeorder.TakeOrderFinishAllRequest;
import com.ralrolia.saas.pos.hall.order.prod.client.request.takeorder.TakeOrderFinishRequest;
import com.ralrolia.saas.pos.hall.order.prod.client.request.takeorder.TakeOrderNotifyRequest;

/**
 * 取餐单操作服务
 */
public interface TakeOrderOperateClient {

    /**
     * 取餐单通知
     */
    CommonBizResult<Boolean> notifyTakeOrder(TakeOrderNotifyRequest request);

    /**
     * 手动取餐
     */
    CommonBizResult<Boolean> finishTakeOrder(TakeOrderFinishRequest request);

    /**
     * 全部取餐
     */
    CommonBizResult<Boolean> finishAllTakeOrder(TakeOrderFinishAllRequest request);

    /**
     * 自动取餐
     */
    CommonBizResult<Boolean> autoFinishTakeOrder(TakeOrderAutoFinishRequest request);
}
