/*
 * Contract for submitting sync requests and for querying sync records and the count of completed
 * records.
 */
package com.ralrolia.saas.kds.synchronizer;

import com.ralrolia.saas.kds.model.basic.KdsSyncRecordModel;

/**
 * @desc: 立即同步
 */
public interface DataSyncService {

    KdsSyncRecordModel queryByRecordId(String string);

    Integer queryCompleteCount();

    KdsSyncRecordModel sync(DataSyncEvent dataSyncEvent);
}
