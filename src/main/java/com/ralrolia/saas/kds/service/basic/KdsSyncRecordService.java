package com.ralrolia.saas.kds.service.basic;

import com.ralrolia.saas.kds.model.basic.KdsSyncRecordModel;

/**
 * Records of KDS base-data sync runs. They are looked up by record ID and updated according to
 * their sync status.
 */
public interface KdsSyncRecordService {


    boolean checkHasSyncRecord();


    /**
     * 插入 KDS 同步数据记录
     */
    void insert(KdsSyncRecordModel kdsSyncRecord);


    /**
     * 查询 KDS 同步数据记录
     *
     * @param recordId 记录 ID
     */
    KdsSyncRecordModel queryByRecordId(String recordId);


    /**
     * 根据同步状态更新 KDS 同步数据记录
     *
     * @param kdsSyncRecord 同步状态
     */
    void updateBySyncStatus(KdsSyncRecordModel kdsSyncRecord);


    /**
     * 查询 基础数据同步完成量
     *
     */

    Integer queryCompleteCount();

    /**
     * 删除所有同步记录
     */
    int deleteAll();

    void failUnfinished();
}
