/*
 * Contract that counts disk-shortage events and checks capacity for a download task's total size,
 * returning a StatusCode.
 */
package com.ralrolia.pos.appstore.android.sdk.able;

import com.ralrolia.pos.appstore.android.sdk.config.StatusCode;

public interface IDiskCapacityCheckable {
    void increaseDiskNotEnoughCount();
    int getDiskNotEnoughCount();
    StatusCode checkDiskCapacity(int downloadTaskId, long totalSize);
}
