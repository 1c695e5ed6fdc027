/*
 * Carries a batch of takeout tickets together with the name of the operator acting on them, in
 * addition to the base request fields.
 */
package com.ralrolia.saas.pos.kitchen.print.facade.print.request;

import com.ralrolia.saas.pos.common.base.BaseRequest;
import com.ralrolia.saas.pos.kitchen.print.dto.kms.KmsTakeoutDTO;

import java.util.List;

public class KmsTakeoutRequest extends BaseRequest {
    private String operatorName;
    /**
     * The whole batch is in this single list. The setter stores the given reference, not a copy.
     */
    private List<KmsTakeoutDTO> ticketList;

    public String getOperatorName() {
        return operatorName;
    }

    public void setOperatorName(String operatorName) {
        this.operatorName = operatorName;
    }

    public List<KmsTakeoutDTO> getTicketList() {
        return ticketList;
    }

    public void setTicketList(List<KmsTakeoutDTO> ticketList) {
        this.ticketList = ticketList;
    }
}
