/*
 * Bundles target device IDs, a station and a list of workers as one Lombok data object.
 */
package com.ralrolia.saas.kds.model.work;

import com.ralrolia.saas.kds.model.setting.station.KdsStationModel;

import java.util.List;

import lombok.Data;

@Data
public class SortWorkerModel {
    private List<String> deviceIds;
    private KdsStationModel stationModel;
    private List<WorkerModel> workerModels;

}
