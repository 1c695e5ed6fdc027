/*
 * Wraps the device manager's asynchronous activation lookup and turns its outcomes into two Kotlin
 * callbacks. Success with a usable record goes to onSuccess. An empty record, a device manager
 * error or an exception thrown when starting the lookup goes to onFailure as a StatusCode.
 */
package app.store.upgrade.sdk.internal.core.remote;

import android.content.Context;
import android.text.TextUtils;

import com.ralrolia.device.devicemng.android.AndroidDeviceManager;
import com.ralrolia.device.devicemng.android.IDeviceCallback;
import com.ralrolia.device.devicemng.data.ActivationInfo;
import com.ralrolia.pos.appstore.android.sdk.config.StatusCode;
import com.ralrolia.pos.appstore.android.sdk.logger.Logger;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * 从 saas 服务获取设备激活信息（设备管理先查本地，取不到时走网络；在工作线程回调）。
 */
public final class ActivationRequest {

    public static final String TAG = "ActivationRequest";

    private ActivationRequest() {
    }

    /**
     * Exactly one of the two functions is called. A record without a device id fails as
     * ACTIVATION_ILLEGAL.
     */
    public static void requestActivation(Context context, Function1<ActivationInfo, Unit> onSuccess,
                                         Function1<StatusCode, Unit> onFailure, boolean onPos) {
        // Guards against exceptions thrown synchronously while starting the lookup; the callbacks
        // below are not covered.
        try {
            AndroidDeviceManager.getActivationAsync(context, onPos, new IDeviceCallback<ActivationInfo>() {
                @Override
                public void onSuccess(ActivationInfo info) {
                    // A null record or an empty device id is treated as invalid activation, not
                    // success.
                    if (info == null || TextUtils.isEmpty(info.getDeviceId())) {
                        onFailure.invoke(StatusCode.ACTIVATION_ILLEGAL);
                    } else {
                        onSuccess.invoke(info);
                    }
                }

                @Override
                public void onError(String msg) {
                    // "" + msg turns a null message into the text null before wrapping.
                    onFailure.invoke(StatusCode.GW_REQUEST_FAILURE.wrap("" + msg));
                }
            });
        } catch (Throwable t) {
            Logger.error(TAG, "requestActivation, Throwable: " + t.getMessage(), t);
            // The throwable is logged and wrapped into the failure code, so callers get a
            // StatusCode rather than an exception.
            onFailure.invoke(StatusCode.GW_REQUEST_FAILURE.wrap(t));
        }
    }
}
