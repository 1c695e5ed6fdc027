/*
 * Carries one sync request into DataSyncService.sync, where convert2Task copies its fields into a
 * KdsSyncRecordModel task.
 */
package com.ralrolia.saas.kds.synchronizer;

import com.ralrolia.saas.kds.base.enums.basic.SyncModeEnum;
import com.ralrolia.saas.kds.base.enums.basic.SyncTypeEnum;
import com.ralrolia.saas.kds.prod.common.enums.sync.SyncBusiEnum;

import java.util.List;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@ToString(callSuper = true)
public class DataSyncEvent {

    private String messageId;

    /**
     * The timestamp is set when the object is built, and convert2Task does not copy it.
     */
    private Long eventTs = System.currentTimeMillis();

    private String brandId;

    private String shopId;

    private SyncTypeEnum syncType;
    private SyncModeEnum syncMode;

    /**
     * This list must be non-null, because convert2Task calls size() on it to set the total count.
     */
    private List<SyncBusiEnum> busi;

}
