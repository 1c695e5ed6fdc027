/*
 * Adds only a voice warning list to the shared station fields of OpsStationDTO, and the setter
 * keeps the caller's list itself rather than a copy.
 */
package com.ralrolia.saas.pos.kds.prod.dto.ops.station;

import com.ralrolia.saas.pos.kds.prod.dto.setting.station.VoiceWarnDTO;

import java.util.List;

public class OpsMonitorStationDTO extends OpsStationDTO {
    private List<VoiceWarnDTO> voiceWarnList;

    public void setVoiceWarnList(List<VoiceWarnDTO> voiceWarnList) {
        this.voiceWarnList = voiceWarnList;
    }

    public List<VoiceWarnDTO> getVoiceWarnList() {
        return voiceWarnList;
    }
}
