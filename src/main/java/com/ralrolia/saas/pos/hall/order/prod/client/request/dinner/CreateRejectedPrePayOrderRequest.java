/*
 * Describes a rejected prepaid order to be created: the original order payload, the abolish scene,
 * the refusal reason and a custom order status, all held as plain properties with no validation.
 */
package com.ralrolia.saas.pos.hall.order.prod.client.request.dinner;

import com.ralrolia.saas.pos.common.base.BaseRequest;
import com.ralrolia.saas.pos.hall.order.prod.client.response.order.OrderInfo;

public class CreateRejectedPrePayOrderRequest extends BaseRequest {

    /**
     * 原始订单数据
     */
    private OrderInfo orderInfo;
    /**
     * 作废场景
     */
    private String abolishScene;

    /**
     * 拒单原因
     */
    private String refuseReason;

    /**
     * 翼支付 ，自定义订单状态
     */
    private String customOrderStatus;

    public OrderInfo getOrderInfo() {
        return orderInfo;
    }

    public void setOrderInfo(OrderInfo orderInfo) {
        this.orderInfo = orderInfo;
    }

    public String getAbolishScene() {
        return abolishScene;
    }

    public void setAbolishScene(String abolishScene) {
        this.abolishScene = abolishScene;
    }

    public String getRefuseReason() {
        return refuseReason;
    }

    public void setRefuseReason(String refuseReason) {
        this.refuseReason = refuseReason;
    }

    /**
     * A free string with no enum or check in this class, so any value, including null, passes
     * through unchanged.
     */
    public String getCustomOrderStatus() {
        return customOrderStatus;
    }

    public void setCustomOrderStatus(String customOrderStatus) {
        this.customOrderStatus = customOrderStatus;
    }
}
