package com.ralrolia.saas.pos.base.settings.facade.request;

import com.ralrolia.saas.pos.common.base.BaseRequest;

/**
 * Request naming a ticket outlet by string id plus a boolean selfFlag, with hand-written
 * accessors.
 */
public class GoodsSummaryRequest extends BaseRequest {

    private String ticketOutletId;

    /**
     * Starts true, so a caller that never calls setSelfFlag sends true; as a primitive it is never
     * null.
     */
    private boolean selfFlag = true;

    public String getTicketOutletId() {
        return ticketOutletId;
    }

    public void setTicketOutletId(String ticketOutletId) {
        this.ticketOutletId = ticketOutletId;
    }

    public boolean isSelfFlag() {
        return selfFlag;
    }

    public void setSelfFlag(boolean selfFlag) {
        this.selfFlag = selfFlag;
    }
}
