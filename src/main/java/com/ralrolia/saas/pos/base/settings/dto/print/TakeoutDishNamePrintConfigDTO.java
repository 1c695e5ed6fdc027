/*
 * Pairs an optional Boolean switch with a list of ticket group names. Equality and hashing are
 * based on both values, so two instances with the same switch and the same list contents compare
 * equal.
 */
package com.ralrolia.saas.pos.base.settings.dto.print;

import java.util.List;

public class TakeoutDishNamePrintConfigDTO {
    private Boolean printUsingDinnerDishName;
    private List<String> ticketGroups;
    protected boolean canEqual(final Object other) {
        return other instanceof TakeoutDishNamePrintConfigDTO;
    }

    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof TakeoutDishNamePrintConfigDTO)) return false;
        final TakeoutDishNamePrintConfigDTO other = (TakeoutDishNamePrintConfigDTO) o;
        if (!other.canEqual((Object) this)) return false;
        final Object this$printUsingDinnerDishName = this.getPrintUsingDinnerDishName();
        final Object other$printUsingDinnerDishName = other.getPrintUsingDinnerDishName();
        // Compares null-safely: both null counts as a match, and one null against a Boolean does
        // not.
        if (this$printUsingDinnerDishName == null ? other$printUsingDinnerDishName != null : !this$printUsingDinnerDishName.equals(other$printUsingDinnerDishName)) return false;
        final Object this$ticketGroups = this.getTicketGroups();
        final Object other$ticketGroups = other.getTicketGroups();
        // List.equals requires the same elements in the same order, so the same group names listed
        // in a different order make the two instances unequal.
        if (this$ticketGroups == null ? other$ticketGroups != null : !this$ticketGroups.equals(other$ticketGroups)) return false;
        return true;
    }

    /**
     * Each field contributes its own hash, or 43 when null, after multiplying by 59. With both
     * fields null: 1*59+43 = 102, then 102*59+43 = 6061.
     */
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $printUsingDinnerDishName = this.getPrintUsingDinnerDishName();
        result = result * PRIME + ($printUsingDinnerDishName == null ? 43 : $printUsingDinnerDishName.hashCode());
        final Object $ticketGroups = this.getTicketGroups();
        result = result * PRIME + ($ticketGroups == null ? 43 : $ticketGroups.hashCode());
        return result;
    }

    public void setPrintUsingDinnerDishName(final Boolean printUsingDinnerDishName) {
        this.printUsingDinnerDishName = printUsingDinnerDishName;
    }

    /**
     * Stores the caller's list reference. Changing that list later changes this object's equals
     * and hashCode results, which matters if the object sits in a hash-based collection.
     */
    public void setTicketGroups(final List<String> ticketGroups) {
        this.ticketGroups = ticketGroups;
    }

    public String toString() {
        return "TakeoutDishNamePrintConfigDTO(printUsingDinnerDishName=" + this.getPrintUsingDinnerDishName() + ", ticketGroups=" + this.getTicketGroups() + ")";
    }

    public Boolean getPrintUsingDinnerDishName() {
        return this.printUsingDinnerDishName;
    }

    public List<String> getTicketGroups() {
        return this.ticketGroups;
    }
}
