/*
 * Tells whether the calling process is the app's main process. It reads the current process name
 * through reflection on the framework's ActivityThread.
 */
package com.ralrolia.device.base.emas.common;

import android.content.Context;

import java.lang.reflect.Method;

public class AppProcessUtils {
    public static boolean isMainProcessViaReflect(Context ctx) {
        try {
            Class<?> activityThread = Class.forName("android.app.ActivityThread");
            Method methodCurrentActivityThread = activityThread.getDeclaredMethod("currentActivityThread");
            methodCurrentActivityThread.setAccessible(true);
            Object currentActivityThread = methodCurrentActivityThread.invoke(null);
            Method getProcessName = activityThread.getDeclaredMethod("getProcessName");
            getProcessName.setAccessible(true);
            String currentProcessName = (String) getProcessName.invoke(currentActivityThread);
            // The process counts as main when its name equals the package name, ignoring case. A
            // secondary process such as pkg:remote does not match.
            return ctx.getPackageName().equalsIgnoreCase(currentProcessName);
        } catch (Throwable ignore) {
            // Any reflection failure counts as the main process, so callers run main-process work
            // rather than skip it.
            return true;
        }
    }
}
