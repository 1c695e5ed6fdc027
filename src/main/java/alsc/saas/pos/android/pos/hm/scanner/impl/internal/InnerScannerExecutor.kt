/*
 * Starts and stops the device's built-in scanner, using either the peripheral SDK or a fallback
 * InnerScannerManager. start initialises the SDK on the scanner thread. On success it either reads
 * hardware-decoded codes or streams camera frames to a CameraView for software decoding. If the
 * service check fails or SDK init reports false, the fallback manager is built on the UI thread
 * instead. Both SDK paths wrap each code in a ScannerResult tagged INNER and deliver it on the UI
 * thread, and mAvailable records which path is live so that stop tears down the matching one.
 */
package alsc.saas.pos.android.pos.hm.scanner.impl.internal

import alsc.saas.pos.android.pos.hm.scanner.ennum.PVEnum
import alsc.saas.pos.android.pos.hm.scanner.impl.entity.ScannerResult
import alsc.saas.pos.android.pos.hm.scanner.impl.external.checkHardwareServiceAbility
import alsc.saas.pos.android.pos.hm.scanner.interfaces.OnReceiveDataListener
import alsc.saas.pos.peripheral.common.appContext
import alsc.saas.pos.peripheral.common.help.ThreadUtils
import alsc.saas.pos.peripheral.common.help.Utils
import alsc.saas.pos.peripheral.common.log.LogUtils
import alsc.saas.pos.peripheral.common.log.PTracer

import android.content.Context
import android.os.Build
import android.view.View

import com.jalsatra.onpos.utils.Product
import com.jalsatra.peripheralsdk.PeripheralSDKManager
import com.jalsatra.service.peripheral.entity.CommandExtra

/**
 * 内置扫码枪执行
 */
class InnerScannerExecutor {

    private var mInnerScanner: InnerScannerManager? = null
    /**
     * Starts from the hardware-service check and is cleared when the fallback takes over; stop
     * reads it to choose between stopping SDK data streams and releasing mInnerScanner.
     */
    private var mAvailable = checkHardwareServiceAbility()

    fun start(
        context: Context,
        cameraView: CameraView?,
        receiveDataListener: OnReceiveDataListener?,
        scannerInterval: Long
    ) {
        // Unsupported devices log the model and return before any SDK or fallback work, and stop
        // returns early on the same check.
        if (!Product.isSupportScanner()) {
            LogUtils.i(
                TAG,
                "该pos不支持内置扫码枪, 设备型号->${Build.MODEL}",
                needSLog = true
            )
            return
        }

        LogUtils.i(
            TAG,
            "start, innerScanner: $mInnerScanner, available: $mAvailable"
        )
        if (mAvailable) {
            ThreadUtils.runOnScannerThread {
                // The init callback's status decides the path: true goes back onto the scanner
                // thread to register listeners, false falls back to InnerScannerManager.
                PeripheralSDKManager.getInstance().initPeripheralSDK(context) { status ->
                    LogUtils.i(
                        TAG,
                        "start, initPeripheralSDK: $status",
                        needSLog = true
                    )
                    if (status) {
                        ThreadUtils.runOnScannerThread {
                            startInnerScanner(receiveDataListener, scannerInterval, cameraView)
                        }
                    } else {
                        backupInnerScanner(context, cameraView, receiveDataListener)
                    }
                }
            }
        } else {
            backupInnerScanner(context, cameraView, receiveDataListener)
        }
    }

    private fun startInnerScanner(
        receiveDataListener: OnReceiveDataListener?,
        scannerInterval: Long,
        cameraView: CameraView?
    ) {
        // Each branch registers its data listener and then sends a command carrying
        // scannerInterval, and the command result is only logged. The hardware branch's id 13502
        // is the same one that stop passes to stopGetPeripheralData.
        val cmdResult = if (Product.isSupportHWScanner()) {
            // 通过硬解码扫码枪
            hardDecoding(receiveDataListener)
            PeripheralSDKManager.getInstance().sendCommandWithResult(
                CommandExtra(
                    13502,
                    1008,
                    scannerInterval
                )
            )
        } else {
            // 通过软解码
            softDecoding(cameraView, receiveDataListener)
            PeripheralSDKManager.getInstance().sendCommandWithResult(
                CommandExtra(
                    15001, 1009, scannerInterval
                )
            )
        }
        LogUtils.i(
            TAG, "startInnerScanner, 内置扫码枪设置时间, cmdResult: $cmdResult"
        )
    }

    private fun hardDecoding(receiveDataListener: OnReceiveDataListener?) {
        PeripheralSDKManager.getInstance().startGetPeripheralData(
            13502
        ) {
            LogUtils.i(
                TAG,
                "hardDecoding, [硬解码]扫码结果: $it, Listener: ${receiveDataListener != null}"
            )
            // Parsing and the listener call are handed to the UI thread, while the trace is
            // recorded in the callback itself.
            ThreadUtils.runOnUiThread {
                handleHardDecodeResult(it, receiveDataListener)
            }

            PTracer.traceSuccess("scanCode", "scan_success",
                "innerScan", "innerHard", it.toString())
        }
    }

    /**
     * A null code still produces a result, with result left at ScannerResult's default and the
     * result marked as a scan from PVEnum.INNER; any exception, including one thrown by the
     * listener, is logged rather than rethrown.
     */
    private fun handleHardDecodeResult(it: String?, listener: OnReceiveDataListener?) {
        try {
            val result = ScannerResult()
            if (it != null) {
                val resultCode = Utils.replaceSpeSymbol(it)
                result.result = resultCode
            }
            mutableListOf<PVEnum>().also {
                it.add(PVEnum.INNER)
                result.assignScanner(it)
            }
            result.isScan = true
            listener?.onReceiveData(result)
        } catch (ex: Throwable) {
            LogUtils.e(
                TAG, "handleHardDecodeResult, Throwable: $ex", ex
            )
        }
    }

    private fun softDecoding(
        cameraView: CameraView?,
        receiveDataListener: OnReceiveDataListener?
    ) {
        // The first callback gets raw camera frames, which are fed to the preview only while the
        // CameraView is visible, so a hidden or null view receives nothing; the second callback
        // gets decoded codes.
        PeripheralSDKManager.getInstance().startGetScannerData(
            { data, _, _ ->
                if (cameraView?.visibility == View.VISIBLE) {
                    cameraView.feedData(data)
                }
            }
        ) {
            LogUtils.i(
                TAG,
                "softDecoding, [软解码]扫码结果: $it, Listener: ${receiveDataListener != null}"
            )
            ThreadUtils.runOnUiThread {
                handleSoftDecodeResult(it, receiveDataListener)
            }

            PTracer.traceSuccess("scanCode", "scan_success",
            "innerScan", "innerSoft", it.toString())
        }
    }

    /**
     * Builds the same INNER-tagged ScannerResult as the hardware path, here from the software
     * decoder's string.
     */
    private fun handleSoftDecodeResult(data: String?, listener: OnReceiveDataListener?) {
        try {
            val result = ScannerResult()
            if (data != null) {
                val resultCode = Utils.replaceSpeSymbol(data)
                result.result = resultCode
            }
            mutableListOf<PVEnum>().also {
                it.add(PVEnum.INNER)
                result.assignScanner(it)
            }
            result.isScan = true
            listener?.onReceiveData(result)
        } catch (ex: Throwable) {
            LogUtils.e(
                TAG, "handleSoftDecodeResult, Throwable: $ex", ex
            )
        }
    }

    private fun backupInnerScanner(
        context: Context,
        cameraView: CameraView?,
        receiveDataListener: OnReceiveDataListener?
    ) {
        ThreadUtils.runOnUiThread {
            // This is cleared on the UI thread as the fallback is built, so a later stop releases
            // mInnerScanner instead of stopping SDK streams.
            mAvailable = false
            mInnerScanner = InnerScannerManager.newInnerScanner(
                context.applicationContext,
                cameraView,
                receiveDataListener
            )
            mInnerScanner?.start()
        }
    }

    fun stop() {
        if (!Product.isSupportScanner()) {
            return
        }

        LogUtils.i(
            TAG, "InnerScannerExecutor#stop, mInnerScanner=$mInnerScanner, " +
                    "process:${Scanner.getProcessNameByAMS(appContext)}"
        )
        // SDK streams are stopped on the scanner thread, and the same isSupportHWScanner check
        // used in startInnerScanner picks which stream to stop.
        if (mAvailable) {
            ThreadUtils.runOnScannerThread {
                if (Product.isSupportHWScanner()) {
                    PeripheralSDKManager.getInstance().stopGetPeripheralData(
                        13502
                    )
                } else {
                    PeripheralSDKManager.getInstance().stopGetScannerData()
                }
            }
        } else {
            // The fallback manager is stopped, released and dropped, so a later start builds a new
            // one.
            mInnerScanner?.stop()
            mInnerScanner?.release()
            mInnerScanner = null
        }
    }

    companion object {
        private const val TAG = "InnerScannerExecutor"
    }
}
