/*
 * Plain mutable bean carrying a tracker number, shop id and visual type; unlike VisualRequestDTO
 * it does not extend IotBaseRequest, so it has none of that base's fields.
 */
package com.ralrolia.saas.kposops.client.visual.request;

public class TrackerRequestDTO {

    /**
     * The field is capitalised, but its accessors expose it as the trackerNo bean property.
     */
    private String TrackerNo;

    private String shopId;

    private String visualType;

    public String getVisualType() {
        return visualType;
    }

    public void setVisualType(String visualType) {
        this.visualType = visualType;
    }

    public String getTrackerNo() {
        return TrackerNo;
    }

    public void setTrackerNo(String trackerNo) {
        TrackerNo = trackerNo;
    }

    public String getShopId() {
        return shopId;
    }

    public void setShopId(String shopId) {
        this.shopId = shopId;
    }
}
