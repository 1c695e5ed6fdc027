/*
 * Gives device-management code the Application context through
 * AppContextUtils.getApplicationInner.
 */
package com.ralrolia.device.devicemng.utils;

import android.content.Context;

import com.ralrolia.device.utils.AppContextUtils;

/**
 * 当前进程的 Application
 */
public class ContextUtil {

    public static Context getContext() {
        return AppContextUtils.getApplicationInner();
    }
}
