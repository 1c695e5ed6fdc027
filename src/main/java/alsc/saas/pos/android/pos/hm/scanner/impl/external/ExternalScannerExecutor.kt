/*
 * Connects the external scanner SDK to an OnReceiveDataListener. Availability is decided once,
 * when the instance is created, by checkHardwareServiceAbility. When it is false, start and stop
 * only report false to the status listener. Starting runs on the scanner thread. The SDK is
 * initialised first, and only in its completion callback is scanning started and the data listener
 * registered, after which the status listener gets true. Each raw string from the SDK goes through
 * processExternalScannerResult. It parses the JSON into a ScannerResult and delivers it on the UI
 * thread, with empty text if the payload cannot be parsed.
 */
package alsc.saas.pos.android.pos.hm.scanner.impl.external

import alsc.saas.pos.android.pos.hm.scanner.ennum.PVEnum
import alsc.saas.pos.android.pos.hm.scanner.impl.entity.ScannerResult
import alsc.saas.pos.android.pos.hm.scanner.interfaces.IExternalScannerStatusListener
import alsc.saas.pos.android.pos.hm.scanner.interfaces.OnReceiveDataListener
import alsc.saas.pos.peripheral.common.appContext
import alsc.saas.pos.peripheral.common.help.GsonUtil
import alsc.saas.pos.peripheral.common.help.ThreadUtils
import alsc.saas.pos.peripheral.common.help.Utils
import alsc.saas.pos.peripheral.common.log.LogUtils
import alsc.saas.pos.peripheral.common.log.PTracer
import com.jalsatra.peripheralsdk.ExternalScannerManager

/**
 * 深圳提供的外设扫码模块
 */
class ExternalScannerExecutor {

    /**
     * A val, so a hardware service installed or upgraded later is not seen by this instance.
     */
    private val mAvailable = checkHardwareServiceAbility()

    init {
        LogUtils.i(TAG, "深圳提供的外置扫码枪模块是否可用->${mAvailable}")
    }

    /**
     * 开启扫码模块
     */
    fun startExternalScanner(receiveDataListener: OnReceiveDataListener?) {
        startExternalScanner(receiveDataListener, null)
    }

    fun startExternalScanner(receiveDataListener: OnReceiveDataListener?, externalStatusListener: IExternalScannerStatusListener?) {
        if (!mAvailable) {
            externalStatusListener?.onExternalStatus(false)
            return
        }
        // If appContext is null nothing runs, and the status listener is never called.
        appContext?.let { context ->
            ThreadUtils.runOnScannerThread {
                ExternalScannerManager.initExternalScannerSDK(context) {
                    // The init callback posts its work back onto the scanner thread, so starting
                    // and listener registration happen there.
                    ThreadUtils.runOnScannerThread {
                        LogUtils.i(TAG, "startExternalScanner#外设扫码模块服务初始化完成")
                        // The start callback and the data listener both feed
                        // processExternalScannerResult with the same receiveDataListener.
                        ExternalScannerManager.startExternalScanner {
                            processExternalScannerResult(it, receiveDataListener)
                        }
                        setExternalScannerDataListener(receiveDataListener)
                        // 告诉调用方
                        externalStatusListener?.onExternalStatus(true)
                    }
                }
            }
        }
    }

    fun stopExternalScanner() {
        stopExternalScanner(null)
    }

    /**
     * 停止获取外置扫码枪的数据
     */
    fun stopExternalScanner(externalStatusListener: IExternalScannerStatusListener?) {
        if (!mAvailable) {
            externalStatusListener?.onExternalStatus(false)
            return
        }
        // Scanning is stopped before the SDK is released, and the status listener then gets false.
        ThreadUtils.runOnScannerThread {
            ExternalScannerManager.stopExternalScanner()
            ExternalScannerManager.releaseSDK()
            externalStatusListener?.onExternalStatus(false)
        }
    }

    /**
     * 设置扫码监听
     */
    private fun setExternalScannerDataListener(receiveDataListener: OnReceiveDataListener?) {
        if (!mAvailable) return
        ExternalScannerManager.setExternalScannerDataListener {
            processExternalScannerResult(it, receiveDataListener)
        }
    }

    /**
     * 处理深圳外接扫码枪返回的数据
     */
    private fun processExternalScannerResult(it: String?, receiveDataListener: OnReceiveDataListener?) {
        // Created before the try so the catch branch still has an object to deliver.
        val result = ScannerResult()
        try {
            val json = GsonUtil.jsonToObject(it, ExternalScannerEntity::class.java)
            LogUtils.i(TAG, "processExternalScannerResult[深圳]: $it, enum: ${PVEnum.findPvEnumByScannerId(json.scannerId)}, receiveDataListener: ${receiveDataListener != null}")
            val pvEnum: ArrayList<PVEnum> = ArrayList()
            // Wrapped in a one-element list so assignScanner takes its first-entry branch.
            pvEnum.add(PVEnum.findPvEnumByScannerId(json.scannerId))
            result.assignScanner(pvEnum)
            result.result = json.resultValue.orEmpty()
            result.result = Utils.replaceSpeSymbol(result.result)
            result.isScan = true
            result.serial = json.serial.orEmpty()
            // Overwrites the mode and scannerId that assignScanner set, so the JSON values win.
            // The PVEnum list is kept.
            result.mode = json.mode.orEmpty()
            // A missing scannerId becomes 0.
            result.scannerId = json.scannerId ?: 0
            ThreadUtils.runOnUiThread { receiveDataListener?.onReceiveData(result) }
            PTracer.traceSuccess("scanCode", "scan_success", "externalScan", json.scannerId.toString(), json.resultValue.orEmpty())
        } catch (e: Throwable) {
            LogUtils.e(TAG, "processExternalScannerResult, [深圳]Throwable: $e, result: $it", true)
            // The listener still gets a callback after a failure, with the text cleared. When
            // parsing fails, isScan is still false.
            result.result = ""
            ThreadUtils.runOnUiThread { receiveDataListener?.onReceiveData(result) }
        }
    }

    companion object {

        const val TAG = "ExternalScannerExecutor"
    }
}
