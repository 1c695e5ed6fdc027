/*
 * Links a ticket outlet id to a dish category id under its own id. equals compares id,
 * ticketOutletId and dishCategoryId with null-safe checks, and hashCode folds the same three
 * fields. Equal objects therefore hash alike and can serve as set elements or map keys. The
 * setters change those fields, so an instance must not be mutated while it sits in a hash-based
 * collection, or it can no longer be found there.
 */
package com.ralrolia.saas.pos.base.settings.dto.bizsetting.ticketout;

public class TicketOutletRelatedDishCategoryDTO {
    private String id;
    private String ticketOutletId;
    private String dishCategoryId;

    public TicketOutletRelatedDishCategoryDTO() {
    }

    /**
     * equals calls this on the other object. A subclass that overrides it to accept only its own
     * type makes equality fail in both directions against a plain instance, which keeps equals
     * symmetric.
     */
    protected boolean canEqual(Object other) {
        return other instanceof TicketOutletRelatedDishCategoryDTO;
    }

    public boolean equals(Object o) {
        if (o == this) {
            return true;
        } else if (!(o instanceof TicketOutletRelatedDishCategoryDTO)) {
            return false;
        } else {
            TicketOutletRelatedDishCategoryDTO other = (TicketOutletRelatedDishCategoryDTO)o;
            // The argument is asked, not this object, so a subclass with a narrower canEqual can
            // refuse a match even when this side would accept it.
            if (!other.canEqual(this)) {
                return false;
            } else {
                Object this$id = this.getId();
                Object other$id = other.getId();
                // Null-safe comparison: two nulls count as equal, while one null and one value do
                // not. The same pattern repeats for the other two fields, and the first mismatch
                // returns false.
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

                Object this$dishCategoryId = this.getDishCategoryId();
                Object other$dishCategoryId = other.getDishCategoryId();
                if (this$dishCategoryId == null) {
                    if (other$dishCategoryId != null) {
                        return false;
                    }
                } else if (!this$dishCategoryId.equals(other$dishCategoryId)) {
                    return false;
                }

                return true;
            }
        }
    }

    public int hashCode() {
        // Starts at 1, then for each field multiplies by 59 and adds the field's hash, or 43 for
        // null. With all three fields null this gives ((1*59+43)*59+43)*59+43 = 357642. int
        // overflow wraps silently.
        int result = 1;
        Object $id = this.getId();
        result = result * 59 + ($id == null ? 43 : $id.hashCode());
        Object $ticketOutletId = this.getTicketOutletId();
        result = result * 59 + ($ticketOutletId == null ? 43 : $ticketOutletId.hashCode());
        Object $dishCategoryId = this.getDishCategoryId();
        result = result * 59 + ($dishCategoryId == null ? 43 : $dishCategoryId.hashCode());
        return result;
    }

    public void setDishCategoryId(String dishCategoryId) {
        this.dishCategoryId = dishCategoryId;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setTicketOutletId(String ticketOutletId) {
        this.ticketOutletId = ticketOutletId;
    }

    public String toString() {
        return "TicketOutletRelatedDishCategoryDTO(id=" + this.getId() + ", ticketOutletId=" + this.getTicketOutletId()
                + ", dishCategoryId=" + this.getDishCategoryId() + ")";
    }

    public String getId() {
        return this.id;
    }

    public String getTicketOutletId() {
        return this.ticketOutletId;
    }

    public String getDishCategoryId() {
        return this.dishCategoryId;
    }
}
