package com.ralrolia.saas.pos.kds;

import android.app.Application;
import android.content.pm.ApplicationInfo;
import android.os.Bundle;

import com.ralrolia.device.devicemng.utils.SystemUtil;
import com.ralrolia.saas.pos.kds.ls.KdsMainService;
import com.uc.crashsdk.export.CrashApi;

public class AppInitUtil {

    /**
     * 判断应用是否为可调试版本
     */
    public static boolean isDebug(Application context) {
        // FLAG_DEBUGGABLE is set for builds whose manifest is debuggable, as in debug builds.
        return (context.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
    }

    /**
     * 初始化ITrace异常监控
     */
    public static void initITrace(Application context) {
        boolean isDebug = isDebug(context);
        boolean isProd = KdsMainService.isProd(context);
        Bundle extras = new Bundle();
        // Debug builds and non-production environments use the debug key with mDebug set. A
        // release build starts crash monitoring only where isJalsaTraPos is true, and on other
        // devices none.
        if (isDebug || !isProd) {
            extras.putBoolean("mDebug", true);
            CrashApi.createInstanceEx(context, "ITRACE_DEBUG_APP_KEY", true, extras);
            return;
        } else {
            if (SystemUtil.isJalsaTraPos()) {
                //仅在特定POS机型上启动ITrace
                CrashApi.createInstanceEx(context, "ITRACE_RELEASE_APP_KEY", false, extras);
            }
        }
    }
}
