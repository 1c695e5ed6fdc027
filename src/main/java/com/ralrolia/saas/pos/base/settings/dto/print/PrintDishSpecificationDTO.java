/*
 * Pairs a Boolean status with a list of ticket group strings, using hand-written accessors that
 * store and return values unchanged.
 */
package com.ralrolia.saas.pos.base.settings.dto.print;

import java.util.List;

public class PrintDishSpecificationDTO {

    private Boolean status;

    private List<String> ticketGroups;

    /**
     * May return null, since status is a wrapper with no default value.
     */
    public Boolean getStatus() {
        return status;
    }

    public void setStatus(Boolean status) {
        this.status = status;
    }

    public List<String> getTicketGroups() {
        return ticketGroups;
    }

    public void setTicketGroups(List<String> ticketGroups) {
        this.ticketGroups = ticketGroups;
    }

    @Override
    public String toString() {
        // Null fields print as null, and the list is rendered by its own toString.
        return "PrintDishSpecificationDTO{" +
                "status=" + status +
                ", ticketGroups=" + ticketGroups +
                '}';
    }
}
