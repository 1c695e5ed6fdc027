/*
 * Mutable request bean extending BaseRequest with two string keys and plain accessors; nothing
 * here checks that either key is set or chooses between them.
 */
package com.ralrolia.saas.pos.hall.order.cloud.client.service.request.order;

import com.ralrolia.saas.pos.common.base.BaseRequest;

/**
 * 根据cloudOrderNo或者orderId 获取POS端订单信息
 */
public class GetOrderRequest extends BaseRequest {

    private String cloudOrderNo;

    private String orderId;

    public String getCloudOrderNo() {
        return cloudOrderNo;
    }

    public void setCloudOrderNo(String cloudOrderNo) {
        this.cloudOrderNo = cloudOrderNo;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }
}
