/*
 * Carries one temporary cooking method's settings, such as its extra price, price mode and ticket
 * outlet details, as a plain mutable bean. Each of the thirteen fields has a hand-written getter
 * and setter that reads or stores the value as given, with no checks or conversion. Lombok builds
 * toString from the fields. equals and hashCode are not overridden, so two instances with the same
 * values still compare unequal.
 */
package com.ralrolia.saas.pos.goods.dto.tempcookingmethod;

import lombok.ToString;

/**
 * Lombok's generated toString reads the fields directly, so a new field appears in the output
 * without extra code.
 */
@ToString
public class TempCookingMethodDTO {
    private String id;
    private String propId;
    private String name;
    private String priceType;
    /**
     * A boxed Long stays null until set, rather than defaulting to zero like a primitive long.
     */
    private Long addPrice;
    private String priceMode;
    private String ticketOutletFlag;
    private String ticketOutletId;
    private String ticketOutletName;
    private String ticketOutletState;
    private String enableFlag;
    /**
     * Both timestamps are kept as raw strings; nothing here parses or checks their format.
     */
    private String gmtCreate;
    private String gmtModified;

    public String getId() {
        return id;
    }

    /**
     * Like every setter in this class, this accepts any value, including null, and stores it as
     * is.
     */
    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPriceType() {
        return priceType;
    }

    public void setPriceType(String priceType) {
        this.priceType = priceType;
    }

    public Long getAddPrice() {
        return addPrice;
    }

    public void setAddPrice(Long addPrice) {
        this.addPrice = addPrice;
    }

    public String getPriceMode() {
        return priceMode;
    }

    public void setPriceMode(String priceMode) {
        this.priceMode = priceMode;
    }

    public String getTicketOutletFlag() {
        return ticketOutletFlag;
    }

    public void setTicketOutletFlag(String ticketOutletFlag) {
        this.ticketOutletFlag = ticketOutletFlag;
    }

    public String getTicketOutletId() {
        return ticketOutletId;
    }

    public void setTicketOutletId(String ticketOutletId) {
        this.ticketOutletId = ticketOutletId;
    }

    public String getTicketOutletName() {
        return ticketOutletName;
    }

    public void setTicketOutletName(String ticketOutletName) {
        this.ticketOutletName = ticketOutletName;
    }

    public String getTicketOutletState() {
        return ticketOutletState;
    }

    public void setTicketOutletState(String ticketOutletState) {
        this.ticketOutletState = ticketOutletState;
    }

    public String getGmtCreate() {
        return gmtCreate;
    }

    public void setGmtCreate(String gmtCreate) {
        this.gmtCreate = gmtCreate;
    }

    public String getGmtModified() {
        return gmtModified;
    }

    public void setGmtModified(String gmtModified) {
        this.gmtModified = gmtModified;
    }

    public void setPropId(String propId) {
        this.propId = propId;
    }

    public String getPropId() {
        return propId;
    }

    public void setEnableFlag(String enableFlag) {
        this.enableFlag = enableFlag;
    }

    public String getEnableFlag() {
        return enableFlag;
    }
}
