/*
 * Records one device's link to a station, scoped by brand and shop ids.
 */
package com.ralrolia.saas.pos.kds.prod.dto.setting.station;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@ToString(callSuper = true)
public class StationDeviceDTO {
    private Long id;
    private String brandId;
    private String shopId;
    private Long stationId;
    private String deviceId;
    private String statusFlag;
    /**
     * Both timestamps stay strings, so nothing here parses them or checks their format.
     */
    private String gmtCreate;
    private String gmtModified;
}
