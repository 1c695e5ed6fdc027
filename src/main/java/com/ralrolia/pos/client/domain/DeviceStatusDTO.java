/*
 * Carries a device's ids, mode, online status and channel support as Lombok-generated properties.
 */
package com.ralrolia.pos.client.domain;

import lombok.Data;

@Data
public class DeviceStatusDTO {

    private String deviceId;
    private String outDeviceId;
    private Integer mode;
    private String deviceOnlineStatus;
    private Integer channelSupport;

}
