/*
 * Works out which backend environment the app targets and converts that name into the gateway
 * client's Env and into EnvEnum. getEnvironment supplies the name for both mapping methods: it
 * reads the stored name through AndroidDeviceManager and, if none is stored, chooses one by build
 * type. saveEnvironment writes a name under KEY_ENV in the private devicemng preferences.
 */
package com.ralrolia.device.devicemng.android;

import static com.ralrolia.device.devicemng.android.consts.EnvConsts.CI;
import static com.ralrolia.device.devicemng.android.consts.EnvConsts.DEV;
import static com.ralrolia.device.devicemng.android.consts.EnvConsts.GLD;
import static com.ralrolia.device.devicemng.android.consts.EnvConsts.KEY_ENV;
import static com.ralrolia.device.devicemng.android.consts.EnvConsts.PRE;
import static com.ralrolia.device.devicemng.android.consts.EnvConsts.PROD;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.text.TextUtils;

import com.ralrolia.device.base.rpc.SaasGwClient;
import com.ralrolia.device.devicemng.utils.LogUtil;

import com.ralrolia.saas.kds.base.enums.EnvEnum;

public class EnvironmentUtil {

    private static final String TAG = EnvironmentUtil.class.getSimpleName();

    /**
     * True only when ApplicationInfo exists and has the FLAG_DEBUGGABLE bit set.
     */
    public static boolean isDebug(Context context) {
        return context.getApplicationInfo() != null
                && (context.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
    }

    /**
     * gld, ci and dev all map to DEBUG and pre maps to PRE; prod and any unrecognised name fall
     * through to RELEASE.
     */
    public static SaasGwClient.Env getSaasGWEnv(Context context) {
        String env = getEnvironment(context);
        switch (env) {
            case GLD:
            case CI:
            case DEV:
                return SaasGwClient.Env.DEBUG;
            case PRE:
                return SaasGwClient.Env.PRE;
            default:
                return SaasGwClient.Env.RELEASE;
        }
    }

    /**
     * Each known name maps to its own EnvEnum value; prod and any unrecognised name return PROD.
     */
    public static EnvEnum getZbrdEnv(Context context) {
        String env = getEnvironment(context);
        switch (env) {
            case DEV:
                return EnvEnum.DEV;
            case CI:
                return EnvEnum.CI;
            case GLD:
                return EnvEnum.GLD;
            case PRE:
                return EnvEnum.PRE;
            default:
                return EnvEnum.PROD;
        }
    }

    public static String getEnvironment(Context context) {
        boolean isDebug = isDebug(context);
        String environment = AndroidDeviceManager.getEnvironment(context);
        // A null or empty stored value is replaced, so the result is never null and the string
        // switches above cannot fail on it.
        if (TextUtils.isEmpty(environment)) {
            environment = isDebug ? GLD : PROD;
        }
        return environment;
    }

    public static void saveEnvironment(Context context, String environment) {
        LogUtil.i(TAG, "saveEnvironment environment = " + environment);
        SharedPreferences preferences = context.getSharedPreferences("devicemng", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString(KEY_ENV, environment);
        // commit writes synchronously before returning; its boolean result is not checked.
        editor.commit();
    }

}
