package com.ralrolia.saas.kds.repository.fulfill;

import com.ralrolia.saas.kds.model.fulfill.OperateRecordModel;

import java.util.List;

/**
 * @description: 快速操作记录相关接口声明
 **/
public interface OperateRecordRepository {

    /**
     * 新增操作记录
     * @param operateRecordModel
     * @return
     */
    int insert(OperateRecordModel operateRecordModel);

    /**
     * 更新操作记录
     * @param operateRecordModel
     * @return
     */
    int update(OperateRecordModel operateRecordModel);

    /**
     * 清理操作记录
     * @param restartTime
     * @return
     */
    int cleanByTime(String restartTime);

    /**
     * 查询操作记录：通过类型查询最新的一笔
     * @param stationId
     * @param optType
     * @return
     */
    OperateRecordModel queryLastOpRecordByType(Long stationId, String optType);

    /**
     * 查询回退笔录
     * @param stationId
     * @param reset
     * @return
     */
    List<OperateRecordModel> queryStrokeOpsByStation(Long stationId, boolean reset);


    /**
     * 分页查询回退笔录
     * @param stationId
     * @param firstRecordIndex
     * @param pageSize
     * @return
     */
    List<OperateRecordModel> queryStrokeOpsByStation(Long stationId, int firstRecordIndex, int pageSize);

    /**
     * 查询笔录数量
     * @param stationId
     * @return
     */
    int queryStrokeOpsSize(Long stationId);

    /**
     *  查询笔录记录
     * @param date
     * @param modifyTimeLimit
     * @param stationId
     * @return
     */
    List<OperateRecordModel> queryStrokeRecordByTime(String date, String modifyTimeLimit, String stationId);

    /**
     * 查询操作记录
     * @param id
     * @return
     */
    OperateRecordModel queryOperateRecordById(String id);

    /**
     * 按工位、类型查询开始时间之后的操作记录
     * @param stationId
     * @param type
     * @param startTime
     * @return
     */
    List<OperateRecordModel> queryRecordByParam(Long stationId, String type, String startTime);
}
