/*
 * Bundles several dine-in order changes into one request as a list of DinnerModifyOrderRequest
 * objects, with batch-level lists of ticket exit ids and receipt types. Each inner request also
 * has its own lists under the same two names.
 */
package com.ralrolia.saas.pos.hall.order.prod.client.request.dinner;

import com.ralrolia.saas.pos.common.base.BaseRequest;

import java.util.List;

public class BatchOrderRequest extends BaseRequest {

    private List<String> ticketExitIds;

    private List<String> receiptTypes;

    private List<DinnerModifyOrderRequest> dinnerModifyOrderRequestList;


    public List<String> getTicketExitIds() {
        return ticketExitIds;
    }

    public void setTicketExitIds(List<String> ticketExitIds) {
        this.ticketExitIds = ticketExitIds;
    }

    public List<String> getReceiptTypes() {
        return receiptTypes;
    }

    public void setReceiptTypes(List<String> receiptTypes) {
        this.receiptTypes = receiptTypes;
    }

    /**
     * Returns the stored list itself rather than a copy, so changes made through it show in this
     * request.
     */
    public List<DinnerModifyOrderRequest> getDinnerModifyOrderRequestList() {
        return dinnerModifyOrderRequestList;
    }

    public void setDinnerModifyOrderRequestList(List<DinnerModifyOrderRequest> dinnerModifyOrderRequestList) {
        this.dinnerModifyOrderRequestList = dinnerModifyOrderRequestList;
    }
}
