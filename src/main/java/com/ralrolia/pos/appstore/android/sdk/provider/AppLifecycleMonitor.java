/*
 * Keeps ActivityHelper's activity list in step with the app. register attaches a new monitor to
 * the Application, and the monitor adds each activity when it is created and removes it when it is
 * destroyed. The other lifecycle events are ignored.
 */
package com.ralrolia.pos.appstore.android.sdk.provider;

import app.upgrade.util.ActivationInfoReporter;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import com.ralrolia.pos.appstore.android.sdk.help.ActivityHelper;
import com.ralrolia.pos.appstore.android.sdk.logger.Logger;

public class AppLifecycleMonitor implements Application.ActivityLifecycleCallbacks{

    public final static String TAG = "AppLifecycleMonitor";

    public static void register(Context ctx){
        Log.i(TAG, "register, context: " + ctx);
        try {
            // A non-Application context falls back to ActivationInfoReporter.getApplication(), and
            // if that is null nothing is registered. Each call registers another monitor instance.
            if (ctx instanceof Application) {
                ((Application)ctx).registerActivityLifecycleCallbacks(new AppLifecycleMonitor());
            } else {
                Application application = ActivationInfoReporter.getApplication();
                if(application != null) {
                    application.registerActivityLifecycleCallbacks(new AppLifecycleMonitor());
                }
            }
        } catch (Throwable e) {
            // Any failure is logged together with its throwable, which turns the monitor flag on,
            // and register then returns normally.
            Logger.error(TAG, "register, Throwable: " + e.getMessage(), e);
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        ActivityHelper.getInstance().addActivity(activity);
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        // This mirrors the add in onActivityCreated, so each tracked activity is removed through
        // ActivityHelper once it is destroyed.
        ActivityHelper.getInstance().removeActivity(activity);
    }
}
