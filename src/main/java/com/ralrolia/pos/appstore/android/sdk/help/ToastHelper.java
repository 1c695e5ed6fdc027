/*
 * Shows short toasts only while the static enabled switch is on, using the application context
 * when there is one. Calls from other threads are posted to the main Looper, because toasts are
 * shown from the main thread.
 */
package com.ralrolia.pos.appstore.android.sdk.help;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

/**
 * SDK 的提示（Toast）工具：enabled 为 true 时提示可显示；不在主线程时转到主线程显示。
 */
public final class ToastHelper {

    /**
     * Off by default; until it is set to true, every show call is ignored.
     */
    public static boolean enabled = false;

    private ToastHelper() {
    }

    public static void show(Context context, String message) {
        if (!enabled || context == null || message == null) {
            return;
        }
        final Context appContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        if (Looper.myLooper() == Looper.getMainLooper()) {
            Toast.makeText(appContext, message, Toast.LENGTH_SHORT).show();
        } else {
            new Handler(Looper.getMainLooper()).post(() -> Toast.makeText(appContext, message, Toast.LENGTH_SHORT).show());
        }
    }
}
