/*
 * Carries the data for saving a temporary cooking method: a name, pricing fields, and a ticket
 * outlet reference given as a flag, an ID and a name. Every field is an object type with plain
 * accessors and no checks, so each may arrive null.
 */
package com.ralrolia.saas.pos.goods.facade.request;

import com.ralrolia.saas.pos.common.base.BaseRequest;

public class TempCookingMethodSaveRequest extends BaseRequest {
    private String name;
    private String priceType;
    /**
     * Long rather than long, so an omitted price stays null instead of becoming 0; the type holds
     * only whole numbers.
     */
    private Long addPrice;
    private String priceMode;
    /**
     * The flag is a String, not a boolean, and it is set independently of the outlet ID and name,
     * so nothing here keeps the three consistent.
     */
    private String ticketOutletFlag;
    private String ticketOutletId;
    private String ticketOutletName;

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
}
