/*
 * Groups device IDs, a station, stalls, workers and worker-stall pairings.
 */
package com.ralrolia.saas.kds.model.work;

import com.ralrolia.saas.kds.model.setting.stall.KdsStallModel;
import com.ralrolia.saas.kds.model.setting.station.KdsStationModel;

import java.util.List;

import lombok.Data;

@Data
public class WorkerAllocationStallModel {
    private List<String> deviceIds;
    private KdsStationModel stationModel;
    List<KdsStallModel> stallModels;
    private List<WorkerStallModel> workerStallModels;
    List<WorkerModel> workerModels;
}
