/*
 * Synced settings for a monitor station, holding only its station id and voice alert list besides
 * the base row fields.
 */
package com.ralrolia.saas.pos.kds.prod.dto.setting.sync;

import com.ralrolia.saas.pos.kds.prod.dto.setting.station.VoiceWarnDTO;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import java.util.List;

/**
 * 叫号机档口
 */
@ToString(callSuper = true)
@Getter
@Setter
public class SyncMonitorStationDTO extends SyncBaseDTO {

    private Long stationId;
    private List<VoiceWarnDTO> voiceWarnList;

}
