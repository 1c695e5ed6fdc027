/*
 * Request to find a device's IP address, naming the target by internal device ID, outside device
 * ID or MAC address. It has the same target fields as DeviceQueryRequest but no device type.
 * Getters and toString come from Lombok.
 */
package com.ralrolia.saas.pos.base.capability.request;

import com.ralrolia.saas.pos.common.base.BaseRequest;

import lombok.Getter;
import lombok.ToString;

@Getter
@ToString(callSuper = true)
public class FindDeviceIpRequest extends BaseRequest {
    private String targetDeviceId;
    private String targetOutDeviceId;
    private String targetMac;

    public void setTargetDeviceId(String targetDeviceId) {
        this.targetDeviceId = targetDeviceId;
    }

    public void setTargetOutDeviceId(String targetOutDeviceId) {
        this.targetOutDeviceId = targetOutDeviceId;
    }
    public void setTargetMac(String targetMac) {
        this.targetMac = targetMac;
    }
}
