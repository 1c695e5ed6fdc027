/*
 * Wraps the vendor scale SDK's ElecScaleManager in a process-wide singleton that callers open,
 * command and close. open creates a fresh SDK manager and queues a start for it on a background
 * HandlerThread, first queuing a stop for any manager that was already running. close queues a
 * stop for the current one. Zero, peel and reset requests are posted to that same worker, which
 * runs each message while holding the instance monitor. SDK callbacks are parsed into
 * ElectronicScaleData, posted to a main-looper handler, and fanned out there to every registered
 * listener. Capability checks map the SDK's numeric scale type to a type string and look that
 * string up in a fixed table of abilities.
 */
package alsc.saas.pos.android.pos.hm.weight;

import alsc.saas.pos.android.pos.hm.PeripheralManager;
import alsc.saas.pos.android.pos.hm.errorcode.WeightScaleErrorCode;
import alsc.saas.pos.android.pos.hm.weight.interfaces.IElecDataReceivedCallback;
import alsc.saas.pos.android.pos.hm.weight.interfaces.IElecScaleApi;
import alsc.saas.pos.android.pos.hm.weight.model.ElecDoSupportModel;
import alsc.saas.pos.peripheral.common.log.LogUtils;
import alsc.saas.pos.peripheral.common.log.PTracer;

import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;

import com.jalsatra.onpos.elecscalemanager.ElecScaleManager;
import com.jalsatra.onpos.utils.Product;
import com.jalsatra.peripheralsdk.constant.ElectronicScaleData;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 电子秤接口封装
 */
public class WeightScaleBackupManager implements IElecScaleApi {

    private static final String TAG = "WeightScaleBackupManager";
    /**
     * Keyed by scale type string and read by findSupportAbility; open and close both clear it.
     */
    private final Map<String, ElecDoSupportModel> supportModelCache = new HashMap<>();
    // 电子秤管理类
    private volatile ElecScaleManager mElecScaleManager;
    // 电子秤管理类(备份)
    private ElecScaleManager mOldElecScaleManager;
    /**
     * Recreated by open whenever it is null or has died, together with the WorkHandler bound to
     * its looper.
     */
    private HandlerThread mHandlerThread;
    private Handler mWorkHandler;

    /**
     * Codes for mMainHandler: for CONN, msg.obj is an Integer connection status; for REPORT, it is
     * an ElectronicScaleData.
     */
    private static final int MSG_DEVICE_CONN = 1000;
    private static final int MSG_DEVICE_REPORT = 1001;
    private static final int MSG_DEVICE_SCALE_TYPE = 1002;

    /**
     * Commands for WorkHandler: DO_START_RECEIVE_DATA carries a Boolean Mettler flag in msg.obj,
     * and DO_STOP_RECEIVE_DATA carries the manager to stop.
     */
    private static final int DO_ZERO = 1;
    private static final int DO_PEEL = 2;
    private static final int DO_START_RECEIVE_DATA = 3;
    private static final int DO_STOP_RECEIVE_DATA = 4;
    private static final int DO_STOP_OLD_RECEIVE_DATA = 5;
    private static final int DO_RESET = 6;

    /**
     * Set lazily from the SDK type id, or by onDeviceElecScaleType; once it is non-empty it is not
     * queried again, and neither open nor close clears it.
     */
    private String scaleType;
    /**
     * When true, onDataReport drops any report whose raw string equals the previous one seen by
     * the same listener.
     */
    private boolean mFilterDuplicate = false;
    /**
     * -1 means no status has been seen yet; a success trace is written only when the status
     * changes to 0.
     */
    private int lastConnectStatus = -1;
    private float mPreWight;

    private WeightScaleBackupManager() {
    }

    public static WeightScaleBackupManager getInstance() {
        return LazySingletonHolder.INSTANCE;
    }

    /**
     * Holder idiom: the instance is built on the first getInstance call, and the JVM's class
     * initialization makes that construction thread-safe.
     */
    private static class LazySingletonHolder {
        private static final WeightScaleBackupManager INSTANCE = new WeightScaleBackupManager();
    }

    /**
     * Dispatch iterates over a copy, so callbacks may add or remove listeners while being
     * notified.
     */
    private final List<IElecDataReceivedCallback> mListenerList = Collections.synchronizedList(new ArrayList<IElecDataReceivedCallback>());

    @Override
    public void addDataListener(IElecDataReceivedCallback interfaces) {
        // Null and already-registered listeners are ignored, so each callback gets one
        // notification per event.
        if (interfaces == null || mListenerList.contains(interfaces)) {
            return;
        }
        synchronized (this) {
            mListenerList.add(interfaces);
        }
    }

    @Override
    public void removeDataListener(IElecDataReceivedCallback interfaces) {
        if (interfaces == null) {
            return;
        }
        synchronized (this) {
            mListenerList.remove(interfaces);
        }
    }

    @Override
    public void open(Context context, boolean filterDuplicate) {
        open(context, false, filterDuplicate);
    }

    /**
     * Resets per-session state, ensures the worker exists, then swaps managers: the previous one
     * moves to mOldElecScaleManager, and its stop is queued ahead of the new start, so the worker
     * stops the old manager before starting the new one.
     */
    @Override
    public void open(Context context, boolean isMettler, boolean filterDuplicate) {
        lastConnectStatus = -1;
        supportModelCache.clear();
        mFilterDuplicate = filterDuplicate;

        // An alive thread and its handler are reused, keeping any queued commands in order.
        if (mHandlerThread == null || !mHandlerThread.isAlive()) {
            mHandlerThread = new HandlerThread("ELEC_SCALE_MANAGER");
            mHandlerThread.start();
            mWorkHandler = new WorkHandler(mHandlerThread.getLooper());
        }

        boolean isTuolido = isMettler;

        // Holding the same monitor the worker takes in handleMessage means the worker cannot run a
        // command between the field swap and the enqueuing of the stop and start messages.
        synchronized (this) {
            if (mElecScaleManager != null) {
                mOldElecScaleManager = mElecScaleManager;
                mWorkHandler.sendMessage(mWorkHandler.obtainMessage(DO_STOP_OLD_RECEIVE_DATA));
            }
            mElecScaleManager = new ElecScaleManager(context.getApplicationContext());
            // The flag is boxed into msg.obj; the worker casts it back with (Boolean).
            mWorkHandler.sendMessage(mWorkHandler.obtainMessage(DO_START_RECEIVE_DATA, isTuolido));
        }
    }

    /**
     * The stop message carries the manager object itself. The worker clears mElecScaleManager only
     * if it is still that same object, so a later open is not undone by an earlier close.
     */
    @Override
    public void close() {

        lastConnectStatus = -1;
        mFilterDuplicate = false;

        try {
            supportModelCache.clear();
            if (mElecScaleManager != null) {
                mWorkHandler.sendMessage(mWorkHandler.obtainMessage(DO_STOP_RECEIVE_DATA, mElecScaleManager));
            }
        } catch (Throwable throwable) {
            // Any throwable is reported through PTracer rather than propagated to the caller.
            PTracer.traceFailure("weight", "weight_close",
                    "third_sdk", "", "" + throwable.getMessage(),
                    "", "Throwable: " + throwable);
        }
    }

    /**
     * Fire-and-forget: the command is dropped silently when no manager exists or the device is not
     * connected.
     */
    @Override
    public void doElecScaleZero() {
        if (mElecScaleManager != null && mElecScaleManager.isDeviceConnection()) {
            Message msg = Message.obtain();
            msg.what = DO_ZERO;
            mWorkHandler.sendMessage(msg);
        }
    }

    /**
     * Runs synchronously on the caller's thread, outside the worker queue and without the instance
     * lock.
     */
    @Override
    public boolean doElecScaleZeroWithResult(){
        if (mElecScaleManager != null && mElecScaleManager.isDeviceConnection()) {
            return mElecScaleManager.doElecScaleZeroWithResult();
        }
        return false;
    }

    @Override
    public void doElecScalePeel() {
        if (mElecScaleManager != null && mElecScaleManager.isDeviceConnection()) {
            Message msg = Message.obtain();
            msg.what = DO_PEEL;
            mWorkHandler.sendMessage(msg);
        }
    }


    @Override
    public void doElecScaleReset() {
        if (mElecScaleManager != null && mElecScaleManager.isDeviceConnection()) {
            Message msg = Message.obtain();
            msg.what = DO_RESET;
            if (mWorkHandler != null) {
                mWorkHandler.sendMessage(msg);
            }
        }
    }

    @Override
    public int getAdValue() {
        // Always queries AD data for the ACLAS type, and returns 0 when not connected or when the
        // SDK gives no AD object.
        if (mElecScaleManager != null && mElecScaleManager.isDeviceConnection()) {
            ElecScaleManager.ScaleAD scaleAD = mElecScaleManager.getScaleAD(ElecScaleManager.ELEC_TYPE_ACLAS);
            if (scaleAD == null) {
                return 0;
            }
            return scaleAD.getWeightAd();
        }
        return 0;
    }

    /**
     * Lower-cases Build.MODEL first, so "PPU300W" also matches.
     */
    private boolean is3WDevice() {
        return Build.MODEL.toLowerCase().contains("ppu300w");
    }

    /**
     * 电子秤归零
     */
    @Override
    public int doZeroWithSupport() {
        // Results: 1 means not connected; 2 means the resolved type has no zero ability, or no
        // type could be resolved; 0 means the command was queued, not that it has finished.
        if (mElecScaleManager != null && mElecScaleManager.isDeviceConnection()) {
            boolean supportDoAbility = isSupportDoAbility("ZERO");
            if (!supportDoAbility) {
                return 2;
            }
            Message msg = Message.obtain();
            msg.what = DO_ZERO;
            mWorkHandler.sendMessage(msg);
        } else {
            return 1;
        }
        return 0;
    }

    /**
     * 电子秤去皮
     */
    @Override
    public int doPeelWithSupport() {
        // Uses the same result codes as doZeroWithSupport, but checks the peel ability.
        if (mElecScaleManager != null && mElecScaleManager.isDeviceConnection()) {
            boolean supportDoAbility = isSupportDoAbility("PEEL");
            if (!supportDoAbility) {
                return 2;
            }
            Message msg = Message.obtain();
            msg.what = DO_PEEL;
            mWorkHandler.sendMessage(msg);
        } else {
            return 1;
        }
        return 0;
    }

    /**
     * Example: SDK id 1 converts to "TYPE_ACLAS" and matches the table entry whose four flags are
     * all true. scaleType is stored before the id check, so a rejected id still leaves a non-empty
     * string, for example "TYPE_COMMON" for 0 or "unknown" for -1. Later calls then use that
     * string without asking the SDK again.
     */
    @Override
    public ElecDoSupportModel findSupportAbility() {
        if (mElecScaleManager == null) {
            LogUtils.e(TAG, "findSupportAbility, mElecScaleManager is null");
            return null;
        }
        if (TextUtils.isEmpty(scaleType)) {
            int scaleTypeId = mElecScaleManager.getElecScaleType();
            scaleType = convertTypeString(scaleTypeId);
            if (scaleTypeId <= 0 || TextUtils.isEmpty(scaleType)) {
                LogUtils.e(TAG, "findSupportAbility, scaleTypeId <= 0 or scaleType is null");
                return null;
            }
        }
        ElecDoSupportModel targetModel = supportModelCache.get(scaleType);
        if (targetModel != null) {
            return targetModel;
        } else {
            List<ElecDoSupportModel> models = findAdaptedElecSupportAbility();
            if (models == null || models.isEmpty()) {
                LogUtils.e(TAG, "findSupportAbility, ElecDoSupportModels is null [" + scaleType + "]");
                return null;
            }
            // Matching ignores case; when no entry matches, as with "unknown", the method returns
            // null.
            for (ElecDoSupportModel model : models) {
                if (scaleType.equalsIgnoreCase(model.getType())) {
                    targetModel = model;
                    break;
                }
            }
        }
        return targetModel;
    }

    /**
     * 电子秤：电子称适配能力(默认值)
     */
    @Override
    public List<ElecDoSupportModel> findAdaptedElecSupportAbility() {
        // Builds a new list on every call. Each entry holds a number, four boolean ability flags
        // and the type name that findSupportAbility matches against.
        List<ElecDoSupportModel> models = new ArrayList<>();
        models.add(new ElecDoSupportModel(1, true, true, true, true, "TYPE_ACLAS"));
        models.add(new ElecDoSupportModel(2, false, false, false, false, "TYPE_COMMON"));
        models.add(new ElecDoSupportModel(3, false, false, false, false, "TYPE_TUOLIDUO"));
        models.add(new ElecDoSupportModel(4, false, true, false, true, "TYPE_TSCALE"));
        return models;
    }

    @Override
    public void cleanFilterDuplicateVarCache() {
        // Setting 0 rather than -1 means a following connect status of 0 counts as no change, so
        // it writes no success trace.
        lastConnectStatus = 0;
        mPreWight = 0;
    }

    /**
     * Returns false when no model resolves, and also for a null, empty or unrecognised doType.
     */
    private boolean isSupportDoAbility(String doType) {
        ElecDoSupportModel targetModel = findSupportAbility();
        if (targetModel == null) {
            return false;
        }
        LogUtils.i(TAG, "isSupportDoAbility, doType: " + doType + ", targetModel: " + targetModel);
        boolean isSupportDoAbility = false;
        if (!TextUtils.isEmpty(doType) && "ZERO".equalsIgnoreCase(doType)) {
            isSupportDoAbility = targetModel.isSupportZero();
        } else if (!TextUtils.isEmpty(doType) && "PEEL".equalsIgnoreCase(doType)) {
            isSupportDoAbility = targetModel.isSupportPeel();
        } else if (!TextUtils.isEmpty(doType) && "FALL_REPAIR".equalsIgnoreCase(doType)) {
            isSupportDoAbility = targetModel.isSupportFallRepair();
        } else if (!TextUtils.isEmpty(doType) && "RESET".equalsIgnoreCase(doType)) {
            isSupportDoAbility = targetModel.isSupportReset();
        }
        return isSupportDoAbility;
    }

    /**
     * SDK type ids 0 to 3 map to type names; any other id becomes "unknown", which matches no
     * table entry.
     */
    private String convertTypeString(int type) {
        switch (type) {
            case 0:
                return "TYPE_COMMON";
            case 1:
                return "TYPE_ACLAS";
            case 2:
                return "TYPE_TUOLIDUO";
            case 3:
                return "TYPE_TSCALE";
            default:
                return "unknown";
        }
    }

    /**
     * Overrides dispatchMessage rather than handleMessage, so every message is handled here on the
     * main thread. Messages arriving while no listener is registered are discarded.
     */
    private final Handler mMainHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void dispatchMessage(Message msg) {

            if (mListenerList == null || mListenerList.size() == 0) {
                return;
            }

            switch (msg.what) {
                case MSG_DEVICE_CONN:
                    // Unboxes the Integer posted by onDeviceConnect or onDeviceElecScaleType;
                    // status values other than the three handled below notify nobody.
                    int btStatus = (int) msg.obj;

                    if (btStatus == ElecScaleManager.CONNECT_STATUS_CONNECT) { // 已连接（有数据）
                        // Each loop iterates over a snapshot copy, so listeners added or removed
                        // during a callback do not disturb the current loop.
                        for (IElecDataReceivedCallback callback : new ArrayList<>(mListenerList)) {
                            callback.onDeviceConnectSuccess();
                        }
                    } else if (btStatus == ElecScaleManager.CONNECT_STATUS_DISCONNECT) { // 未连接
                        for (IElecDataReceivedCallback callback : new ArrayList<>(mListenerList)) {
                            callback.onDeviceConnectFail(WeightScaleErrorCode.CONNECT_FAIL_ERROR.getCode(), WeightScaleErrorCode.CONNECT_FAIL_ERROR.getMessage());
                        }
                    } else if (btStatus == ElecScaleManager.CONNECT_STATUS_CONNECT_NO_DATA) { // 已连接，无数据状态
                        for (IElecDataReceivedCallback callback : new ArrayList<>(mListenerList)) {
                            callback.onWeightReceivedFail(WeightScaleErrorCode.CONNECT_SUCCESS_NO_DATA_ERROR.getCode(), WeightScaleErrorCode.CONNECT_SUCCESS_NO_DATA_ERROR.getMessage());
                        }
                    }
                    break;
                case MSG_DEVICE_REPORT:
                    ElectronicScaleData info = (ElectronicScaleData) msg.obj;
                    for (IElecDataReceivedCallback callback : new ArrayList<>(mListenerList)) {
                        callback.onWeightReceivedSuccess(info);
                    }
                    break;
                default:
                    break;
            }
        }
    };

    /**
     * Bound to the manager it was registered with, so parsing keeps using that manager even after
     * open replaces mElecScaleManager. Because lastOriginData lives per instance, each new start
     * begins with no previous report.
     */
    private class MyElecScaleDataListener implements ElecScaleManager.ElecScaleDataListener {

        private final ElecScaleManager mScaleManager;
        private String lastOriginData;

        MyElecScaleDataListener(final ElecScaleManager scaleManager) {
            mScaleManager = scaleManager;
        }

        /**
         * Every status is forwarded to the main thread, while only a change of status updates
         * lastConnectStatus and may trigger the open-success trace.
         */
        @Override
        public void onDeviceConnect(int status) {
            LogUtils.i(TAG, "onDeviceConnect 电子秤连接状态 status: " + status + ", scaleType: " + scaleType);
            mMainHandler.sendMessage(mMainHandler.obtainMessage(MSG_DEVICE_CONN, status));
            if (lastConnectStatus != status) {
                lastConnectStatus = status;
                if (status == 0) {
                    PTracer.traceSuccess("weight", "weight_open",
                            "third_sdk", "", "");
                }
            }
        }

        @Override
        public void onDataReport(String originData) {
            // Logs only when the raw string changes, so repeated identical reports do not flood
            // the log; with duplicate filtering they are not delivered again either.
            if (!TextUtils.equals(originData, lastOriginData)) {
                lastOriginData = originData;
                LogUtils.i(TAG, "onDataReport " + originData + ", Type: " + scaleType);
            } else if (mFilterDuplicate) {
                return;
            }
            try {

                // Weight, prices and stability are all parsed from the same raw report string by
                // the bound manager.
                ElectronicScaleData wsi = new ElectronicScaleData();
                wsi.setWeight(mScaleManager.getWeightFromReportString(originData));
                wsi.setUnitPrice(mScaleManager.getUnitPriceFromReportString(originData));
                wsi.setTotalPrice(mScaleManager.getTotalPriceFromReportString(originData));
                wsi.setStatus(convertStatusString(mScaleManager.getStableStatusFromReportString(originData)));
                wsi.setConnectStatus(convertConnectStatusString(mScaleManager.getCurrentConnectStatus()));
                // scaleType is resolved from the current mElecScaleManager, not from the bound
                // mScaleManager.
                if (TextUtils.isEmpty(scaleType)) {
                    int scaleTypeId = mElecScaleManager.getElecScaleType();
                    scaleType = convertTypeString(scaleTypeId);
                }
                wsi.setType(scaleType == null ? "" : scaleType);
                // Delivery happens on the main looper; this callback only builds the object and
                // posts it.
                mMainHandler.sendMessage(mMainHandler.obtainMessage(MSG_DEVICE_REPORT, wsi));
            } catch (Throwable t) {
                // Any parse or SDK failure is logged, and that report is dropped.
                LogUtils.e(TAG, "onDataReport, Throwable: " + t);
            }
        }

        /**
         * Only on KPos devices, and only when the reported type differs from the current one. The
         * last connection status is then re-sent so listeners are notified again under the new
         * type.
         */
        @Override
        public void onDeviceElecScaleType(String type) {
            if (!TextUtils.equals(type, scaleType) && PeripheralManager.INSTANCE.isKPos()) {
                scaleType = type == null ? "" : type;
                if (mMainHandler != null) {
                    mMainHandler.sendMessage(mMainHandler.obtainMessage(MSG_DEVICE_CONN, lastConnectStatus));
                }
            }
        }

        /**
         * Maps the SDK stability code: "U" becomes unstable, "S" stable and "F" out of weight; any
         * other code becomes "unknown".
         */
        private String convertStatusString(String status) {
            switch (status) {
                case "U":
                    return "unstable";
                case "S":
                    return "stable";
                case "F":
                    return "out of weight";
                default:
                    return "unknown";
            }
        }

        /**
         * Connection status 0 is connected, 1 not connected and 2 connected without data; any
         * other value becomes "unknown".
         */
        private String convertConnectStatusString(int connectStatus) {
            switch (connectStatus) {
                case 0:
                    return "CONNECTED";
                case 1:
                    return "NOT CONNECTED";
                case 2:
                    return "CONNECTED BUT NO DATA";
                default:
                    return "unknown";
            }
        }

    }

    /**
     * Runs on the ELEC_SCALE_MANAGER looper, so SDK commands run one at a time off the caller's
     * thread.
     */
    class WorkHandler extends Handler {

        WorkHandler(Looper looper) {
            super(looper);
        }

        @Override
        public void handleMessage(Message msg) {
            // Taking the instance monitor keeps each command atomic with respect to open's field
            // swap and to listener registration.
            synchronized (WeightScaleBackupManager.this) {
                switch (msg.what) {
                    case DO_ZERO:
                        if (mElecScaleManager != null) {
                            LogUtils.i(TAG, "WeightScaleInfo ----> DO_ZERO");
                            mElecScaleManager.doElecScaleZero();
                        }
                        break;
                    case DO_PEEL:
                        if (mElecScaleManager != null) {
                            LogUtils.i(TAG, "WeightScaleInfo ----> DO_PEEL");
                            mElecScaleManager.doElecScalePeel();
                        }
                        break;
                    case DO_START_RECEIVE_DATA:
                        if (mElecScaleManager != null) {
                            // The Mettler flag takes precedence. Example: with the flag false on a
                            // ppu300w model, elecType becomes ELEC_TYPE_ACLAS; on other models it
                            // stays ELEC_TYPE_COMMON.
                            int elecType = ElecScaleManager.ELEC_TYPE_COMMON;
                            LogUtils.i(TAG, "WeightScaleInfo ----> DO_START_RECEIVE_DATA");
                            if ((Boolean) msg.obj) {
                                // 托利多
                                elecType = ElecScaleManager.ELEC_TYPE_TUOLIDUO;
                            } else if (is3WDevice()) {
                                // ppu300w 设备
                                elecType = ElecScaleManager.ELEC_TYPE_ACLAS;
                            }
                            // The second argument is 1 only on products that report the DB9 tty
                            // interface; every other branch passes 0.
                            if (Product.isProductRK3288HY1500()) {

                                mElecScaleManager.startGetElecScaleData(
                                        new MyElecScaleDataListener(mElecScaleManager),
                                        0, elecType);
                            } else if (Product.isSupportElecScaleTtyDB9Interface()) {
                                mElecScaleManager.startGetElecScaleData(
                                        new MyElecScaleDataListener(mElecScaleManager),
                                        1, elecType);
                            } else {
                                mElecScaleManager.startGetElecScaleData(
                                        new MyElecScaleDataListener(mElecScaleManager),
                                        0, elecType);
                            }
                            // ppu300w models also switch the parsable data format to ACLAS after
                            // starting.
                            if (is3WDevice()) {
                                mElecScaleManager.switchResovlableData(
                                        ElecScaleManager.ELEC_TYPE_ACLAS);
                            }
                        }
                        break;
                    case DO_STOP_RECEIVE_DATA:
                        // Identity comparison: only fields still pointing at this exact manager
                        // are cleared.
                        ElecScaleManager stopManager = (ElecScaleManager) msg.obj;
                        if (stopManager != null) {
                            LogUtils.i(TAG, "WeightScaleInfo ----> DO_STOP_RECEIVE_DATA");
                            stopManager.stopGetElecScaleData();
                            if (mElecScaleManager == stopManager) {
                                mElecScaleManager = null;
                            }
                            if (mOldElecScaleManager == stopManager) {
                                mOldElecScaleManager = null;
                            }
                        }
                        break;
                    case DO_STOP_OLD_RECEIVE_DATA:
                        // Stops the manager that open moved aside, then forgets it; it does
                        // nothing when a stop already cleared it.
                        if (mOldElecScaleManager != null) {
                            LogUtils.i(TAG, "WeightScaleInfo ----> DO_STOP_OLD_RECEIVE_DATA");
                            mOldElecScaleManager.stopGetElecScaleData();
                            mOldElecScaleManager = null;
                        }
                        break;

                    case DO_RESET:
                        if (mElecScaleManager != null) {
                            LogUtils.i(TAG, "WeightScaleInfo ----> DO_RESET");
                            mElecScaleManager.doElecScaleReset();
                        }
                        break;
                    default:
                        break;
                }
            }
        }
    }
}
