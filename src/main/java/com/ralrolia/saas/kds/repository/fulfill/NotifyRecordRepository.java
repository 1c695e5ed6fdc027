/*
 * Declares storage for notify records: lookup through a QueryFulfillNotifyModel filter, single and
 * batch insert, and a purge keyed on a modify-time string.
 */
package com.ralrolia.saas.kds.repository.fulfill;

import com.ralrolia.saas.kds.model.fulfill.notify.KdsNotifyRecordModel;
import com.ralrolia.saas.kds.model.fulfill.notify.QueryFulfillNotifyModel;

import java.util.List;

public interface NotifyRecordRepository {

    /**
     * 查询通知记录：根据站位、设备查询
     * @param queryFulfillNotifyModel
     * @return
     */
    List<KdsNotifyRecordModel> queryNotifyRecords(QueryFulfillNotifyModel queryFulfillNotifyModel);

    /**
     * 新增通知记录
     * @param kdsNotifyRecordModel
     * @return
     */
    int insert(KdsNotifyRecordModel kdsNotifyRecordModel);

    /**
     * 根据时间清理数据
     * @param maxModifyTime
     * @return
     */
    int clearByTime(String maxModifyTime);

    /**
     * Batch counterpart of insert, taking a whole list in one call.
     */
    int batchInsert(List<KdsNotifyRecordModel> notifyRecordModels);
}
