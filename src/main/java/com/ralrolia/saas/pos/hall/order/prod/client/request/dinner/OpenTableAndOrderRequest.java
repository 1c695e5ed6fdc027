/*
 * Carries an order payload for opening a table and placing the order in one step, plus a flag for
 * kitchen printing.
 */
package com.ralrolia.saas.pos.hall.order.prod.client.request.dinner;

import com.ralrolia.saas.pos.common.base.BaseRequest;
import com.ralrolia.saas.pos.hall.order.prod.client.response.order.OrderInfo;

public class OpenTableAndOrderRequest extends BaseRequest {

    /**
     * 订单信息
     */
    private OrderInfo orderInfo;

    /**
     * 订单是否需要打印小票
     */
    private boolean printKitchen = true;

    public OrderInfo getOrderInfo() {
        return orderInfo;
    }

    public void setOrderInfo(OrderInfo orderInfo) {
        this.orderInfo = orderInfo;
    }

    /**
     * Returns true until a setter turns it off, since the field starts true, the same default as
     * in AcceptOrRefusePrePayOrder.
     */
    public boolean isPrintKitchen() {
        return printKitchen;
    }

    public void setPrintKitchen(boolean printKitchen) {
        this.printKitchen = printKitchen;
    }
}
