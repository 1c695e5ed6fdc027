package com.ralrolia.saas.pos.base.settings.facade.request;

import com.ralrolia.saas.pos.common.base.BaseRequest;

/**
 * Request holding one nullable Integer deviceType on top of the BaseRequest fields, read and
 * written through a plain getter and setter.
 */
public class GetValidPrinterNameRequest extends BaseRequest {

    private Integer deviceType;

    public Integer getDeviceType() {
        return deviceType;
    }

    public void setDeviceType(Integer deviceType) {
        this.deviceType = deviceType;
    }
}
