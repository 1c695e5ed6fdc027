package com.ralrolia.saas.pos.kds;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import com.ralrolia.saas.pos.kds.device.uitls.AppContextUtil;
import com.ralrolia.saas.pos.kds.device.uitls.KdsLog;

/**
 * KDS 应用入口：崩溃处理、启动耗时统计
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
