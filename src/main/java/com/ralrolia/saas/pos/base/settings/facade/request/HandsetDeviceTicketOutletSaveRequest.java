package com.ralrolia.saas.pos.base.settings.facade.request;

import com.ralrolia.saas.pos.base.settings.dto.print.TicketDTO;
import com.ralrolia.saas.pos.common.base.BaseRequest;

import java.util.List;

/**
 * Request pairing a handset device id and model id with a list of TicketDTO entries to save
 * against them; the setter stores the list reference it is given without copying it, and the
 * getter returns that same reference.
 */
public class HandsetDeviceTicketOutletSaveRequest extends BaseRequest {
    private String handsetDeviceId;

    private String handsetDeviceModelId;

    /**
     * Stays null until set, and nothing in this class checks it for null or for duplicates.
     */
    private List<TicketDTO> relatedTickets;

    public String getHandsetDeviceId() {
        return handsetDeviceId;
    }

    public void setHandsetDeviceId(String handsetDeviceId) {
        this.handsetDeviceId = handsetDeviceId;
    }

    public String getHandsetDeviceModelId() {
        return handsetDeviceModelId;
    }

    public void setHandsetDeviceModelId(String handsetDeviceModelId) {
        this.handsetDeviceModelId = handsetDeviceModelId;
    }

    public List<TicketDTO> getRelatedTickets() {
        return relatedTickets;
    }

    public void setRelatedTickets(List<TicketDTO> relatedTickets) {
        this.relatedTickets = relatedTickets;
    }

    @Override
    public String toString() {
        // Renders relatedTickets through List.toString, so each TicketDTO appears through its own
        // toString, followed by the BaseRequest part.
        return "HandsetDeviceTicketOutletSaveRequest{" +
                "handsetDeviceId='" + handsetDeviceId + '\'' +
                ", handsetDeviceModelId='" + handsetDeviceModelId + '\'' +
                ", relatedTickets=" + relatedTickets +
                "} " + super.toString();
    }
}
