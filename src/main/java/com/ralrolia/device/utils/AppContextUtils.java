/*
 * Holds a process-wide Context that setAppContext stores and getAppContext returns as given, and
 * registers a new LifecycleHandler as activity lifecycle callbacks on the Application. That
 * Application is the given context when it is one; otherwise it comes from a reflective lookup
 * through android.app.ActivityThread, and registration is skipped when that lookup yields null.
 */
package com.ralrolia.device.utils;

import android.app.Application;
import android.content.Context;

import alsc.saas.pos.peripheral.common.help.LifecycleHandler;

import java.lang.reflect.Method;

/**
 * @Description 修改Context
 */
public class AppContextUtils {

    private static Context sAppContext;

    public static void setAppContext(Context context) {
        sAppContext = context;
    }

    public static Context getAppContext() {
        return sAppContext;
    }

    public static Application getApplicationInner() {
        try {
            Class activityThread = Class.forName("android.app.ActivityThread");
            Method currentApplication = activityThread.getDeclaredMethod("currentApplication");
            // Calls the static currentActivityThread() first, then currentApplication() on its
            // result; any reflection failure is printed and gives null.
            return (Application) currentApplication.invoke(activityThread.getDeclaredMethod("currentActivityThread").invoke(null));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Each call registers another handler instance, so repeated calls leave several registered.
     */
    public static void registerActivityLifecycleCallbacks(Context context) {
        if (context instanceof Application) {
            Application app = (Application) context;
            app.registerActivityLifecycleCallbacks(new LifecycleHandler());
        } else {
            Application applicationInner = getApplicationInner();
            if (applicationInner != null) {
                applicationInner.registerActivityLifecycleCallbacks(new LifecycleHandler());
            }
        }
    }
}
