/*
 * Filters desks by publish status, area, whether they can be booked, desk type and use status.
 * Every field starts null, and the plain accessors store values unchanged.
 */
package com.ralrolia.saas.pos.base.settings.facade.request;

import com.ralrolia.saas.pos.common.base.BaseRequest;

public class DeskQueryRequest extends BaseRequest {

    /**
     * 桌台状态
     */
    private String deskPublishStatus;

    /**
     * 区域id
     */
    private Long areaId;

    /**
     * 是否可预约
     */
    private Boolean canBooking;

    /**
     * 桌台类型id
     */
    private Long deskTypeId;

    /**
     * 桌台使用状态
     */
    private String deskUseStatus;


    public String getDeskPublishStatus() {
        return deskPublishStatus;
    }

    public void setDeskPublishStatus(String deskPublishStatus) {
        this.deskPublishStatus = deskPublishStatus;
    }

    public String getDeskUseStatus() {
        return deskUseStatus;
    }

    public void setDeskUseStatus(String deskUseStatus) {
        this.deskUseStatus = deskUseStatus;
    }

    /**
     * areaId and deskTypeId are boxed Long values. Unboxing them into a long throws
     * NullPointerException while they are unset.
     */
    public Long getAreaId() {
        return areaId;
    }

    public void setAreaId(Long areaId) {
        this.areaId = areaId;
    }

    /**
     * canBooking has three states: null, true and false. Unboxing it directly into a boolean
     * throws NullPointerException when it is unset.
     */
    public Boolean getCanBooking() {
        return canBooking;
    }

    public void setCanBooking(Boolean canBooking) {
        this.canBooking = canBooking;
    }

    public Long getDeskTypeId() {
        return deskTypeId;
    }

    public void setDeskTypeId(Long deskTypeId) {
        this.deskTypeId = deskTypeId;
    }
}
