package com.ralrolia.saas.pos.kds;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.ralrolia.device.devicemng.utils.SystemUtil;
import com.ralrolia.saas.pos.kds.device.DMBridge;
import com.ralrolia.saas.pos.kds.device.uitls.AppContextUtil;
import com.ralrolia.saas.pos.kds.device.uitls.KdsLog;
import com.ralrolia.saas.pos.kds.ls.KdsMainService;
import com.ralrolia.saas.pos.kds.service.KDSService;

/**
 * KDS 应用入口：崩溃处理与监控、同步服务、设备与本地服务、启动耗时统计
 */
public class KdsApplication extends Application {

    private static KdsApplication sApp;

    /**
     * 处于已启动状态的页面数，为 0 时应用在后台
     */
    private int startedActivities;

    public static KdsApplication getApp() {
        return sApp;
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        TimeUtils.markColdBegin();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        sApp = this;
        AppContextUtil.app = this;
        // once per process: a second init would make the handler chain to itself
        if (!(Thread.getDefaultUncaughtExceptionHandler() instanceof CrashHandler)) {
            CrashHandler.getInstance().init(this);
        }
        // every process (main, :kds, :device) talks to this app's own device and sync providers
        DMBridge.prepareDMSDK();
        AppInitUtil.initITrace(this);
        if (SystemUtil.isMainProcessViaReflect(this)) {
            // the sync hub, whose provider is in the main process; KDSService binds the device manager (:device),
            // KdsMainService (:kds) starts the local server once the device manager reports INIT_FINISH
            DMBridge.initDMSDK(this);
            startService(new Intent(this, KDSService.class));
            startService(new Intent(this, KdsMainService.class));
        }
        registerActivityLifecycleCallbacks(new BootTimeCallbacks());
        KdsLog.i("APP", "KDS应用启动");
    }

    /**
     * 回到前台开始计热启动，页面 resume 时记录冷/热启动耗时
     */
    private class BootTimeCallbacks implements ActivityLifecycleCallbacks {
        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        }

        @Override
        public void onActivityStarted(Activity activity) {
            if (startedActivities++ == 0) {
                TimeUtils.markHotBegin();
            }
        }

        @Override
        public void onActivityResumed(Activity activity) {
            TimeUtils.markShown();
        }

        @Override
        public void onActivityPaused(Activity activity) {
        }

        @Override
        public void onActivityStopped(Activity activity) {
            startedActivities--;
        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        }

        @Override
        public void onActivityDestroyed(Activity activity) {
        }
    }
}
