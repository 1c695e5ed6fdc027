package com.ralrolia.saas.kds.repository.fulfill;

import com.ralrolia.saas.kds.model.fulfill.notify.KdsCleanNotifyRecordModel;

/**
 * Cutoffs such as maxModifyTime are plain strings, not Date, so their text must match the format
 * the stored modify time is compared in.
 */
public interface CleanNotifyRecordRepository {

    /**
     * 根据站位、设备，返回清指令
     * @param stationId
     * @param deviceId
     * @return
     */
    KdsCleanNotifyRecordModel queryByStationAndDeviceId(Long stationId, String deviceId);

    /**
     * 新增清指令
     * @param cleanNotifyRecordModel
     * @return
     */
    int insert(KdsCleanNotifyRecordModel cleanNotifyRecordModel);

    /**
     * 根据时间清理数据
     * @param maxModifyTime
     * @return
     */
    int clearByTime(String maxModifyTime);

    /**
     * 作废
     * @param cleanNotifyRecordModel
     * @return
     */
    int invalidRecord(KdsCleanNotifyRecordModel cleanNotifyRecordModel);
}
