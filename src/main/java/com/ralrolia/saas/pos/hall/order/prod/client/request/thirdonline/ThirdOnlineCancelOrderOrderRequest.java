/*
 * Adds a single cloud order number to the inherited BaseRequest fields; it stays null until
 * setCloudOrderNo is called.
 */
package com.ralrolia.saas.pos.hall.order.prod.client.request.thirdonline;

import com.ralrolia.saas.pos.common.base.BaseRequest;

/**
 * 调用第三方取消订单请求
 */
public class ThirdOnlineCancelOrderOrderRequest extends BaseRequest {

    private String cloudOrderNo;

    public String getCloudOrderNo() {
        return cloudOrderNo;
    }

    public void setCloudOrderNo(String cloudOrderNo) {
        this.cloudOrderNo = cloudOrderNo;
    }
}
