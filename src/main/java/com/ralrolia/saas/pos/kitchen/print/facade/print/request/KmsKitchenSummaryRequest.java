/*
 * Carries a batch of kitchen-summary tickets together with the name of the operator acting on
 * them, in addition to the base request fields.
 */
package com.ralrolia.saas.pos.kitchen.print.facade.print.request;

import com.ralrolia.saas.pos.common.base.BaseRequest;
import com.ralrolia.saas.pos.kitchen.print.dto.kms.KmsKitchenSummaryDTO;

import java.util.List;

public class KmsKitchenSummaryRequest extends BaseRequest {

    /**
     * The whole batch travels in this one list. setTicketList stores the caller's list itself, so
     * later edits to it show through.
     */
    private List<KmsKitchenSummaryDTO> ticketList;
    private String operatorName;

    public List<KmsKitchenSummaryDTO> getTicketList() {
        return ticketList;
    }

    public void setTicketList(List<KmsKitchenSummaryDTO> ticketList) {
        this.ticketList = ticketList;
    }

    public String getOperatorName() {
        return operatorName;
    }

    public void setOperatorName(String operatorName) {
        this.operatorName = operatorName;
    }
}
