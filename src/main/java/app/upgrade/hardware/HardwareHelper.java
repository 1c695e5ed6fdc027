/*
 * Reports whether the hardware service package is present and which version code it has, by asking
 * the PackageManager about that one package, and hands APK installs to the hardware SDK. Every
 * lookup goes through getPackageInfo, so a null context, a missing package and a failed lookup all
 * read as "not installed" and version -1. isInstalledHs, getHardwareVersion and getHsVersionCode
 * add nothing of their own; each only calls one of the two main queries.
 */
package app.upgrade.hardware;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.os.Bundle;

import com.jalsatra.hardwaresdk.HardwareSDKManager;
import com.jalsatra.hardwaresdk.callback.IPosApkInstallCallback;
import com.ralrolia.pos.appstore.android.sdk.logger.Logger;

/**
 * 硬件服务（com.jalsatra.hardwaresdk.service）的安装状态、版本号与静默安装。
 */
public final class HardwareHelper {

    public static final String TAG = "HardwareHelper";
    private static final String HARDWARE_SERVICE_PACKAGE = "com.jalsatra.hardwaresdk.service";

    private HardwareHelper() {
    }

    public static boolean isInstalled(Context context) {
        return getPackageInfo(context) != null;
    }

    public static boolean isInstalledHs(Context context) {
        return isInstalled(context);
    }

    /**
     * The hardware service's version code; -1 when it is not installed.
     */
    public static int getHardwareVersionCode(Context context) {
        PackageInfo info = getPackageInfo(context);
        // The long version code is cast to int, which keeps only its low 32 bits; that is where
        // the plain versionCode sits.
        return info == null ? -1 : (int) info.getLongVersionCode();
    }

    public static int getHardwareVersion(Context context) {
        return getHardwareVersionCode(context);
    }

    public static int getHsVersionCode(Context context) {
        return getHardwareVersionCode(context);
    }

    /**
     * Installs one APK through the hardware service; extras carry the target package name.
     */
    public static void installApk(Context context, String apkPath, Bundle extras, IPosApkInstallCallback callback) {
        Logger.info(TAG, "installApk, apkPath: " + apkPath + ", extras: " + extras);
        // This method returns nothing, so the install result reaches the caller only through
        // callback.
        HardwareSDKManager.getInstance().startInstallApkByONOS(apkPath, extras, callback);
    }

    private static PackageInfo getPackageInfo(Context context) {
        if (context == null) {
            return null;
        }
        try {
            return context.getPackageManager().getPackageInfo(HARDWARE_SERVICE_PACKAGE, 0);
        } catch (Throwable t) {
            return null;
        }
    }
}
