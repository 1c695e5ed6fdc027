/*
 * Pairs one ticket outlet id with one table id under its own id, as a mutable bean with setters,
 * getters and a toString listing all three values. Without equals or hashCode, equality is by
 * identity.
 */
package com.ralrolia.saas.pos.base.settings.dto.bizsetting.ticketout;

public class TicketOutletRelatedTableDTO {
    private String id;
    private String ticketOutletId;
    private String tableId;

    public TicketOutletRelatedTableDTO() {
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setTableId(String tableId) {
        this.tableId = tableId;
    }

    public void setTicketOutletId(String ticketOutletId) {
        this.ticketOutletId = ticketOutletId;
    }

    public String toString() {
        return "TicketOutletRelatedTableDTO(id=" + this.getId() + ", ticketOutletId=" + this.getTicketOutletId()
                + ", tableId=" + this.getTableId() + ")";
    }

    public String getId() {
        return this.id;
    }

    public String getTicketOutletId() {
        return this.ticketOutletId;
    }

    public String getTableId() {
        return this.tableId;
    }
}
