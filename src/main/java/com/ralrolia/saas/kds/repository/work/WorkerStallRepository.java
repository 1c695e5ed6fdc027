package com.ralrolia.saas.kds.repository.work;

import com.ralrolia.saas.kds.model.work.SmartWorkerModel;
import com.ralrolia.saas.kds.model.work.WorkerStallModel;

import java.util.List;

/**
 * Access to kds_worker_stall, which links workers to stalls within a station. Removal sets
 * status_flag to 'N' instead of deleting rows; updateStatusFlagByStallIds returns the stations
 * that had active links.
 */
public interface WorkerStallRepository {

    /**
     * 批量插入门店员工档口关联信息
     *
     * @param workerStallModels
     * @return
     */
    int batchInsert(List<WorkerStallModel> workerStallModels);

    /**
     * 根据门店信息删除员工档口关联信息
     *
     * @param stationIds
     * @return
     */
    int updateStatusFlagByStationIds(List<Long> stationIds);

    /**
     * 根据档口信息删除员工档口关联信息
     *
     * @param stallIds
     * @return
     */
    List<Long> updateStatusFlagByStallIds(List<Long> stallIds);

    /**
     * 智能派单要用的Model
     *
     * @return
     */
    List<SmartWorkerModel> queryAllSmartWorkerModels();

    /**
     * 查询所有员工档口信息一对多
     *
     * @return
     */
    List<WorkerStallModel> queryAll();

    /**
     * 根据门店号查询
     *
     * @param stationId
     * @return
     */
    List<WorkerStallModel> queryWorkerStallsByStationId(Long stationId);

    /**
     * 根据门店号查询智能派单里要的对象
     *
     * @param stationIds
     * @return
     */
    List<SmartWorkerModel> querySmartWorkerModelByStationIds(List<Long> stationIds);

    /**
     * 清理无效的用户档口数据
     *
     * @param date
     * @return
     */
    int cleanByTime(String date);
}
