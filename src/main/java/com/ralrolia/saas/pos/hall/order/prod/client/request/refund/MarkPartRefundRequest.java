/*
 * Marks an order as partly refunded by pairing its id with the id of the earlier refund order and
 * the refund result for the returned dishes. The class only stores these three values and prints
 * them in toString.
 */
package com.ralrolia.saas.pos.hall.order.prod.client.request.refund;

import com.ralrolia.saas.pos.common.base.BaseRequest;
import com.ralrolia.saas.pos.common.sdk.order.client.dto.model.dinner.ReturnDishResultDTO;

/**
 * @Description: pos 标记部分退款
 **/
public class MarkPartRefundRequest extends BaseRequest {

    /**
     * 订单id
     */
    private String orderId;

    /**
     * 原退款单订单id
     */
    private String reverseOldOrderId;

    /**
     * 退款信息
     */
    private ReturnDishResultDTO returnDishResultDTO;

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getReverseOldOrderId() {
        return reverseOldOrderId;
    }

    public void setReverseOldOrderId(String reverseOldOrderId) {
        this.reverseOldOrderId = reverseOldOrderId;
    }

    public ReturnDishResultDTO getReturnDishResultDTO() {
        return returnDishResultDTO;
    }

    public void setReturnDishResultDTO(ReturnDishResultDTO returnDishResultDTO) {
        this.returnDishResultDTO = returnDishResultDTO;
    }

    /**
     * Prints the nested result DTO through its own toString and then appends BaseRequest's
     * toString, so inherited fields also show up in logs.
     */
    @Override
    public String toString() {
        return "MarkPartRefundRequest{" +
                "orderId='" + orderId + '\'' +
                ", reverseOldOrderId='" + reverseOldOrderId + '\'' +
                ", returnDishResultDTO=" + returnDishResultDTO +
                "} " + super.toString();
    }
}
