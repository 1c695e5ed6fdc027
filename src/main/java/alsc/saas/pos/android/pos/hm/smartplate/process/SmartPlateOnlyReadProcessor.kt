/*
 * Parses JSON strings from the hardware service into SmartPlateBean objects, tracks the device's
 * connection state and reports only plates it has not reported before. Each response enters
 * onRespondedData. Empty responses are counted toward an error, and parsed ones go first to
 * processStateChanged and then to compareCallbackResult. The shared stageSmartPlates map
 * deduplicates plates by dataUid across calls, and only setSendingCommand(912) or onRelease clears
 * it. The connection flags and counters persist between responses until onRelease.
 */
package alsc.saas.pos.android.pos.hm.smartplate.process

import alsc.saas.pos.android.pos.hm.errorcode.SmartPlateCode
import alsc.saas.pos.android.pos.hm.smartplate.PeripheralSmartPlateManager
import alsc.saas.pos.android.pos.hm.smartplate.dto.SmartPlateConfig
import alsc.saas.pos.android.pos.hm.smartplate.dto.SmartPlateDTO
import alsc.saas.pos.android.pos.hm.smartplate.interfaces.ISmartPlateDataProcessor
import alsc.saas.pos.android.pos.hm.smartplate.interfaces.ISmartPlateSplitCallback
import alsc.saas.pos.peripheral.common.help.GsonUtil
import alsc.saas.pos.peripheral.common.log.LogUtils
import alsc.saas.pos.peripheral.common.log.PTracer
import android.os.Handler
import android.text.TextUtils
import com.google.gson.reflect.TypeToken
import com.jalsatra.peripheralsdk.constant.SmartPlateBean
import com.jalsatra.peripheralsdk.constant.SmartPlateData
import com.jalsatra.service.peripheral.entity.CommandExtra

/**
 * 硬件服务读取SmartPlate[处理器]
 */
class SmartPlateOnlyReadProcessor(private var callback: ISmartPlateSplitCallback?) :
    ISmartPlateDataProcessor {

    /**
     * Set right after the open command is sent on a CONNECTED status, and cleared only by
     * onRelease, so the command is sent at most once per session.
     */
    private var isOpenedSmartPlate: Boolean = false
    /**
     * Null after release, so the first status received afterwards always counts as a change and is
     * reported.
     */
    private var lastConnectStatus: String? = null
    /**
     * The first empty plate list passes through, and later empty lists are dropped until a
     * non-empty list resets this to 0.
     */
    private var emptySmartPlateCount: Int = 0
    /**
     * Counts empty responses and is reset only when the error fires or on release.
     */
    private var notRespondedDataCount = 0
    /**
     * Holds plates already reported, keyed by dataUid, and is only ever added to between clears.
     */
    private val stageSmartPlates = hashMapOf<String, SmartPlateData>()
    /**
     * These are the defaults, and resetSmartPlateConfig can override each field separately.
     */
    private val config = SmartPlateConfig(
        maxNumberLabels = 30,
        readIntervalTime = 4000,
        writeIntervalTime = 4000
    )

    companion object {
        const val TAG = "SmartPlateOnlyReadProcessor"
    }

    override fun isOpenedSmartPlate(): Boolean = this.isOpenedSmartPlate

    override fun resetCallback(callback: ISmartPlateSplitCallback) {
        this.callback = callback
    }

    override fun resetSmartPlateConfig(param: SmartPlateConfig) {
        LogUtils.i(TAG, "resetSmartPlateConfig，param: ${param}, \nconfig: $config")
        // Non-positive values are ignored, so a param of (0, 2000, 0) changes only
        // readIntervalTime to 2000.
        if (param.maxNumberLabels > 0) this.config.maxNumberLabels = param.maxNumberLabels
        if (param.readIntervalTime > 0) this.config.readIntervalTime = param.readIntervalTime
        if (param.writeIntervalTime > 0) this.config.writeIntervalTime = param.writeIntervalTime
    }

    override fun resetHandler(handler: Handler?) {
    }

    override fun setSendingCommand(cmdType: Int) {
        // 912: 刷新指令，清空已缓存的盘子数据
        if (912 == cmdType) {
            LogUtils.i(
                TAG,
                "setSendingCommand-Refresh, stageSmartPlates: ${stageSmartPlates.size}"
            )
            // After clearing, every plate in the next non-empty list counts as new and is reported
            // again.
            this.stageSmartPlates.clear()
        }
    }

    override fun onRelease() {
        this.isOpenedSmartPlate = false
        this.lastConnectStatus = null
        this.notRespondedDataCount = 0
        this.stageSmartPlates.clear()
    }

    override fun onRespondedData(data: String?) {
        LogUtils.i(
            TAG,
            "onRespondedData，lastConnectState: $lastConnectStatus, isOpenedSmartPlate: $isOpenedSmartPlate, \nData: $data"
        )
        if (TextUtils.isEmpty(data)) {
            LogUtils.i(TAG, "onRespondedData-notRespondedDataCount: $notRespondedDataCount")
            // Pre-increment means the third empty response fires onError: responses 1 and 2 return
            // silently, and the third sets the count back to 0 before reporting.
            if (++notRespondedDataCount >= 3) {
                notRespondedDataCount = 0
                callback?.onError(SmartPlateCode.READ_DATA_EMPTY_CODE.code, SmartPlateCode.READ_DATA_EMPTY_CODE.message)
            }
            return
        }
        // If parsing yields null, the response is ignored without touching any state.
        val smartPlateBean = GsonUtil.jsonToObject<SmartPlateBean?>(data, object : TypeToken<SmartPlateBean>() {}.type)
        if (smartPlateBean != null) {
            // 处理连接状态
            processStateChanged(smartPlateBean.connectStatus)

            // 比较终端上次读到的数据
            smartPlateBean.smartPlateList ?: return
            // The first empty list still reaches compareCallbackResult, which finds no increments
            // and only logs, while a second consecutive empty list returns here.
            if (smartPlateBean.smartPlateList.isNullOrEmpty()) {
                // 连续收到空列表时，只处理第一次
                if (++this.emptySmartPlateCount > 1) return
            } else this.emptySmartPlateCount = 0
            compareCallbackResult(smartPlateBean.smartPlateList)
        }
    }

    private fun processStateChanged(connectStatus: String?) {
        // Any status other than exactly "CONNECTED", including null, is treated as disconnected.
        val isConnected = "CONNECTED" == connectStatus
        // 已连接但尚未打开时，发送打开指令
        if (isConnected && !isOpenedSmartPlate) {
            PeripheralSmartPlateManager.sendCommandWithResult(
                CommandExtra(
                    13503, 909
                )
            )
            // The flag is set whatever the command's result is, so a failed open is not retried
            // until onRelease.
            isOpenedSmartPlate = true
        }
        // TextUtils.equals compares nulls safely, so a change from null to "CONNECTED" fires
        // onStateChanged(true) once.
        if (!TextUtils.equals(lastConnectStatus, connectStatus)) {
            callback?.onStateChanged(isConnected)
            lastConnectStatus = connectStatus
            if ("CONNECTED" == connectStatus)
                PTracer.traceSuccess("smartPlate", "connectDevice", "hardware_service", "SmartPlateOnlyRead", "")
            else
                PTracer.traceFailure(
                    "smartPlate",
                    "connectDevice",
                    "hardware_service",
                    "SmartPlateOnlyRead",
                    "",
                    "",
                    connectStatus.toString()
                )
            LogUtils.i(
                TAG,
                "processStateChanged: isConnected：$isConnected, isOpenedSmartPlate: $isOpenedSmartPlate, lastConnectState: $lastConnectStatus"
            )
        }
    }

    private fun compareCallbackResult(smartPlates: MutableList<SmartPlateData>) {
        // 比较更新数据
        val increments = mutableListOf<SmartPlateData>()
        // A plate with an empty dataUid is never reported, and a uid seen earlier is skipped. A
        // uid repeated within one list is reported once because it is staged on first sight, so
        // the list [A, B, A] with A already staged yields [B].
        smartPlates.forEach {
            with(it.dataUid) {
                if (!TextUtils.isEmpty(this) && stageSmartPlates[this] == null) {
                    increments.add(it)
                    stageSmartPlates[this] = it
                }
            }
        }
        // onData fires only when increments exist, with lastConnectStatus falling back to
        // "unknown".
        LogUtils.i(
            TAG,
            "compareCallbackResult, smartPlates: ${smartPlates.size}, stageSmartPlates: ${stageSmartPlates.size}, increments: ${increments.size}"
        )
        // 存在增量数据
        if (increments.isNotEmpty()) callback?.onData(
            SmartPlateDTO(false, lastConnectStatus ?: "unknown", increments)
        )
    }
}
