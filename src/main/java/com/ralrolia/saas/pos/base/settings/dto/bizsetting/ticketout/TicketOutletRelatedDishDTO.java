/*
 * Links one ticket outlet id to a dish, holding the dish id together with its name and type as
 * strings. It is a plain mutable bean with setters, getters and toString, and equality is by
 * identity. dishName is stored next to dishId, and nothing keeps the two consistent.
 */
package com.ralrolia.saas.pos.base.settings.dto.bizsetting.ticketout;

public class TicketOutletRelatedDishDTO {
    private String id;
    private String ticketOutletId;
    private String dishId;
    private String dishName;
    /**
     * dishType is a free String; no set of allowed values is checked here.
     */
    private String dishType;

    public TicketOutletRelatedDishDTO() {
    }

    public void setDishId(String dishId) {
        this.dishId = dishId;
    }

    public void setDishName(String dishName) {
        this.dishName = dishName;
    }

    public void setDishType(String dishType) {
        this.dishType = dishType;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setTicketOutletId(String ticketOutletId) {
        this.ticketOutletId = ticketOutletId;
    }

    public String toString() {
        return "TicketOutletRelatedDishDTO(id=" + this.getId() + ", ticketOutletId=" + this.getTicketOutletId()
                + ", dishId=" + this.getDishId() + ", dishName=" + this.getDishName() + ", dishType="
                + this.getDishType() + ")";
    }

    public String getId() {
        return this.id;
    }

    public String getTicketOutletId() {
        return this.ticketOutletId;
    }

    public String getDishId() {
        return this.dishId;
    }

    public String getDishName() {
        return this.dishName;
    }

    public String getDishType() {
        return this.dishType;
    }
}
