/*
 * Links a ticket outlet id to a printer id under its own id. equals and hashCode use the same
 * three fields, id, ticketOutletId and printerId, so equal instances always hash alike. As all
 * three have setters, an instance must not be changed while it is a set element or map key, or
 * lookups in that collection will miss it.
 */
package com.ralrolia.saas.pos.base.settings.dto.bizsetting.ticketout;

public class TicketOutletRelatedPrinterDTO {
    private String id;
    private String ticketOutletId;
    private String printerId;

    public TicketOutletRelatedPrinterDTO() {
    }

    /**
     * Asked of the other object inside equals. A subclass overriding it to require its own type
     * makes equality fail in both directions against a base instance, which keeps equals
     * symmetric.
     */
    protected boolean canEqual(Object other) {
        return other instanceof TicketOutletRelatedPrinterDTO;
    }

    public boolean equals(Object o) {
        if (o == this) {
            return true;
        } else if (!(o instanceof TicketOutletRelatedPrinterDTO)) {
            return false;
        } else {
            TicketOutletRelatedPrinterDTO other = (TicketOutletRelatedPrinterDTO)o;
            if (!other.canEqual(this)) {
                return false;
            } else {
                Object this$id = this.getId();
                Object other$id = other.getId();
                // A null field equals only another null. The same check runs for ticketOutletId
                // and printerId, and any mismatch returns false.
                if (this$id == null) {
                    if (other$id != null) {
                        return false;
                    }
                } else if (!this$id.equals(other$id)) {
                    return false;
                }

                Object this$ticketOutletId = this.getTicketOutletId();
                Object other$ticketOutletId = other.getTicketOutletId();
                if (this$ticketOutletId == null) {
                    if (other$ticketOutletId != null) {
                        return false;
                    }
                } else if (!this$ticketOutletId.equals(other$ticketOutletId)) {
                    return false;
                }

                Object this$printerId = this.getPrinterId();
                Object other$printerId = other.getPrinterId();
                if (this$printerId == null) {
                    if (other$printerId != null) {
                        return false;
                    }
                } else if (!this$printerId.equals(other$printerId)) {
                    return false;
                }

                return true;
            }
        }
    }

    public int hashCode() {
        // Field order matters: with only ticketOutletId set to "a" (hash 97) the steps are
        // 1*59+43=102, 102*59+97=6115, 6115*59+43=360828. With the same "a" in id instead, the
        // result is 545616.
        int result = 1;
        Object $id = this.getId();
        result = result * 59 + ($id == null ? 43 : $id.hashCode());
        Object $ticketOutletId = this.getTicketOutletId();
        result = result * 59 + ($ticketOutletId == null ? 43 : $ticketOutletId.hashCode());
        Object $printerId = this.getPrinterId();
        result = result * 59 + ($printerId == null ? 43 : $printerId.hashCode());
        return result;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setPrinterId(String printerId) {
        this.printerId = printerId;
    }

    public void setTicketOutletId(String ticketOutletId) {
        this.ticketOutletId = ticketOutletId;
    }

    public String toString() {
        return "TicketOutletRelatedPrinterDTO(id=" + this.getId() + ", ticketOutletId=" + this.getTicketOutletId()
                + ", printerId=" + this.getPrinterId() + ")";
    }

    public String getId() {
        return this.id;
    }

    public String getTicketOutletId() {
        return this.ticketOutletId;
    }

    public String getPrinterId() {
        return this.printerId;
    }
}
