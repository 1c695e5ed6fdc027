/*
 * Declares worker shift operations per station and device. These cover starting and ending shifts,
 * updating records, looking workers up by device or user, reading the highest sort value,
 * detecting more than one worker, and cleanup.
 */
package com.ralrolia.saas.kds.service.work;

import com.ralrolia.saas.kds.model.setting.station.KdsStationModel;
import com.ralrolia.saas.kds.model.work.WorkerModel;

import java.util.List;

public interface WorkerService {
    boolean startWork(KdsStationModel stationModel, List<WorkerModel> workerModels);
    void batchUpdate(KdsStationModel stationModel, List<WorkerModel> workerModels);
    List<WorkerModel> queryWorkersByDeviceIds(List<String> deviceIds);
    List<WorkerModel> queryAllWorker();

    int queryWorkerLastSortByDeviceId(String deviceId);
    boolean checkWorkerWorking(String deviceId, String userId);
    WorkerModel getWorkerModelByUserId(List<String> deviceIds, String userId);
    boolean endWork(String deviceId, List<String> userIds);
    boolean checkMultiWorkerFulfill(List<String> deviceIds);

    int clean(String deviceId);
}
