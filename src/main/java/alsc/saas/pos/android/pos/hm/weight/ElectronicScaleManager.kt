/*
 * Gives a single entry point for electronic scale operations. The implementation is chosen once
 * when the object is first initialised: WeightScaleManager when PeripheralManager reports
 * hardware-service ability, and WeightScaleBackupManager otherwise. Apart from
 * cleanFilterDuplicateVarCache, every method logs and then delegates to that implementation, and
 * the query methods log the returned value. resetElecScaleApi can replace the implementation at
 * any time, and all later calls go to the new one.
 */
package alsc.saas.pos.android.pos.hm.weight

import alsc.saas.pos.android.pos.hm.PeripheralManager
import alsc.saas.pos.android.pos.hm.weight.interfaces.IElecDataReceivedCallback
import alsc.saas.pos.android.pos.hm.weight.interfaces.IElecScaleApi
import alsc.saas.pos.android.pos.hm.weight.model.ElecDoSupportModel
import alsc.saas.pos.peripheral.common.log.LogUtils
import android.content.Context

/**
 * 电子秤
 */
object ElectronicScaleManager {

    private const val TAG = "ElectronicScaleManager"

    /**
     * Evaluated once when the object is initialised, so a later change in hardware-service ability
     * does not switch the implementation, and only resetElecScaleApi does.
     */
    private var scaleApi: IElecScaleApi = when {
        PeripheralManager.isHardwareServiceAbility() -> {
            //电子秤-硬件服务版
            LogUtils.i(TAG, "init, 电子秤走硬件服务")
            WeightScaleManager.getInstance()
        }

        else -> {
            //电子秤-内置SDK版
            LogUtils.i(TAG, "init, 电子秤走内置SDK")
            WeightScaleBackupManager.getInstance()
        }
    }

    /**
     * 重置电子秤实现
     */
    fun resetElecScaleApi(api: IElecScaleApi) {
        // This only swaps the reference and neither closes the old implementation nor moves its
        // listeners.
        this.scaleApi = api
    }

    /**
     * 打开电子秤
     * @param isMettler 是否为梅特勒电子秤
     * @param filterDuplicate 是否过滤重复数据
     */
    @JvmOverloads
    fun open(context: Context, isMettler: Boolean = false, filterDuplicate: Boolean = false) {
        LogUtils.i(TAG, "open, isMettler: $isMettler, filterDuplicate: $filterDuplicate")
        scaleApi.open(context, isMettler, filterDuplicate)
    }

    /**
     * 关闭电子秤
     */
    fun close() {
        LogUtils.i(TAG, "close")
        scaleApi.close()
    }

    /**
     * 添加监听器
     */
    fun addDataListener(callback: IElecDataReceivedCallback?) {
        // A null callback logs hash 0 and is still passed on to the implementation.
        LogUtils.i(TAG, "addDataListener callback: ${callback.hashCode()}")
        scaleApi.addDataListener(callback)
    }

    /**
     * remove监听器
     */
    fun removeDataListener(callback: IElecDataReceivedCallback?) {
        LogUtils.i(TAG, "removeDataListener callback: ${callback.hashCode()}")
        scaleApi.removeDataListener(callback)
    }

    /**
     * 电子秤清零
     */
    fun doElecScaleZero() {
        LogUtils.i(TAG, "doElecScaleZero")
        scaleApi.doElecScaleZero()
    }

    /**
     * 电子秤清零，有结果的清零
     */
    fun doElecScaleZeroWithResult(): Boolean {
        LogUtils.i(TAG, "doElecScaleZeroWithResult")
        // Unlike doElecScaleZero, this returns the implementation's boolean result to the caller.
        return scaleApi.doElecScaleZeroWithResult()
    }

    /**
     * 电子秤去皮
     */
    fun doElecScalePeel() {
        LogUtils.i(TAG, "doElecScalePeel")
        scaleApi.doElecScalePeel()
    }

    /**
     * 电子秤复位
     */
    fun doElecScaleReset() {
        LogUtils.i(TAG, "doElecScaleReset")
        scaleApi.doElecScaleReset()
    }

    /**
     * 获取adValue
     */
    fun getAdValue(): Int {
        LogUtils.i(TAG, "getAdValue")
        return scaleApi.getAdValue()
    }

    /**
     * 检查电子秤是否支持零点设置指令，并执行相关操作。
     *
     * @return 操作结果
     */
    fun doZeroWithSupport(): Int {
        val doZeroWithSupport = scaleApi.doZeroWithSupport()
        LogUtils.i(TAG, "doZeroWithSupport, result: $doZeroWithSupport")
        // The Int comes back unchanged from the implementation, which defines what each value
        // means.
        return doZeroWithSupport
    }

    /**
     * 检查电子秤是否支持去皮指令，并执行相关操作。
     *
     * @return 操作结果
     */
    fun doPeelWithSupport(): Int {
        val doPeelWithSupport = scaleApi.doPeelWithSupport()
        LogUtils.i(TAG, "doPeelWithSupport, result: $doPeelWithSupport")
        return doPeelWithSupport
    }

    /**
     * 获取当前电子秤的支持能力
     */
    fun findSupportAbility(): ElecDoSupportModel? {
        val findSupportAbility = scaleApi.findSupportAbility()
        LogUtils.i(TAG, "findSupportAbility, model: $findSupportAbility")
        // This may return null, and the value is passed back as is.
        return findSupportAbility
    }

    /**
     * 获取电子称所有有效适配能力
     */
    fun findAdaptedElecSupportAbility(): List<ElecDoSupportModel>? {
        val models = scaleApi.findAdaptedElecSupportAbility()
        LogUtils.i(TAG, "findAdaptedElecSupportAbility, models: $models")
        return models
    }

    fun cleanFilterDuplicateVarCache() {
        // This delegates without logging, unlike the other methods.
        scaleApi.cleanFilterDuplicateVarCache()
    }
}
