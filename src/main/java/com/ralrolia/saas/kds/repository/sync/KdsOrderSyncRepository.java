/*
 * Declares storage for order sync records: inserting one or many records, reading a limited batch,
 * marking rows succeeded or failed with a timestamp, and deleting by time.
 */
package com.ralrolia.saas.kds.repository.sync;

import com.ralrolia.saas.kds.model.sync.KdsOrderSyncRecordModel;

import java.util.List;

public interface KdsOrderSyncRepository {


    /**
     * 插入记录
     */
    int insert(KdsOrderSyncRecordModel recordModel);

    /**
     * 批量插入记录
     */
    int batchInsert(List<KdsOrderSyncRecordModel> recordModels);

    /**
     * 查询同步记录
     */
    List<KdsOrderSyncRecordModel> selectRecords(int size);

    /**
     * 批量更新成功状态
     */
    int updateSuccess(List<String> ids, String time);

    /**
     * 批量更新同步失败状态
     */
    int updateFail(List<String> ids, String reason, String time);

    /**
     * 按时间删除记录
     */
    int deleteByTime(String time);
}
