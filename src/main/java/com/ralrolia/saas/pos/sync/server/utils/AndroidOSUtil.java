/*
 * Reads the current process name by reflectively calling ActivityThread's currentActivityThread
 * and getProcessName. isMainProcess compares that name with the package name, and getProcessName
 * returns it. Both swallow failures and return a fallback value.
 */
package com.ralrolia.saas.pos.sync.server.utils;

import android.content.Context;

import java.lang.reflect.Method;

public class AndroidOSUtil {


    public static boolean isMainProcess(Context context) {
        // Defaults to true, so any reflection failure reports the main process.
        boolean mainProcess = true;
        try {
            Class<?> activityThreadClass = Class.forName("android.app.ActivityThread");
            Method method = activityThreadClass.getDeclaredMethod("currentActivityThread");
            method.setAccessible(true);
            Object activityThread = method.invoke(null);
            Method getProcessName = activityThreadClass.getDeclaredMethod("getProcessName");
            getProcessName.setAccessible(true);
            String currentProcessName = (String) getProcessName.invoke(activityThread);
            // The main process is the one whose name equals the package name, ignoring case; a
            // null name compares unequal.
            mainProcess = context.getPackageName().equalsIgnoreCase(currentProcessName);
        } catch (Throwable e) {
        }

        return mainProcess;
    }

    public static String getProcessName(Context context) {
        String processName = "";

        try {
            Class<?> activityThreadClass = Class.forName("android.app.ActivityThread");
            Method method = activityThreadClass.getDeclaredMethod("currentActivityThread");
            method.setAccessible(true);
            Object activityThread = method.invoke(null);
            Method getProcessName = activityThreadClass.getDeclaredMethod("getProcessName");
            getProcessName.setAccessible(true);
            processName = (String) getProcessName.invoke(activityThread);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return processName;
    }
}
