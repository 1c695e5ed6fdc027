/*
 * Extends IotBaseRequest with three Integer fields for brand id, model and printer kind, exposed
 * through hand-written getters and setters. No equals, hashCode or toString is defined here, and
 * nothing is validated.
 */
package com.ralrolia.pos.client.request;

import com.ralrolia.saas.iot.common.base.IotBaseRequest;

public class QueryPrinterModelByModelReq extends IotBaseRequest {

    /**
     * Boxed Integer lets each field stay null when the caller does not set it, which a primitive
     * int could not do.
     */
    private Integer deviceBrandId;
    private Integer deviceModel;
    private Integer printerKind;

    public Integer getDeviceBrandId() {
        return deviceBrandId;
    }

    public void setDeviceBrandId(Integer deviceBrandId) {
        this.deviceBrandId = deviceBrandId;
    }

    public Integer getDeviceModel() {
        return deviceModel;
    }

    public void setDeviceModel(Integer deviceModel) {
        this.deviceModel = deviceModel;
    }

    public Integer getPrinterKind() {
        return printerKind;
    }

    public void setPrinterKind(Integer printerKind) {
        this.printerKind = printerKind;
    }
}
