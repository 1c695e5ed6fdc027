/*
 * Connects the app to a separate scanner service package through a bound AIDL interface and passes
 * scanner data on to app listeners. initExternalScannerSDK starts the bind. When the service
 * connects, onServiceConnected stores the interface, registers a token, restarts scanning for any
 * remembered listener and reports the init result once. A disconnect schedules a rebind two
 * seconds later, and releaseSDK cancels pending rebinds, unbinds and clears shared state. Every
 * other public method first checks serviceIsBinding and the stored interface, so it does nothing,
 * or returns null, until the service has connected.
 */
package com.jalsatra.peripheralsdk

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.os.Handler
import android.os.IBinder
import android.os.Looper
import android.os.RemoteException
import android.util.Log
import com.jalsatra.hardwaresdk.utils.isServiceApkInstalled
import com.jalsatra.peripheralsdk.listener.PeripheralDataListener
import com.jalsatra.peripheralsdk.listener.SDKInitialFinishCallback
import com.jalsatra.peripheralsdk.utils.ProcessUtils
import com.jalsatra.service.externalscanner.IExternalScannerInterface
import com.jalsatra.service.externalscanner.IExternalScannerListener
import com.jalsatra.service.externalscanner.Token
import java.lang.ref.WeakReference

object ExternalScannerManager {

    private const val TAG = "HWDA.ExternalScanner"

    @Volatile
    private var externalScannerService: IExternalScannerInterface? = null

    /**
     * Pending init result. Every path that reports it sets it to null afterwards, so each init
     * call reports at most once.
     */
    private var initFinishCallback: SDKInitialFinishCallback? = null

    /**
     * Listener for scan data. The service callbacks read this field when data arrives, so
     * replacing or clearing it redirects or drops later data without another remote call.
     */
    private var dataResponse: PeripheralDataListener? = null

    /**
     * Main-thread handler used only to post the delayed rebind, so releaseSDK can cancel that
     * rebind through it.
     */
    private var mainHandler: Handler? = null

    /**
     * True from onServiceConnected until a disconnect or releaseSDK, so it means connected, not
     * merely bind requested.
     */
    private var serviceIsBinding = false

    /**
     * Set when bindService accepts the request, before any connection, so releaseSDK still unbinds
     * when it runs before onServiceConnected.
     */
    private var serviceBindRequested = false

    /**
     * Weak, so this singleton does not keep the caller's context alive; if that context is
     * collected, token registration, rebind and unbind all see null.
     */
    private var wContext: WeakReference<Context>? = null

    private val serviceConnection = object : ServiceConnection {
        override fun onServiceConnected(name: ComponentName?, service: IBinder?) {
            Log.i(TAG, "onServiceConnected: ")
            serviceIsBinding = true
            externalScannerService = IExternalScannerInterface.Stub.asInterface(service)
            try {
                // The empty Token stub is sent with the package name; if the context was
                // collected, the package name sent is null.
                externalScannerService?.registerClientToken(object : Token.Stub() {

                }, wContext?.get()?.packageName)

                // After a reconnect, this restarts scanning for the listener chosen before the
                // disconnect. stopExternalScanner clears that listener, so a stopped scanner stays
                // stopped.
                dataResponse?.let { userDataResponse ->
                    startExternalScanner(userDataResponse)
                }

                // The init callback fires at most once and is then dropped; if a RemoteException
                // is thrown above, it is called with false instead.
                initFinishCallback?.isFinished(true)
                // Cleared so that a later reconnect does not report again.
                initFinishCallback = null
            } catch (e: RemoteException) {
                e.printStackTrace()
                initFinishCallback?.isFinished(false)
                initFinishCallback = null
            }
        }

        // Only the connected flag is reset; the stored interface and serviceBindRequested keep
        // their values.
        override fun onServiceDisconnected(name: ComponentName?) {
            serviceIsBinding = false
            // Try to rebind after a delay unless the service came back in the meantime
            mainHandler?.postDelayed({
                // If the service reconnected within the 2000 ms, the rebind is skipped.
                if (!serviceIsBinding) {
                    // Passing a null callback means a rebind reports to nobody.
                    wContext?.get()?.let { initExternalScannerSDK(it, null) }
                }
            }, 2000)
        }
    }

    /**
     * 初始化外设SDK
     *
     * @param context            上下文
     * @param initFinishCallback 是否初始化服务成功回调
     */
    @Synchronized
    fun initExternalScannerSDK(context: Context, initFinishCallback: SDKInitialFinishCallback?) {
        Log.i(TAG, "initExternalScannerSDK sdkVersion:V1.3.2.9")

        wContext = WeakReference(context)
        mainHandler = Handler(Looper.getMainLooper())
        // Stored before the checks below, so the asynchronous success path in onServiceConnected
        // can report through it.
        this.initFinishCallback = initFinishCallback
        val servicePackage = "com.jalsatra.hardwaresdk.service"
        // If the service package is missing, init fails at once and no bind is tried.
        val isInstalled = isServiceApkInstalled(context, servicePackage)
        if (!isInstalled) {
            initFinishCallback?.isFinished(false)
            this@ExternalScannerManager.initFinishCallback = null
            Log.w(TAG, "initExternalScannerSDK: service apk is not installed")
            return
        }
        // A second init while connected reports success right away without binding again.
        if (serviceIsBinding) {
            initFinishCallback?.isFinished(true)
            this@ExternalScannerManager.initFinishCallback = null
            Log.w(TAG, "initExternalScannerSDK: service has bound")
            return
        }
        try {
            val mIntent = Intent()
            mIntent.action = "com.jalsatra.action.service.external.scanner"
            mIntent.setPackage(servicePackage)
            // Success is reported later from onServiceConnected; a refused bind is reported
            // as failure here.
            if (context.bindService(mIntent, serviceConnection, Context.BIND_AUTO_CREATE)) {
                serviceBindRequested = true
            } else {
                initFinishCallback?.isFinished(false)
                this@ExternalScannerManager.initFinishCallback = null
            }
        } catch (e: Exception) {
            Log.e(TAG, "initHardwareSDK: bindService Exception e = ${e.message}")
            initFinishCallback?.isFinished(false)
            this@ExternalScannerManager.initFinishCallback = null
        }
    }

    /**
     * 释放外设SDK
     */
    @Synchronized
    fun releaseSDK() {
        Log.i(TAG, "releaseSDK: ")
        initFinishCallback = null
        // Cancels a pending delayed rebind so it cannot bind again after release; this covers only
        // messages posted through the current handler.
        mainHandler?.removeCallbacksAndMessages(null)
        mainHandler = null
        // When no bind was made, the context and the listener stay as they were.
        if (!serviceIsBinding && !serviceBindRequested) {
            Log.w(TAG, "releaseSDK: service has not bound")
            return
        }
        serviceIsBinding = false
        serviceBindRequested = false
        // Unbinding needs the original context; if it has been collected, the unbind call is
        // skipped.
        wContext?.get()?.unbindService(serviceConnection)
        wContext?.clear()
        wContext = null
        externalScannerService = null
        dataResponse = null
    }

    /**
     * 启动外设扫码枪
     */
    fun startExternalScanner(listener: PeripheralDataListener?) {
        Log.i(TAG, "startExternalScanner: ")
        if (!serviceIsBinding) {
            Log.w(TAG, "startExternalScanner: service has not bound")
            return
        }
        if (externalScannerService == null) {
            Log.w(TAG, "startExternalScanner: externalScannerService is null")
            return
        }
        try {
            // A new listener replaces the stored one; passing null clears it, so incoming data is
            // then dropped.
            if (dataResponse != listener) {
                dataResponse = listener
            }
            // The stub forwards to the field, not to the listener argument, so
            // setExternalScannerDataListener or stopExternalScanner changes the receiver of later
            // data.
            externalScannerService?.startExternalScanner(
                ProcessUtils.getCurrentProcessName(
                    wContext?.get()
                ),
                object : IExternalScannerListener.Stub() {
                    override fun onResponse(data: String?) {
                        dataResponse?.onResponse(data)
                    }
                })
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * 停止外设扫码枪
     */
    fun stopExternalScanner() {
        Log.i(TAG, "stopExternalScanner: ")
        if (!serviceIsBinding) {
            Log.w(TAG, "stopExternalScanner: service has not bound")
            return
        }
        if (externalScannerService == null) {
            Log.w(TAG, "stopExternalScanner: externalScannerService is null")
            return
        }
        try {
            // Cleared before the remote stop, so any data arriving in the meantime is dropped and
            // a reconnect will not restart scanning.
            dataResponse = null
            externalScannerService?.stopExternalScanner(ProcessUtils.getCurrentProcessName(wContext?.get()))
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * 设置外设扫码枪监听
     *
     * @param listener 外设数据回调
     */
    fun setExternalScannerDataListener(listener: PeripheralDataListener) {
        Log.i(TAG, "setExternalScannerDataListener: ")
        if (!serviceIsBinding) {
            Log.w(TAG, "setExternalScannerDataListener: service has not bound")
            return
        }
        if (externalScannerService == null) {
            Log.w(TAG, "setExternalScannerDataListener: externalScannerService is null")
            return
        }
        try {
            if (dataResponse != listener) {
                dataResponse = listener
            }
            // Same routing as startExternalScanner but through the service's listener call, so the
            // stored listener is replaced without a remote start.
            externalScannerService?.setExternalScannerListener(
                ProcessUtils.getCurrentProcessName(wContext?.get()),
                object : IExternalScannerListener.Stub() {
                    override fun onResponse(data: String?) {
                        dataResponse?.onResponse(data)
                    }
                })
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * 发送指令到外设，并获取返回结果
     *
     * @param deviceId    外设ID
     * @param cmd         外设指令
     * @param listener    外设数据回调
     */
    fun sendCommandGetResult(
        deviceId: Int,
        cmd: String,
        listener: PeripheralDataListener
    ) {
        Log.i(TAG, "sendCommandGetResult: ")
        if (!serviceIsBinding) {
            Log.w(TAG, "sendCommandGetResult: service has not bound")
            return
        }
        if (externalScannerService == null) {
            Log.w(TAG, "sendCommandGetResult: externalScannerService is null")
            return
        }
        try {
            // The listener is captured directly and never stored, so command replies are kept
            // apart from the scan-data listener and from stop.
            externalScannerService?.sendCommandGetResult(
                ProcessUtils.getCurrentProcessName(
                    wContext?.get()
                ), deviceId, cmd, object : IExternalScannerListener.Stub() {
                    override fun onResponse(data: String?) {
                        listener.onResponse(data)
                    }
                })
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * 获取外设扫码枪信息列表
     *
     * @return String 外设信息列表
     */
    fun getScannerInfoList(): String? {
        Log.i(TAG, "getScannerInfoList: ")
        if (!serviceIsBinding) {
            Log.w(TAG, "getScannerInfoList: service has not bound")
            return null
        }
        if (externalScannerService == null) {
            Log.w(TAG, "getScannerInfoList: externalScannerService is null")
            return null
        }
        val scannerInfoListString: String?
        try {
            // A Kotlin property read of the interface's getScannerInfoList getter. A null result,
            // an unbound service and a remote failure all return null, so callers cannot tell
            // these cases apart.
            scannerInfoListString = externalScannerService?.scannerInfoList
        } catch (e: Exception) {
            e.printStackTrace()
            return null
        }
        return scannerInfoListString
    }

    /**
     * 获取在线的外设扫码枪列表
     *
     * @return String 外设列表
     */
    fun getScannerOnLineList(): String? {
        Log.i(TAG, "getScannerOnLineList: ")
        if (!serviceIsBinding) {
            Log.w(TAG, "getScannerOnLineList: service has not bound")
            return null
        }
        if (externalScannerService == null) {
            Log.w(TAG, "getScannerOnLineList: externalScannerService is null")
            return null
        }
        val scannerInfoListString: String?
        try {
            // Same null handling as getScannerInfoList, reading the online list instead.
            scannerInfoListString = externalScannerService?.scannerOnLineList
        } catch (e: Exception) {
            e.printStackTrace()
            return null
        }
        return scannerInfoListString
    }

    /**
     * 获取所有支持的外设扫码枪列表
     *
     * @return String 外设列表
     */
    fun getScannerSupportList(): String? {
        Log.i(TAG, "getScannerSupportList: ")
        if (!serviceIsBinding) {
            Log.w(TAG, "getScannerSupportList: service has not bound")
            return null
        }
        if (externalScannerService == null) {
            Log.w(TAG, "getScannerSupportList: externalScannerService is null")
            return null
        }
        val scannerInfoListString: String?
        try {
            // Same null handling as getScannerInfoList, reading the supported list instead.
            scannerInfoListString = externalScannerService?.scannerSupportList
        } catch (e: Exception) {
            e.printStackTrace()
            return null
        }
        return scannerInfoListString
    }
}
