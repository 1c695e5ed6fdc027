/*
 * Gathers a device ID, a multi-worker flag, session, station, stalls, workers and worker-stall
 * links into one Lombok data object extending BaseModel.
 */
package com.ralrolia.saas.kds.model.work;

import com.ralrolia.saas.kds.model.BaseModel;
import com.ralrolia.saas.kds.model.basic.SessionModel;
import com.ralrolia.saas.kds.model.setting.stall.KdsStallModel;
import com.ralrolia.saas.kds.model.setting.station.KdsStationModel;

import java.util.List;

import lombok.Data;

@Data
public class QueryWorkerModel extends BaseModel {
    private String   deviceId;
    /**
     * Lombok names this primitive boolean's accessors isMultiWorkerFulfill and
     * setMultiWorkerFulfill; it starts false.
     */
    private boolean  isMultiWorkerFulfill      = false;
    private SessionModel sessionModel;
    private KdsStationModel stationModel;
    private List<KdsStallModel> stallModels;
    private List<WorkerModel> workerModels;
    private List<WorkerStallModel> workerStallModels;

}
