/*
 * Returns the order number from a manual deposit collection and binding, together with a list of
 * payment detail results. Both fields are plain holders, and the list is stored and returned as
 * the same reference.
 */
package com.ralrolia.saas.pos.hall.order.prod.client.response.deposit;

import java.util.List;

/**
 * 押金券手动收银+绑定
 */
public class DepositEticketCollectAndBindResponse {

    /**
     * 下单ID
     */
    private String orderNo;

    /**
     * 押金收银信息列表
     */
    private List<DepositEticketPayInfoDetailResultDTO> payInfoDetailList;

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public List<DepositEticketPayInfoDetailResultDTO> getPayInfoDetailList() {
        return payInfoDetailList;
    }

    public void setPayInfoDetailList(List<DepositEticketPayInfoDetailResultDTO> payInfoDetailList) {
        this.payInfoDetailList = payInfoDetailList;
    }
}
