/*
 * Lighter monitor station view with a combo flag, voice warnings and stall links, but no print or
 * call settings.
 */
package com.ralrolia.saas.pos.kds.prod.dto.setting.station;

import java.util.List;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@ToString(callSuper = true)
public class MonitorStationDTO {
    private Long id;
    private String stationName;
    private String comboShowFlag;
    private List<VoiceWarnDTO> voiceWarnList;
    private List<StationStallDTO> stallList;
}
