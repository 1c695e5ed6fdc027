/*
 * Wraps a single ticket outlet DTO for saving a ticket outlet. Nothing is set by default, so the
 * getter returns null until the setter is called.
 */
package com.ralrolia.saas.pos.base.settings.facade.request;

import com.ralrolia.saas.pos.base.settings.dto.print.TicketOutletDTO;
import com.ralrolia.saas.pos.common.base.BaseRequest;

/**
 * @description 更新出单口
 */
public class AddOrModifyTicketOutletRequest extends BaseRequest {

    /**
     * 出单口信息
     */
    private TicketOutletDTO ticketOutletInfo;

    public TicketOutletDTO getTicketOutletInfo() {
        return ticketOutletInfo;
    }

    public void setTicketOutletInfo(TicketOutletDTO ticketOutletInfo) {
        this.ticketOutletInfo = ticketOutletInfo;
    }
}
