/*
 * Carries a batch of order IDs together with a print choice and an invoice state in one message
 * payload.
 */
package com.ralrolia.saas.pos.hall.order.prod.client.dto.takeout;

import java.util.List;

public class TakeoutBatchAcceptKitchenMsgDataDTO {

    /**
     * Null until set, and the setter stores the caller's list without copying it.
     */
    private List<String> orderIdList;
    /**
     * 是否打印小票
     */
    private boolean print;
    /**
     * 发票开启状态
     */
    private String invoiceOpenState;

    public List<String> getOrderIdList() {
        return orderIdList;
    }

    public void setOrderIdList(List<String> orderIdList) {
        this.orderIdList = orderIdList;
    }

    public boolean isPrint() {
        return print;
    }

    public void setPrint(boolean print) {
        this.print = print;
    }

    public String getInvoiceOpenState() {
        return invoiceOpenState;
    }

    public void setInvoiceOpenState(String invoiceOpenState) {
        this.invoiceOpenState = invoiceOpenState;
    }
}
