/*
 * Keeps the current device's shop id, device id and a DeviceInfo in static fields shared by the
 * whole process. init schedules a lookup that first reads a private SharedPreferences file. Only
 * when that yields no device does it ask content providers for activation info in JSON form.
 * updateDevice lets callers set both ids directly, and the getters return whatever has been filled
 * so far, which is null before any source succeeds. The isKPos flag, set by callers, chooses which
 * provider authorities are tried as the fallback.
 */
package alsc.saas.pos.peripheral.common.log;

import alsc.saas.pos.peripheral.common.AppContextKt;
import alsc.saas.pos.peripheral.common.help.ThreadUtils;
import alsc.saas.pos.peripheral.common.help.Utils;

import android.content.ContentResolver;
import android.content.Context;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import com.ralrolia.saas.pos.log.api.model.DeviceInfo;

import org.json.JSONObject;

public class DeviceExtractor {

    public static final String TAG = "DeviceExtractor";
    /**
     * Built only when a non-empty shop id was found, so null means no source has supplied one yet.
     */
    private static DeviceInfo device;
    private static final String SP_NAME_DEVICE = "devicemng";
    private static final String KEY_SHOP_ID = "shopId";
    private static final String KEY_DEVICE_ID = "deviceId";
    private static final String KEY_BRAND_ID = "brandId";
    private static final String KEY_ISV_SHOP_ID = "isvShopId";

    private static final String DEVICEMNG_AUTHORITY = "com.ralrolia.android.pos.device.biz.devicemng";
    private static final String CALM3_AUTHORITY = "com.shishike.calm.biz.devicemng";
    private static final String LAUNCHER_AUTHORITY = "com.ralrolia.android.launcher.biz.devicemng";

    private static final String METHOD_GET_ACTIVATION_INFO = "getActivationInfo";
    private static final String KEY_ACTIVATION_INFO = "activation_info";
    /**
     * Read by getContentUri to choose between two lists of candidate provider packages.
     */
    private static boolean isKPos = false;

    private static String shopId;
    private static String deviceId;

    public static DeviceInfo getDevice() {
        return device;
    }

    public static String getDeviceId() {
        return deviceId;
    }

    public static String getShopId() {
        return shopId;
    }

    public static boolean isKPos() {
        return isKPos;
    }

    public static void setKPos(boolean kPos) {
        isKPos = kPos;
    }

    public static void updateDevice(String shopId, String deviceId) {
        // Both ids must be non-empty, or the call is ignored and earlier values stay. An existing
        // DeviceInfo is updated in place and keeps its brand fields.
        if (!TextUtils.isEmpty(shopId) && !TextUtils.isEmpty(deviceId)) {
            DeviceExtractor.shopId = shopId;
            DeviceExtractor.deviceId = deviceId;
            if (device == null) {
                device = new DeviceInfo();
            }
            device.setShopId(shopId);
            device.setDeviceId(deviceId);
        }
    }

    public static void init() {
        // Only a built DeviceInfo skips the lookup, so calling init again after every source
        // failed tries them all again.
        if (device != null) {
            return;
        }

        // The lookup runs in a lambda passed to ThreadUtils.runOnWorkThread, so device stays
        // unchanged until that lambda has run.
        ThreadUtils.runOnWorkThread(() -> {
            extractDeviceBySP();
            if (device == null) {
                extractDeviceByProvider();
            }
        });
    }

    public static void extractDeviceBySP() {
        Context context = AppContextKt.getAppContext();
        LogUtils.i(TAG, "extractDeviceBySP: " + context);
        if (context == null) {
            return;
        }

        try {
            SharedPreferences sp = context.getSharedPreferences(SP_NAME_DEVICE, Context.MODE_PRIVATE);
            // The ids are overwritten even when empty, so shopId may become an empty string while
            // device remains null.
            shopId = sp.getString(KEY_SHOP_ID, "");
            deviceId = sp.getString(KEY_DEVICE_ID, "");
            if (!TextUtils.isEmpty(shopId)) {
                device = new DeviceInfo();
                device.setShopId(shopId);
                device.setDeviceId(deviceId);
                device.setBrandId(sp.getString(KEY_BRAND_ID, ""));
                device.setKryShopId(sp.getString(KEY_ISV_SHOP_ID, ""));

                LogUtils.i(TAG, "extractDeviceBySP: " + device);
            }
        } catch (Throwable tr) {
            LogUtils.e(TAG, "extractDeviceBySP, Throwable: " + tr, tr, false);
        }
    }

    public static void extractDeviceByProvider() {
        Context context = AppContextKt.getAppContext();
        LogUtils.i(TAG, "extractDeviceByProvider: " + context);
        if (context == null) {
            return;
        }

        try {
            // The app's own provider, named after its package plus .biz.devicemng, is asked first.
            Uri uri = Uri.parse("content://" + context.getPackageName() + ".biz.devicemng");
            queryActivationByUri(context, uri);
        } catch (Throwable tr) {
            LogUtils.e(TAG, "extractDeviceByProvider, Throwable: " + tr, tr, false);
        }

        // A provider picked by getContentUri is queried only when the first query produced no
        // DeviceInfo.
        if (device == null) {
            queryActivationByUri(context, getContentUri(context, isKPos));
        }
    }

    private static void queryActivationByUri(final Context context, final Uri uri) {
        LogUtils.i(TAG, "queryActivationByUri: " + uri);
        try {
            ContentResolver cr = context.getContentResolver();
            // A null Bundle makes the next line throw; like a JSON parse error, this is caught and
            // logged, and the earlier state stays.
            Bundle bundle = cr.call(uri, METHOD_GET_ACTIVATION_INFO, null, null);
            String activationInfo = bundle.getString(KEY_ACTIVATION_INFO);
            LogUtils.i(TAG, "queryActivationByUri: " + activationInfo);

            if (!TextUtils.isEmpty(activationInfo)) {
                JSONObject jo = new JSONObject(activationInfo);
                // optString returns an empty string for a missing key, so a payload without shopId
                // clears the ids but builds no DeviceInfo.
                shopId = jo.optString(KEY_SHOP_ID);
                deviceId = jo.optString(KEY_DEVICE_ID);
                if (!TextUtils.isEmpty(shopId)) {
                    device = new DeviceInfo();
                    device.setShopId(shopId);
                    device.setDeviceId(deviceId);
                    device.setBrandId(jo.optString(KEY_BRAND_ID));
                    device.setKryShopId(jo.optString(KEY_ISV_SHOP_ID));
                }
            }
        } catch (Throwable tr) {
            LogUtils.e(TAG, "queryActivationByUri, Throwable: " + tr, tr, false);
        }
    }

    private static Uri getContentUri(final Context context, final boolean isKPos) {
        LogUtils.i(TAG, "getContentUri: " + isKPos + ", context: " + (context != null));
        // Each branch checks two packages in order and returns the authority of the first one
        // installed. If neither is installed, both branches return the same launcher authority.
        // For example, with isKPos false and only the device package present, that device
        // package's authority is returned.
        if (isKPos) {
            if (Utils.isAppInstalled(context, "com.ralrolia.android.launcher")) {
                return Uri.parse("content://com.ralrolia.android.launcher.biz.devicemng");

            } else if (Utils.isAppInstalled(context, "com.ralrolia.android.pos.device")) {
                return Uri.parse("content://com.ralrolia.android.pos.device.biz.devicemng");

            } else {
                return Uri.parse("content://com.ralrolia.android.launcher.biz.devicemng");
            }
        } else {
            if (Utils.isAppInstalled(context, "com.shishike.calm")) {
                return Uri.parse("content://com.shishike.calm.biz.devicemng");

            } else if (Utils.isAppInstalled(context, "com.ralrolia.android.pos.device")) {
                return Uri.parse("content://com.ralrolia.android.pos.device.biz.devicemng");

            } else {
                return Uri.parse("content://" + LAUNCHER_AUTHORITY);
            }
        }
    }

}
