/*
 * Carries a batch of kitchen-stall tickets together with the name of the operator acting on them,
 * in addition to the base request fields.
 */
package com.ralrolia.saas.pos.kitchen.print.facade.print.request;

import com.ralrolia.saas.pos.common.base.BaseRequest;
import com.ralrolia.saas.pos.kitchen.print.dto.kms.KmsKitchenStallDTO;

import java.util.List;

public class KmsKitchenStallRequest extends BaseRequest {
    /**
     * One list holds the whole batch. The setter keeps the caller's list as given rather than a
     * copy.
     */
    private List<KmsKitchenStallDTO> ticketList;
    private String operatorName;

    public List<KmsKitchenStallDTO> getTicketList() {
        return ticketList;
    }

    public void setTicketList(List<KmsKitchenStallDTO> ticketList) {
        this.ticketList = ticketList;
    }

    public String getOperatorName() {
        return operatorName;
    }

    public void setOperatorName(String operatorName) {
        this.operatorName = operatorName;
    }
}
