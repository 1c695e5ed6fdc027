package com.ralrolia.saas.kds.repository.work;

import com.ralrolia.saas.kds.model.work.WorkerModel;

import java.util.List;

/**
 * Access to kds_worker. The device and user lookups return only workers whose status_flag is 'Y'
 * and whose work_status is WORKING; removal of stale rows goes through cleanByTime.
 */
public interface WorkerRepository {

    /**
     * 批量插入kds_worker表
     *
     * @param workerModels
     * @return
     */
    int batchInsert(List<WorkerModel> workerModels);

    /**
     * 批量更改kds_worker表
     *
     * @param workerModels
     * @return
     */
    int batchUpdate(List<WorkerModel> workerModels);

    /**
     * 批量查询deviceId对应的员工
     *
     * @param deviceList
     * @return
     */
    List<WorkerModel> queryByDeviceIds(List<String> deviceList);

    /**
     * 查询所有员工信息
     *
     * @return
     */
    List<WorkerModel> queryAllWorker();

    /**
     * 根据设备编号查询该设备下员工的最大排序
     *
     * @param deviceId
     * @return
     */
    int queryWorkerLastSortByDeviceId(String deviceId);

    /**
     * 根据设备号和员工号确认唯一的员工
     *
     * @param deviceId
     * @param userId
     * @return
     */
    WorkerModel queryWorkerByUserId(String deviceId, String userId);

    /**
     * 批量查询员工信息
     *
     * @param deviceId
     * @param userIds
     * @return
     */
    List<WorkerModel> queryWorkerByUserIds(String deviceId, List<String> userIds);

    /**
     * 清理无效的worker
     *
     * @param date
     * @return
     */
    int cleanByTime(String date);
}
