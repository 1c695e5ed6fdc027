/*
 * Declares how the links between worker stations and stalls are stored and read. It also derives
 * smart-worker views from those links and removes them by station, stall or device.
 */
package com.ralrolia.saas.kds.service.work;

import com.ralrolia.saas.kds.model.setting.stall.KdsStallModel;
import com.ralrolia.saas.kds.model.setting.station.KdsStationModel;
import com.ralrolia.saas.kds.model.work.SmartWorkerModel;
import com.ralrolia.saas.kds.model.work.WorkerStallModel;

import java.util.List;

public interface WorkerStallService {
    /**
     * 保存工位和档口之间的关系
     * @param station 当前工位
     * @param workerStallModelList 工位档口关系列表
     */
    void saveWorkerStall(KdsStationModel station, List<WorkerStallModel> workerStallModelList);

    /**
     * 查询当前工位下档口关系列表
     * @param stationId 工位Id
     * @return  工位档口关系列表
     */
    List<WorkerStallModel> queryWorkerStallByStationId(Long stationId);

    /**
     * The delete forms take full station or stall models, while the clean forms further down take
     * only ids or a device id. All of them return an int.
     */
    int deleteWorkerStallByStationList(List<KdsStationModel> stationModelList);
    int deleteWorkerStallByStallList(List<KdsStallModel> stallModelList);
    List<WorkerStallModel> queryAllWorkerStall();
    List<SmartWorkerModel> queryAllSmartWorkerModel();

    List<SmartWorkerModel> querySmartWorkerModelByStationIds(List<Long> stationIds);

    int clean(String deviceId);
    int cleanByStationIds(List<Long> stationIds);
    int cleanByStallIds(List<Long> stallIds);
}
