package com.ralrolia.saas.kds.repository.fulfill;

import com.ralrolia.saas.kds.model.fulfill.PosStrokeRecordModel;

import java.util.List;

/**
 * invalidByIds marks records invalid by id, separate from deleteByTime, which removes them by a
 * string time cutoff.
 */
public interface PosStrokeRecordRepository {

    int deleteByTime(String minTime);

    /**
     * 查询子项的关联数据
     * @param itemIds
     * @return
     */
    List<PosStrokeRecordModel> selectByOrderItemIds(List<String> itemIds);

    /**
     * 批量插入笔录记录
     * @param posStrokeRecordModels
     * @return
     */
    int batchInsert(List<PosStrokeRecordModel> posStrokeRecordModels);

    /**
     * 根据id作废记录
     * @param ids
     * @return
     */
    int invalidByIds(List<String> ids);

    /**
     * 插入笔录记录
     * @param posStrokeRecordModel
     * @return
     */
    int insert(PosStrokeRecordModel posStrokeRecordModel);
}
