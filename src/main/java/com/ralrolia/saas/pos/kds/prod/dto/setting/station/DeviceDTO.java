/*
 * Reports one KDS device against its station, with its type, id, software versions, IP,
 * main-device flag, connection status and printer name.
 */
package com.ralrolia.saas.pos.kds.prod.dto.setting.station;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@ToString(callSuper = true)
public class DeviceDTO {
    private Long stationId;
    private String stationName;
    private String deviceType;
    private String deviceId;
    private String kdsVersion;
    private String romVersion;
    private String ip;
    private String mainKdsFlag;
    private String connectionStatus;
    private String printerName;
}
