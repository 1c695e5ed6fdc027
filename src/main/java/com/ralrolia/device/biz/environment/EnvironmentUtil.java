/*
 * Stores the selected server environment in the private "devicemng" preferences and falls back to
 * a default chosen by whether the package is debuggable. It maps the environment onto the gateway
 * client's Env and onto the numeric sync environment. Both mappers read through getEnvironment, so
 * a saved value takes effect on their next call. sendEnvironmentBroadcast is independent and only
 * announces a change.
 */
package com.ralrolia.device.biz.environment;

import static com.ralrolia.device.devicemng.android.consts.EnvConsts.ACTION_ENV_CHANGE;
import static com.ralrolia.device.devicemng.android.consts.EnvConsts.CI;
import static com.ralrolia.device.devicemng.android.consts.EnvConsts.DEV;
import static com.ralrolia.device.devicemng.android.consts.EnvConsts.GLD;
import static com.ralrolia.device.devicemng.android.consts.EnvConsts.KEY_ENV;
import static com.ralrolia.device.devicemng.android.consts.EnvConsts.PRE;
import static com.ralrolia.device.devicemng.android.consts.EnvConsts.PROD;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.text.TextUtils;

import com.ralrolia.device.base.rpc.SaasGwClient;

/**
 * 设备管理服务端的环境：保存在本进程的 SharedPreferences（devicemng / environment）里
 */
public class EnvironmentUtil {

    private static final String PREFS = "devicemng";

    public static boolean isDebug(Context context) {
        // Reads FLAG_DEBUGGABLE from the installed package's ApplicationInfo. A null info counts
        // as not debuggable.
        return context.getApplicationInfo() != null
                && (context.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
    }

    /**
     * 未保存过时，可调试包为 gld，其他为 prod
     */
    public static String getEnvironment(Context context) {
        String environment = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).getString(KEY_ENV, null);
        // An empty stored string is treated the same as a missing one.
        if (TextUtils.isEmpty(environment)) {
            environment = isDebug(context) ? GLD : PROD;
        }
        return environment;
    }

    public static void saveEnvironment(Context context, String environment) {
        SharedPreferences.Editor editor = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit();
        editor.putString(KEY_ENV, environment);
        // commit() writes synchronously before returning. Its boolean result is ignored.
        editor.commit();
    }

    /**
     * 通知本机其他应用环境已切换，extra "environment" 为新环境
     */
    public static void sendEnvironmentBroadcast(Context context, String environment) {
        Intent intent = new Intent(ACTION_ENV_CHANGE);
        intent.putExtra(KEY_ENV, environment);
        context.sendBroadcast(intent);
    }

    public static SaasGwClient.Env getSaasGWEnv(Context context) {
        // A switch on a String needs a non-null value. getEnvironment cannot return null, because
        // the fallback replaces null and empty values.
        switch (getEnvironment(context)) {
            case GLD:
            case CI:
            case DEV:
                return SaasGwClient.Env.DEBUG;
            case PRE:
                return SaasGwClient.Env.PRE;
            // Any value other than the five listed maps to RELEASE. For example, a stored "foo"
            // yields RELEASE.
            default:
                return SaasGwClient.Env.RELEASE;
        }
    }

    /**
     * 同步服务的环境：0 线上，1 预发，2 测试
     */
    public static int getSyncEnv(Context context) {
        switch (getEnvironment(context)) {
            case GLD:
            case CI:
            case DEV:
                return 2;
            case PRE:
                return 1;
            // Unknown values fall back to 0, matching the RELEASE default in getSaasGWEnv.
            default:
                return 0;
        }
    }
}
