/*
 * Pairs two count trees returned by queryDevice, one for osVersion and one for deviceModel, each
 * null until set.
 */
package com.ralrolia.saas.kposops.client.device.dto;

import lombok.Setter;
import lombok.ToString;

@Setter
@ToString(callSuper = true)
public class DeviceResultDTO {
    private DeviceCountDTO osVersion;
    private DeviceCountDTO deviceModel;

    public DeviceCountDTO getOsVersion() {
        return osVersion;
    }

    public DeviceCountDTO getDeviceModel() {
        return deviceModel;
    }
}
