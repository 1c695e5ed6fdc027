/*
 * A single process-wide facade that forwards each device operation to one IBCPDeviceAbility
 * implementation and turns any Throwable from it into a logged, traced BCPErrorCode failure. Both
 * init overloads run on a worker thread through ThreadUtils.runOnWorkThread, so they return before
 * initialization finishes. The query, open and close calls run synchronously on the caller's
 * thread. Open and query failures are also reported to the supplied callback when it is non-null.
 * Close failures are only logged and traced, because the close methods take no callback.
 */
package alsc.saas.pos.android.pos.hm.abcp;

import alsc.saas.pos.android.pos.hm.abcp.nfc.BCPNFCPayConfig;
import alsc.saas.pos.android.pos.hm.abcp.nfc.IBCPPayCallBack;
import alsc.saas.pos.android.pos.hm.abcp.nfc.INFCCardOpenCallback;
import alsc.saas.pos.android.pos.hm.abcp.nfc.NFCCardConfig;
import alsc.saas.pos.android.pos.hm.errorcode.BCPErrorCode;
import alsc.saas.pos.peripheral.common.error.ErrorBean;
import alsc.saas.pos.peripheral.common.help.ThreadUtils;
import alsc.saas.pos.peripheral.common.log.LogUtils;

import android.content.Context;

public class BCPDeviceManager {
    public static final String TAG = "BCPDevice";

    /**
     * Lazily created by get() and never reset, so every caller shares one manager and one ability.
     */
    private static BCPDeviceManager instance;

    /**
     * Double-checked locking: the outer null test skips the lock once the instance exists. The
     * inner test stops two threads that both saw null from each creating a manager.
     */
    public static BCPDeviceManager get() {
        if (instance == null) {
            synchronized (BCPDeviceManager.class) {
                if (instance == null) {
                    instance = new BCPDeviceManager();
                }
            }
        }
        return instance;
    }

    /**
     * Private so that get() is the only way to obtain the manager.
     */
    private BCPDeviceManager() {
    }

    /**
     * Created once per manager, so init, open and close all act on the same ability state.
     */
    private final IBCPDeviceAbility ability = new BCPDeviceAbility();

    public void init(final Context context, final BCPInitConfig bcpInitConfig) {
        // The lambda runs later on a worker thread, so exceptions thrown inside ability.init are
        // caught here, not by the caller of init.
        ThreadUtils.runOnWorkThread(() -> {
            try {
                // Passes a null callback, so with this overload a failure can only be seen in the
                // log and the trace.
                ability.init(context, bcpInitConfig, null);
            } catch (Throwable e) {
                LogUtils.e(TAG, "init1, Throwable: " + e.getMessage(), e);
                final ErrorBean err = BCPErrorCode.ERR_INIT;
                ability.traceFailure("init", "manager.init1", err,
                        "Throwable: " + e);
            }
        });
    }

    /**
     * Same as the two-argument init, except the callback receives onFailure with ERR_INIT when
     * ability.init throws. Any success reporting is left to the ability.
     */
    public void init(final Context context, final BCPInitConfig bcpInitConfig, final IBCPInitCallback callback) {
        ThreadUtils.runOnWorkThread(() -> {
            try {
                ability.init(context, bcpInitConfig, callback);
            } catch (Throwable e) {
                LogUtils.e(TAG, "init2, Throwable: " + e.getMessage(), e);
                final ErrorBean err = BCPErrorCode.ERR_INIT;
                ability.traceFailure("init", "manager.init2", err,
                        "Throwable: " + e);
                // The callback is optional. Without this check a null callback would throw inside
                // the catch block on the worker thread.
                if (callback != null) {
                    callback.onFailure(err.getCode(), err.getMessage(), e);
                }
            }
        });
    }

    /**
     * Runs synchronously. A thrown error is traced under the action "openDevice" with
     * ERR_BCP_QUERY_DEVICE_FAIL and passed to the callback's onFailure.
     */
    public void queryDeviceInfo(DeviceQueryConfig deviceQueryConfig, IDeviceQueryCallback callback) {
        try {
            ability.queryDeviceInfo(deviceQueryConfig, callback);
        } catch (Throwable e) {
            LogUtils.e(TAG, "queryDeviceInfo, Throwable: " + e.getMessage(), e);
            final ErrorBean err = BCPErrorCode.ERR_BCP_QUERY_DEVICE_FAIL;
            ability.traceFailure("openDevice", "queryDeviceInfo", err,
                    "Throwable: " + e);
            if (callback != null) {
                callback.onFailure(err.getCode(), err.getMessage(), e);
            }
        }
    }

    /**
     * Any Throwable from the ability becomes ERR_OPEN_DEVICE, reported both to the trace and to
     * the callback.
     */
    public void openDevice(BCPCardConfig bcpCardConfig, IBCPOpenCallback callback) {
        try {
            ability.openDevice(bcpCardConfig, callback);
        } catch (Throwable e) {
            LogUtils.e(TAG, "openDevice, Throwable: " + e.getMessage(), e);
            final ErrorBean err = BCPErrorCode.ERR_OPEN_DEVICE;
            ability.traceFailure("openDevice", "manager.open", err,
                    "Throwable: " + e);
            if (callback != null) {
                callback.onFailure(err.getCode(), err.getMessage(), e);
            }
        }
    }

    /**
     * Traced with the same action and detail as openDevice, so the two are told apart only by the
     * ERR_OPEN_NFC_DEVICE code.
     */
    public void openNFCDevice(BCPNFCPayConfig nfcPayConfig, IBCPPayCallBack callback) {
        try {
            ability.openNFCPayDevice(nfcPayConfig, callback);
        } catch (Throwable e) {
            LogUtils.e(TAG, "openNFCDevice, Throwable: " + e.getMessage(), e);
            final ErrorBean err = BCPErrorCode.ERR_OPEN_NFC_DEVICE;
            ability.traceFailure("openDevice", "manager.open", err,
                    "Throwable: " + e);
            if (callback != null) {
                callback.onFailure(err.getCode(), err.getMessage(), e);
            }
        }
    }


    /**
     * Uses the same ERR_OPEN_NFC_DEVICE code as openNFCDevice but traces the detail
     * "openNFCMemberDevice".
     */
    public void openNFCMemberDevice(NFCCardConfig cardConfig, INFCCardOpenCallback callback) {
        try {
            ability.openNFCMemberDevice(cardConfig, callback);
        } catch (Throwable e) {
            LogUtils.e(TAG, "openNFCMemberDevice, Throwable: " + e.getMessage(), e);
            final ErrorBean err = BCPErrorCode.ERR_OPEN_NFC_DEVICE;
            ability.traceFailure("openDevice", "openNFCMemberDevice", err,
                    "Throwable: " + e);
            if (callback != null) {
                callback.onFailure(err.getCode(), err.getMessage(), e);
            }
        }
    }


    /**
     * Errors are swallowed after logging and tracing, so callers cannot tell whether the close
     * succeeded.
     */
    public void closeDevice() {
        try {
            ability.closeDevice();
        } catch (Throwable e) {
            LogUtils.e(TAG, "closeDevice, Throwable: " + e.getMessage(), e);
            final ErrorBean err = BCPErrorCode.ERR_CLOSE_DEVICE;
            ability.traceFailure("closeDevice", "manager.close", err,
                    "Throwable: " + e);
        }
    }

    public void closeNFCDevice() {
        try {
            ability.closeNFCDevice();
        } catch (Throwable e) {
            LogUtils.e(TAG, "closeDevice, Throwable: " + e.getMessage(), e);
            final ErrorBean err = BCPErrorCode.ERR_CLOSE_NFC_DEVICE;
            // The trace message here is e.getMessage() alone, which can be null, whereas the other
            // methods send "Throwable: " + e.
            ability.traceFailure("closeDevice", "manager.close", err,
                    e.getMessage());
        }
    }

    /**
     * Shares ERR_CLOSE_NFC_DEVICE and the trace detail "manager.close" with closeNFCDevice, so
     * traces do not distinguish the two closes.
     */
    public void closeNFCMemberDevice() {
        try {
            ability.closeNFCMemberDevice();
        } catch (Throwable e) {
            LogUtils.e(TAG, "closeNFCMemberDevice, Throwable: " + e.getMessage(), e);
            final ErrorBean err = BCPErrorCode.ERR_CLOSE_NFC_DEVICE;
            ability.traceFailure("closeDevice", "manager.close", err,
                    e.getMessage());
        }
    }
}
