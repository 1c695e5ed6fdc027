package com.ralrolia.saas.kds.repository.basic;

import com.ralrolia.saas.kds.model.basic.KdsSyncRecordModel;
import com.ralrolia.saas.kds.model.basic.KdsSyncVersionModel;

/**
 * Spans two stores: per-run sync records keyed by recordId and per-shop sync versions keyed by
 * sync type and shop id. checkHasSyncRecord looks at both. deleteAll and failUnfinished act on the
 * records. The version methods insert, update and delete a single type and shop pair.
 */
public interface KdsSyncRecordRepository {

    /**
     * 保存设备同步记录
     *
     * @param syncRecordModel
     */
    void insert(KdsSyncRecordModel syncRecordModel);

    /**
     * 根据recordId查询同步记录
     *
     * @param recordId
     * @return
     */
    KdsSyncRecordModel queryByRecordId(String recordId);

    /**
     * 更新同步状态
     *
     * @param syncRecordModel
     */
    void updateBySyncStatus(KdsSyncRecordModel syncRecordModel);

    /**
     * 将进行中的记录转换成失败状态
     */
    void failUnfinished();

    /**
     * 查询完成总数量
     *
     * @return
     */
    Integer queryCompleteCount();

    /**
     * 删除所有
     */
    int deleteAll();

    /**
     * 检查同步结果，包括sync_record表和sync_version表
     * @return
     */
    int checkHasSyncRecord();

    /**
     * 查询商户同步信息
     *
     * @param syncType
     * @param shopId
     * @return
     */
    KdsSyncVersionModel querySyncVersion(String syncType, String shopId);

    /**
     * 插入新的信息
     *
     * @param syncVersionModel
     * @return
     */
    int insertSyncVersion(KdsSyncVersionModel syncVersionModel);

    /**
     * 删除同步版本记录
     *
     * @param syncType
     * @param shopId
     * @return
     */
    int deleteSyncVersion(String syncType, String shopId);

    /**
     * 更新同步版本记录
     *
     * @param syncType
     * @param shopId
     * @param version
     * @return
     */
    int updateSyncVersion(String syncType, String shopId, Long version);
}
