package app.upgrade.util;

import android.app.Application;
import android.content.Context;

import com.ralrolia.device.devicemng.data.ActivationInfo;
import com.ralrolia.pos.appstore.android.sdk.logger.Logger;

import java.lang.reflect.Method;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * 埋点公共参数：门店、设备、品牌等激活信息，由日志过滤器注入到 "sls::" 日志中。
 */
public final class ActivationInfoReporter {

    public static final String TAG = "ActivationInfoReporter";

    private static final Map<String, String> INJECT_MAP = new ConcurrentHashMap<>();

    private ActivationInfoReporter() {
    }

    /**
     * The running Application, or null off the main process.
     */
    public static Application getApplication() {
        try {
            Class<?> activityThread = Class.forName("android.app.ActivityThread");
            Method current = activityThread.getDeclaredMethod("currentApplication");
            return (Application) current.invoke(null);
        } catch (Throwable t) {
            return null;
        }
    }

    public static Context getContext() {
        return getApplication();
    }

    /**
     * The live map: the log filters add their own keys to it.
     */
    public static Map<String, String> getInjectMap() {
        return INJECT_MAP;
    }

    /**
     * A null value removes the key (the map takes no nulls).
     */
    public static void setParam(String key, String value) {
        if (key == null) {
            return;
        }
        if (value == null) {
            INJECT_MAP.remove(key);
        } else {
            INJECT_MAP.put(key, value);
        }
    }

    public static void setActivationInfo(ActivationInfo activationInfo) {
        if (activationInfo == null) {
            return;
        }
        setParam("store_id", activationInfo.getShopId());
        setParam("device_id", activationInfo.getDeviceId());
        setParam("brand_id", activationInfo.getBrandId());
    }

    /**
     * Takes the activation info into the report parameters and writes one monitored line.
     */
    public static void report(ActivationInfo activationInfo) {
        setActivationInfo(activationInfo);
        Logger.info(TAG, "sls::activation, params: " + INJECT_MAP, true);
    }
}
