/*
 * Describes a station's device, covering model, id, KDS and ROM versions, IP, main-KDS flag and
 * connection status, all held as strings.
 */
package com.ralrolia.saas.kds.dto.setting;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@ToString(callSuper = true)
public class StationDeviceDTO {

    private Long stationId;

    private String stationName;

    /**
     * 设备型号
     */
    private String deviceType;

    private String deviceId;

    private String kdsVersion;

    private String romVersion;

    private String ip;

    private String mainKdsFlag;

    private String connectionStatus;
}
