package com.ralrolia.saas.pos.base.settings.facade.request;

import com.ralrolia.saas.pos.common.base.BaseRequest;

/**
 * Request holding a single Integer ticketOutletType alongside the inherited BaseRequest fields; it
 * stays null until setTicketOutletType is called.
 */
public class GetValidTicketOutletNameRequest extends BaseRequest {

    private Integer ticketOutletType;

    public Integer getTicketOutletType() {
        return ticketOutletType;
    }

    public void setTicketOutletType(Integer ticketOutletType) {
        this.ticketOutletType = ticketOutletType;
    }
}
