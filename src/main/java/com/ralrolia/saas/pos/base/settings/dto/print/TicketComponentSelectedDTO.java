/*
 * Records whether one named component is selected for a given ticket type. Equality and hashing
 * cover all three fields, and two constructors allow building an instance either empty or fully
 * filled in.
 */
package com.ralrolia.saas.pos.base.settings.dto.print;

public class TicketComponentSelectedDTO {
    private Integer ticketType;
    private String component;
    private Boolean selectedFlag;
    protected boolean canEqual(final Object other) {
        return other instanceof TicketComponentSelectedDTO;
    }

    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof TicketComponentSelectedDTO)) return false;
        final TicketComponentSelectedDTO other = (TicketComponentSelectedDTO) o;
        if (!other.canEqual((Object) this)) return false;
        // Checks ticketType, then selectedFlag, then component, each null-safely, and returns
        // false at the first mismatch.
        final Object this$ticketType = this.getTicketType();
        final Object other$ticketType = other.getTicketType();
        if (this$ticketType == null ? other$ticketType != null : !this$ticketType.equals(other$ticketType)) return false;
        final Object this$selectedFlag = this.getSelectedFlag();
        final Object other$selectedFlag = other.getSelectedFlag();
        if (this$selectedFlag == null ? other$selectedFlag != null : !this$selectedFlag.equals(other$selectedFlag)) return false;
        final Object this$component = this.getComponent();
        final Object other$component = other.getComponent();
        if (this$component == null ? other$component != null : !this$component.equals(other$component)) return false;
        return true;
    }

    /**
     * Mixes the three fields in the same order as equals, with 43 standing in for a null. All null
     * gives 102, then 6061, then 6061*59+43 = 357642. Reordering the fields changes the resulting
     * values, but equal objects still hash alike as long as the same three fields are used.
     */
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $ticketType = this.getTicketType();
        result = result * PRIME + ($ticketType == null ? 43 : $ticketType.hashCode());
        final Object $selectedFlag = this.getSelectedFlag();
        result = result * PRIME + ($selectedFlag == null ? 43 : $selectedFlag.hashCode());
        final Object $component = this.getComponent();
        result = result * PRIME + ($component == null ? 43 : $component.hashCode());
        return result;
    }

    public void setComponent(final String component) {
        this.component = component;
    }

    public void setSelectedFlag(final Boolean selectedFlag) {
        this.selectedFlag = selectedFlag;
    }

    public void setTicketType(final Integer ticketType) {
        this.ticketType = ticketType;
    }

    public String toString() {
        return "TicketComponentSelectedDTO(ticketType=" + this.getTicketType() + ", component=" + this.getComponent() + ", selectedFlag=" + this.getSelectedFlag() + ")";
    }

    public Integer getTicketType() {
        return this.ticketType;
    }

    public String getComponent() {
        return this.component;
    }

    public Boolean getSelectedFlag() {
        return this.selectedFlag;
    }

    /**
     * Leaves all three fields null, so equals and hashCode treat it like any other all-null
     * instance until setters fill it.
     */
    public TicketComponentSelectedDTO() {
    }

    /**
     * Assigns the three values as given, with no checks. Null is accepted for each.
     */
    public TicketComponentSelectedDTO(final Integer ticketType, final String component, final Boolean selectedFlag) {
        this.ticketType = ticketType;
        this.component = component;
        this.selectedFlag = selectedFlag;
    }
}
