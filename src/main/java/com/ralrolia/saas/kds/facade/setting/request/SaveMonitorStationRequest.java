/*
 * Request payload for saving a monitor station. It carries the station id and name, a list of
 * voice warnings, the linked stalls and a combo display flag. Each value is stored by the setters
 * and returned as-is by the getters, and Lombok's toString prints these values together with the
 * inherited BaseRequest fields.
 */
package com.ralrolia.saas.kds.facade.setting.request;

import com.ralrolia.saas.kds.prod.common.base.BaseRequest;
import com.ralrolia.saas.pos.kds.prod.dto.setting.station.StationStallDTO;
import com.ralrolia.saas.pos.kds.prod.dto.setting.station.VoiceWarnDTO;
import lombok.ToString;

import java.util.List;

/**
 * 保存监控工位设置
 */
@ToString(callSuper = true)
public class SaveMonitorStationRequest extends BaseRequest {
    private Long stationId;
    private String stationName;
    private List<VoiceWarnDTO> voiceWarnList;
    /**
     * Uses StationStallDTO, the same element type the printer and dispatch station requests use
     * for their stall links.
     */
    private List<StationStallDTO> stallList;
    /**
     * Unlike SaveStationRequest, this flag has no default value here, so it stays null unless the
     * caller sets it.
     */
    private String comboShowFlag;

    public void setComboShowFlag(String comboShowFlag) {
        this.comboShowFlag = comboShowFlag;
    }

    public void setStallList(List<StationStallDTO> stallList) {
        this.stallList = stallList;
    }

    public void setStationId(Long stationId) {
        this.stationId = stationId;
    }

    public void setStationName(String stationName) {
        this.stationName = stationName;
    }

    public void setVoiceWarnList(List<VoiceWarnDTO> voiceWarnList) {
        this.voiceWarnList = voiceWarnList;
    }

    public Long getStationId() {
        return stationId;
    }

    public String getStationName() {
        return stationName;
    }

    public List<VoiceWarnDTO> getVoiceWarnList() {
        return voiceWarnList;
    }

    public List<StationStallDTO> getStallList() {
        return stallList;
    }

    public String getComboShowFlag() {
        return comboShowFlag;
    }
}
