/*
 * Carries a list of station models and a sync mode, with Lombok getters and setters but no equals,
 * hashCode or toString.
 */
package com.ralrolia.saas.kds.model.setting.station;

import com.ralrolia.saas.kds.base.enums.basic.SyncModeEnum;
import lombok.Getter;
import lombok.Setter;

import java.util.List;

@Getter
@Setter
public class SyncStationFinishedEventModel {

    private List<KdsStationModel> stationModelList;

    private SyncModeEnum syncMode;

}
