/*
 * Carries an order id and a list of OrderOptTypeEnum values on top of the BaseRequest fields, read
 * and written through plain getters and setters with no checks.
 */
package com.ralrolia.saas.pos.hall.order.prod.client.request.query;

import com.ralrolia.saas.pos.common.base.BaseRequest;
import com.ralrolia.saas.pos.common.sdk.order.client.dto.enums.query.OrderOptTypeEnum;

import java.util.List;

/**
 * @Description  :查询订单操作人类型
 */
public class OrderQueryOptRequest extends BaseRequest {

    private String orderId;

    /**
     * Starts null; the setter stores the caller's list reference itself, so later changes to that
     * list show through getOrderOptTypeList.
     */
    private List<OrderOptTypeEnum> orderOptTypeList;

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public List<OrderOptTypeEnum> getOrderOptTypeList() {
        return orderOptTypeList;
    }

    public void setOrderOptTypeList(List<OrderOptTypeEnum> orderOptTypeList) {
        this.orderOptTypeList = orderOptTypeList;
    }
}
