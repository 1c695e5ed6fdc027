/*
 * Delivers success and failure results to SDK callbacks. Each public method funnels into one of
 * three cores: notifySuccess for an initialized callback, notifySuccess with data, and the
 * four-argument notifyFailure. The notify, dispatch and notifyError variants differ only in the
 * defaults they fill in. A missing throwable is passed as null, and every variant except the
 * onUiThread overload of notifyError calls back on the calling thread.
 */
package app.upgrade.util;

import com.ralrolia.pos.appstore.android.sdk.able.IOnComplete;
import com.ralrolia.pos.appstore.android.sdk.able.IOnFailure;
import com.ralrolia.pos.appstore.android.sdk.callback.IInitializedCallback;
import com.ralrolia.pos.appstore.android.sdk.config.StatusCode;
import com.ralrolia.pos.appstore.android.sdk.help.ThreadHelper;
import com.ralrolia.pos.appstore.android.sdk.logger.Logger;

/**
 * 回调分发：空回调直接忽略；失败以 StatusCode 的 code 与 message 回传。
 * 带 onUiThread 的重载在主线程回调。
 */
public final class CallbackDispatcher {

    public static final String TAG = "CallbackDispatcher";

    private CallbackDispatcher() {
    }

    public static void notifySuccess(IInitializedCallback callback) {
        if (callback != null) {
            callback.onInitialized();
        }
    }

    public static <T> void notifySuccess(T data, IOnComplete<T> callback) {
        if (callback != null) {
            callback.onCompleted(data);
        }
    }

    public static <T> void notifyCompleted(T data, IOnComplete<T> callback) {
        notifySuccess(data, callback);
    }

    public static <T> void dispatchSuccess(T data, IOnComplete<T> callback) {
        notifySuccess(data, callback);
    }

    public static void notifyFailure(StatusCode status, IOnFailure callback) {
        notifyFailure(false, status, null, callback);
    }

    public static void notifyFailure(StatusCode status, Throwable throwable, IOnFailure callback) {
        notifyFailure(false, status, throwable, callback);
    }

    public static void notifyFailure(boolean onUiThread, StatusCode status, Throwable throwable, IOnFailure callback) {
        // A null callback returns before anything is logged or built, so a missing listener costs
        // nothing.
        if (callback == null) {
            return;
        }
        // When no throwable is given, one is built from status.toString(), so onFailure always
        // receives a non-null cause. status must not be null, because it is dereferenced here and
        // again when the code and message are read.
        final Throwable cause = throwable != null ? throwable : new Exception(status.toString());
        Logger.info(TAG, "notifyFailure, StatusCode: " + status + ", callback: " + callback);
        if (onUiThread) {
            // With onUiThread set, the call is handed to ThreadHelper.runOnUiThread. The lambda
            // captures status and cause, so the callback sees the same values however late it
            // runs.
            ThreadHelper.runOnUiThread(() -> callback.onFailure(status.getCode(), status.getMessage(), cause));
        } else {
            callback.onFailure(status.getCode(), status.getMessage(), cause);
        }
    }

    public static void notifyFailureWithCause(StatusCode status, Throwable throwable, IOnFailure callback) {
        notifyFailure(false, status, throwable, callback);
    }

    public static void notifyError(StatusCode status, Throwable throwable, IOnFailure callback) {
        notifyFailure(false, status, throwable, callback);
    }

    public static void notifyError(boolean onUiThread, StatusCode status, Throwable throwable, IOnFailure callback) {
        notifyFailure(onUiThread, status, throwable, callback);
    }

    public static void dispatchFailure(StatusCode status, IOnFailure callback) {
        notifyFailure(false, status, null, callback);
    }

    public static void dispatchFailure(StatusCode status, Throwable throwable, IOnFailure callback) {
        notifyFailure(false, status, throwable, callback);
    }
}
