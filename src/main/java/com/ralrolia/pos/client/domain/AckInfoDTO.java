/*
 * Carries two flags, msgAck and autoPickOrder, as a request object built on BaseRequest. Both are
 * Boolean wrappers, so each may be true, false or null. Lombok's equals and hashCode count both
 * flags plus the superclass state.
 */
package com.ralrolia.pos.client.domain;

import com.ralrolia.pos.common.base.BaseRequest;
import lombok.EqualsAndHashCode;

@EqualsAndHashCode(callSuper = true)
public class AckInfoDTO extends BaseRequest {
    private Boolean msgAck;
    private Boolean autoPickOrder;

    public void setAutoPickOrder(Boolean autoPickOrder) {
        this.autoPickOrder = autoPickOrder;
    }

    public void setMsgAck(Boolean msgAck) {
        this.msgAck = msgAck;
    }

    /**
     * Prints only the two flags, so BaseRequest fields never appear here even though equality
     * counts them.
     */
    @Override
    public String toString() {
        return "AckInfoDTO(msgAck=" + this.getMsgAck() + ", autoPickOrder=" + this.getAutoPickOrder() + ")";
    }

    public Boolean getMsgAck() {
        return this.msgAck;
    }

    public Boolean getAutoPickOrder() {
        return this.autoPickOrder;
    }
}
