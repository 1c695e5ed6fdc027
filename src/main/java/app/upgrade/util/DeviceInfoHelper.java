package app.upgrade.util;

import android.content.Context;
import android.os.Build;
import android.os.Environment;
import android.os.StatFs;
import android.text.TextUtils;

import com.ralrolia.pos.appstore.android.sdk.help.SystemHelper;
import com.ralrolia.pos.appstore.android.sdk.logger.Logger;

/**
 * 设备信息：类型、型号与可用存储容量。
 */
public final class DeviceInfoHelper {

    private DeviceInfoHelper() {
    }

    /**
     * The hardware config name when the device has one, else the Android device name.
     */
    public static String getDeviceType(Context context) {
        String hwConfigName = SystemHelper.getHwConfigName();
        return TextUtils.isEmpty(hwConfigName) ? Build.DEVICE : hwConfigName;
    }

    public static String getDeviceModel() {
        return SystemHelper.getRealModel();
    }

    /**
     * Free bytes of the data partition; 0 when it cannot be read.
     */
    public static long getAvailableStorageSize() {
        try {
            StatFs statFs = new StatFs(Environment.getDataDirectory().getAbsolutePath());
            return statFs.getAvailableBytes();
        } catch (Throwable t) {
            Logger.error("DeviceInfoHelper", "getAvailableStorageSize, Throwable: " + t.getMessage(), t);
            return 0;
        }
    }
}
