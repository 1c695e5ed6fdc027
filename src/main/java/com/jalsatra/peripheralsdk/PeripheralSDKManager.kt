/*
 * Binds to a separate service package over an AIDL interface and forwards peripheral data
 * requests, commands and scanner frames through it, with one shared instance per process.
 * initPeripheralSDK starts the bind, and serviceConnection marks the manager connected, registers
 * a client token, replays the recorded requests in runningTaskInfoList and any active scanner
 * listeners, then reports through the finish callback. Each public call first checks
 * isServiceConnected and peripheralService; when either fails it returns a default (null, "",
 * false, 0 or nothing). On disconnect, the main-looper handler polls every 2 seconds for the
 * service package and rebinds through INIT_SDK. Every remote call passes the current process name.
 */
package com.jalsatra.peripheralsdk

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.os.Handler
import android.os.IBinder
import android.os.Looper
import android.os.Message
import android.os.RemoteException
import android.util.Log
import com.jalsatra.hardwaresdk.utils.isServiceApkInstalled
import com.jalsatra.peripheralsdk.constant.Constant
import com.jalsatra.peripheralsdk.listener.PeripheralDataListener
import com.jalsatra.peripheralsdk.listener.SDKInitialFinishCallback
import com.jalsatra.peripheralsdk.listener.ScannerPreviewListener
import com.jalsatra.peripheralsdk.utils.ProcessUtils
import com.jalsatra.service.peripheral.IPeripheralDataCallback
import com.jalsatra.service.peripheral.IPeripheralService
import com.jalsatra.service.peripheral.IScannerPreviewCallback
import com.jalsatra.service.peripheral.Token
import com.jalsatra.service.peripheral.entity.CommandExtra
import java.lang.ref.WeakReference
import kotlin.ReplaceWith

/**
 * The private constructor makes getInstance the only way to get the manager, so the connection,
 * the listeners and the replay list are shared by all callers in the process.
 */
class PeripheralSDKManager private constructor() {

    private var peripheralService: IPeripheralService? = null
    /**
     * Held weakly, so the manager does not keep the caller's Context alive. Once it is collected,
     * the handler can no longer rebind and unbindService is skipped.
     */
    private var context: WeakReference<Context>? = null
    /**
     * Set true by any stopGetPeripheralData call and reset to false only in onServiceConnected.
     * startGetPeripheralData reads it to decide whether to record a request for peripheral 13501.
     */
    var isStopGetPeripheralData = false
    /**
     * Requests to replay after a reconnect. startGetPeripheralData adds an entry only when none
     * exists yet for that peripheral, so the list holds at most one entry per peripheral id.
     * stopGetPeripheralData removes entries.
     */
    private val runningTaskInfoList: MutableList<RequestInfo> = mutableListOf()

    /**
     * Scanner listeners are kept in fields, not captured in the stubs. Clearing them in
     * stopGetScannerData therefore silences frames that arrive late, and onServiceConnected can
     * restart the scan with the same listeners.
     */
    private var previewCallback: ScannerPreviewListener? = null
    private var scannerDataCallback: PeripheralDataListener? = null
    /**
     * Consumed once: every path that reports a result sets it to null afterwards, so a caller is
     * told at most once per initPeripheralSDK call.
     */
    private var isFinishCallback: SDKInitialFinishCallback? = null

    companion object {
        const val TAG = "HWDA.PeripheralSDKMan"
        const val INIT_SDK = 1
        const val CHECK_SDK = 2

        /**
         * Volatile so the unlocked first check in getInstance sees a fully built instance written
         * by another thread.
         */
        @Volatile
        private var peripheralSDKManager: PeripheralSDKManager? = null

        @JvmStatic
        fun getInstance(): PeripheralSDKManager {
            if (peripheralSDKManager == null) {
                synchronized(PeripheralSDKManager::class.java) {
                    // Checked again inside the lock so two threads that both passed the first
                    // check cannot create two instances.
                    if (peripheralSDKManager == null) {
                        peripheralSDKManager = PeripheralSDKManager()
                    }
                }
            }
            return peripheralSDKManager!!
        }

        /**
         * Compares configs by content because IntArray equality is identity. For example, two
         * entries for peripheral 5 with the same listener and intArrayOf(1, 2) each are equal and
         * have equal hash codes.
         */
        private data class RequestInfo(val peripheral: Int, val callback: PeripheralDataListener, val configs: IntArray?) {
            override fun equals(other: Any?): Boolean {
                if (this === other) return true
                if (javaClass != other?.javaClass) return false
                other as RequestInfo
                if (peripheral != other.peripheral) return false
                if (callback != other.callback) return false
                if (configs != null) {
                    if (other.configs == null) return false
                    if (!configs.contentEquals(other.configs)) return false
                } else if (other.configs != null) return false
                return true
            }

            override fun hashCode(): Int {
                var result = peripheral
                result = 31 * result + callback.hashCode()
                result = 31 * result + (configs?.contentHashCode() ?: 0)
                return result
            }
        }

    }


    /**
     * 启动服务
     */
    @Synchronized
    fun initPeripheralSDK(context: Context, isFinish: SDKInitialFinishCallback?) {
        Log.i(TAG, "initPeripheralSDK sdkVersion:V1.3.2.9")
        this.context = WeakReference(context)
        isFinishCallback = isFinish
        // When already connected, success is reported at once and no second bind is made.
        if (isServiceConnected) {
            isFinishCallback?.isFinished(true)
            isFinishCallback = null
            return
        }
        // When the service package is missing, no bind is attempted and failure is reported right
        // away.
        if (!isServiceApkInstalled(context, "com.jalsatra.hardwaresdk.service")) {
            Log.w(javaClass.simpleName, "initPeripheralSDK: HardwareSDKService has not installed!!!")
            isFinishCallback?.isFinished(false)
            isFinishCallback = null
            return
        }
        try {
            Intent().apply {
                action = "com.jalsatra.action.peripheralsdk.service.peripheral"
                setPackage("com.jalsatra.hardwaresdk.service")
            }.also {
                // Success is reported later from onServiceConnected; a refused bind is reported
                // as failure here.
                if (!context.bindService(it, serviceConnection, Context.BIND_AUTO_CREATE)) {
                    isFinishCallback?.isFinished(false)
                    isFinishCallback = null
                }
            }
        } catch (e: Exception) {
            Log.w(javaClass.simpleName, "initPeripheralSDK: bindService Exception ${e.message}")
            isFinishCallback?.isFinished(false)
            isFinishCallback = null
        }


    }


    /**
     * 释放资源
     */
    @Synchronized
    fun releasePeripheralSDK() {
        // Cleared first so that a bind still in flight cannot report to the caller after release.
        isFinishCallback = null
        // Drops pending CHECK_SDK and INIT_SDK messages so the handler does not rebind after
        // release.
        handler.removeCallbacksAndMessages(null)
        if (!isServiceConnected) {
            Log.i(TAG, "releasePeripheralSDK: service has not bound")
            try {
                // Also unbinds when a bind was requested but never connected. The catch covers
                // Android's exception for unbinding a connection that was never registered.
                context?.get()?.unbindService(serviceConnection)
            } catch (e: Exception) {
                Log.w(TAG, "releasePeripheralSDK: unbindService Exception ${e.message}")
            }
            context = null
            peripheralService = null
            return
        }
        // The stops must run before isServiceConnected is set false, because each stop method
        // returns early when disconnected. They also clear runningTaskInfoList for every type in
        // Constant.totalPeripheral.
        val types = Constant.totalPeripheral
        types.forEach {
            stopGetPeripheralData(it)
        }
        stopGetScannerData()
        isServiceConnected = false
        context?.get()?.unbindService(serviceConnection)
        context = null
        peripheralService = null
        dataCallback = null
    }

    private val serviceConnection = object : ServiceConnection {
        // isServiceConnected must be set before the replay below, because startGetPeripheralData
        // and startGetScannerData return early while it is false.
        override fun onServiceConnected(name: ComponentName?, service: IBinder?) {
            Log.i(TAG, "onServiceConnected: ")
            isServiceConnected = true
            isStopGetPeripheralData = false
            peripheralService = IPeripheralService.Stub.asInterface(service)
            try {
                // Only RemoteException is caught. If registration fails, the replay is skipped and
                // the finish callback gets false.
                peripheralService?.registerClientToken(object : Token.Stub() {}, ProcessUtils.getCurrentProcessName(context?.get()))
                // Replayed entries are already in the list, so startGetPeripheralData does not add
                // them twice. That method catches its own exceptions, so a failed replay does not
                // reach this catch.
                runningTaskInfoList.forEach {
                    startGetPeripheralData(it.peripheral, it.configs, it.callback)
                }
                // A scan started with a preview listener or a data listener is restored here.
                if (null != previewCallback || null != scannerDataCallback) {
                    startGetScannerData(previewCallback, scannerDataCallback)
                }
                isFinishCallback?.isFinished(true)
                isFinishCallback = null
            } catch (e: RemoteException) {
                e.printStackTrace()
                isFinishCallback?.isFinished(false)
                isFinishCallback = null
            }
        }

        // Android calls this when the service process goes away. Removing pending messages first
        // keeps a single polling chain, which starts after 2 seconds.
        override fun onServiceDisconnected(name: ComponentName?) {
            isServiceConnected = false
            handler.removeCallbacksAndMessages(null)
            handler.sendEmptyMessageDelayed(CHECK_SDK, 2000)
        }
    }

    /**
     * Bound to the main looper, so both polling and rebinding run on the main thread.
     */
    private val handler = object : Handler(Looper.getMainLooper()) {

        override fun handleMessage(msg: Message) {
            when (msg.what) {
                INIT_SDK -> {
                    // The context check stops rebinding after releasePeripheralSDK has cleared it.
                    // The null callback means a rebind started here reports to nobody.
                    if (!isServiceConnected && context != null) {
                        context?.get()?.let { initPeripheralSDK(it, null) }
                    }
                }
                CHECK_SDK -> {
                    context?.get()?.let {
                        if (!isServiceApkInstalled(it, "com.jalsatra.hardwaresdk.service")) {
                            // checkCount is not reset in this method. Counting from 0, the 30th
                            // failed check falls about 60 seconds after the disconnect (2 s + 29 ×
                            // 2 s). It then sends INIT_SDK anyway and stops polling, and that init
                            // fails quietly while the package is still missing.
                            checkCount++
                            if (checkCount >= 30) {
                                sendEmptyMessage(INIT_SDK)
                                Log.i(TAG, "checkCount is 30 hardware_sdk is not install")
                            } else {
                                sendEmptyMessageDelayed(CHECK_SDK, 2000L)
                                Log.i(TAG, "checkCount:$checkCount loop check sdk")
                            }
                        } else {
                            sendEmptyMessage(INIT_SDK)
                            Log.i(TAG, "checkCount:$checkCount init_sdk")
                        }
                    }
                }
            }
        }
    }

    var isServiceConnected = false
    var checkCount = 0
    private var dataCallback: IPeripheralDataCallback? = null

    /**
     * 启动获取外设数据,并返回外设数据
     */
    fun startGetPeripheralData(peripheral: Int, configs: IntArray?, listener: PeripheralDataListener) {
        Log.i(TAG, "startGetPeripheralData: ")
        if (!isServiceConnected) {
            Log.i(TAG, "startGetPeripheralData: service has not bound")
            return
        }
        if (peripheralService == null) {
            Log.w(TAG, "startGetPeripheralData: service is null")
            return
        }

        peripheralService?.apply {
            try {
                // A new stub wraps the listener on each call. The service calls it on a binder
                // thread, and listener exceptions are not caught here.
                startGetPeripheralData(ProcessUtils.getCurrentProcessName(context?.get()), peripheral, configs, object : IPeripheralDataCallback.Stub() {
                    override fun onResponse(data: String?) {
                        listener.onResponse(data)
                    }
                })
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        // The request is recorded even when the remote call above threw. The match is by
        // peripheral only, so a second start for the same id with another listener or other
        // configs is not recorded, and a reconnect replays the first one.
        val isExit = runningTaskInfoList.any { it.peripheral == peripheral }
        //需要过滤条码实例化，在条码关闭后再次打开
        val isNotRepeatRegisterBarcode = if (peripheral == 13501 && isStopGetPeripheralData) {
            false
        } else {
            true
        }
        if (!isExit && isNotRepeatRegisterBarcode) {
            runningTaskInfoList.add(RequestInfo(peripheral, listener, configs))
        }
    }

    fun startGetPeripheralData(peripheral: Int, listener: PeripheralDataListener) {
        startGetPeripheralData(peripheral, null, listener)
    }

    /**
     * 停止获取外设数据
     */
    fun stopGetPeripheralData(peripheral: Int) {
        Log.i(TAG, "stopGetPeripheralData: ")
        if (!isServiceConnected) {
            Log.i(TAG, "stopGetPeripheralData: service has not bound")
            return
        }
        if (peripheralService == null) {
            Log.w(TAG, "stopGetPeripheralData: service is null")
            return
        }
        try {
            // The record is removed before the remote stop, so the request is not replayed after a
            // reconnect even if the stop call fails.
            runningTaskInfoList.removeAll { it.peripheral == peripheral }
            isStopGetPeripheralData = true
            peripheralService?.stopGetPeripheralData(ProcessUtils.getCurrentProcessName(context?.get()), peripheral)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    /**
     * 控制外设
     */
    @Deprecated(message = "use sendCommandWithResult instead", replaceWith = ReplaceWith("sendCommandWithResult(CommandExtra(peripheral, cmdType, extra))"))
    @Throws(RemoteException::class)
    fun control(peripheral: Int, controlTypes: HashMap<Int, Any>) {
        Log.i(TAG, "control: ")
        if (!isServiceConnected) {
            Log.i(TAG, "control: service has not bound")
            return
        }
        if (peripheralService == null) {
            Log.w(TAG, "control: service is null")
            return
        }
        peripheralService?.apply {
            // Unlike the other calls, a RemoteException from the service is not caught and reaches
            // the caller.
            controlPeripheral(ProcessUtils.getCurrentProcessName(context?.get()), peripheral, controlTypes)
        }
    }

    /**
     * 获取外设信息
     */
    fun getPeripheralInfo(commandExtra: CommandExtra): String? {
        Log.i(TAG, "getPeripheralInfo: ")
        if (!isServiceConnected) {
            Log.i(TAG, "getPeripheralInfo: service has not bound")
            return null
        }
        if (peripheralService == null) {
            Log.w(TAG, "getPeripheralInfo: service is null")
            return null
        }
        // Stays null when the service returns null or the call throws, so callers cannot tell
        // these cases apart from being disconnected.
        var info: String? = null
        peripheralService?.apply {
            try {
                info = sendCommand(ProcessUtils.getCurrentProcessName(context?.get()), commandExtra)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        return info
    }

    /**
     * 获取外设信息结果，失败时返回空字符串
     */
    fun getPeripheralInfoResult(commandExtra: CommandExtra): String {
        Log.i(TAG, "getPeripheralInfoResult: ")
        if (!isServiceConnected) {
            Log.i(TAG, "getPeripheralInfoResult: service has not bound")
            return ""
        }
        if (peripheralService == null) {
            Log.w(TAG, "getPeripheralInfoResult: service is null")
            return ""
        }
        var info: String? = null
        peripheralService?.apply {
            try {
                info = getPeripheralInfoResult(ProcessUtils.getCurrentProcessName(context?.get()), commandExtra)
            } catch (e: Exception) {
                Log.i(TAG, "getPeripheralInfoResult exception:$e")
            }
        }
        // A null reply is also mapped to the empty string.
        return info ?: ""
    }

    fun sendCommandWithResult(commandExtra: CommandExtra): Boolean {
        Log.i(TAG, "sendCommandWithResult: ")
        if (!isServiceConnected) {
            Log.i(TAG, "sendCommandWithResult: service has not bound")
            return false
        }
        if (peripheralService == null) {
            Log.w(TAG, "sendCommandWithResult: service is null")
            return false
        }
        // false covers being disconnected, a thrown call and a real false from the service alike.
        var isSuccess = false
        peripheralService?.apply {
            try {
                isSuccess = sendCommandWithResult(ProcessUtils.getCurrentProcessName(context?.get()), commandExtra)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        return isSuccess
    }

    @Synchronized
    fun startGetScannerData(previewListener: ScannerPreviewListener?, peripheralDataListener: PeripheralDataListener?) {
        Log.i(TAG, "startGetScannerData: ")
        //判断服务是否是连接的
        if (!isServiceConnected) {
            Log.i(TAG, "startGetScannerData: service has not bound")
            return
        }
        //判断service进行是否实例化
        if (peripheralService == null) {
            Log.w(TAG, "startGetScannerData: service is null")
            return
        }
        // The listeners are stored before the remote call, so onServiceConnected restarts the scan
        // with them even if this call fails.
        previewCallback = previewListener
        scannerDataCallback = peripheralDataListener
        peripheralService?.apply {
            try {
                startGetScannerData(ProcessUtils.getCurrentProcessName(context?.get()), object : IScannerPreviewCallback.Stub() {
                    override fun onResponse(frameData: ByteArray?, width: Int, height: Int) {
                        // Frames without data are dropped and never reach the preview listener.
                        if (frameData == null) {
                            return
                        }
                        // Listener exceptions are caught and logged here, so they are not passed
                        // back to the service through the binder callback.
                        try {
                            previewCallback?.onResponse(frameData, width, height)
                        } catch (e: Exception) {
                            Log.e(TAG, "startGetScannerData: previewCallback Exception occur: ${e.message}")
                            e.printStackTrace()
                        }
                    }
                }, object : IPeripheralDataCallback.Stub() {
                    override fun onResponse(data: String?) {
                        try {
                            scannerDataCallback?.onResponse(data)
                        } catch (e: Exception) {
                            Log.e(TAG, "startGetScannerData: scannerDataCallback Exception occur: ${e.message}")
                            e.printStackTrace()
                        }
                    }
                })
            } catch (e: Exception) {
                Log.e(TAG, "Exception occur: ${e.message}")
            }
        }
    }

    /**
     * Starts a scan with no preview listener, so only decoded data is delivered.
     */
    fun startGetScannerData(peripheralDataListener: PeripheralDataListener?) {
        startGetScannerData(null, peripheralDataListener)
    }

    /**
     * 停止获取扫码头数据
     */
    fun stopGetScannerData() {
        Log.i(TAG, "stopGetScannerData: ")
        if (!isServiceConnected) {
            Log.i(TAG, "stopGetScannerData: service has not bound")
            return
        }
        if (peripheralService == null) {
            Log.w(TAG, "stopGetScannerData: service is null")
            return
        }
        // Clearing happens only after the connection checks pass. While disconnected, the
        // listeners stay set and are restarted on the next connect.
        scannerDataCallback = null
        previewCallback = null
        // Uses the same lock as the @Synchronized methods, so this stop cannot run in the middle
        // of startGetScannerData.
        synchronized(this) {
            try {
                peripheralService?.stopGetScannerData(ProcessUtils.getCurrentProcessName(context?.get()))
            } catch (e: Exception) {
                Log.e(javaClass.simpleName, "Exception occur: ${e.message}")
            }
        }
    }

    /**
     * 获取相机默认方向
     */
    internal fun getCameraDefaultOrientation(): Int {
        Log.i(TAG, "getCameraDefaultOrientation: ")
        if (!isServiceConnected) {
            Log.i(TAG, "getCameraDefaultOrientation: service has not bound")
            return 0
        }
        if (peripheralService == null) {
            Log.w(TAG, "getCameraDefaultOrientation: service is null")
            return 0
        }
        // A missing connection and a failed call both yield 0, the same value as a real
        // orientation of 0.
        var defaultOrientation = 0
        peripheralService?.apply {
            try {
                defaultOrientation = cameraDefaultOrientation
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        return defaultOrientation
    }
}
