/*
 * Links a ticket outlet id to a practice id under its own id. equals and hashCode both work from
 * id, ticketOutletId and practiceId, so two instances with the same three values are equal and
 * hash alike. Because the setters change those values, an instance stored in a HashSet or used as
 * a HashMap key must not be modified while it is held there.
 */
package com.ralrolia.saas.pos.base.settings.dto.bizsetting.ticketout;

public class TicketOutletRelatedPracticeDTO {
    private String id;
    private String ticketOutletId;
    private String practiceId;

    public TicketOutletRelatedPracticeDTO() {
    }

    /**
     * equals calls this on the other object, so a subclass that overrides it to accept only its
     * own type makes equality fail both ways against a plain instance and keeps equals symmetric.
     */
    protected boolean canEqual(Object other) {
        return other instanceof TicketOutletRelatedPracticeDTO;
    }

    public boolean equals(Object o) {
        if (o == this) {
            return true;
        } else if (!(o instanceof TicketOutletRelatedPracticeDTO)) {
            return false;
        } else {
            TicketOutletRelatedPracticeDTO other = (TicketOutletRelatedPracticeDTO)o;
            if (!other.canEqual(this)) {
                return false;
            } else {
                Object this$id = this.getId();
                Object other$id = other.getId();
                // Two nulls match, but a null and a non-null value do not. Each field is checked
                // in turn, and the first mismatch returns false.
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

                Object this$practiceId = this.getPracticeId();
                Object other$practiceId = other.getPracticeId();
                if (this$practiceId == null) {
                    if (other$practiceId != null) {
                        return false;
                    }
                } else if (!this$practiceId.equals(other$practiceId)) {
                    return false;
                }

                return true;
            }
        }
    }

    public int hashCode() {
        // Each field multiplies the running result by 59 and adds the field's hash, or 43 for
        // null. With id "a" (hash 97) and the other two fields null: 1*59+97=156, 156*59+43=9247,
        // 9247*59+43=545616.
        int result = 1;
        Object $id = this.getId();
        result = result * 59 + ($id == null ? 43 : $id.hashCode());
        Object $ticketOutletId = this.getTicketOutletId();
        result = result * 59 + ($ticketOutletId == null ? 43 : $ticketOutletId.hashCode());
        Object $practiceId = this.getPracticeId();
        result = result * 59 + ($practiceId == null ? 43 : $practiceId.hashCode());
        return result;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setPracticeId(String practiceId) {
        this.practiceId = practiceId;
    }

    public void setTicketOutletId(String ticketOutletId) {
        this.ticketOutletId = ticketOutletId;
    }

    public String toString() {
        return "TicketOutletRelatedPracticeDTO(id=" + this.getId() + ", ticketOutletId=" + this.getTicketOutletId()
                + ", practiceId=" + this.getPracticeId() + ")";
    }

    public String getId() {
        return this.id;
    }

    public String getTicketOutletId() {
        return this.ticketOutletId;
    }

    public String getPracticeId() {
        return this.practiceId;
    }
}
