/*
 * Reports a device id; Lombok generates only getters, setters and toString, with no equals.
 */
package com.ralrolia.pos.client.response;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@ToString(callSuper=true)
public class DeviceNetReportResponse {

    /**
     * 设备id
     */
    private String deviceId;
}
