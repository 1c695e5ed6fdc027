/*
 * Pairs one ticket outlet id with one device id under its own id, as a mutable bean with setters,
 * getters and a toString that lists all three values. It has no equals or hashCode, so a set does
 * not merge two objects that hold the same pair.
 */
package com.ralrolia.saas.pos.base.settings.dto.bizsetting.ticketout;

public class TicketOutletRelatedDeviceDTO {
    private String id;
    private String ticketOutletId;
    private String deviceId;

    public TicketOutletRelatedDeviceDTO() {
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setTicketOutletId(String ticketOutletId) {
        this.ticketOutletId = ticketOutletId;
    }

    public String toString() {
        return "TicketOutletRelatedDeviceDTO(id=" + this.getId() + ", ticketOutletId=" + this.getTicketOutletId()
                + ", deviceId=" + this.getDeviceId() + ")";
    }

    public String getId() {
        return this.id;
    }

    public String getTicketOutletId() {
        return this.ticketOutletId;
    }

    public String getDeviceId() {
        return this.deviceId;
    }
}
