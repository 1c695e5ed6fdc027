/*
 * Identifies one station to delete by its numeric ID, along with the common BaseRequest fields.
 */
package com.ralrolia.saas.kds.facade.setting.request;

import com.ralrolia.saas.kds.prod.common.base.BaseRequest;

public class DeleteStationRequest extends BaseRequest {

    private Long stationId;

    public void setStationId(Long stationId) {
        this.stationId = stationId;
    }

    /**
     * Appends stationId to BaseRequest's text for logging.
     */
    public String toString() {
        return "DeleteStationRequest(super=" + super.toString() + ", stationId=" + this.getStationId() + ")";
    }

    public Long getStationId() {
        return this.stationId;
    }
}
