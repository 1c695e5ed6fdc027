package com.ralrolia.saas.kds.service.sync;

import com.ralrolia.saas.pos.common.event.EventMessage;
import com.ralrolia.saas.kds.model.sync.KdsOrderSyncRecordModel;

import java.util.List;

/**
 * Keeps the records of orders waiting to be synced for disaster recovery. It also sends them in
 * batches to the kitchen server and marks each record as succeeded or failed with a sync time.
 */
public interface KdsOrderSyncService {

    /**
     * 插入记录
     *
     * @return 结果
     */
    boolean insert(KdsOrderSyncRecordModel model);

    /**
     * 批量插入记录
     *
     * @return 结果
     */
    boolean batchInsert(List<KdsOrderSyncRecordModel> models);


    /**
     * 查询待同步记录
     *
     * @param num 重试次数
     * @return 查询结果
     */
    List<KdsOrderSyncRecordModel> selectRecords(int num);

    /**
     * 更新同步成功记录
     *
     * @param ids 同步成功记录id
     * @return 结果
     */
    boolean updateSuccess(List<String> ids, String syncTime);

    /**
     * 更新同步失败记录
     *
     * @param ids      同步失败记录
     * @param failMsg  失败原因
     * @param syncTime 同步时间
     * @return 结果
     */
    boolean updateFail(List<String> ids, String failMsg, String syncTime);

    /**
     * KDS容灾数据同步到厨房
     */
    void disasterRecoveryToKitchen();

    /**
     * 按时间删除记录
     *
     * @param syncTime 同步时间
     * @return 删除结果
     */
    boolean deleteByTime(String syncTime);


    /**
     * 构建同步消息
     *
     * @param orderIds 订单id列表
     * @return 同步消息
     */
    EventMessage buildSyncMsg(List<String> orderIds);
}
