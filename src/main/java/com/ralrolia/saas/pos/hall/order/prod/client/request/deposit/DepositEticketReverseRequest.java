/*
 * Adds a new order cloud number to the base deposit e-ticket request. The field stays null until
 * set.
 */
package com.ralrolia.saas.pos.hall.order.prod.client.request.deposit;

public class DepositEticketReverseRequest extends BaseLsDepositEticketRequest {

    /**
     * 新订单号
     */
    private String newOrderCloudNo;

    public String getNewOrderCloudNo() {
        return newOrderCloudNo;
    }

    public void setNewOrderCloudNo(String newOrderCloudNo) {
        this.newOrderCloudNo = newOrderCloudNo;
    }
}
