/*
 * Request that names one target device by internal device ID, outside device ID or MAC address,
 * together with a device type. Lombok supplies the getters and a toString that includes the
 * BaseRequest fields, while the setters are written by hand.
 */
package com.ralrolia.saas.pos.base.capability.request;

import com.ralrolia.saas.pos.common.base.BaseRequest;

import lombok.Getter;
import lombok.ToString;

@Getter
@ToString(callSuper = true)
public class DeviceQueryRequest extends BaseRequest {
    private String targetDeviceId;
    private String deviceType;
    private String targetOutDeviceId;
    private String targetMac;

    public void setTargetDeviceId(String targetDeviceId) {
        this.targetDeviceId = targetDeviceId;
    }

    public void setDeviceType(String deviceType) {
        this.deviceType = deviceType;
    }

    public void setTargetOutDeviceId(String targetOutDeviceId) {
        this.targetOutDeviceId = targetOutDeviceId;
    }

    public void setTargetMac(String targetMac) {
        this.targetMac = targetMac;
    }
}
