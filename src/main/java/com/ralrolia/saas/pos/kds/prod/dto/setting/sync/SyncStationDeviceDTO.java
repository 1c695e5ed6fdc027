/*
 * Links one device id to the station it belongs to.
 */
package com.ralrolia.saas.pos.kds.prod.dto.setting.sync;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

/**
 * toString also includes SyncBaseDTO's output.
 */
@Getter
@Setter
@ToString(callSuper = true)
public class SyncStationDeviceDTO extends SyncBaseDTO {
    private Long stationId;

    private String deviceId;
}
