/*
 * Holds one monitor station for display: its id, name, voice warnings, the stalls grouped under it
 * and a combo show flag.
 */
package com.ralrolia.saas.kds.model.setting.station.monitor;

import com.ralrolia.saas.kds.model.BaseModel;
import com.ralrolia.saas.kds.model.setting.station.StationStallModel;
import com.ralrolia.saas.kds.model.setting.station.VoiceWarnModel;
import lombok.Data;

import java.util.List;

/**
 * The equals and hashCode generated here compare only this class's fields, not those of BaseModel.
 */
@Data
public class MonitorStationModel extends BaseModel {

    /**
     * 档口id
     */
    private Long stationId;

    /**
     * 档口名称
     */
    private String stationName;

    /**
     * 声音提醒模型
     */
    private List<VoiceWarnModel> voiceWarnList;

    /**
     * 属于该档口下的分区
     */
    private List<StationStallModel> stallList;

    /**
     * 套餐展示标识
     */
    private String comboShowFlag;

}
