/*
 * Declares notification storage: saving and querying a clean notification per station and device,
 * querying and batch saving notification records, and clearing records by time.
 */
package com.ralrolia.saas.kds.service.fulfill.notify;

import com.ralrolia.saas.kds.model.fulfill.notify.KdsCleanNotifyRecordModel;
import com.ralrolia.saas.kds.model.fulfill.notify.KdsNotifyRecordModel;
import com.ralrolia.saas.kds.model.fulfill.notify.QueryFulfillNotifyModel;

import java.util.List;

public interface KdsNotifyService {

    Boolean saveCleanNotify(KdsCleanNotifyRecordModel kdsCleanNotifyRecordModel);

    KdsCleanNotifyRecordModel queryCleanNotify(QueryFulfillNotifyModel queryFulfillNotifyModel);

    List<KdsNotifyRecordModel> queryNotifyRecords(QueryFulfillNotifyModel queryFulfillNotifyModel);

    Boolean batchSaveNotify(List<KdsNotifyRecordModel> kdsNotifyRecordModelList);

    Boolean clearByTime(String format);
}
