/*
 * Starts a service by class, choosing the start call by platform level.
 */
package com.ralrolia.device.base.common.utils;

import android.content.Context;
import android.content.Intent;
import android.os.Build;

/**
 * 启动服务：Android 8.0 起后台应用需以前台服务的方式启动
 */
public class CompatServiceUtil {

    public static void startService(Context context, Class<?> serviceClass) {
        Intent intent = new Intent(context, serviceClass);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // A service started this way must call startForeground soon, or Android reports an
            // error and stops the app.
            context.startForegroundService(intent);
        } else {
            context.startService(intent);
        }
    }
}
