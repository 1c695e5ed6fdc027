/*
 * Wraps a device service that runs in a separately installed package and is reached over AIDL,
 * turning its map and string replies into typed callbacks for the host app. initHardwareSDK binds
 * with a stored context; onServiceConnected keeps the binder proxy, registers a client token,
 * tells every registered init callback and replays any monitoring that was active, while
 * onServiceDisconnected reports false and starts a polling loop on a background thread that later
 * rebinds through the main-thread handler. Almost every public method checks the connected flag
 * and the binder, makes one remote call and adapts its reply; install and uninstall progress is
 * posted to the main looper, and most other replies are passed on from the binder thread. The
 * monitor item list, the single monitor callback and the last intranet IP are shared by the start
 * and stop methods, the replay on reconnect and parserMonitorData, and releaseHardwareSDK resets
 * all of them.
 */
package com.jalsatra.hardwaresdk;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.IBinder;
import android.os.Looper;
import android.os.Message;
import android.os.RemoteException;
import android.text.TextUtils;
import android.util.Log;

import com.jalsatra.hardwaresdk.callback.ICheckResultCallback;
import com.jalsatra.hardwaresdk.callback.ICleanerInfoCallback;
import com.jalsatra.hardwaresdk.callback.IControlResultCallback;
import com.jalsatra.hardwaresdk.callback.IInitFinishCallback;
import com.jalsatra.hardwaresdk.callback.IPackageMD5AndCopyCallback;
import com.jalsatra.hardwaresdk.callback.IPosApkInstallCallback;
import com.jalsatra.hardwaresdk.callback.IPosApkUninstallCallback;
import com.jalsatra.hardwaresdk.callback.IPosApksInstallCallback;
import com.jalsatra.hardwaresdk.callback.IPosCollectionIOT2Callback;
import com.jalsatra.hardwaresdk.callback.IPosCollectionIOTCallback;
import com.jalsatra.hardwaresdk.callback.IPosCollectionSystemLogCallback;
import com.jalsatra.hardwaresdk.callback.IPosDeviceMonitorCallback;
import com.jalsatra.hardwaresdk.callback.IPosDeviceTestCallback;
import com.jalsatra.hardwaresdk.callback.IUSBDriverDetectionCallback;
import com.jalsatra.hardwaresdk.callback.IUploadLogCallback;
import com.jalsatra.hardwaresdk.callback.PrinterSearchListener;
import com.jalsatra.hardwaresdk.entity.AppData;
import com.jalsatra.hardwaresdk.entity.EthernetMode;
import com.jalsatra.hardwaresdk.entity.IOT2Data;
import com.jalsatra.hardwaresdk.entity.IOTData;
import com.jalsatra.hardwaresdk.entity.LocationData;
import com.jalsatra.hardwaresdk.entity.NetworkData;
import com.jalsatra.hardwaresdk.entity.NetworkType;
import com.jalsatra.hardwaresdk.entity.PadLedColor;
import com.jalsatra.hardwaresdk.entity.ScreenData;
import com.jalsatra.hardwaresdk.entity.ScreenType;
import com.jalsatra.hardwaresdk.entity.TPData;
import com.jalsatra.hardwaresdk.entity.TPInterfaceType;
import com.jalsatra.hardwaresdk.entity.USBData;
import com.jalsatra.hardwaresdk.entity.USBTopographicMap;
import com.jalsatra.hardwaresdk.utils.UtilsKt;
import com.jalsatra.peripheralsdk.utils.ProcessUtils;
import com.jalsatra.peripheralsdk.utils.Utils;
import com.jalsatra.service.device.IFileTransactAIDLCallback;
import com.jalsatra.service.device.IPosDeviceControlAIDLCallback;
import com.jalsatra.service.device.IPosDeviceServiceAIDL;
import com.jalsatra.service.device.IPosDeviceServiceAIDLCallback;
import com.jalsatra.service.device.IPosDeviceUploadCallback;
import com.jalsatra.service.device.IPrinterAIDLCallback;
import com.jalsatra.service.device.PosDeviceServiceToken;
import com.jalsatra.service.device.monitor.entity.MonitorItem;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class HardwareSDKManager {
    private static final String TAG = "HWDA.HardwareSDKManager";
    /**
     * Background looper used only by the install-check polling after a disconnect. It is created
     * in the constructor and nothing here quits it, so it lasts as long as the singleton. Each
     * tick of the loop re-posts itself on this handler.
     */
    private Handler thHandler;
    private HandlerThread handlerThread;
    /**
     * Main-thread handler whose only message, MSG_BINDER, retries the bind. The polling loop on
     * thHandler posts to it, so the rebind through initHardwareSDK always starts on the main
     * looper, the same thread the ServiceConnection callbacks run on.
     */
    private final Handler mainHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == MSG_BINDER) {
                // A reconnect can happen while the message waits, for example through an explicit
                // initHardwareSDK call. The pending retry then does nothing, so it cannot start a
                // second bind.
                if (mIsServiceConnected) {
                    return;
                }
                Log.i(TAG, "mainHandler initHardwareSDK");
                // A rebind only happens while at least one init callback is registered.
                // releaseHardwareSDK clears that list, so a released SDK never reconnects on its
                // own. The null callback registers nothing new; the stored callbacks learn the
                // outcome from onServiceConnected.
                if (mInitFinishCallbackList.size() > 0 && mContext != null) {
                    initHardwareSDK(mContext, null);
                }
            }
        }
    };

    /**
     * Lazy holder: the JVM initialises this nested class, and so builds the single instance, only
     * on the first getInstance call, with no explicit locking needed.
     */
    private static class HardwareSDKManagerHolder {
        private static final HardwareSDKManager instance = new HardwareSDKManager();
    }

    public static HardwareSDKManager getInstance() {
        return HardwareSDKManager.HardwareSDKManagerHolder.instance;
    }

    /**
     * Builds the polling thread and its handler. Each MSG_CHECK_SDK tick checks whether the
     * service package is installed, and either schedules another tick or hands over to mainHandler
     * to bind.
     */
    private void initHandlerThread() {
        handlerThread = new HandlerThread("hardwareSDK_thread");
        handlerThread.start();
        thHandler = new Handler(handlerThread.getLooper()) {
            @Override
            public void handleMessage(Message msg) {
                if (msg.what == MSG_CHECK_SDK) {
                    // Worked timing: the first tick runs 2 s after a disconnect with the count at
                    // 0. Each missing-package tick raises the count and waits 2 s more, so a
                    // package that stays missing reaches the count of 15 at about 32 s, and the
                    // else branch then asks for a bind at once.
                    if (curInstallCheckCount < installCheckCount) {
                        Log.i(TAG, "MSG_CHECK_SDK count:" + curInstallCheckCount);
                        // The check is repeated on every tick, so a package reinstalled partway
                        // through the wait is noticed on the next tick, at most 2 s later.
                        if (!UtilsKt.isServiceApkInstalled(mContext, "com.jalsatra.hardwaresdk.service")) {
                            curInstallCheckCount++;
                            Log.i(TAG, "MSG_CHECK_SDK thHandler delayed msg");
                            thHandler.sendEmptyMessageDelayed(MSG_CHECK_SDK, 2 * 1000);
                        } else {
                            // Resets the counter for the next disconnect. The extra 2 s before
                            // binding gives the newly found package time before the bind starts.
                            curInstallCheckCount = 0;
                            Log.i(TAG, "MSG_CHECK_SDK mainHandler delayed msg");
                            mainHandler.sendEmptyMessageDelayed(MSG_BINDER, 2 * 1000);
                        }
                    } else {
                        // Bound reached: the bind is requested even though the package was not
                        // seen. initHardwareSDK checks the package again and, if it is still
                        // missing, returns without binding, which ends the cycle until the next
                        // disconnect.
                        Log.i(TAG, "MSG_CHECK_SDK mainHandler msg");
                        curInstallCheckCount = 0;
                        mainHandler.sendEmptyMessage(MSG_BINDER);
                    }
                }
            }
        };
    }

    /**
     * Binder proxy for the remote service. It is set in onServiceConnected and nulled on
     * disconnect and release, which is why each method checks it as well as the flag.
     */
    private IPosDeviceServiceAIDL mHardwareSdkServiceAidl = null;
    /**
     * Init callbacks that are told about each connect and disconnect. A copy-on-write list lets
     * the ServiceConnection callbacks iterate over a snapshot while other threads add or remove
     * entries, without a ConcurrentModificationException. Duplicates are kept.
     */
    private final CopyOnWriteArrayList<IInitFinishCallback> mInitFinishCallbackList = new CopyOnWriteArrayList<>();
    /**
     * True from onServiceConnected until a disconnect or a release. Most public methods read it
     * without taking the instance lock.
     */
    private boolean mIsServiceConnected = false;
    /**
     * Last intranet IP passed to the monitor callback. parserMonitorData compares against it so
     * that only changes are reported. Release resets it to empty, so the first report after a
     * restart is always delivered.
     */
    private String mIntranetIp = "";
    /**
     * Context from the most recent initHardwareSDK call with a non-null context. It is used for
     * binding, package names, URI grants and main-looper handlers. No code shown here clears it.
     */
    private Context mContext = null;
    private HardwareSDKManager() {
        initHandlerThread();
    }

    /**
     * Monitor items currently requested. The list survives a disconnect so that onServiceConnected
     * can restart them, and parserMonitorData uses it to drop events for types that were stopped.
     */
    private final ArrayList<MonitorItem> mMonitorItemList = new ArrayList<>();
    /**
     * The one callback for every monitor event. Each start call replaces it, so the most recent
     * caller receives events for all monitored types.
     */
    private IPosDeviceMonitorCallback mIPosDeviceMonitorCallback = null;
    /**
     * Maximum number of missing-package ticks before the loop forces a bind attempt;
     * curInstallCheckCount counts ticks in the current wait and is reset whenever the loop ends or
     * the SDK is released.
     */
    private int installCheckCount = 15;
    private int curInstallCheckCount = 0;

    /**
     * Reports only the flag. The binder proxy can still be null in the short window before
     * onServiceConnected sets it.
     */
    public synchronized boolean isServiceConnected() {
        Log.i(TAG, "isServiceConnected: ");
        return mIsServiceConnected;
    }

    /**
     * What codes mean: MSG_BINDER goes to mainHandler to request a bind, and MSG_CHECK_SDK goes to
     * thHandler to run one polling tick. They are instance fields, but the handlers compare them
     * by value.
     */
    private int MSG_BINDER = 0x1;
    private int MSG_CHECK_SDK = 0x2;

    /**
     * Binds to the service, or reports at once when binding is not needed or not possible. The
     * callback stays registered on success and on an already-open connection, so it also hears
     * about later disconnects (false) and reconnects (true). Registering the same callback twice
     * makes it hear each event twice.
     */
    public synchronized void initHardwareSDK(Context context, IInitFinishCallback initFinishCallback) {
        Log.i(TAG, "initHardwareSDK sdkVersion:V1.3.2.9");
        // A null context fails at once and changes no state, so an earlier context and connection
        // stay as they were.
        if (context == null) {
            Log.i(TAG, "initHardwareSDK: context is null");
            if (initFinishCallback != null) {
                initFinishCallback.initFinished(false);
            }
            return;
        }
        // Stored before the other checks, so a later automatic rebind from mainHandler uses this
        // context even if this call does not bind.
        mContext = context;
        if (initFinishCallback != null) {
            mInitFinishCallbackList.add(initFinishCallback);
        }
        // Already bound: only the new caller is answered, and no second bindService is issued.
        if (mIsServiceConnected) {
            if (initFinishCallback != null) {
                initFinishCallback.initFinished(true);
            }
            return;
        }
        // Binding to a package that is absent cannot succeed, so a missing service package is
        // reported before any intent is built.
        boolean isServiceApkInstalled = UtilsKt.isServiceApkInstalled(mContext, "com.jalsatra.hardwaresdk.service");
        if (!isServiceApkInstalled) {
            Log.i(TAG, "initHardwareSDK: HardwareSDKService.APK没有安装 ...");
            // The failed callback is removed so that it does not receive stray reports from a
            // later reconnect started by someone else.
            mInitFinishCallbackList.remove(initFinishCallback);
            if (initFinishCallback != null) {
                initFinishCallback.initFinished(false);
            }
            return;
        }

        try {
            // The intent names both an action and the service package; bindService needs an
            // explicit target on current Android versions, and the package also limits which app
            // can answer.
            Intent serviceIntent = new Intent();
            serviceIntent.setAction("com.jalsatra.action.hardwaresdk.service.device");
            serviceIntent.setPackage("com.jalsatra.hardwaresdk.service");
            // BIND_AUTO_CREATE starts the service if it is not running. Success is reported from
            // onServiceConnected, to every registered callback; a refused bind reports false here.
            if (!mContext.bindService(serviceIntent, serviceConnection, Context.BIND_AUTO_CREATE)
                    && initFinishCallback != null) {
                initFinishCallback.initFinished(false);
            }
        } catch (Exception e) {
            // bindService can throw, for example a SecurityException when the caller may not bind.
            // The exception is logged and the callback hears false.
            Log.i(TAG, "initHardwareSDK: bindService Exception e " + e.getMessage());
            if (initFinishCallback != null) {
                initFinishCallback.initFinished(false);
            }
        }
    }

    /**
     * Tears down the connection and all session state so that a later initHardwareSDK starts
     * fresh. It is safe to call when not connected, because every step either checks its own
     * precondition or catches the error.
     */
    public synchronized void releaseHardwareSDK() {
        Log.i(TAG, "releaseHardwareSDK: ");
        // Clearing the callbacks first means that no pending MSG_BINDER can rebind, because
        // mainHandler requires a non-empty list.
        mInitFinishCallbackList.clear();
        if (!mIsServiceConnected) {
            Log.i(TAG, "releaseHardwareSDK: 服务没有绑定");
        }

        // Must run before the binder and item list are cleared below. stopAllPosDeviceMonitor
        // needs the live connection and the stored types to tell the service which monitors to
        // stop.
        stopAllPosDeviceMonitor();
        if (mContext != null) {
            try {
                // unbindService throws IllegalArgumentException for a connection that is not
                // bound, as after a failed or refused bind. That exception is logged and teardown
                // continues.
                mContext.unbindService(serviceConnection);
            } catch (IllegalArgumentException e) {
                Log.i(TAG, "releaseHardwareSDK: unbindService " + e.getMessage());
            }
        }
        // Cleared by hand because onServiceDisconnected is not invoked for an unbind the client
        // asked for.
        mHardwareSdkServiceAidl = null;
        mIPosDeviceMonitorCallback = null;
        mIsServiceConnected = false;
        mIntranetIp = "";
        mMonitorItemList.clear();
        // Drops pending polling ticks and bind retries, so a reconnect cycle that is already
        // running stops here.
        thHandler.removeCallbacksAndMessages(null);
        mainHandler.removeCallbacksAndMessages(null);
        curInstallCheckCount = 0;
    }

    /**
     * Shared connection object. The same instance has to be passed to bindService and
     * unbindService for the unbind to match. Android calls both methods on the main thread.
     */
    private final ServiceConnection serviceConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            Log.i(TAG, "onServiceConnected: ");
            // The flag is set before the callbacks run, so an init callback can call other SDK
            // methods straight away from initFinished.
            mIsServiceConnected = true;
            // asInterface wraps the raw IBinder in a typed proxy. That proxy is what every public
            // method calls through.
            mHardwareSdkServiceAidl = IPosDeviceServiceAIDL.Stub.asInterface(service);
            if (mHardwareSdkServiceAidl != null) {
                if (mContext != null) {
                    try {
                        // Gives the service a fresh token binder together with this app's package
                        // name. A RemoteException here is only logged; the connection is still
                        // reported as successful.
                        mHardwareSdkServiceAidl.registerClientToken(new PosDeviceServiceToken.Stub() {
                            @Override
                            public IBinder asBinder() {
                                return super.asBinder();
                            }
                        }, mContext.getPackageName());
                    } catch (RemoteException e) {
                        Log.i(TAG, "onServiceConnected: RemoteException");
                    }
                }
            }

            // Every registered callback hears true, including ones that were already told true
            // earlier, because a reconnect after a disconnect goes through the same path.
            for (IInitFinishCallback mInitFinishCallback : mInitFinishCallbackList) {
                if (mInitFinishCallback != null) {
                    mInitFinishCallback.initFinished(true);
                }
            }
            // Replays monitoring after a reconnect. Items and callback survive a disconnect but
            // are cleared by release, so this only fires after an unexpected loss of the service
            // with monitoring active.
            if (mMonitorItemList.size() > 0 && mIPosDeviceMonitorCallback != null) {
                startPosDeviceMonitorByMonitorItem(mMonitorItemList, mIPosDeviceMonitorCallback);
            }
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            Log.i(TAG, "onServiceDisconnected: ");
            // Called when the service process dies or is stopped. The binding itself stays
            // registered, and Android may reconnect on its own; the polling loop below is an extra
            // path back.
            mIsServiceConnected = false;
            mHardwareSdkServiceAidl = null;
            for (IInitFinishCallback mInitFinishCallback : mInitFinishCallbackList) {
                if (mInitFinishCallback != null) {
                    mInitFinishCallback.initFinished(false);
                }
            }
            // Starts the polling loop after 2 s; see thHandler for how it counts and when it asks
            // mainHandler to rebind.
            thHandler.sendEmptyMessageDelayed(MSG_CHECK_SDK, 2 * 1000);
        }
    };

    /**
     * Synchronous remote query. It returns "" when not connected, when the command is empty or
     * when the call throws, so callers cannot tell an empty answer from a failure.
     */
    public String getPosDeviceInfo(String command) {
        if (!mIsServiceConnected) {
            Log.i(TAG, "getPosDeviceInfo: 服务没有绑定");
            return "";
        }
        if (mHardwareSdkServiceAidl == null) {
            Log.i(TAG, "getPosDeviceInfo: 服务没有绑定");
            return "";
        }
        if (TextUtils.isEmpty(command)) {
            Log.i(TAG, "getPosDeviceInfo: methodName is Empty ...");
            return "";
        }
        try {
            return mHardwareSdkServiceAidl.getPosDeviceInfo(command);
        } catch (Exception e) {
            Log.i(TAG, "getPosDeviceInfo: Exception message = " + e.getMessage());
        }
        return "";
    }

    /**
     * Asynchronous form of getPosDeviceInfo. When a guard fails, the callback is never called, so
     * callers should check isServiceConnected first if they wait for a reply.
     */
    public void getPosDeviceInfoCallback(String command, IControlResultCallback controlResultCallback) {
        if (!mIsServiceConnected) {
            Log.i(TAG, "getPosDeviceInfoCallback: 服务没有绑定");
            return;
        }
        if (mHardwareSdkServiceAidl == null) {
            Log.i(TAG, "getPosDeviceInfoCallback: 服务没有绑定");
            return;
        }
        if (TextUtils.isEmpty(command)) {
            Log.i(TAG, "getPosDeviceInfoCallback: methodName is Empty ...");
            return;
        }
        try {
            // The host package name goes with the command, and the result is passed on from the
            // binder thread rather than posted to the main looper.
            mHardwareSdkServiceAidl.getPosDeviceInfoCallback(mContext.getPackageName(), command, new IPosDeviceControlAIDLCallback.Stub() {
                @Override
                public void onResult(String result) throws RemoteException {
                    if (controlResultCallback != null) {
                        controlResultCallback.onResult(result);
                    }
                }
            });
        } catch (Exception e) {
            Log.i(TAG, "getPosDeviceInfoCallback: Exception message = " + e.getMessage());
        }
    }

    /**
     * Runs a named device test. Only replies that carry both return_code and return_msg reach the
     * callback, as a map built by UtilsKt.createMsgMap.
     */
    public void startPosDeviceTest(String testName, ArrayList<String> testParams, IPosDeviceTestCallback posDeviceTestCallback) {
        if (!mIsServiceConnected) {
            Log.i(TAG, "startPosDeviceTest: 服务没有绑定");
            return;
        }
        // When the flag is set but there is no binder yet, the callback gets a "0" code with a
        // fixed message. A plain disconnected state returns without any callback.
        if (mHardwareSdkServiceAidl == null) {
            if (posDeviceTestCallback != null) {
                posDeviceTestCallback.onPosDeviceTestResult(UtilsKt.createMsgMap("0", "服务没有绑定"));
            }
            return;
        }

        try {
            mHardwareSdkServiceAidl.startPosDeviceTest(testName, testParams, new IPosDeviceServiceAIDLCallback.Stub() {
                @Override
                public void onResponse(Map response) {
                    if (posDeviceTestCallback == null) {
                        Log.i(TAG, "startPosDeviceTest onResponse: callback is null");
                        return;
                    }
                    if (response == null) {
                        Log.i(TAG, "startPosDeviceTest onResponse: map is null");
                        return;
                    }

                    // A reply that lacks either key is dropped without notice, so a test can end
                    // with no callback at all.
                    String code = (String) response.get("return_code");
                    String message = (String) response.get("return_msg");
                    if (code == null || message == null) {
                        return;
                    }
                    posDeviceTestCallback.onPosDeviceTestResult(UtilsKt.createMsgMap(code, message));
                }
            });
        } catch (Exception e) {
            Log.i(TAG, "startPosDeviceTest: Exception message = " + e.getMessage());
        }
    }

    /**
     * Convenience overload that sends an empty parameter list rather than null, so the remote side
     * always receives a list.
     */
    public void startPosDeviceTest(String testName, IPosDeviceTestCallback posDeviceTestCallback) {
        startPosDeviceTest(testName, new ArrayList<>(), posDeviceTestCallback);
    }

    /**
     * Wraps each type string in a MonitorItem with a second argument of 1 and delegates. A null or
     * empty list returns before any state changes, so the stored callback is kept.
     */
    public synchronized void startPosDeviceMonitor(ArrayList<String> monitorTypeList,
                                                   IPosDeviceMonitorCallback posDeviceMonitorCallback) {
        if (monitorTypeList == null || monitorTypeList.isEmpty()) {
            return;
        }
        ArrayList<MonitorItem> monitorItemList = new ArrayList<>();
        for (String monitorType : monitorTypeList) {
            monitorItemList.add(new MonitorItem(monitorType, 1));
        }
        startPosDeviceMonitorByMonitorItem(monitorItemList, posDeviceMonitorCallback);
    }

    /**
     * Starts monitoring on the service and records the items and callback locally. Each event
     * comes back through parserMonitorData, which filters on the stored list.
     */
    public synchronized void startPosDeviceMonitorByMonitorItem(ArrayList<MonitorItem> monitorItemList,
                                                                IPosDeviceMonitorCallback posDeviceMonitorCallback) {
        if (!mIsServiceConnected) {
            Log.i(TAG, "startPosDeviceMonitorByMonitorItem : 服务没有绑定");
            return;
        }
        if (mHardwareSdkServiceAidl == null) {
            if (posDeviceMonitorCallback != null) {
                posDeviceMonitorCallback.onErrorMsg("服务没有绑定");
            }
            return;
        }
        // Replaces the shared callback even if the remote call below later fails, so events for
        // types started earlier now go to this callback.
        mIPosDeviceMonitorCallback = posDeviceMonitorCallback;

        // Merges without duplicates, by MonitorItem equality. On a reconnect onServiceConnected
        // passes mMonitorItemList itself; every item is already contained, so nothing is added
        // while the list is iterated.
        for (MonitorItem item : monitorItemList) {
            if (!mMonitorItemList.contains(item)) {
                mMonitorItemList.add(item);
            }
        }
        // Items are recorded before this check, so they stay in the list and are replayed on the
        // next reconnect even though nothing was sent now.
        if (mContext == null) {
            if (posDeviceMonitorCallback != null) {
                posDeviceMonitorCallback.onErrorMsg("mContext is null");
            }
            return;
        }

        try {
            // Only the items passed in this call go to the service; earlier types keep running
            // remotely. Each reply is handed to the synchronized parser.
            mHardwareSdkServiceAidl.startPosDeviceMonitorByMonitorItem(mContext.getPackageName(), monitorItemList, new IPosDeviceServiceAIDLCallback.Stub() {
                @Override
                public void onResponse(Map response) {
                    parserMonitorData(response);
                }
            });
        } catch (Exception e) {
            Log.i(TAG, "startPosDeviceMonitorByMonitorItem: Exception message = " + e.getMessage());
        }
    }

    /**
     * Stops the given types. The list must not be null, because the loop below walks it before any
     * remote call.
     */
    public synchronized void stopPosDeviceMonitor(ArrayList<String> monitorTypeList) {
        if (!mIsServiceConnected) {
            Log.i(TAG, "stopPosDeviceMonitor: 服务没有绑定");
            return;
        }
        if (mHardwareSdkServiceAidl == null) {
            Log.i(TAG, "stopPosDeviceMonitor: 服务没有绑定");
            return;
        }
        // Local removal comes first, so parserMonitorData ignores late events for these types even
        // if the remote stop fails. Matching uses MonitorItem equality on an item built from the
        // type string alone.
        for (String monitorType : monitorTypeList) {
            MonitorItem item = new MonitorItem(monitorType);
            mMonitorItemList.remove(item);
        }
        if (mContext == null) {
            Log.i(TAG, "stopPosDeviceMonitor: mContext is null");
            return;
        }

        try {
            mHardwareSdkServiceAidl.stopPosDeviceMonitor(mContext.getPackageName(), monitorTypeList);
        } catch (RemoteException e) {
            Log.i(TAG, "stopPosDeviceMonitor: Exception message = " + e.getMessage());
        }
    }

    /**
     * Asks the service to stop every stored type in one call. The local list is left as it is;
     * only releaseHardwareSDK clears it.
     */
    public synchronized void stopAllPosDeviceMonitor() {
        if (!mIsServiceConnected) {
            Log.i(TAG, "stopAllPosDeviceMonitor: ... mIsServiceConnected is false ");
            return;
        }
        if (mHardwareSdkServiceAidl == null) {
            Log.i(TAG, "stopAllPosDeviceMonitor: ... HardwareSDKService is not initialized ");
            return;
        }
        if (mContext == null) {
            Log.i(TAG, "stopAllPosDeviceMonitor: ... mContext is null ");
            return;
        }
        try {
            ArrayList<String> monitorTypeList = new ArrayList<>();
            // Collects the type strings, for example two stored items give a two-entry list. An
            // empty list skips the remote call entirely.
            for (MonitorItem item : mMonitorItemList) {
                monitorTypeList.add(item.getMonitorType());
            }
            if (monitorTypeList.isEmpty()) {
                return;
            }
            mHardwareSdkServiceAidl.stopPosDeviceMonitor(mContext.getPackageName(), monitorTypeList);
        } catch (Exception e) {
            Log.i(TAG, "stopPosDeviceMonitor: Exception message = " + e.getMessage());
        }
    }

    /**
     * Passes the parameter map through unchanged, with no validation, and forwards the string
     * result on the binder thread. When a guard fails, the callback is never called.
     */
    public void sendPosDeviceControlCommand(Map paramsMap, IControlResultCallback controlResultCallback) {
        if (!mIsServiceConnected) {
            Log.i(TAG, "sendPosDeviceControlCommand: ... mIsServiceConnected is false ");
            return;
        }
        if (mHardwareSdkServiceAidl == null) {
            Log.i(TAG, "sendPosDeviceControlCommand: ... HardwareSDKService is not initialized ");
            return;
        }

        try {
            mHardwareSdkServiceAidl.sendPosDeviceControlCommand(paramsMap, new IPosDeviceControlAIDLCallback.Stub() {
                @Override
                public void onResult(String result) {
                    Log.i(TAG, "sendPosDeviceControlCommand onResult: ");
                    if (controlResultCallback != null) {
                        controlResultCallback.onResult(result);
                    }
                }
            });
        } catch (Exception e) {
            Log.i(TAG, "sendPosDeviceControlCommand: Exception message = " + e.getMessage());
        }
    }

    /**
     * Installs an APK from a file path. onStart is called first, before any check, so on an early
     * failure the caller sees onStart and then onFailure, both on the calling thread.
     */
    public void startInstallApk(String apkPath, IPosApkInstallCallback installCallback) {
        if (installCallback != null) {
            installCallback.onStart();
        }
        if (!mIsServiceConnected) {
            Log.i(TAG, "startInstallApk: 服务没有绑定");
            if (installCallback != null) {
                installCallback.onFailure("Service not connected");
            }
            return;
        }
        if (mHardwareSdkServiceAidl == null) {
            Log.i(TAG, "startInstallApk: 服务没有绑定");
            if (installCallback != null) {
                installCallback.onFailure("Service is not bound");
            }
            return;
        }

        if (TextUtils.isEmpty(apkPath)) {
            Log.i(TAG, "startInstallApk: apkPath is null");
            if (installCallback != null) {
                installCallback.onFailure("apkPath is empty");
            }
            return;
        }
        // Existence is checked in this process, so a path that only the service can see fails here
        // before the remote call.
        File file = new File(apkPath);
        if (!file.exists()) {
            Log.i(TAG, "startInstallApk: file does not exist");
            if (installCallback != null) {
                installCallback.onFailure("apk file does not exist");
            }
            return;
        }
        try {
            // Progress arrives as a return_code and return_msg map. Each reply is handled
            // independently, so the service can send several codes for one install.
            mHardwareSdkServiceAidl.startInstallApk(apkPath, new IPosDeviceServiceAIDLCallback.Stub() {
                @Override
                public void onResponse(Map response) {
                    Log.i(TAG, "startInstallApk onResponse: ");
                    if (response == null) {
                        Log.i(TAG, "startInstallApk onResponse: map is null");
                        return;
                    }

                    String code = (String) response.get("return_code");
                    String message = (String) response.get("return_msg");
                    // A reply without a code is dropped without notice, and so is one that arrives
                    // after the context is lost.
                    if (code == null || TextUtils.isEmpty(code)) {
                        Log.i(TAG, "startInstallApk onResponse: result is null");
                        return;
                    }

                    if (mContext == null) {
                        Log.i(TAG, "startInstallApk onResponse: mContext is null");
                        return;
                    }
                    // A new handler per reply posts to the main looper, so callers may touch UI
                    // from these callbacks. Replies keep their arrival order because they share
                    // one looper.
                    Handler handler = new Handler(mContext.getMainLooper());
                    // 1: start, 2: installing, 3: success, 4: failure
                    handler.post(() -> {
                        // Codes other than "1" to "4" are ignored, so an unknown code never ends
                        // the install from the caller's point of view.
                        switch (code) {
                            case "1":
                                if (installCallback != null) {
                                    installCallback.onStart();
                                }
                                break;
                            case "2":
                                if (installCallback != null) {
                                    installCallback.onInstalling();
                                }
                                break;
                            case "3":
                                if (installCallback != null) {
                                    installCallback.onSuccess(message);
                                }
                                break;
                            case "4":
                                if (installCallback != null) {
                                    installCallback.onFailure(message);
                                }
                                break;
                        }
                    });
                }
            });
        } catch (Exception e) {
            Log.i(TAG, "startInstallApk: Exception message = " + e.getMessage());
        }
    }

    /**
     * Same shape as startInstallApk, but the call goes to startInstallApkByONOS with the extra
     * Bundle and passes no package name.
     */
    public void startInstallApkByONOS(String apkPath, Bundle onwKeys, IPosApkInstallCallback installCallback) {
        if (installCallback != null) {
            installCallback.onStart();
        }
        if (!mIsServiceConnected) {
            Log.i(TAG, "startInstallApkByONOS: 服务没有绑定");
            if (installCallback != null) {
                installCallback.onFailure("Service not connected");
            }
            return;
        }
        if (mHardwareSdkServiceAidl == null) {
            Log.i(TAG, "startInstallApkByONOS: 服务没有绑定");
            if (installCallback != null) {
                installCallback.onFailure("Service is not bound");
            }
            return;
        }

        if (TextUtils.isEmpty(apkPath)) {
            Log.i(TAG, "startInstallApkByONOS: apkPath is null");
            if (installCallback != null) {
                installCallback.onFailure("apkPath is empty");
            }
            return;
        }
        File file = new File(apkPath);
        if (!file.exists()) {
            Log.i(TAG, "startInstallApkByONOS: file does not exist");
            if (installCallback != null) {
                installCallback.onFailure("apk file does not exist");
            }
            return;
        }
        // With no callback the service receives a null stub, so no progress is sent back at all
        // rather than being sent and dropped.
        if (installCallback == null) {
            try {
                mHardwareSdkServiceAidl.startInstallApkByONOS(apkPath, onwKeys, null);
            } catch (RemoteException e) {
                Log.i(TAG, "startInstallApkByONOS: RemoteException");
            }
        } else {
            try {
                // This branch only runs with a non-null callback, which is why the switch below
                // calls it without null checks.
                mHardwareSdkServiceAidl.startInstallApkByONOS(apkPath, onwKeys, new IPosDeviceServiceAIDLCallback.Stub() {
                    @Override
                    public void onResponse(Map response) {
                        Log.i(TAG, "startInstallApkByONOS onResponse: ");
                        if (response == null) {
                            Log.i(TAG, "startInstallApkByONOS onResponse: map is null");
                            return;
                        }

                        String code = (String) response.get("return_code");
                        String message = (String) response.get("return_msg");
                        if (code == null || TextUtils.isEmpty(code)) {
                            Log.i(TAG, "startInstallApkByONOS onResponse: result is null");
                            return;
                        }

                        if (mContext == null) {
                            Log.i(TAG, "startInstallApkByONOS onResponse: mContext is null");
                            return;
                        }
                        Handler handler = new Handler(mContext.getMainLooper());
                        handler.post(() -> {
                            switch (code) {
                                case "1":
                                    installCallback.onStart();
                                    break;
                                case "2":
                                    installCallback.onInstalling();
                                    break;
                                case "3":
                                    installCallback.onSuccess(message);
                                    break;
                                case "4":
                                    installCallback.onFailure(message);
                                    break;
                            }
                        });
                    }
                });
            } catch (Exception e) {
                Log.i(TAG, "startInstallApkByONOS: Exception message = " + e.getMessage());
            }
        }
    }

    /**
     * Batch install from paths, URIs or both. Either list may be null but not both. The reply
     * protocol adds code "200", which calls onFinish, on top of the single-install codes.
     */
    public void startInstallApksByONOS(List<String> apkPaths,List<Uri> uriList, List<Bundle> onwKeys, IPosApksInstallCallback installCallback) {
        if (installCallback != null) {
            installCallback.onStart();
        }
        if (!mIsServiceConnected) {
            Log.i(TAG, "startInstallApksByONOS: 服务没有绑定");
            if (installCallback != null) {
                installCallback.onFailure("Service not connected");
            }
            return;
        }
        if (mHardwareSdkServiceAidl == null) {
            Log.i(TAG, "startInstallApksByONOS: 服务没有绑定");
            if (installCallback != null) {
                installCallback.onFailure("Service is not bound");
            }
            return;
        }

        // Empty lists pass this check, so a call with two empty lists still goes to the service.
        if (apkPaths == null && uriList == null) {
            Log.i(TAG, "startInstallApksByONOS: apkPaths and uriPaths is null");
            if (installCallback != null) {
                installCallback.onFailure("apkPaths and uriPaths is null");
            }
            return;
        }
        // The service reads the content through these URIs, so each gets read and write grants for
        // the service package before the remote call; without them it could not open the files.
        // The grants are made only when a context is present.
        if(mContext != null && uriList != null && !uriList.isEmpty()){
            // 循环授权
            for (int i=0; i < uriList.size();i++){
                mContext.grantUriPermission("com.jalsatra.hardwaresdk.service", uriList.get(i),  Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
            }
        }
        if (installCallback == null) {
            try {
                mHardwareSdkServiceAidl.startInstallApksByONOS(apkPaths, uriList,onwKeys, null);
            } catch (RemoteException e) {
                Log.i(TAG, "startInstallApksByONOS: RemoteException");
            }
        } else {
            try {
                mHardwareSdkServiceAidl.startInstallApksByONOS(apkPaths,uriList, onwKeys, new IPosDeviceServiceAIDLCallback.Stub() {
                    @Override
                    public void onResponse(Map response) {
                        Log.i(TAG, "startInstallApksByONOS onResponse: ");
                        if (response == null) {
                            Log.i(TAG, "startInstallApksByONOS onResponse: map is null");
                            return;
                        }

                        String code = (String) response.get("return_code");
                        String message = (String) response.get("return_msg");
                        if (code == null || TextUtils.isEmpty(code)) {
                            Log.i(TAG, "startInstallApksByONOS onResponse: result is null");
                            return;
                        }

                        if (mContext == null) {
                            Log.i(TAG, "startInstallApksByONOS onResponse: mContext is null");
                            return;
                        }
                        Handler handler = new Handler(mContext.getMainLooper());
                        handler.post(() -> {
                            switch (code) {
                                case "1":
                                    installCallback.onStart();
                                    break;
                                case "2":
                                    installCallback.onInstalling();
                                    break;
                                case "3":
                                    installCallback.onSuccess(message);
                                    break;
                                case "4":
                                    installCallback.onFailure(message);
                                    break;
                                // "200" appears only in this batch variant and is sent to
                                // onFinish, separate from the per-APK success and failure codes.
                                case "200":
                                    installCallback.onFinish(message);
                                    break;
                            }
                        });
                    }
                });
            } catch (Exception e) {
                Log.i(TAG, "startInstallApksByONOS: Exception message = " + e.getMessage());
            }
        }
    }

    /**
     * URI overload of startInstallApkByONOS. It grants the service package read and write access
     * to the URI, then calls startInstallApkByONOSUri.
     */
    public void startInstallApkByONOS(Uri uri, Bundle onwKeys, IPosApkInstallCallback installCallback) {
        if (installCallback != null) {
            installCallback.onStart();
        }
        if (!mIsServiceConnected) {
            Log.i(TAG, "startInstallApkByONOS: 服务没有绑定");
            if (installCallback != null) {
                installCallback.onFailure("Service not connected");
            }
            return;
        }
        if (mHardwareSdkServiceAidl == null) {
            Log.i(TAG, "startInstallApkByONOS: 服务没有绑定");
            if (installCallback != null) {
                installCallback.onFailure("Service is not bound");
            }
            return;
        }

        if (uri == null) {
            Log.i(TAG, "startInstallApkByONOS: uri is null");
            if (installCallback != null) {
                installCallback.onFailure("uri is null");
            }
            return;
        }
        // Unlike the app-store URI path, a missing context does not stop the call here; the
        // service then gets the URI without a grant from this app.
        if (mContext != null) {
            mContext.grantUriPermission("com.jalsatra.hardwaresdk.service", uri,  Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        }
        if (installCallback == null) {
            try {
                mHardwareSdkServiceAidl.startInstallApkByONOSUri(uri, onwKeys, null);
            } catch (RemoteException e) {
                Log.i(TAG, "startInstallApkByONOS: RemoteException");
            }
        } else {
            try {
                mHardwareSdkServiceAidl.startInstallApkByONOSUri(uri, onwKeys, new IPosDeviceServiceAIDLCallback.Stub() {
                    @Override
                    public void onResponse(Map response) {
                        Log.i(TAG, "startInstallApkByONOS onResponse: ");
                        if (response == null) {
                            Log.i(TAG, "startInstallApkByONOS onResponse: map is null");
                            return;
                        }

                        String code = (String) response.get("return_code");
                        String message = (String) response.get("return_msg");
                        if (code == null || TextUtils.isEmpty(code)) {
                            Log.i(TAG, "startInstallApkByONOS onResponse: result is null");
                            return;
                        }

                        if (mContext == null) {
                            Log.i(TAG, "startInstallApkByONOS onResponse: mContext is null");
                            return;
                        }
                        Handler handler = new Handler(mContext.getMainLooper());
                        handler.post(() -> {
                            switch (code) {
                                case "1":
                                    installCallback.onStart();
                                    break;
                                case "2":
                                    installCallback.onInstalling();
                                    break;
                                case "3":
                                    installCallback.onSuccess(message);
                                    break;
                                case "4":
                                    installCallback.onFailure(message);
                                    break;
                            }
                        });
                    }
                });
            } catch (Exception e) {
                Log.i(TAG, "startInstallApkByONOS: Exception message = " + e.getMessage());
            }
        }
    }

    /**
     * Installs through the app-store call, passing the host package name with the path. Progress
     * codes and main-looper delivery match startInstallApk.
     */
    public void startInstallApkByAppStore(String apkPath, IPosApkInstallCallback installCallback) {
        if (installCallback != null) {
            installCallback.onStart();
        }
        if (!mIsServiceConnected) {
            Log.i(TAG, "startInstallApkByAppStore: 服务没有绑定");
            if (installCallback != null) {
                installCallback.onFailure("Service not connected");
            }
            return;
        }
        if (mHardwareSdkServiceAidl == null) {
            Log.i(TAG, "startInstallApkByAppStore: 服务没有绑定");
            if (installCallback != null) {
                installCallback.onFailure("Service is not bound");
            }
            return;
        }

        if (TextUtils.isEmpty(apkPath)) {
            Log.i(TAG, "startInstallApkByAppStore: apkPath is null");
            if (installCallback != null) {
                installCallback.onFailure("apkPath is empty");
            }
            return;
        }
        File file = new File(apkPath);
        if (!file.exists()) {
            Log.i(TAG, "startInstallApkByAppStore: file does not exist");
            if (installCallback != null) {
                installCallback.onFailure("apk file does not exist");
            }
            return;
        }
        try {
            // mContext is set whenever a connection exists, because initHardwareSDK stores it
            // before binding.
            mHardwareSdkServiceAidl.startInstallApkByAppStore(apkPath, mContext.getPackageName(), new IPosDeviceServiceAIDLCallback.Stub() {
                @Override
                public void onResponse(Map response) {
                    Log.i(TAG, "startInstallApkByAppStore onResponse: ");
                    if (response == null) {
                        Log.i(TAG, "startInstallApkByAppStore onResponse: map is null");
                        return;
                    }

                    String code = (String) response.get("return_code");
                    String message = (String) response.get("return_msg");
                    if (code == null || TextUtils.isEmpty(code)) {
                        Log.i(TAG, "startInstallApkByAppStore onResponse: result is null");
                        return;
                    }

                    if (mContext == null) {
                        Log.i(TAG, "startInstallApkByAppStore onResponse: mContext is null");
                        return;
                    }
                    Handler handler = new Handler(mContext.getMainLooper());
                    handler.post(() -> {
                        switch (code) {
                            case "1":
                                if (installCallback != null) {
                                    installCallback.onStart();
                                }
                                break;
                            case "2":
                                if (installCallback != null) {
                                    installCallback.onInstalling();
                                }
                                break;
                            case "3":
                                if (installCallback != null) {
                                    installCallback.onSuccess(message);
                                }
                                break;
                            case "4":
                                if (installCallback != null) {
                                    installCallback.onFailure(message);
                                }
                                break;
                        }
                    });
                }
            });
        } catch (Exception e) {
            Log.i(TAG, "startInstallApkByAppStore: Exception message = " + e.getMessage());
        }
    }

    /**
     * URI form of the app-store install. Here a null context is reported as a failure before the
     * grant, because both the grant and the package name need it.
     */
    public void startInstallApkByAppStore(Uri uri, IPosApkInstallCallback installCallback) {
        if (installCallback != null) {
            installCallback.onStart();
        }
        if (!mIsServiceConnected) {
            Log.i(TAG, "startInstallApkByAppStore: 服务没有绑定");
            if (installCallback != null) {
                installCallback.onFailure("Service not connected");
            }
            return;
        }
        if (mHardwareSdkServiceAidl == null) {
            Log.i(TAG, "startInstallApkByAppStore: 服务没有绑定");
            if (installCallback != null) {
                installCallback.onFailure("Service is not bound");
            }
            return;
        }

        if (uri == null) {
            Log.i(TAG, "startInstallApkByAppStore: uri is null");
            if (installCallback != null) {
                installCallback.onFailure("uri is null");
            }
            return;
        }
        if (mContext == null) {
            Log.i(TAG, "startInstallApkByAppStore: mContext is null");
            if (installCallback != null) {
                installCallback.onFailure("mContext is null");
            }
            return;
        }
        mContext.grantUriPermission("com.jalsatra.hardwaresdk.service", uri,  Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        try {
            mHardwareSdkServiceAidl.startInstallApkByAppStoreUri(uri, mContext.getPackageName(), new IPosDeviceServiceAIDLCallback.Stub() {
                @Override
                public void onResponse(Map response) {
                    Log.i(TAG, "startInstallApkByAppStore onResponse: ");
                    if (response == null) {
                        Log.i(TAG, "startInstallApkByAppStore onResponse: map is null");
                        return;
                    }

                    String code = (String) response.get("return_code");
                    String message = (String) response.get("return_msg");
                    if (code == null || TextUtils.isEmpty(code)) {
                        Log.i(TAG, "startInstallApkByAppStore onResponse: result is null");
                        return;
                    }

                    if (mContext == null) {
                        Log.i(TAG, "startInstallApkByAppStore onResponse: mContext is null");
                        return;
                    }
                    Handler handler = new Handler(mContext.getMainLooper());
                    handler.post(() -> {
                        switch (code) {
                            case "1":
                                if (installCallback != null) {
                                    installCallback.onStart();
                                }
                                break;
                            case "2":
                                if (installCallback != null) {
                                    installCallback.onInstalling();
                                }
                                break;
                            case "3":
                                if (installCallback != null) {
                                    installCallback.onSuccess(message);
                                }
                                break;
                            case "4":
                                if (installCallback != null) {
                                    installCallback.onFailure(message);
                                }
                                break;
                        }
                    });
                }
            });
        } catch (Exception e) {
            Log.i(TAG, "startInstallApkByAppStore: Exception message = " + e.getMessage());
        }
    }

    /**
     * Fire-and-forget call with no reply path. A null Bundle is rejected locally, and remote
     * errors are only logged.
     */
    public void startSplitInstaller(Bundle onwKeys) {
        if (!mIsServiceConnected) {
            Log.i(TAG, "startSplitInstaller: ... mIsServiceConnected is false ");
            return;
        }
        if (mHardwareSdkServiceAidl == null) {
            Log.i(TAG, "startSplitInstaller: ... mHardwareSdkServiceAidl is null ");
            return;
        }
        if (onwKeys == null) {
            Log.i(TAG, "startSplitInstaller: ... bundle is null ");
            return;
        }
        try {
            mHardwareSdkServiceAidl.startSplitInstaller(onwKeys);
        } catch (Exception e) {
            Log.i(TAG, "startSplitInstaller: Exception message = " + e.getMessage());
        }
    }

    /**
     * Uninstalls by package name. onStart runs first and the reply codes match the install
     * methods, with "2" calling onUninstalling; results are posted to the main looper.
     */
    public void startUninstallApk(String packageName, IPosApkUninstallCallback uninstallCallback) {
        Log.i(TAG, "startUninstallApk: ");
        if (uninstallCallback != null) {
            uninstallCallback.onStart();
        }
        if (!mIsServiceConnected) {
            Log.i(TAG, "startUninstallApk: 服务没有绑定");
            if (uninstallCallback != null) {
                uninstallCallback.onFailure("Service not connected");
            }
            return;
        }
        if (mHardwareSdkServiceAidl == null) {
            Log.i(TAG, "startUninstallApk: 服务没有绑定");
            if (uninstallCallback != null) {
                uninstallCallback.onFailure("Service is not bound");
            }
            return;
        }

        if (TextUtils.isEmpty(packageName)) {
            Log.i(TAG, "startUninstallApk: packageName is null");
            if (uninstallCallback != null) {
                uninstallCallback.onFailure("packageName is empty");
            }
            return;
        }
        try {
            mHardwareSdkServiceAidl.startUninstallApk(packageName, new IPosDeviceServiceAIDLCallback.Stub() {
                @Override
                public void onResponse(Map response) {
                    Log.i(TAG, "startUninstallApk onResponse: ");
                    if (response == null) {
                        Log.i(TAG, "startUninstallApk onResponse: map is null");
                        return;
                    }

                    String code = (String) response.get("return_code");
                    String message = (String) response.get("return_msg");
                    if (code == null || TextUtils.isEmpty(code)) {
                        Log.i(TAG, "startUninstallApk onResponse: result is null");
                        return;
                    }

                    if (mContext == null) {
                        Log.i(TAG, "startUninstallApk onResponse: mContext is null");
                        return;
                    }
                    Handler handler = new Handler(mContext.getMainLooper());
                    handler.post(() -> {
                        switch (code) {
                            case "1":
                                if (uninstallCallback != null) {
                                    uninstallCallback.onStart();
                                }
                                break;
                            case "2":
                                if (uninstallCallback != null) {
                                    uninstallCallback.onUninstalling();
                                }
                                break;
                            case "3":
                                if (uninstallCallback != null) {
                                    uninstallCallback.onSuccess(message);
                                }
                                break;
                            case "4":
                                if (uninstallCallback != null) {
                                    uninstallCallback.onFailure(message);
                                }
                                break;
                        }
                    });
                }
            });
        } catch (Exception e) {
            Log.i(TAG, "startUninstallApk: Exception message = " + e.getMessage());
        }
    }

    /**
     * Asks the service to run a hardware check for the given mode. There is no result callback; an
     * empty mode is rejected locally.
     */
    public void startHardwareCheckByUI(String mode) {
        if (!mIsServiceConnected) {
            Log.i(TAG, "startHardwareCheckByUI: 服务没有绑定");
            return;
        }
        if (mHardwareSdkServiceAidl == null) {
            Log.i(TAG, "startHardwareCheckByUI: 服务没有绑定");
            return;
        }

        if (TextUtils.isEmpty(mode)) {
            Log.i(TAG, "startHardwareCheckByUI: 硬件类型为空");
            return;
        }
        try {
            mHardwareSdkServiceAidl.startHardwareCheckByUI(mode);
        } catch (Exception e) {
            Log.i(TAG, "startHardwareCheckByUI: Exception message = " + e.getMessage());
        }
    }

    // 开始获取系统日志
    public void startCollectionSystemLog(IPosCollectionSystemLogCallback posCollectionSystemLogCallback) {
        // Unlike most guards, both connection checks here report collectionFailed, so the caller
        // always gets one result when the request cannot be sent.
        if (!mIsServiceConnected) {
            Log.i(TAG, "startCollectionSystemLog: 服务没有绑定");
            if (posCollectionSystemLogCallback != null) {
                posCollectionSystemLogCallback.collectionFailed();
            }
            return;
        }
        if (mHardwareSdkServiceAidl == null) {
            Log.i(TAG, "startCollectionSystemLog: 服务没有绑定");
            if (posCollectionSystemLogCallback != null) {
                posCollectionSystemLogCallback.collectionFailed();
            }
            return;
        }

        try {
            mHardwareSdkServiceAidl.startCollectionSystemLog(new IPosDeviceServiceAIDLCallback.Stub() {
                @Override
                public void onResponse(Map response) {
                    Log.i(TAG, "startCollectionSystemLog onResponse: ");
                    if (response == null) {
                        Log.i(TAG, "startCollectionSystemLog onResponse: map is null");
                        if(posCollectionSystemLogCallback != null){
                            posCollectionSystemLogCallback.collectionFailed();
                        }
                        return;
                    }

                    String code = (String) response.get("return_code");
                    String message = (String) response.get("return_msg");
                    if (code == null || TextUtils.isEmpty(code)) {
                        Log.i(TAG, "startCollectionSystemLog onResponse: result is null");
                        if(posCollectionSystemLogCallback != null){
                            posCollectionSystemLogCallback.collectionFailed();
                        }
                        return;
                    }
                    // Only code "1" counts as success, and its return_msg, which may be null, is
                    // passed on as is. Callbacks run on the binder thread.
                    if (TextUtils.equals("1", code)) {
                        if (posCollectionSystemLogCallback != null) {
                            posCollectionSystemLogCallback.collectionSuccess(message);
                        }
                    } else {
                        if (posCollectionSystemLogCallback != null) {
                            posCollectionSystemLogCallback.collectionFailed();
                        }
                    }
                }
            });
        } catch (Exception e) {
            Log.i(TAG, "startCollectionSystemLog: Exception message = " + e.getMessage());
        }
    }

    // 开始获取IOT数据
    public void startCollectionIotData(IPosCollectionIOTCallback posCollectionIOTCallback) {
        // Collects device and app information as JSON in return_msg and maps it into an IOTData.
        // Each failure path, including a parse error, ends in collectionFailed.
        if (!mIsServiceConnected) {
            Log.i(TAG, "startCollectionIotData: 服务没有绑定");
            if (posCollectionIOTCallback != null) {
                posCollectionIOTCallback.collectionFailed();
            }
            return;
        }
        if (mHardwareSdkServiceAidl == null) {
            Log.i(TAG, "startCollectionIotData: 服务没有绑定");
            if (posCollectionIOTCallback != null) {
                posCollectionIOTCallback.collectionFailed();
            }
            return;
        }

        try {
            mHardwareSdkServiceAidl.startCollectionIOTInfo(new IPosDeviceServiceAIDLCallback.Stub() {
                @Override
                public void onResponse(Map response) {
                    if (response == null) {
                        Log.i(TAG, "startCollectionIotData onResponse: map is null");
                        if (posCollectionIOTCallback != null) {
                            posCollectionIOTCallback.collectionFailed();
                        }
                        return;
                    }

                    String code = (String) response.get("return_code");
                    String message = (String) response.get("return_msg");
                    if (code == null || TextUtils.isEmpty(code)) {
                        Log.i(TAG, "startCollectionIotData onResponse: result is null");
                        if (posCollectionIOTCallback != null) {
                            posCollectionIOTCallback.collectionFailed();
                        }
                        return;
                    }
                    // The parse is strict: each getString, getLong, getBoolean or getInt throws
                    // JSONException for a missing or mistyped key, and one such key fails the
                    // whole result rather than leaving a field empty.
                    if (TextUtils.equals("1", code)) {
                        if (TextUtils.isEmpty(message)) {
                            if (posCollectionIOTCallback != null) {
                                posCollectionIOTCallback.collectionFailed();
                            }
                            return;
                        }
                        try {
                            IOTData iotData = new IOTData();
                            JSONObject jsonObject = new JSONObject(message);
                            // Each array element becomes one AppData; for example two objects with
                            // packageName, appName and version give a two-entry list.
                            JSONArray appDataList = jsonObject.getJSONArray("appDataList");

                            ArrayList<AppData> appDataArrayList = new ArrayList<>();
                            for (int i = 0; i < appDataList.length(); i++) {
                                AppData appData = new AppData();
                                JSONObject object = appDataList.getJSONObject(i);
                                appData.setPackageName(object.getString("packageName"));
                                appData.setAppName(object.getString("appName"));
                                appData.setVersion(object.getString("version"));
                                appDataArrayList.add(appData);
                            }
                            iotData.setAppDataList(appDataArrayList);
                            iotData.setBootTime(jsonObject.getString("bootTime"));
                            iotData.setBtMac(jsonObject.getString("btMac"));
                            iotData.setCpuType(jsonObject.getString("cpuType"));
                            iotData.setDmVerity(jsonObject.getBoolean("dmVerity"));
                            iotData.setEthMAC(jsonObject.getString("ethMAC"));
                            iotData.setIp(jsonObject.getString("ip"));
                            iotData.setMemSize(jsonObject.getLong("memSize"));
                            iotData.setModel(jsonObject.getString("model"));
                            iotData.setNetConnType(jsonObject.getInt("netConnType"));
                            iotData.setSdcardSize(jsonObject.getLong("sdcardSize"));
                            iotData.setSecureBoot(jsonObject.getBoolean("secureBoot"));
                            iotData.setSelinux(jsonObject.getBoolean("selinux"));
                            iotData.setSn(jsonObject.getString("sn"));
                            iotData.setSystemVersion(jsonObject.getString("systemVersion"));
                            iotData.setWifiMac(jsonObject.getString("wifiMac"));
                            // The location object is required as well; its absence fails the whole
                            // collection just like a missing top-level field.
                            JSONObject location = jsonObject.getJSONObject("location");
                            LocationData locationData = new LocationData();
                            locationData.setAddress(location.getString("address"));
                            locationData.setCountry(location.getString("country"));
                            locationData.setLatitude(location.getDouble("latitude"));
                            locationData.setLongitude(location.getDouble("longitude"));
                            locationData.setTime(location.getLong("time"));
                            locationData.setLocationType(location.getInt("locationType"));
                            iotData.setLocation(locationData);
                            if (posCollectionIOTCallback != null) {
                                posCollectionIOTCallback.collectionSuccess(iotData);
                            }
                        } catch (JSONException e) {
                            if (posCollectionIOTCallback != null) {
                                posCollectionIOTCallback.collectionFailed();
                            }
                        }
                    } else {
                        if (posCollectionIOTCallback != null) {
                            posCollectionIOTCallback.collectionFailed();
                        }
                    }
                }
            });
        } catch (Exception e) {
            Log.i(TAG, "startCollectionIotData: Exception message = " + e.getMessage());
        }
    }

    // 开始获取IOT2数据
    public void startCollectionIot2Data(long odinTaskId, IPosCollectionIOT2Callback posCollectionIOT2Callback) {
        // Like startCollectionIotData, but the task id is passed to the service and the reply
        // holds network, touch panel, screen and USB sections.
        if (!mIsServiceConnected) {
            Log.i(TAG, "startCollectionIot2Data: 服务没有绑定");
            if (posCollectionIOT2Callback != null) {
                posCollectionIOT2Callback.collectionFailed();
            }
            return;
        }
        if (mHardwareSdkServiceAidl == null) {
            Log.i(TAG, "startCollectionIot2Data: 服务没有绑定");
            if (posCollectionIOT2Callback != null) {
                posCollectionIOT2Callback.collectionFailed();
            }
            return;
        }

        try {
            mHardwareSdkServiceAidl.startCollectionIOT2Info(odinTaskId, new IPosDeviceServiceAIDLCallback.Stub() {
                @Override
                public void onResponse(Map response) {
                    if (response == null) {
                        Log.i(TAG, "startCollectionIot2Data onResponse: map is null");
                        if (posCollectionIOT2Callback != null) {
                            posCollectionIOT2Callback.collectionFailed();
                        }
                        return;
                    }

                    String code = (String) response.get("return_code");
                    String message = (String) response.get("return_msg");
                    if (code == null || TextUtils.isEmpty(code)) {
                        Log.i(TAG, "startCollectionIot2Data onResponse: result is null");
                        if (posCollectionIOT2Callback != null) {
                            posCollectionIOT2Callback.collectionFailed();
                        }
                        return;
                    }
                    if (TextUtils.equals("1", code)) {
                        if (TextUtils.isEmpty(message)) {
                            if (posCollectionIOT2Callback != null) {
                                posCollectionIOT2Callback.collectionFailed();
                            }
                            return;
                        }
                        try {
                            IOT2Data iot2Data = new IOT2Data();
                            JSONObject jsonObject = new JSONObject(message);
                            JSONObject networkDataObject = jsonObject.getJSONObject("networkData");
                            NetworkData networkData = new NetworkData();
                            networkData.setIp(networkDataObject.getString("ip"));
                            networkData.setGateway(networkDataObject.getString("gateway"));
                            networkData.setMask(networkDataObject.getString("mask"));
                            networkData.setSsid(networkDataObject.getString("ssid"));
                            networkData.setDns1(networkDataObject.getString("dns1"));
                            networkData.setDns2(networkDataObject.getString("dns2"));

                            // Only "DHCP" and "STATIC" set a mode; any other value leaves the
                            // field at whatever default NetworkData has. networkType below works
                            // the same way.
                            String ethernetMode = networkDataObject.getString("ethernetMode");
                            if (TextUtils.equals("DHCP", ethernetMode)) {
                                networkData.setEthernetMode(EthernetMode.DHCP);
                            } else if (TextUtils.equals("STATIC", ethernetMode)) {
                                networkData.setEthernetMode(EthernetMode.STATIC);
                            }
                            String networkType = networkDataObject.getString("networkType");
                            if (TextUtils.equals("NETWORK_ETHERNET", networkType)) {
                                networkData.setNetworkType(NetworkType.NETWORK_ETHERNET);
                            } else if (TextUtils.equals("NETWORK_WIFI", networkType)) {
                                networkData.setNetworkType(NetworkType.NETWORK_WIFI);
                            }
                            iot2Data.setNetworkData(networkData);

                            JSONObject tpDataObject = jsonObject.getJSONObject("tpData");
                            TPData tpData = new TPData();
                            tpData.setTpManuactor(tpDataObject.getString("tpManuactor"));
                            // Unlike the other enum fields, an unrecognised interface string is
                            // mapped to UNKNOWN explicitly rather than left unset.
                            String tpInterfaceType = tpDataObject.getString("tpInterfaceType");
                            if (TextUtils.equals("I2C", tpInterfaceType)) {
                                tpData.setTpInterfaceType(TPInterfaceType.I2C);
                            } else if (TextUtils.equals("USB", tpInterfaceType)) {
                                tpData.setTpInterfaceType(TPInterfaceType.USB);
                            } else {
                                tpData.setTpInterfaceType(TPInterfaceType.UNKNOWN);
                            }
                            // Error codes are read as ints, for example [3, 7] becomes a
                            // two-element list. A non-numeric entry throws and fails the
                            // collection.
                            JSONArray errorCodeArray = tpDataObject.getJSONArray("errorCode");
                            ArrayList<Integer> tpErrorCodeList = new ArrayList<>();
                            for (int i = 0; i < errorCodeArray.length(); i++) {
                                tpErrorCodeList.add(errorCodeArray.getInt(i));
                            }
                            tpData.setErrorCode(tpErrorCodeList);
                            iot2Data.setTpData(tpData);

                            // One ScreenData per array element. An unrecognised type string leaves
                            // the type unset, as with the network enums.
                            JSONArray screenDataArray = jsonObject.getJSONArray("screenData");
                            ArrayList<ScreenData> screenDataList = new ArrayList<>();
                            for (int i = 0; i < screenDataArray.length(); i++) {
                                ScreenData screenData = new ScreenData();
                                JSONObject sObject = screenDataArray.getJSONObject(i);
                                // This key starts with an upper-case letter, unlike the others in
                                // the same object.
                                screenData.setRefreshRate(sObject.getInt("RefreshRate"));
                                screenData.setBrightness(sObject.getInt("brightness"));
                                screenData.setResolution(sObject.getString("resolution"));
                                screenData.setSize(sObject.getString("size"));
                                String type = sObject.getString("type");
                                if (TextUtils.equals("MAIN_SCREEN", type)) {
                                    screenData.setType(ScreenType.MAIN_SCREEN);
                                } else if (TextUtils.equals("SECONDARY_SCREEN", type)) {
                                    screenData.setType(ScreenType.SECONDARY_SCREEN);
                                }

                                JSONArray eArray = sObject.getJSONArray("errorCode");
                                ArrayList<Integer> errorCodelist = new ArrayList<>();
                                for (int j = 0; j < eArray.length(); j++) {
                                    errorCodelist.add(eArray.getInt(j));
                                }
                                screenData.setErrorCode(errorCodelist);
                                screenDataList.add(screenData);
                            }
                            iot2Data.setScreenData(screenDataList);

                            JSONObject usbDataObject = jsonObject.getJSONObject("usbData");
                            USBData usbData = new USBData();
                            JSONArray uiaErrorCode = usbDataObject.getJSONArray("errorCode");
                            ArrayList<Integer> uErrorCode = new ArrayList<>();
                            for (int i = 0; i < uiaErrorCode.length(); i++) {
                                uErrorCode.add(uiaErrorCode.getInt(i));
                            }
                            usbData.setErrorCode(uErrorCode);
                            // parserUsbData catches its own errors, so a malformed device tree
                            // gives a shorter device list instead of failing the collection.
                            usbData.setDevices(parserUsbData(usbDataObject.getJSONArray("devices")));

                            iot2Data.setUsbData(usbData);

                            if (posCollectionIOT2Callback != null) {
                                posCollectionIOT2Callback.collectionSuccess(iot2Data);
                            }
                        } catch (JSONException e) {
                            // Any JSON problem in the required sections ends in collectionFailed,
                            // not a partial IOT2Data.
                            e.printStackTrace();
                            if (posCollectionIOT2Callback != null) {
                                posCollectionIOT2Callback.collectionFailed();
                            }
                        }
                    } else {
                        if (posCollectionIOT2Callback != null) {
                            posCollectionIOT2Callback.collectionFailed();
                        }
                    }
                }
            });
        } catch (Exception e) {
            Log.i(TAG, "startCollectionIot2Data: Exception message = " + e.getMessage());
        }
    }

    // 扫描垃圾文件
    public void scanRubbishFile(boolean isDeep, ICleanerInfoCallback cleanerInfoCallback) {
        // Scans for removable files, deep or not. The cleaner methods share one pattern: status
        // text and results both go through onResponse(String), so callers must tell fixed error
        // strings apart from service output.
        if (!mIsServiceConnected) {
            Log.i(TAG, "scanRubbishFile: 服务没有绑定");
            if (cleanerInfoCallback != null) {
                cleanerInfoCallback.onResponse("服务没有绑定");
            }
            return;
        }
        if (mHardwareSdkServiceAidl == null) {
            Log.i(TAG, "scanRubbishFile: 服务没有绑定");
            if (cleanerInfoCallback != null) {
                cleanerInfoCallback.onResponse("服务没有绑定");
            }
            return;
        }

        try {
            mHardwareSdkServiceAidl.scanRubbishFile(isDeep, new IPosDeviceServiceAIDLCallback.Stub() {
                @Override
                public void onResponse(Map response) throws RemoteException {
                    if (response == null) {
                        Log.i(TAG, "scanRubbishFile onResponse: map is null");
                        if (cleanerInfoCallback != null) {
                            cleanerInfoCallback.onResponse("接口异常");
                        }
                        return;
                    }

                    // A reply with an empty return_msg produces no callback at all, so the caller
                    // may wait without an answer.
                    String message = (String) response.get("return_msg");
                    if (TextUtils.isEmpty(message)) {
                        return;
                    }
                    if (cleanerInfoCallback != null) {
                        cleanerInfoCallback.onResponse(message);
                    }
                }
            });
        } catch (RemoteException e) {
            // Only RemoteException is caught around the call; the fixed error string then reaches
            // the callback.
            e.printStackTrace();
            if (cleanerInfoCallback != null) {
                cleanerInfoCallback.onResponse("接口异常");
            }
        }
    }

    // 清理垃圾文件
    public void cleanRubbishFile(List<Integer> rubbishCheckStatus, ICleanerInfoCallback cleanerInfoCallback) {
        // Cleans using the given status list, which is passed to the service unchanged. Replies
        // follow the scanRubbishFile pattern.
        if (!mIsServiceConnected) {
            Log.i(TAG, "cleanRubbishFile: 服务没有绑定");
            if (cleanerInfoCallback != null) {
                cleanerInfoCallback.onResponse("服务没有绑定");
            }
            return;
        }
        if (mHardwareSdkServiceAidl == null) {
            Log.i(TAG, "cleanRubbishFile: 服务没有绑定");
            if (cleanerInfoCallback != null) {
                cleanerInfoCallback.onResponse("服务没有绑定");
            }
            return;
        }

        try {
            mHardwareSdkServiceAidl.cleanRubbishFile(rubbishCheckStatus, new IPosDeviceServiceAIDLCallback.Stub() {
                @Override
                public void onResponse(Map response) throws RemoteException {
                    if (response == null) {
                        Log.i(TAG, "cleanRubbishFile onResponse: map is null");
                        if (cleanerInfoCallback != null) {
                            cleanerInfoCallback.onResponse("接口异常");
                        }
                        return;
                    }

                    String message = (String) response.get("return_msg");
                    if (TextUtils.isEmpty(message)) {
                        return;
                    }
                    if (cleanerInfoCallback != null) {
                        cleanerInfoCallback.onResponse(message);
                    }
                }
            });
        } catch (RemoteException e) {
            e.printStackTrace();
            if (cleanerInfoCallback != null) {
                cleanerInfoCallback.onResponse("接口异常");
            }
        }
    }

    // 扫描应用缓存
    public void scanApplicationsCache(ICleanerInfoCallback cleanerInfoCallback) {
        // Scans application caches; same reply handling as scanRubbishFile.
        if (!mIsServiceConnected) {
            Log.i(TAG, "scanApplicationsCache: 服务没有绑定");
            if (cleanerInfoCallback != null) {
                cleanerInfoCallback.onResponse("服务没有绑定");
            }
            return;
        }
        if (mHardwareSdkServiceAidl == null) {
            Log.i(TAG, "scanApplicationsCache: 服务没有绑定");
            if (cleanerInfoCallback != null) {
                cleanerInfoCallback.onResponse("服务没有绑定");
            }
            return;
        }

        try {
            mHardwareSdkServiceAidl.scanApplicationsCache(new IPosDeviceServiceAIDLCallback.Stub() {
                @Override
                public void onResponse(Map response) throws RemoteException {
                    if (response == null) {
                        Log.i(TAG, "scanApplicationsCache onResponse: map is null");
                        if (cleanerInfoCallback != null) {
                            cleanerInfoCallback.onResponse("接口异常");
                        }
                        return;
                    }

                    String message = (String) response.get("return_msg");
                    if (TextUtils.isEmpty(message)) {
                        return;
                    }
                    if (cleanerInfoCallback != null) {
                        cleanerInfoCallback.onResponse(message);
                    }
                }
            });
        } catch (RemoteException e) {
            e.printStackTrace();
            if (cleanerInfoCallback != null) {
                cleanerInfoCallback.onResponse("接口异常");
            }
        }
    }

    // 清理应用缓存
    public void cleanApplicationsCache(List<String> pkName, ICleanerInfoCallback cleanerInfoCallback) {
        // Clears caches for the listed package names; same reply handling as scanRubbishFile.
        if (!mIsServiceConnected) {
            Log.i(TAG, "cleanApplicationsCache: 服务没有绑定");
            if (cleanerInfoCallback != null) {
                cleanerInfoCallback.onResponse("服务没有绑定");
            }
            return;
        }
        if (mHardwareSdkServiceAidl == null) {
            Log.i(TAG, "cleanApplicationsCache: 服务没有绑定");
            if (cleanerInfoCallback != null) {
                cleanerInfoCallback.onResponse("服务没有绑定");
            }
            return;
        }

        try {
            mHardwareSdkServiceAidl.cleanApplicationsCache(pkName, new IPosDeviceServiceAIDLCallback.Stub() {
                @Override
                public void onResponse(Map response) throws RemoteException {
                    if (response == null) {
                        Log.i(TAG, "cleanApplicationsCache onResponse: map is null");
                        if (cleanerInfoCallback != null) {
                            cleanerInfoCallback.onResponse("接口异常");
                        }
                        return;
                    }

                    String message = (String) response.get("return_msg");
                    if (TextUtils.isEmpty(message)) {
                        return;
                    }
                    if (cleanerInfoCallback != null) {
                        cleanerInfoCallback.onResponse(message);
                    }
                }
            });
        } catch (RemoteException e) {
            e.printStackTrace();
            if (cleanerInfoCallback != null) {
                cleanerInfoCallback.onResponse("接口异常");
            }
        }
    }

    // 内存信息
    public void scanMemoryInfo(ICleanerInfoCallback cleanerInfoCallback) {
        // Queries memory information; the service's text is passed on unparsed.
        if (!mIsServiceConnected) {
            Log.i(TAG, "scanMemoryInfo: 服务没有绑定");
            if (cleanerInfoCallback != null) {
                cleanerInfoCallback.onResponse("服务没有绑定");
            }
            return;
        }
        if (mHardwareSdkServiceAidl == null) {
            Log.i(TAG, "scanMemoryInfo: 服务没有绑定");
            if (cleanerInfoCallback != null) {
                cleanerInfoCallback.onResponse("服务没有绑定");
            }
            return;
        }

        try {
            mHardwareSdkServiceAidl.scanMemoryInfo(new IPosDeviceServiceAIDLCallback.Stub() {
                @Override
                public void onResponse(Map response) throws RemoteException {
                    if (response == null) {
                        Log.i(TAG, "scanMemoryInfo onResponse: map is null");
                        if (cleanerInfoCallback != null) {
                            cleanerInfoCallback.onResponse("接口异常");
                        }
                        return;
                    }

                    String message = (String) response.get("return_msg");
                    if (TextUtils.isEmpty(message)) {
                        return;
                    }
                    if (cleanerInfoCallback != null) {
                        cleanerInfoCallback.onResponse(message);
                    }
                }
            });
        } catch (RemoteException e) {
            e.printStackTrace();
            if (cleanerInfoCallback != null) {
                cleanerInfoCallback.onResponse("接口异常");
            }
        }
    }

    /**
     * Asks the service to clean memory for the listed packages; same reply handling as
     * scanRubbishFile.
     */
    public void cleanMemory(List<String> pkgName, ICleanerInfoCallback cleanerInfoCallback) {
        if (!mIsServiceConnected) {
            Log.i(TAG, "cleanMemory: 服务没有绑定");
            if (cleanerInfoCallback != null) {
                cleanerInfoCallback.onResponse("服务没有绑定");
            }
            return;
        }
        if (mHardwareSdkServiceAidl == null) {
            Log.i(TAG, "cleanMemory: 服务没有绑定");
            if (cleanerInfoCallback != null) {
                cleanerInfoCallback.onResponse("服务没有绑定");
            }
            return;
        }

        try {
            mHardwareSdkServiceAidl.cleanMemory(pkgName, new IPosDeviceServiceAIDLCallback.Stub() {
                @Override
                public void onResponse(Map response) throws RemoteException {
                    if (response == null) {
                        Log.i(TAG, "cleanMemory onResponse: map is null");
                        if (cleanerInfoCallback != null) {
                            cleanerInfoCallback.onResponse("接口异常");
                        }
                        return;
                    }

                    String message = (String) response.get("return_msg");
                    if (TextUtils.isEmpty(message)) {
                        return;
                    }
                    if (cleanerInfoCallback != null) {
                        cleanerInfoCallback.onResponse(message);
                    }
                }
            });
        } catch (RemoteException e) {
            e.printStackTrace();
            if (cleanerInfoCallback != null) {
                cleanerInfoCallback.onResponse("接口异常");
            }
        }
    }

    /**
     * Queries the size of one package. Unlike the other cleaner calls, any Exception from the call
     * is caught and turned into the fixed error string.
     */
    public void getAppSize(String packageName, ICleanerInfoCallback cleanerInfoCallback) {
        if (!mIsServiceConnected) {
            Log.i(TAG, "getAppSize: 服务没有绑定");
            if (cleanerInfoCallback != null) {
                cleanerInfoCallback.onResponse("服务没有绑定");
            }
            return;
        }
        if (mHardwareSdkServiceAidl == null) {
            Log.i(TAG, "getAppSize: 服务没有绑定");
            if (cleanerInfoCallback != null) {
                cleanerInfoCallback.onResponse("服务没有绑定");
            }
            return;
        }

        try {
            mHardwareSdkServiceAidl.getApplicationSize(packageName, new IPosDeviceServiceAIDLCallback.Stub() {
                @Override
                public void onResponse(Map response) throws RemoteException {
                    if (response == null) {
                        Log.i(TAG, "getAppSize onResponse: map is null");
                        if (cleanerInfoCallback != null) {
                            cleanerInfoCallback.onResponse("接口异常");
                        }
                        return;
                    }

                    String message = (String) response.get("return_msg");
                    if (TextUtils.isEmpty(message)) {
                        return;
                    }
                    if (cleanerInfoCallback != null) {
                        cleanerInfoCallback.onResponse(message);
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
            if (cleanerInfoCallback != null) {
                cleanerInfoCallback.onResponse("接口异常");
            }
        }
    }

    // 打开pad监控灯 color
    public void openPadLed(PadLedColor color) {
        // Switches the LED on with the integer from PadLedColor.getColor(). There is no result
        // reply.
        Log.i(TAG, "openPadLed: ");
        if (!mIsServiceConnected) {
            Log.i(TAG, "openPadLed: 服务没有绑定");
            return;
        }
        if (mHardwareSdkServiceAidl == null) {
            Log.i(TAG, "openPadLed: 服务没有绑定");
            return;
        }

        try {
            // A null color throws inside the try, so it is logged like a remote error rather than
            // reaching the caller.
            mHardwareSdkServiceAidl.openPadLed(color.getColor());
        } catch (Exception e) {
            Log.i(TAG, "openPadLed: Exception " + e.getMessage());
        }
    }

    // 关闭pad监控灯
    public void closePadLed() {
        // Switches the LED off; there is no reply and remote errors are only logged.
        Log.i(TAG, "closePadLed: ");
        if (!mIsServiceConnected) {
            Log.i(TAG, "closePadLed: 服务没有绑定");
            return;
        }
        if (mHardwareSdkServiceAidl == null) {
            Log.i(TAG, "closePadLed: 服务没有绑定");
            return;
        }

        try {
            mHardwareSdkServiceAidl.closePadLed();
        } catch (Exception e) {
            Log.i(TAG, "closePadLed: Exception " + e.getMessage());
        }
    }

    // 打开指针光圈
    public void openPointerLocationOptions() {
        // Asks the service to switch on the pointer location overlay; the call has no reply.
        Log.i(TAG, "openPointerLocationOptions: ");
        if (!mIsServiceConnected) {
            Log.i(TAG, "openPointerLocationOptions: 服务没有绑定");
            return;
        }
        if (mHardwareSdkServiceAidl == null) {
            Log.i(TAG, "openPointerLocationOptions: 服务没有绑定");
            return;
        }

        try {
            mHardwareSdkServiceAidl.openPointerLocationOptions();
        } catch (Exception e) {
            Log.i(TAG, "openPointerLocationOptions: Exception " + e.getMessage());
        }
    }

    // 关闭指针光圈
    public void closePointerLocationOptions() {
        // Asks the service to switch the pointer location overlay off; the call has no reply.
        Log.i(TAG, "closePointerLocationOptions: ");
        if (!mIsServiceConnected) {
            Log.i(TAG, "closePointerLocationOptions: 服务没有绑定");
            return;
        }
        if (mHardwareSdkServiceAidl == null) {
            Log.i(TAG, "closePointerLocationOptions: 服务没有绑定");
            return;
        }

        try {
            mHardwareSdkServiceAidl.closePointerLocationOptions();
        } catch (Exception e) {
            Log.i(TAG, "closePointerLocationOptions: Exception " + e.getMessage());
        }
    }

    // 打开usb驱动检测
    public void startUSBDriverDetection(IUSBDriverDetectionCallback driverDetectionCallback) {
        // Requests a USB driver check. Each path, guard failures included, answers once through
        // onDetectionResult with a list that is never null.
        Log.i(TAG, "startUSBDriverDetection: ");
        if (!mIsServiceConnected) {
            Log.i(TAG, "startUSBDriverDetection: 服务没有绑定");
            if (driverDetectionCallback != null) {
                driverDetectionCallback.onDetectionResult(false, new ArrayList<>());
            }
            return;
        }
        if (mHardwareSdkServiceAidl == null) {
            Log.i(TAG, "startUSBDriverDetection: 服务没有绑定");
            if (driverDetectionCallback != null) {
                driverDetectionCallback.onDetectionResult(false, new ArrayList<>());
            }
            return;
        }

        try {
            mHardwareSdkServiceAidl.startUSBDriverDetection(new IPosDeviceServiceAIDLCallback.Stub() {
                @Override
                public void onResponse(Map response) {
                    ArrayList<String> info = new ArrayList<>();
                    if (response == null) {
                        Log.i(TAG, "startUSBDriverDetection onResponse: map is null");
                        if (driverDetectionCallback != null) {
                            driverDetectionCallback.onDetectionResult(false, info);
                        }
                        return;
                    }

                    String code = (String) response.get("return_code");
                    String message = (String) response.get("return_msg");
                    if (code == null || TextUtils.isEmpty(code)) {
                        Log.i(TAG, "startUSBDriverDetection onResponse: result is null");
                        if (driverDetectionCallback != null) {
                            driverDetectionCallback.onDetectionResult(false, info);
                        }
                        return;
                    }

                    // On code "1" the message is read as a JSON array of strings; for example a
                    // two-string array gives a two-entry list reported with true.
                    if (TextUtils.equals("1", code)) {
                        if (!TextUtils.isEmpty(message)) {
                            try {
                                JSONArray jsonArray = new JSONArray(message);
                                for (int i = 0; i < jsonArray.length(); i++) {
                                    info.add(jsonArray.getString(i));
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                        if (driverDetectionCallback != null) {
                            driverDetectionCallback.onDetectionResult(true, info);
                        }
                    } else {
                        Log.i(TAG, "startUSBDriverDetection onResponse: returnCode!= 1");
                        if (driverDetectionCallback != null) {
                            driverDetectionCallback.onDetectionResult(false, info);
                        }
                    }
                }
            });
        } catch (Exception e) {
            Log.i(TAG, "startUSBDriverDetection: Exception " + e.getMessage());
        }
    }

    // 打开悬浮窗权限
    public void openSystemAlertWindowPermission(String packageName) {
        // Asks the service to open the overlay permission for the given package; there is no reply
        // and the name is not checked.
        Log.i(TAG, "openSystemAlertWindowPermission: ");
        if (!mIsServiceConnected) {
            Log.i(TAG, "openSystemAlertWindowPermission: 服务没有绑定");
            return;
        }
        if (mHardwareSdkServiceAidl == null) {
            Log.i(TAG, "openSystemAlertWindowPermission: 服务没有绑定");
            return;
        }

        try {
            mHardwareSdkServiceAidl.openSystemAlertWindowPermission(packageName);
        } catch (Exception e) {
            Log.i(TAG, "openSystemAlertWindowPermission: Exception " + e.getMessage());
        }
    }

    // 设置系统时间
    public void setSystemDateTime(long dateTime, String timeZone) {
        // Passes the time value and zone string through unchanged.
        Log.i(TAG, "setSystemDateTime: ");
        if (!mIsServiceConnected) {
            Log.i(TAG, "setSystemDateTime: 服务没有绑定");
            return;
        }
        if (mHardwareSdkServiceAidl == null) {
            Log.i(TAG, "setSystemDateTime: 服务没有绑定");
            return;
        }

        try {
            // The service needs a callback object, but its result is ignored, so the caller gets
            // no confirmation.
            mHardwareSdkServiceAidl.setSystemDateTime(dateTime, timeZone, new IPosDeviceControlAIDLCallback.Stub() {
                @Override
                public void onResult(String result) {

                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // 获取apk md5值并复制文件
    public void getPackageMD5AndCopyFile(String apkPath, String targetPath, IPackageMD5AndCopyCallback iPackageMD5AndCopyCallback) {
        // Hashes and copies an APK through the service and passes md5, path and success flag on
        // from the binder thread. When a guard fails, the callback is never called.
        Log.i(TAG, "getPackageMD5AndCopyFile: ");
        if (!mIsServiceConnected) {
            Log.i(TAG, "getPackageMD5AndCopyFile: 服务没有绑定");
            return;
        }
        if (mHardwareSdkServiceAidl == null) {
            Log.i(TAG, "getPackageMD5AndCopyFile: 服务没有绑定");
            return;
        }

        try {
            mHardwareSdkServiceAidl.getPackageMD5AndCopyFile(apkPath, targetPath, new IFileTransactAIDLCallback.Stub() {
                @Override
                public void onResult(String md5, String path, boolean result) throws RemoteException {
                    if (iPackageMD5AndCopyCallback != null) {
                        iPackageMD5AndCopyCallback.onResult(md5, path, result);
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // 上传日志
    public void startUploadLog(String uploadType, int[] types, IUploadLogCallback iUploadLogCallback) {
        // Starts a log upload of the given type and categories. All four remote events are passed
        // on from the binder thread without changes.
        Log.i(TAG, "startUploadLog: ");
        if (!mIsServiceConnected) {
            Log.i(TAG, "startUploadLog: 服务没有绑定");
            return;
        }
        if (mHardwareSdkServiceAidl == null) {
            Log.i(TAG, "startUploadLog: 服务没有绑定");
            return;
        }

        try {
            mHardwareSdkServiceAidl.startUploadLog(uploadType, types, new IPosDeviceUploadCallback.Stub() {
                @Override
                public void onSystemSuccess(String result) throws RemoteException {
                    if (iUploadLogCallback != null) {
                        iUploadLogCallback.onSystemSuccess(result);
                    }
                }

                @Override
                public void onOssSuccess(String result) throws RemoteException {
                    if (iUploadLogCallback != null) {
                        iUploadLogCallback.onOssSuccess(result);
                    }

                }

                @Override
                public void onProgress(long current, long total) throws RemoteException {
                    if (iUploadLogCallback != null) {
                        iUploadLogCallback.onProgress(current, total);
                    }

                }

                @Override
                public void onFailure(String message) throws RemoteException {
                    if (iUploadLogCallback != null) {
                        iUploadLogCallback.onFailure(message);
                    }

                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The printer and network methods from here on pass this process's name, from ProcessUtils, as
     * the first argument to the service wherever it takes one, and forward the string result
     * unchanged.
     */
    public void changePrinterIp(String ip, IControlResultCallback resultCallback) {
        Log.i(TAG, "changePrinterIp: ");
        if (!mIsServiceConnected) {
            Log.i(TAG, "changePrinterIp: 服务没有绑定");
            return;
        }
        if (mHardwareSdkServiceAidl == null) {
            Log.i(TAG, "changePrinterIp: 服务没有绑定");
            return;
        }

        try {
            mHardwareSdkServiceAidl.changePrinterIp(ProcessUtils.getCurrentProcessName(mContext), ip, new IPosDeviceControlAIDLCallback.Stub() {
                @Override
                public void onResult(String result) throws RemoteException {
                    if (resultCallback != null) {
                        resultCallback.onResult(result);
                    }

                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Queries network details; the string result is forwarded as received.
     */
    public void getPosNetworkInfo(IControlResultCallback resultCallback) {
        Log.i(TAG, "getPosNetworkInfo: ");
        if (!mIsServiceConnected) {
            Log.i(TAG, "getPosNetworkInfo: 服务没有绑定");
            return;
        }
        if (mHardwareSdkServiceAidl == null) {
            Log.i(TAG, "getPosNetworkInfo: 服务没有绑定");
            return;
        }

        try {
            mHardwareSdkServiceAidl.getPosNetworkInfo(new IPosDeviceControlAIDLCallback.Stub() {
                @Override
                public void onResult(String result) throws RemoteException {
                    if (resultCallback != null) {
                        resultCallback.onResult(result);
                    }

                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Changes the device IP through the service; the process name goes first.
     */
    public void changePosIp(String ip, IControlResultCallback resultCallback) {
        Log.i(TAG, "changePosIp: ");
        if (!mIsServiceConnected) {
            Log.i(TAG, "changePosIp: 服务没有绑定");
            return;
        }
        if (mHardwareSdkServiceAidl == null) {
            Log.i(TAG, "changePosIp: 服务没有绑定");
            return;
        }

        try {
            mHardwareSdkServiceAidl.changePosIp(ProcessUtils.getCurrentProcessName(mContext), ip, new IPosDeviceControlAIDLCallback.Stub() {
                @Override
                public void onResult(String result) throws RemoteException {
                    if (resultCallback != null) {
                        resultCallback.onResult(result);
                    }

                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Asks whether the given IP is on the same LAN; the answer is a string, not a boolean.
     */
    public void isSameLan(String ip, IControlResultCallback resultCallback) {
        Log.i(TAG, "isSameLan: ");
        if (!mIsServiceConnected) {
            Log.i(TAG, "isSameLan: 服务没有绑定");
            return;
        }
        if (mHardwareSdkServiceAidl == null) {
            Log.i(TAG, "isSameLan: 服务没有绑定");
            return;
        }

        try {
            mHardwareSdkServiceAidl.isSameLan(ip, new IPosDeviceControlAIDLCallback.Stub() {
                @Override
                public void onResult(String result) throws RemoteException {
                    if (resultCallback != null) {
                        resultCallback.onResult(result);
                    }

                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Asks the service whether the given IP conflicts; the result comes back as a string through
     * the callback.
     */
    public void isIpConflict(String ip, IControlResultCallback resultCallback) {
        Log.i(TAG, "isIpConflict: ");
        if (!mIsServiceConnected) {
            Log.i(TAG, "isIpConflict: 服务没有绑定");
            return;
        }
        if (mHardwareSdkServiceAidl == null) {
            Log.i(TAG, "isIpConflict: 服务没有绑定");
            return;
        }

        try {
            mHardwareSdkServiceAidl.isIpConflict(ip, new IPosDeviceControlAIDLCallback.Stub() {
                @Override
                public void onResult(String result) throws RemoteException {
                    if (resultCallback != null) {
                        resultCallback.onResult(result);
                    }

                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Changes a printer IP through the service's UDP call, tagged with the process name.
     */
    public void udpModifyPrinterIp(String ip, IControlResultCallback resultCallback) {
        Log.i(TAG, "udpModifyPrinterIp: ");
        if (!mIsServiceConnected) {
            Log.i(TAG, "udpModifyPrinterIp: 服务没有绑定");
            return;
        }
        if (mHardwareSdkServiceAidl == null) {
            Log.i(TAG, "udpModifyPrinterIp: 服务没有绑定");
            return;
        }

        try {
            mHardwareSdkServiceAidl.udpModifyPrinterIp(ProcessUtils.getCurrentProcessName(mContext), ip, new IPosDeviceControlAIDLCallback.Stub() {
                @Override
                public void onResult(String result) {
                    if (resultCallback != null) {
                        resultCallback.onResult(result);
                    }

                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Starts a LAN printer search. onSearch fires once per found address and onComplete at the
     * end, both on binder threads.
     */
    public void startSearchLanPrinter(String ip, PrinterSearchListener printerSearchListener) {
        Log.i(TAG, "searchLanPrinter: ");
        if (!mIsServiceConnected) {
            Log.i(TAG, "searchLanPrinter: 服务没有绑定");
            return;
        }
        if (mHardwareSdkServiceAidl == null) {
            Log.i(TAG, "searchLanPrinter: 服务没有绑定");
            return;
        }

        try {
            mHardwareSdkServiceAidl.startSearchLanPrinter(ProcessUtils.getCurrentProcessName(mContext), ip, new IPrinterAIDLCallback.Stub() {
                @Override
                public void onSearch(String address) {
                    if (printerSearchListener != null) {
                        printerSearchListener.searchCallback(address);
                    }
                }

                @Override
                public void onComplete() {
                    if (printerSearchListener != null) {
                        printerSearchListener.searchComplete();
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Stops the search started by startSearchLanPrinter, sending the same process name.
     */
    public void stopSearchLanPrinter() {
        Log.i(TAG, "stopSearchLanPrinter: ");
        if (!mIsServiceConnected) {
            Log.i(TAG, "stopSearchLanPrinter: 服务没有绑定");
            return;
        }
        if (mHardwareSdkServiceAidl == null) {
            Log.i(TAG, "stopSearchLanPrinter: 服务没有绑定");
            return;
        }

        try {
            mHardwareSdkServiceAidl.stopSearchLanPrinter(ProcessUtils.getCurrentProcessName(mContext));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Unlike most methods, each failed precondition and a thrown call answer "" through the
     * callback, so the caller always gets one result. The checks run in order: brand, context,
     * service version, connection.
     */
    public void checkErrorBatchPrinter(String printerIp, ICheckResultCallback iCheckResultCallback) {
        Log.i(TAG, "checkErrorBatchPrinter: ");
        String brand = Build.BRAND;
        // Only two device brands, compared without case, use the remote check; every other brand
        // answers "" at once.
        if (brand.equalsIgnoreCase("JalsaTra") || brand.equalsIgnoreCase("HongYun")) {
            if(mContext == null){
                Log.i(TAG, "checkErrorBatchPrinter mContext is null");
                if (iCheckResultCallback != null) {
                    iCheckResultCallback.onResult("");
                }
                return;
            }
            // The service package must report a version code of at least 66, as read by
            // Utils.getVersionCode; for example 65 answers "" without a remote call.
            int versionCode = Utils.getVersionCode(mContext,"com.jalsatra.hardwaresdk.service");
            if(versionCode < 66){
                Log.i(TAG, "checkErrorBatchPrinter versionCode is low");
                if (iCheckResultCallback != null) {
                    iCheckResultCallback.onResult("");
                }
                return;
            }
            if (!mIsServiceConnected) {
                Log.i(TAG, "checkErrorBatchPrinter: 服务没有绑定");
                if (iCheckResultCallback != null) {
                    iCheckResultCallback.onResult("");
                }
                return;
            }
            if (mHardwareSdkServiceAidl == null) {
                Log.i(TAG, "checkErrorBatchPrinter: 服务没有绑定");
                if (iCheckResultCallback != null) {
                    iCheckResultCallback.onResult("");
                }
                return;
            }
            try {
                mHardwareSdkServiceAidl.checkErrorBatchPrinter(ProcessUtils.getCurrentProcessName(mContext), printerIp, new IPosDeviceControlAIDLCallback.Stub() {
                    @Override
                    public void onResult(String printerIp) throws RemoteException {
                        if (iCheckResultCallback != null) {
                            iCheckResultCallback.onResult(printerIp);
                        }
                    }
                });
            } catch (Exception e) {
                e.printStackTrace();
                Log.i(TAG, "checkErrorBatchPrinter exception:"+e);
                if (iCheckResultCallback != null) {
                    iCheckResultCallback.onResult("");
                }
            }
        }else{
            Log.i(TAG, "checkErrorBatchPrinter brand:"+brand);
            if (iCheckResultCallback != null) {
                iCheckResultCallback.onResult("");
            }
        }

    }

    /**
     * Stops the batch printer check for this process; there is no reply.
     */
    public void stopCheckBatchPrinter() {
        Log.i(TAG, "stopCheckBatchPrinter: ");
        if (!mIsServiceConnected) {
            Log.i(TAG, "stopCheckBatchPrinter: 服务没有绑定");
            return;
        }
        if (mHardwareSdkServiceAidl == null) {
            Log.i(TAG, "stopCheckBatchPrinter: 服务没有绑定");
            return;
        }

        try {
            mHardwareSdkServiceAidl.stopCheckBatchPrinter(ProcessUtils.getCurrentProcessName(mContext));
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Synchronous remote call. It returns false when not connected or when the call throws, so
     * false does not prove that no conflict exists.
     */
    public boolean checkIpConflictSelf(String ip, String netmask) {
        Log.i(TAG, "checkIpConflictSelf: ");
        if (!mIsServiceConnected) {
            Log.i(TAG, "checkIpConflictSelf: 服务没有绑定");
            return false;
        }
        if (mHardwareSdkServiceAidl == null) {
            Log.i(TAG, "checkIpConflictSelf: 服务没有绑定");
            return false;
        }

        try {
            return mHardwareSdkServiceAidl.checkIpConflictSelf(ip, netmask);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;

    }

    /**
     * Single-printer form of checkErrorBatchPrinter, without the brand or version gates. When a
     * guard fails, the callback is never called.
     */
    public void checkErrorPrinter(String printerIp, ICheckResultCallback iCheckResultCallback) {
        Log.i(TAG, "checkErrorPrinter: ");
        if (!mIsServiceConnected) {
            Log.i(TAG, "checkErrorPrinter: 服务没有绑定");
            return;
        }
        if (mHardwareSdkServiceAidl == null) {
            Log.i(TAG, "checkErrorPrinter: 服务没有绑定");
            return;
        }

        try {
            mHardwareSdkServiceAidl.checkErrorPrinter(ProcessUtils.getCurrentProcessName(mContext), printerIp, new IPosDeviceControlAIDLCallback.Stub() {
                @Override
                public void onResult(String printerIp) throws RemoteException {
                    if (iCheckResultCallback != null) {
                        iCheckResultCallback.onResult(printerIp);
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Builds a USB device tree by recursion, since each device's "devices" array holds its
     * children. Every level, leaves included, must carry that key, even as an empty array.
     */
    private ArrayList<USBTopographicMap> parserUsbData(JSONArray uDevicesArray) {
        ArrayList<USBTopographicMap> list = new ArrayList<>();
        // The try wraps the whole loop, so the first bad entry ends parsing at that level: the
        // devices parsed before it are kept and later siblings are skipped.
        try {
            for (int i = 0; i < uDevicesArray.length(); i++) {
                USBTopographicMap map = new USBTopographicMap();
                JSONObject object = uDevicesArray.getJSONObject(i);
                map.setManufactor(object.getString("manufactor"));
                map.setMode(object.getString("mode"));
                map.setModel(object.getString("model"));
                map.setPid(object.getString("pid"));
                map.setPort(object.getString("port"));
                map.setType(object.getString("type"));
                map.setVid(object.getString("vid"));
                // Any failure deeper down is caught in the nested call, so a child list can come
                // back shorter while this device is still added.
                map.setDevices(parserUsbData(object.getJSONArray("devices")));
                list.add(map);
            }
        } catch (Exception e) {
            Log.i(TAG, "parserUsbData: Exception message = " + e.getMessage());
        }
        return list;
    }

    /**
     * Runs on binder threads and is synchronized with the monitor start and stop methods, so the
     * stored callback and item list do not change during dispatch.
     */
    private synchronized void parserMonitorData(Map response) {
        if (mIPosDeviceMonitorCallback == null) {
            Log.i(TAG, "parserMonitorData onResponse: mIPosDeviceMonitorCallback is null");
            return;
        }
        if (response == null) {
            Log.i(TAG, "parserMonitorData onResponse: map is null");
            return;
        }

        // The reply's code field carries the monitor type, and the message carries that type's
        // value as text.
        String command = (String) response.get("return_code");
        MonitorItem monitorItem = new MonitorItem(command);
        String message = (String) response.get("return_msg");
        if (command == null || message == null || TextUtils.isEmpty(command) || TextUtils.isEmpty(message)) {
            Log.i(TAG, "parserMonitorData onResponse: result is null");
            return;
        }
        // ignore items that are no longer monitored
        if (!mMonitorItemList.contains(monitorItem)) {
            return;
        }
        switch (command) {
            case "MONITOR_NETWORK_CONN_STATUS":
                int connectStatus = Integer.parseInt(message);
                // 0 means neither Wi-Fi nor Ethernet, 1 means Ethernet only and 2 means Wi-Fi
                // only; both callbacks fire each time, and other numbers are ignored.
                switch (connectStatus) {
                    case 0:
                        mIPosDeviceMonitorCallback.onWifiConnChanged(false);
                        mIPosDeviceMonitorCallback.onEthernetConnChanged(false);
                        break;
                    case 1:
                        mIPosDeviceMonitorCallback.onWifiConnChanged(false);
                        mIPosDeviceMonitorCallback.onEthernetConnChanged(true);
                        break;
                    case 2:
                        mIPosDeviceMonitorCallback.onWifiConnChanged(true);
                        mIPosDeviceMonitorCallback.onEthernetConnChanged(false);
                        break;
                    default:
                        break;
                }
                break;
            case "MONITOR_MEMORY_USAGE_STATUS": {
                // Expects three '#'-separated numbers; for example "4096#1024#3072" gives total
                // 4096, usage 1024 and available 3072. Any other part count drops the event.
                String[] arr = message.split("#");
                if (arr.length != 3) return;
                long total = Long.parseLong(arr[0]);
                long usage = Long.parseLong(arr[1]);
                long available = Long.parseLong(arr[2]);
                mIPosDeviceMonitorCallback.onMemoryChanged(total, usage, available);
            }
            break;
            case "MONITOR_SDCARD_USAGE_STATUS": {
                // Same three-field format as the memory event, sent to onSDCardChanged.
                String[] arr = message.split("#");
                if (arr.length != 3) return;
                long total = Long.parseLong(arr[0]);
                long usage = Long.parseLong(arr[1]);
                long available = Long.parseLong(arr[2]);
                mIPosDeviceMonitorCallback.onSDCardChanged(total, usage, available);
            }
            break;
            case "MONITOR_INTRANET_IPADDRESS_STATUS":
                // Only a change is reported: the same IP twice gives one callback.
                if (!TextUtils.equals(message, mIntranetIp)) {
                    mIntranetIp = message;
                    mIPosDeviceMonitorCallback.onIntranetIPChanged(message);
                }
                break;
            case "MONITOR_NETWORK_SPEED_STATUS":
                // Two '#'-separated fields, for example "12#30", become upload "12" and download
                // "30", passed on as strings.
                String[] infoArr = message.split("#");
                if (infoArr.length != 2) return;
                String uploadKB = infoArr[0];
                String downloadKB = infoArr[1];
                mIPosDeviceMonitorCallback.onNetworkSpeedChanged(uploadKB, downloadKB);
                break;
            case "MONITOR_CPU_USAGE_STATUS":
                // The whole message is parsed as one float, for example "37.5".
                mIPosDeviceMonitorCallback.onCPUUsageChanged(Float.parseFloat(message));
                break;
            case "MONITOR_BLUETOOTH_STATUS":
                // Four '#'-separated fields: event kind, on/off flag, name and MAC. A name
                // containing '#' gives more than four parts and the event is dropped; kinds other
                // than "conn" and "pair" are ignored.
                String[] bArr = message.split("#");
                if (bArr.length != 4) return;
                String type = bArr[0];
                boolean open = Boolean.parseBoolean(bArr[1]);
                String name = bArr[2];
                String mac = bArr[3];
                if (TextUtils.equals("conn", type)) {
                    mIPosDeviceMonitorCallback.onBluetoothConnChanged(open, name, mac);
                } else if (TextUtils.equals("pair", type)) {
                    mIPosDeviceMonitorCallback.onBluetoothPairChanged(open, name, mac);
                }
                break;
            default:
                break;
        }
    }
}
