// Stand-in for the Alipay IoT SDK's entry class (vendor SDK of the IoT payment device, not served).
// initialize binds to the IoT service app (com.alipay.iot.service): it finishes OK only when that
// app is installed on this device; the result comes on the SDK's own thread.
package com.alipay.iot.sdk;

import android.content.Context;

import com.alipay.iot.sdk.utils.SystemUtils;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class APIManager {

    static final String PKG_IOT_SERVICE = "com.alipay.iot.service";

    private static final APIManager INSTANCE = new APIManager();

    private final ExecutorService sdkThread = Executors.newSingleThreadExecutor(r -> {
        Thread t = new Thread(r, "iot-sdk");
        t.setDaemon(true);
        return t;
    });

    private final DeviceAPI deviceAPI = new DeviceAPI(this);

    private volatile boolean initialized;

    public static APIManager getInstance() {
        return INSTANCE;
    }

    public void initialize(final Context context, final String isvId, final InitFinishCallback callback) {
        sdkThread.execute(() -> {
            initialized = context != null && SystemUtils.isPackageInstalled(context, PKG_IOT_SERVICE);
            if (callback != null) {
                callback.initFinished(initialized);
            }
        });
    }

    boolean isInitialized() {
        return initialized;
    }

    public DeviceAPI getDeviceAPI() {
        return deviceAPI;
    }
}
