/*
 * Keeps one shared instance that binds to a printer proxy service over AIDL and forwards printer
 * detection and firmware upgrade requests to it. init must run, and its callback report true,
 * before startPrinterDetection or startPrinterUpgrade can reach the service; until then they
 * answer at once with an empty list or a failure. Detection makes one remote call per printer,
 * parses each JSON answer into a shared result list, and delivers a copy once the number of
 * answers equals the number of requests. The connection flag, binder proxy and context are set
 * through the ServiceConnection and cleared by release or by a disconnect.
 */
package com.jalsatra.hardwaresdk;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.text.TextUtils;
import android.util.Log;

import com.jalsatra.hardwaresdk.callback.IInitFinishCallback;
import com.jalsatra.hardwaresdk.callback.IPrinterDetectionCallback;
import com.jalsatra.hardwaresdk.callback.IPrinterUpgradeCallback;
import com.jalsatra.hardwaresdk.entity.DetectionResultType;
import com.jalsatra.hardwaresdk.entity.PrinterDetectionBean;
import com.jalsatra.hardwaresdk.entity.PrinterDetectionResult;
import com.jalsatra.hardwaresdk.entity.PrinterUpgradeBean;
import com.jalsatra.hardwaresdk.utils.UtilsKt;
import com.jalsatra.network.printerproxy.IPrinterUpgradeAIDL;
import com.jalsatra.network.printerproxy.IPrinterUpgradeAIDLCallback;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 打印机API
 */

public class PrinterUpgradeManager {
    private final static String TAG = "HWDA.PrinterUpgradeMan";
    /** 日志实际使用的标签 */
    private final static String LOG_TAG = "HWDA.HardwareSDKManager";
    /** 升级、检测打印机 */
    private IPrinterUpgradeAIDL mIPrinterUpgradeAIDL;
    /** 初始化是否完成的 */
    private IInitFinishCallback mIInitFinishCallback;
    /**
     * Replaced on every init call and used by release to unbind; release and a disconnect set it
     * back to null.
     */
    private Context mContext = null;
    /** 判断 IPrinterUpgradeAIDL 是否连接 */
    private boolean mIsServiceConnected = false;
    /** 传过来的需要进行检测的打印机的列表 */
    private final ArrayList<PrinterDetectionBean> mPrinterDetectionBeanList = new ArrayList<>();
    /** 存检测打印机后的结果的列表 */
    private final ArrayList<PrinterDetectionResult> mPrinterDetectionResultList = new ArrayList<>();

    /**
     * Private so that the instance held by the holder class is the only one.
     */
    private PrinterUpgradeManager() {
    }

    /**
     * Holder idiom: the JVM creates the instance when getInstance first touches this class, and
     * class initialization is thread-safe, so no locking is needed here.
     */
    private static class PrinterUpgradeManagerHolder {
        private final static PrinterUpgradeManager instance = new PrinterUpgradeManager();
    }

    public static PrinterUpgradeManager getInstance() {
        return PrinterUpgradeManagerHolder.instance;
    }

    /**
     * Becomes true only in onServiceConnected and false again in release or onServiceDisconnected,
     * so it stays false while a bind is still pending.
     */
    public boolean isServiceConnected() {
        return mIsServiceConnected;
    }

    /**
     * 初始化
     * 可以多次调用，已连接时直接回调成功
     * @param context 请确保它是 ApplicationContext，getApplicationContext
     */
    public synchronized void init(Context context, IInitFinishCallback ca) {

        Log.i(LOG_TAG, "PrinterUpgrade init sdkVersion:V1.3.2.9");
        this.mContext = context;

        // When already connected, success is reported without binding again, so repeated init
        // calls do not open a second binding.
        if (mIsServiceConnected) {
            if (ca != null) {
                ca.initFinished(true);
            }
            return;
        }

        //如果服务没有安装直接返回false，不去bindService
        if (!UtilsKt.isServiceApkInstalled(context, "com.jalsatra.network.printerproxy")) {
            Log.w(LOG_TAG, "init: The printProxy APK is not installed");
            if (ca != null) {
                ca.initFinished(false);
            }
            return;
        }

        // The callback is stored only when a bind is attempted, because onServiceConnected reads
        // it later to report success.
        this.mIInitFinishCallback = ca;
        Intent intent = new Intent();
        intent.setAction("com.jalsatra.action.printer.upgrade");
        intent.setPackage("com.jalsatra.network.printerproxy");
        // bindService returns before the connection exists; success arrives later through
        // serviceConnection, and BIND_AUTO_CREATE creates the service if it is not running. Only a
        // thrown exception reports false here.
        try {
            // 这种 context 即便活动销毁之后，一直保持服务的连接，请注意
            this.mContext.bindService(intent, serviceConnection, Context.BIND_AUTO_CREATE);
        } catch (Exception e) {
            Log.e(LOG_TAG, "init: bindService Exception = " + e.getMessage());
            if (ca != null) {
                ca.initFinished(false);
            }
        }
    }

    /**
     * 释放服务连接
     */
    public synchronized void release(){
        Log.i(LOG_TAG, "release: ");
        // Clearing the callback first means a bind still pending at release time finds no callback
        // when it completes.
        mIInitFinishCallback = null;
        if (!mIsServiceConnected) {
            Log.w(LOG_TAG, "release: service not bind yet.");
            return;
        }
        if (mContext != null) {
            this.mContext.unbindService(serviceConnection);
        }

        // Resetting these makes a later init bind again instead of reporting the old connection as
        // ready.
        mContext = null;
        mIPrinterUpgradeAIDL = null;
        mIsServiceConnected = false;
    }

    private final ServiceConnection serviceConnection = new ServiceConnection() {

        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            Log.i(LOG_TAG, "onServiceConnected: ");
            mIsServiceConnected = true; //该接口调用就代表连接上了
            // asInterface turns the raw binder into the IPrinterUpgradeAIDL proxy that every later
            // request goes through.
            mIPrinterUpgradeAIDL = IPrinterUpgradeAIDL.Stub.asInterface(service);
            if (mIInitFinishCallback != null) {
                mIInitFinishCallback.initFinished(true);
            }
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            Log.i(LOG_TAG, "onServiceDisconnected: ");
            // Clears the same state as release but does not unbind, so requests fail fast until
            // init connects again.
            mIsServiceConnected = false;
            mIPrinterUpgradeAIDL = null;
            mContext = null;
        }
    };

    /**
     * 开始检测打印机
     * @param list 需要检测打印机的列表
     */
    public void startPrinterDetection(ArrayList<PrinterDetectionBean> list, IPrinterDetectionCallback callBack) {
        Log.i(LOG_TAG, "startPrinterDetection: ");
        // Both lists are cleared at the start of every call, so results from an earlier run are
        // not delivered again.
        mPrinterDetectionResultList.clear();
        mPrinterDetectionBeanList.clear();

        // When nothing can be detected, the callback receives an empty list right away.
        if (!mIsServiceConnected) {
            callBack.onDetectionResult(new ArrayList<>(mPrinterDetectionResultList));
            return;
        }

        if (mIPrinterUpgradeAIDL == null) {
            callBack.onDetectionResult(new ArrayList<>(mPrinterDetectionResultList));
            return;
        }

        // With no beans, addDetectionResult would never run and the count check would never fire,
        // so the empty list is returned here instead.
        if (list.isEmpty()) {
            callBack.onDetectionResult(new ArrayList<>(mPrinterDetectionResultList));
            return;
        }
        // The beans are copied into the shared list before any remote call, because
        // addDetectionResult compares the number of results with this list's size.
        mPrinterDetectionBeanList.addAll(list);

        // Results are appended as answers arrive, so their order follows the answers, not the
        // order of the input list.
        for (PrinterDetectionBean printerDetectionBean : mPrinterDetectionBeanList) {
            startPrinterDetection(printerDetectionBean, callBack);
        }
    }

    private void startPrinterDetection(PrinterDetectionBean bean, IPrinterDetectionCallback callBack) {
        try {
            // Enums cross the process boundary as ordinals, so reordering the constants of the
            // connection type or printer type enum changes what the service receives.
            mIPrinterUpgradeAIDL.startPrinterDetection(bean.getConnType().ordinal(),
                    bean.getPrinterType().ordinal(), bean.getPidOrIp(), bean.getVidOrPort(),
                    new IPrinterUpgradeAIDLCallback.Stub() {
                @Override
                public void onDetectionComplete(String message) {
                    // An empty or unparsable message counts as not supported for that printer, so
                    // the count checked below still moves.
                    PrinterDetectionResult getPrinterDetectionResult = new PrinterDetectionResult();
                    // The default result carries the requested pid or IP and vid or port, so even
                    // an unparsed answer identifies its printer.
                    getPrinterDetectionResult.setPidOrIp(bean.getPidOrIp());
                    getPrinterDetectionResult.setVidOrPort(bean.getVidOrPort());
                    if (!TextUtils.isEmpty(message)) {
                        try {
                            // Every key read below is required; a missing key throws
                            // JSONException, which leaves the default result in place.
                            JSONObject jsonObject = new JSONObject(message);
                            JSONArray upgradeDesc = jsonObject.getJSONArray("upgradeDesc");
                            ArrayList<String> upgradeDescList = new ArrayList<>();
                            if (upgradeDesc.length() > 0) {
                                for (int i = 0; i<upgradeDesc.length();i++) {
                                    String jsonString = upgradeDesc.getString(i);
                                    upgradeDescList.add(jsonString);
                                }
                            }
                            String pidOrIp = jsonObject.getString("pidOrIp");
                            String vidOrPort = jsonObject.getString("vidOrPort");
                            String upgradeVersion = jsonObject.getString("upgradeVersion");
                            String fwVersion = jsonObject.getString("fwVersion");
                            String productName = jsonObject.getString("productName");
                            String vendorName = jsonObject.getString("vendorName");
                            String detectionStatus = jsonObject.getString("detectionStatus");
                            // detectionStatus is matched against the enum constant names; any
                            // other string, including a misspelled one, maps to
                            // TYPE_DETECTION_NOT_SUPPORTED.
                            DetectionResultType type;
                            if (TextUtils.equals(DetectionResultType.TYPE_DETECTION_AUTO.name(), detectionStatus)) {
                                type = DetectionResultType.TYPE_DETECTION_AUTO;
                            } else if (TextUtils.equals(DetectionResultType.TYPE_DETECTION_MANUAL.name(), detectionStatus)) {
                                type = DetectionResultType.TYPE_DETECTION_MANUAL;
                            } else if (TextUtils.equals(DetectionResultType.TYPE_DETECTION_LATEST_VERSION.name(), detectionStatus)) {
                                type = DetectionResultType.TYPE_DETECTION_LATEST_VERSION;
                            } else {
                                type = DetectionResultType.TYPE_DETECTION_NOT_SUPPORTED;
                            }
                            // This result takes pid and vid from the service's JSON rather than
                            // from the request bean.
                            getPrinterDetectionResult = new PrinterDetectionResult(pidOrIp, vidOrPort, type,
                                    vendorName, productName, fwVersion, upgradeVersion, upgradeDescList);
                        } catch (JSONException exception) {
                            Log.e(LOG_TAG, "onDetectionComplete: JSONException" + exception.getMessage());
                        }
                    }
                    // Exactly one result is added per answer, parsed or not, which the count in
                    // addDetectionResult relies on.
                    addDetectionResult(getPrinterDetectionResult, callBack);
                }

                @Override
                public void onUpgradeComplete(boolean isSuccess, String message) {

                }
            });
        } catch (Exception exception) {
            // A failed remote call counts as not supported for this printer, so the results still
            // reach the caller.
            Log.e(LOG_TAG, "startPrinterDetection: Exception " + exception.getMessage());
            PrinterDetectionResult failedResult = new PrinterDetectionResult();
            failedResult.setPidOrIp(bean.getPidOrIp());
            failedResult.setVidOrPort(bean.getVidOrPort());
            addDetectionResult(failedResult, callBack);
        }
    }

    /**
     * The results are delivered once every requested printer has answered, for example on the
     * third answer when three beans were sent; answers arrive on binder threads, so adding and
     * counting hold the list's lock.
     */
    private void addDetectionResult(PrinterDetectionResult result, IPrinterDetectionCallback callBack) {
        synchronized (mPrinterDetectionResultList) {
            mPrinterDetectionResultList.add(result);
            if (mPrinterDetectionResultList.size() == mPrinterDetectionBeanList.size()) {
                // The caller's callback runs inside the lock on the thread that delivered the last
                // answer, so a slow callback holds up any other answer waiting for the lock.
                callBack.onDetectionResult(new ArrayList<>(mPrinterDetectionResultList));
            }
        }
    }

    /**
     * 开始升级打印机
     * @param bean 待升级升级的信息的实例
     * @param callBack 升级结果回调
     */
    public void startPrinterUpgrade(PrinterUpgradeBean bean, IPrinterUpgradeCallback callBack) {
        Log.i(LOG_TAG, "startPrinterUpgrade: ");
        // Failures here are reported synchronously on the caller's thread, before any remote call
        // is made.
        if (!mIsServiceConnected) {
            Log.i(LOG_TAG, "startPrinterUpgrade: service not bind yet");
            callBack.onUpgradeResult(false, "服务没有绑定");
            return;
        }

        if (mIPrinterUpgradeAIDL == null) {
            callBack.onUpgradeResult(false, "服务没有绑定");
            return;
        }

        try {
            // The upgrade mode, connection type and printer type are sent as ordinals, so the
            // service must use the same constant order for each enum.
            mIPrinterUpgradeAIDL.startPrinterUpgrade(bean.getPrinterUpgradeMode().ordinal(),
                    bean.getConnType().ordinal(), bean.getPrinterType().ordinal(), bean.getPidOrIp(),
                    bean.getVidOrPort(),
                    new IPrinterUpgradeAIDLCallback.Stub() {
                @Override
                public void onUpgradeComplete(boolean isSuccess, String message) {
                    // The service's outcome and message are passed on unchanged, on the thread
                    // that delivers the remote callback.
                    callBack.onUpgradeResult(isSuccess, message);
                }

                @Override
                public void onDetectionComplete(String message) {

                }
            });
        } catch (Exception exception) {
            // A remote call failure is logged and reported to callBack as a failed upgrade.
            Log.e(LOG_TAG, "startPrinterUpgrade: Exception = " + exception.getMessage());
            callBack.onUpgradeResult(false, exception.getMessage());
        }
    }
}
