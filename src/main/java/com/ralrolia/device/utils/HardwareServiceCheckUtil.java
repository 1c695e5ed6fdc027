/*
 * Makes sure the hardware SDK service is connected before callers use it, and reports the outcome
 * through a callback. The check runs on a worker thread. If the service is already connected,
 * onSuccess(true) is reported at once and no initialization happens. Otherwise initHardwareSDK is
 * started, and its finish result, or any exception thrown while starting it, is passed to the
 * callback from a worker thread. A null callback is allowed; the work still runs and only logging
 * is visible.
 */
package com.ralrolia.device.utils;

import android.content.Context;

import com.ralrolia.device.base.common.utils.ThreadUtil;
import com.ralrolia.device.devicemng.utils.LogUtil;
import com.jalsatra.hardwaresdk.HardwareSDKManager;
import com.jalsatra.hardwaresdk.callback.IInitFinishCallback;

/**
 * 硬件服务检查工具
 */
public class HardwareServiceCheckUtil {

    private static final String TAG = "HardwareServiceCheckUtil";

    /**
     * preInit is true when the service was already connected and false when this call has just
     * initialized it.
     */
    public interface  IInitHardwareCallback {
        void onSuccess(boolean preInit);
        void onFailure(Exception ex);
    }

    /**
     * 判断是否初始化硬件SDK，未初始化则进行初始化
     */
    public synchronized static void checkInitHardware(final Context context, final IInitHardwareCallback callback) {
        ThreadUtil.runOnWorkThread(new Runnable() {
            @Override
            public void run() {
                 // Already connected: success is reported with preInit true and the SDK is not
                 // initialized again.
                 if (HardwareSDKManager.getInstance().isServiceConnected()) {
                    if (callback != null) {
                        callback.onSuccess(true);
                    }
                    return;
                }
                try {
                    HardwareSDKManager.getInstance().initHardwareSDK(context, new IInitFinishCallback() {
                        @Override
                        public void initFinished(final boolean b) {
                            LogUtil.i(TAG, "checkInitHardware initHardwareSDK result=" + b);
                            // The result is handed to a worker thread before it reaches the
                            // callback, so the callback does not run on the thread that called
                            // initFinished.
                            ThreadUtils.runOnWorkThread(() -> {
                                if (callback != null) {
                                    if (b) {
                                        callback.onSuccess(false);
                                    } else {
                                        callback.onFailure(new Exception("initHardwareSDK initFinished failed!"));
                                    }
                                }
                            });
                        }
                    });
                } catch (final Exception ex) {
                     // An exception thrown while starting initialization becomes onFailure with
                     // that exception, and is delivered the same way as a failed initFinished.
                     ThreadUtils.runOnWorkThread(() -> {
                         if (callback != null) {
                             callback.onFailure(ex);
                         }
                         LogUtil.e(TAG, "checkInitHardware initHardwareSDK error: " + ex.getMessage());
                     });
                }

            }
        });
    }
}
