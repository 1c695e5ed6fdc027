/*
 * Same shape as the sort request: device IDs, a station and workers, here held in workerModelList.
 */
package com.ralrolia.saas.kds.model.work;

import com.ralrolia.saas.kds.model.setting.station.KdsStationModel;

import java.util.List;

import lombok.Data;

@Data
public class StartWorkModel {
    private List<String> deviceIds;
    private KdsStationModel stationModel;
    private List<WorkerModel> workerModelList;

}
