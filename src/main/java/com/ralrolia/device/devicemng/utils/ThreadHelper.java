/*
 * Posts delayed tasks to the Android main thread through one shared Handler bound to the main
 * Looper.
 */
package com.ralrolia.device.devicemng.utils;

import android.os.Handler;
import android.os.Looper;

/**
 * 主线程调度
 */
public class ThreadHelper {

    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    public static void runOnUiThreadDelayed(long delayMillis, Runnable task) {
        MAIN.postDelayed(task, delayMillis);
    }
}
