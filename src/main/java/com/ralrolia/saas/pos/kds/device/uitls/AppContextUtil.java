/*
 * Process-wide static holder for the app Context; getContext returns null until some caller
 * assigns app.
 */
package com.ralrolia.saas.pos.kds.device.uitls;

import android.content.Context;

/**
 * 进程内的应用 Context，由进程入口（Application / DeviceManagerService）设置
 */
public class AppContextUtil {

    public static Context app;

    public static Context getContext() {
        return app;
    }
}
