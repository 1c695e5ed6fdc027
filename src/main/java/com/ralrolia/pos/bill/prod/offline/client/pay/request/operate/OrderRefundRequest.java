/*
 * Pairs an order id with a list of PayRefundDTO entries in one BaseRequest, filled through setters
 * and read through getters.
 */
package com.ralrolia.pos.bill.prod.offline.client.pay.request.operate;

import com.ralrolia.pos.bill.prod.offline.dto.pay.PayRefundDTO;
import com.ralrolia.saas.pos.common.base.BaseRequest;

import java.util.List;

public class OrderRefundRequest extends BaseRequest {

    private String orderId;

    private List<PayRefundDTO> payRefundDTOList;

    public OrderRefundRequest() {
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    /**
     * Keeps the caller's list itself rather than a copy, and accepts null, which
     * getPayRefundDTOList then returns.
     */
    public void setPayRefundDTOList(List<PayRefundDTO> payRefundDTOList) {
        this.payRefundDTOList = payRefundDTOList;
    }

    public String getOrderId() {
        return orderId;
    }

    public List<PayRefundDTO> getPayRefundDTOList() {
        return payRefundDTOList;
    }

}
