/*
 * Answers cross-process requests made through ContentProvider.call; query, insert, update, delete
 * and getType are stubs. Each call first goes to the static interceptor, if one is registered and
 * its onIntercept returns true. Otherwise a string switch maps the method name to cleaning, size,
 * memory, version, reboot or data-clearing helpers and returns their results in a fresh Bundle.
 * Three names (unbind, environment switch, clear data) all trigger the same delayed wipe of the
 * app's own user data, and unknown names return null.
 */
package com.ralrolia.device.devicemng.provider;

import android.app.ActivityManager;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralrolia.device.devicemng.android.AndroidProcessReboot;
import com.ralrolia.device.devicemng.cmd.RemoteCommandBiz;
import com.ralrolia.device.devicemng.utils.CleanUtil;
import com.ralrolia.device.devicemng.utils.LogUtil;
import com.ralrolia.device.devicemng.utils.MemoryUtil;

/**
 * 设备管理通信内容提供器，用于跨进程数据传递
 *
 */
public class DeviceManagerProvider extends ContentProvider {

    private static final String TAG = "DeviceManagerProvider";

    /**
     * Static, so one interceptor serves every provider instance in the process; null means every
     * call goes straight to the built-in switch.
     */
    private static CallInterceptor callInterceptor;

    public DeviceManagerProvider() { }

    /**
     * Nothing is set up here; each helper receives getContext() when call runs.
     */
    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public Bundle call(@NonNull String method, @Nullable String arg, @Nullable Bundle extras) {
        LogUtil.i(TAG, "content provided is calling method= " + method);

        //回调前置拦截
        if (callInterceptor != null && callInterceptor.onIntercept(method, arg, extras)) {
            // Reached only when onIntercept returned true, so the interceptor can override any
            // name, built-in ones included, and its Bundle, null or not, is returned as is.
            return callInterceptor.onCall(method, arg, extras);
        }
        Bundle bundle;
        // A String switch; the @NonNull method name is required, since switching on null throws
        // NullPointerException.
        switch (method) {
            //自杀式重置：清除应用数据
            case ProviderConsts.UNBIND:
            case ProviderConsts.SWITCH_ENV:
            case ProviderConsts.CLEAR_APP_DATA:
                // The wipe is only scheduled here, so the caller receives state=true before any
                // data is cleared; "state" is the same key as ProviderConsts.KEY_STATE.
                clearApplicationUserData(getContext());

                bundle = new Bundle();
                bundle.putBoolean("state", Boolean.TRUE);
                return bundle;

            case "cleanCache":
                // The helper's return value is reported to the caller as the number of deleted
                // items under "delete_amount".
                int deleteAmount = CleanUtil.cleanCache(getContext());

                bundle = new Bundle();
                bundle.putInt("delete_amount", deleteAmount);
                return bundle;

            case "cleanCustomDir":
                // Reuses the deleteAmount variable declared in the previous case, because all
                // cases share one switch scope; it is reset to 0 so a call without extras reports
                // zero deletions and cleans nothing.
                deleteAmount = 0;
                if (null != extras) {
                    String path = extras.getString("path");
                    String type = extras.getString("type");
                    deleteAmount = CleanUtil.cleanCustomDirFiles(getContext(), path, type);
                }

                bundle = new Bundle();
                bundle.putInt("delete_amount", deleteAmount);
                return bundle;

            case "getCacheSize":
                long cacheSize = CleanUtil.getCacheSize(getContext());

                bundle = new Bundle();
                bundle.putLong("cache_size", cacheSize);
                return bundle;

            case "customDirSize":
                // Stays 0 when extras is null; path and type may still be null when the keys are
                // missing and are passed on unchanged.
                long fileSize = 0;
                if (null != extras) {
                    String path = extras.getString("path");
                    String type = extras.getString("type");
                    fileSize = CleanUtil.getCustomDirFilesSize(getContext(), path, type);
                }

                bundle = new Bundle();
                bundle.putLong("file_size", fileSize);
                return bundle;

            case "getAppInfo":
                String versionName = getAppVersionName(getContext());
                // versionName comes back as an empty string if the package lookup fails, while the
                // memory value comes from MemoryUtil.
                long memoryUsage = MemoryUtil.getCurrentMemory(getContext());

                bundle = new Bundle();
                bundle.putLong("memory_usage", memoryUsage);
                bundle.putString("version_name", versionName);
                return bundle;

            case "getAppMemory":
                // Reuses memoryUsage from the getAppInfo case's shared scope; only the memory
                // figure is returned, with no version.
                memoryUsage = MemoryUtil.getCurrentMemory(getContext());

                bundle = new Bundle();
                bundle.putLong("memory_usage", memoryUsage);
                return bundle;

            case "rebootLocalServerShell":
                // arg is passed straight to the reboot helper, and the reply is always an empty
                // Bundle whatever the helper does.
                AndroidProcessReboot.remoteRebootLocalServerShell(getContext(), arg);

                bundle = new Bundle();
                return bundle;
            case "sceneFixedSupport":
                // Reports the RemoteCommandBiz singleton's working flag under "isWorking";
                // getContext() is only used for the log line.
                boolean working = RemoteCommandBiz.getInstance().isWorking();
                LogUtil.i(TAG, "pkgName=" + getContext().getPackageName() + " sceneFixedSupport=" + working);
                bundle = new Bundle();
                bundle.putBoolean("isWorking", working);
                return bundle;

            default:
                break;
        }

        // Reached for every unlisted method name, so callers must handle a null Bundle.
        return null;
    }

    /**
     * Posts the clear to the main looper with a 300 ms delay, so call can return its Bundle first;
     * ActivityManager.clearApplicationUserData then erases the app's own data.
     */
    protected void clearApplicationUserData(Context context) {
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                LogUtil.i(TAG, "start clearApplicationUserData ");
                ((ActivityManager) getContext().getSystemService(Context.ACTIVITY_SERVICE)).clearApplicationUserData();
            }
        }, 300);
    }

    /**
     * No row access is offered: query and getType return null, insert returns null, and delete and
     * update report 0 rows.
     */
    @Override
    public Cursor query(@NonNull Uri uri, @Nullable String[] projection, @Nullable String selection, @Nullable String[] selectionArgs, @Nullable String sortOrder) {
        return null;
    }

    @Override
    public String getType(@NonNull Uri uri) {
        return null;
    }

    @Override
    public Uri insert(@NonNull Uri uri, @Nullable ContentValues values) {
        return null;
    }

    @Override
    public int delete(@NonNull Uri uri, @Nullable String selection, @Nullable String[] selectionArgs) {
        return 0;
    }

    @Override
    public int update(@NonNull Uri uri, @Nullable ContentValues values, @Nullable String selection, @Nullable String[] selectionArgs) {
        return 0;
    }

    /**
     * Replaces any earlier interceptor for all instances; passing null turns interception off.
     */
    public static void setCallInterceptor(CallInterceptor callInterceptor) {
        DeviceManagerProvider.callInterceptor = callInterceptor;
    }

    /**
     * Looks up this package's own PackageInfo and returns its versionName, or an empty string when
     * NameNotFoundException is thrown. The flag is GET_SIGNING_CERTIFICATES from API level 28
     * upward and GET_SIGNATURES below that.
     */
    public static String getAppVersionName(Context context) {
        Context appContext = context.getApplicationContext();
        PackageManager manager = appContext.getPackageManager();
        String name = "";
        int flag = Build.VERSION.SDK_INT >= 28 ? PackageManager.GET_SIGNING_CERTIFICATES: PackageManager.GET_SIGNATURES;
        try {
            PackageInfo info = manager.getPackageInfo(context.getPackageName(),flag);
            name = info.versionName;
        } catch (PackageManager.NameNotFoundException e) {
        }
        return name;
    }

    /**
     * Two-step hook: onIntercept decides whether to take a call, and onCall, invoked only after a
     * true answer, supplies the whole reply.
     */
    public interface CallInterceptor {

        /**
         * 是否进行拦截
         * @param method contentProvider方法
         * @param arg contentProvider参数
         * @param extras 额外数据
         */
        boolean onIntercept(String method, String arg, Bundle extras);

        /**
         * 回调
         * @param method contentProvider方法
         * @param arg contentProvider参数
         * @param extras 额外数据
         */
        Bundle onCall(String method, String arg, Bundle extras);


    }
}
