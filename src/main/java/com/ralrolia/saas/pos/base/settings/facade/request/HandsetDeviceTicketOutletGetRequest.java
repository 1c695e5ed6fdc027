package com.ralrolia.saas.pos.base.settings.facade.request;

import com.ralrolia.saas.pos.common.base.BaseRequest;

/**
 * Request identifying a handset device and its model by string ids, with plain accessors and a
 * toString that also prints the inherited request state.
 */
public class HandsetDeviceTicketOutletGetRequest extends BaseRequest {
    private String handsetDeviceId;

    private String handsetDeviceModelId;

    public String getHandsetDeviceId() {
        return handsetDeviceId;
    }

    public void setHandsetDeviceId(String handsetDeviceId) {
        this.handsetDeviceId = handsetDeviceId;
    }

    public String getHandsetDeviceModelId() {
        return handsetDeviceModelId;
    }

    public void setHandsetDeviceModelId(String handsetDeviceModelId) {
        this.handsetDeviceModelId = handsetDeviceModelId;
    }

    @Override
    public String toString() {
        // Appends super.toString() after the closing brace, so log output shows these ids and then
        // the BaseRequest part; a null id prints as null inside the quotes.
        return "HandsetDeviceTicketOutletGetRequest{" +
                "handsetDeviceId='" + handsetDeviceId + '\'' +
                ", handsetDeviceModelId='" + handsetDeviceModelId + '\'' +
                "} " + super.toString();
    }
}
