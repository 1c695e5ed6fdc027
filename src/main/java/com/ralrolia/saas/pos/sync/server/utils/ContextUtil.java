/*
 * Lazily caches the application context found by calling ActivityThread.currentApplication through
 * reflection, and retries on later calls until one is found.
 */
package com.ralrolia.saas.pos.sync.server.utils;

import android.content.Context;

import java.lang.reflect.Method;

/**
 * 取当前进程的Application上下文(与AndroidOSUtil一样经ActivityThread反射获得)，取不到时为null
 */
public class ContextUtil {

    private static volatile Context sContext;

    public static Context getContext() {
        // While the cache is empty every call repeats the lookup; two threads may both run it, and
        // volatile makes whichever write lands visible.
        if (sContext == null) {
            try {
                Class<?> activityThreadClass = Class.forName("android.app.ActivityThread");
                Method method = activityThreadClass.getDeclaredMethod("currentApplication");
                method.setAccessible(true);
                Context application = (Context) method.invoke(null);
                if (application != null) {
                    // Caches the application's own application context, and only when
                    // currentApplication returned non-null, so a null result leaves room for a
                    // later retry.
                    sContext = application.getApplicationContext();
                }
            } catch (Throwable ignored) {
                // not in an app process: no context
            }
        }
        return sContext;
    }
}
