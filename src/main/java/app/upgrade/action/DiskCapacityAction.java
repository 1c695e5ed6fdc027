/*
 * Decides whether free storage can hold a pending download, given a size multiplier and the bytes
 * needed. It returns null when there is enough room. Shortfalls are counted in shared preferences,
 * so the third and each later one gets a distinct retry status instead of the plain not-enough
 * status.
 */
package app.upgrade.action;

import android.content.Context;
import android.content.SharedPreferences;

import com.ralrolia.pos.appstore.android.sdk.able.IDiskCapacityCheckable;
import com.ralrolia.pos.appstore.android.sdk.config.StatusCode;
import com.ralrolia.pos.appstore.android.sdk.core.AppUpgradeAbility;
import com.ralrolia.pos.appstore.android.sdk.help.SystemHelper;
import com.ralrolia.pos.appstore.android.sdk.logger.Logger;

import app.upgrade.util.DeviceInfoHelper;
import app.store.sdk.log.StatusReporter;

public class DiskCapacityAction implements IDiskCapacityCheckable {
    /**
     * 当前实例的核心能力
     */
    public final AppUpgradeAbility upgradeAbility;

    public DiskCapacityAction(AppUpgradeAbility upgradeAbilityImpl) {
        this.upgradeAbility = upgradeAbilityImpl;
    }

    @Override
    public StatusCode checkDiskCapacity(int threshold, long requiredSize) {

        long availableSize = DeviceInfoHelper.getAvailableStorageSize();
        Logger.info("DiskCapacityAction", "checkDiskCapacity, 设备的可用存储容量：" + availableSize + ", 所需容量: " + requiredSize
                + ", threshold: " + threshold, true);
        // Space counts as short when threshold times required reaches the free size. With
        // threshold 3, 100 MB required and 250 MB free, 300 >= 250 fails the check. A free size of
        // 0 or less is treated as unknown and passes.
        if (threshold * requiredSize >= availableSize && availableSize > 0) {
            increaseDiskNotEnoughCount();
            // The counter is raised before it is read, so the third shortfall reads 3 and returns
            // the retry code. Nothing in this class resets it.
            if (getDiskNotEnoughCount() >= 3) {
                StatusCode statusCode = StatusCode.DISK_CAPACITY_NOT_ENOUGH_RETRY.wrap("threshold: " + threshold + ", requiredSize: " + requiredSize);
                StatusReporter.report(statusCode, "N","checkDiskCapacity, threshold: " + threshold + ", requiredSize: " + requiredSize);
                return statusCode;
            }
            StatusCode statusCode = StatusCode.DISK_CAPACITY_NOT_ENOUGH.wrap("threshold: " + threshold + ", requiredSize: " + requiredSize);
            StatusReporter.report(statusCode, "N","checkDiskCapacity, threshold: " + threshold + ", requiredSize: " + requiredSize);
            return statusCode;
        }
        return null;
    }

    @Override
    public int getDiskNotEnoughCount() {
        SharedPreferences sp = SystemHelper.getSp(upgradeAbility.getContext());
        return sp.getInt("disk_not_enough_retry_count", 0);
    }

    @Override
    public void increaseDiskNotEnoughCount() {
        Context context = upgradeAbility.getContext();
        SharedPreferences sp = SystemHelper.getSp(context);
        int count = sp.getInt("disk_not_enough_retry_count", 0);
        // commit writes synchronously, so the count read right after by getDiskNotEnoughCount
        // already includes this increment.
        SystemHelper.getSp(context).edit().putInt("disk_not_enough_retry_count", count + 1).commit();
    }
}
