/*
 * Holds one shop's monitor station settings, meaning its voice warnings, status flag, extra
 * key-value info and timestamps, on top of the fields of BaseSyncModel.
 */
package com.ralrolia.saas.kds.model.setting.station.monitor;

import com.ralrolia.saas.kds.model.BaseSyncModel;
import com.ralrolia.saas.kds.model.setting.station.VoiceWarnModel;
import lombok.Data;

import java.util.Date;
import java.util.List;
import java.util.Map;

/**
 * Lombok's generated equals and hashCode here leave out the inherited BaseSyncModel fields.
 */
@Data
public class KdsMonitorStationModel extends BaseSyncModel {

    private Long id;

    private String brandId;

    private String shopId;

    private Long stationId;

    private List<VoiceWarnModel> voiceWarnList;

    private String statusFlag;

    private Map<String, String> extInfo;

    private Date gmtCreate;

    private Date gmtModified;

}
