/*
 * Gives app code access to a device-management service behind a content provider, reached through
 * ContentResolver.call on one fixed content URI. Each instance method chooses an operation by a
 * method-name string, optionally with a string argument; the getters and setMainKDSIp then read
 * one string from the returned Bundle under a key specific to that operation. The instance holds
 * no state, so the lazy singleton only groups these calls. Two static helpers query PackageManager
 * directly for whether a package is installed and for its version code.
 */
package com.ralrolia.saas.pos.kds.device.manager;

import android.content.Context;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

/**
 * @desc 设备管理器，对外提供设备管理能力
 */

public class KDSDeviceManager {

    /**
     * 设备管理服务中  ProviderInfo配置的 authorities,如何ContentProvider 进行跨进程通信，需要唯一
     */
    private static final String KDS_DEVICE_AUTHORITY = "com.ralrolia.saas.pos.kds.device";
    private static KDSDeviceManager kdsDeviceManager = null;

    /**
     * 作为跨进程通信发送方法唯一身份验证Uri
     *
     * @return
     */
    private static Uri getContentUri() {
        // The URI has only the authority and no path; the provider tells operations apart by the
        // method string passed to call, not by the URI.
        return Uri.parse("content://" + KDS_DEVICE_AUTHORITY);
    }

    public static KDSDeviceManager getInstance() {
        // The check is unsynchronized, but since instances carry no state, any instance returned
        // behaves the same.
        if (kdsDeviceManager == null) {
            kdsDeviceManager = new KDSDeviceManager();
        }
        return kdsDeviceManager;
    }


    /**
     * 轮询同步当前设备信息
     */
    public void startQueryLoop(Context context, String args) {
        Uri contentUri = getContentUri();
        // The Bundle returned by call is ignored, so the caller gets no sign of whether the loop
        // started; args travels as call's string argument.
        context.getContentResolver().call(contentUri, "startQueryLoop", args, null);
    }

    /**
     * 停止轮询
     */
    public void stopLoopQuery(Context context, String args) {
        Uri contentUri = getContentUri();
        context.getContentResolver().call(contentUri, "stopQueryLoop", args, null);
    }

    /**
     * 强制从IOT查询一次
     */
    public void forceQueryFromIOT(Context context) {
        Uri contentUri = getContentUri();
        context.getContentResolver().call(contentUri, "forceQueryFromIOT", null, null);
    }

    /**
     * 获取到本机搜索到的，全部可用于链接的设备列表（包含了主签从签信息）
     */
    public String getDeviceList(Context context) {
        Bundle result;
        String deviceList = "";
        Uri contentUri = getContentUri();
        // The provider must return a non-null Bundle for the next line; getString yields null when
        // the key is absent, so the empty-string start value is always overwritten and never
        // returned.
        result = context.getContentResolver().call(contentUri, "getDeviceLists", null, null);
        deviceList = result.getString("kds_device_list");
        Log.i("KDS-PLUGIN", "getDeviceList ： " + deviceList);
        return deviceList;
    }

    /**
     * 获取到当前设备的激活信息
     */
    public String getActivateInfo(Context context) {
        Bundle result;
        String activateInfo = "";
        Uri contentUri = getContentUri();
        result = context.getContentResolver().call(contentUri, "getActivateInfo", null, null);
        activateInfo = result.getString("kds_activate_info");
        return activateInfo;
    }

    /**
     * 获取到当前设备租户信息
     */
    public String getShopInfo(Context context) {
        Bundle result;
        String shopInfo = "";
        Uri contentUri = getContentUri();
        result = context.getContentResolver().call(contentUri, "getShopInfo", null, null);
        shopInfo = result.getString("kds_shop_info");
        return shopInfo;
    }

    /**
     * 获取到当前设备的信息（包含主从、已连接的设备信息、当前通信状态等）
     */
    public String getLocalDeviceInfo(Context context) {
        Bundle result;
        String localDeviceInfo = "";
        Uri contentUri = getContentUri();
        // The provider operation is named getDeviceStatus, not after this Java method, and its
        // answer is read under local_device_info.
        result = context.getContentResolver().call(contentUri, "getDeviceStatus", null, null);
        localDeviceInfo = result.getString("local_device_info");
        return localDeviceInfo;
    }

    /**
     * 设置当前设备主签IP
     */
    public String setMainKDSIp(Context context, String mainKdsInfo) {
        Bundle result;
        String mainKdsResult = "";
        Uri contentUri = getContentUri();
        // mainKdsInfo goes over as call's string argument, and the provider's reply is read back
        // from the main_kds_info key.
        result = context.getContentResolver().call(contentUri, "setMainKDSIp", mainKdsInfo, null);
        mainKdsResult = result.getString("main_kds_info");
        return mainKdsResult;
    }

    /**
     * 获取带网络能力的设备环境
     *
     * @param context
     * @return
     */
    public String getEnvironmentInfo(Context context) {
        Bundle bundle;
        String info = "";
        Uri contentUri = getContentUri();
        bundle = context.getContentResolver().call(contentUri, "getDeviceEnv", null, null);
        info = bundle.getString("kds_env");
        return info;
    }

    /**
     * 通过包名判断APP是否安装
     */
    public static boolean isInstalledPackage(Context context, String packageName) {
        if (TextUtils.isEmpty(packageName)) {
            return false;
        }

        try {
            // Flags 0 requests no extra data; any exception, such as package not found, is taken
            // to mean not installed, and an empty or null name returns false before any lookup.
            context.getPackageManager().getPackageInfo(packageName, 0);
        } catch (Exception e) {
            return false;
        }
        return true;
    }

    /**
     * 通过包名获取App版本号
     */
    public static int getVersionCode(Context context, String packageName) {
        int versionCode = 0;
        int flags = PackageManager.GET_SIGNATURES;
        // From API 28 the signing-certificates flag takes the place of the older signatures flag;
        // only the first lookup uses these flags.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            flags = PackageManager.GET_SIGNING_CERTIFICATES;
        }

        try {
            versionCode = context.getPackageManager().getPackageInfo(packageName, flags).versionCode;
        } catch (Throwable e) {
        }

        // A failed first lookup leaves 0, so it is retried with flags 0; if that also throws, 0 is
        // returned, for example for a package that is not installed.
        if (versionCode <= 0) {
            PackageManager pm = context.getPackageManager();

            try {
                versionCode = pm.getPackageInfo(packageName, 0).versionCode;
            } catch (Throwable e) {
            }
        }

        return versionCode;
    }
}
