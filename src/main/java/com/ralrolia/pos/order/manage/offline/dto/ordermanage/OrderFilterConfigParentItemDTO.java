/*
 * Groups filter options under one title and type, holding the option list as given.
 */
package com.ralrolia.pos.order.manage.offline.dto.ordermanage;

import com.ralrolia.pos.bill.prod.offline.dto.BaseDTO;

import java.util.List;

public class OrderFilterConfigParentItemDTO extends BaseDTO {

    private String title;

    private String type;

    private List<OrderFilterConfigItemDTO> config;

    /**
     * Stores the list reference without copying, so null or an empty list passes through
     * unchanged.
     */
    public void setConfig(List<OrderFilterConfigItemDTO> config) {
        this.config = config;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setType(String type) {
        this.type = type;
    }

    /**
     * Output includes BaseDTO's toString, then title, type and the list's own toString.
     */
    @Override
    public String toString() {
        return "OrderFilterConfigParentItemDTO(super=" + super.toString() + ", title=" + this.getTitle() + ", type=" + this.getType() + ", config=" + this.getConfig() + ")";
    }

    public String getTitle() {
        return this.title;
    }

    public String getType() {
        return this.type;
    }

    public List<OrderFilterConfigItemDTO> getConfig() {
        return this.config;
    }
}
