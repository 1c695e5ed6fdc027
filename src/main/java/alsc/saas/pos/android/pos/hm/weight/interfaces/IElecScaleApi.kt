package alsc.saas.pos.android.pos.hm.weight.interfaces

import alsc.saas.pos.android.pos.hm.weight.model.ElecDoSupportModel

import android.content.Context

/**
 * Context and callback parameters are nullable, so implementations must accept null for them.
 */
interface IElecScaleApi {
    /**
     * DO_SUCCESS, DO_FAILURE and DO_UN_SUPPORT are Int codes, in line with the Int results of
     * doPeelWithSupport and doZeroWithSupport. The DO_TYPE_ values are command names.
     */
    companion object {
        /**
         * 传感器清皮执行成功
         */
        const val DO_SUCCESS = 0

        /**
         * 传感器清皮执行失败
         */
        const val DO_FAILURE = 1

        /**
         * 传感器清皮不支持
         */
        const val DO_UN_SUPPORT = 2

        /**
         * 传感器执行DO调零命令
         */
        const val DO_TYPE_ZERO = "ZERO"

        /**
         * 传感器执行DO去皮命令
         */
        const val DO_TYPE_PEEL = "PEEL"

        /**
         * 传感器执行DO调零出现故障-修复命令
         */
        const val DO_TYPE_FALL_REPAIR = "FALL_REPAIR"

        /**
         * 重置合丰源支持清皮的信息
         */
        const val DO_TYPE_RESET = "RESET"
    }

    /**
     * 注册重量数据回调
     *
     * @param callback 数据回调
     */
    fun addDataListener(callback: IElecDataReceivedCallback?)

    /**
     * 清除通讯接口的缓存
     */
    fun cleanFilterDuplicateVarCache()

    /**
     * 关闭所有的线程
     */
    fun close()

    /**
     * 主动去皮(判断是否支持,有结果返回值)
     */
    fun doPeelWithSupport(): Int

    /**
     * 主动归零(判断是否支持,有结果返回值)
     */
    fun doZeroWithSupport(): Int

    /**
     * 合丰源 主动去皮
     */
    fun doElecScalePeel()

    /**
     * 合丰源 主动归零
     */
    fun doElecScaleZero()

    /**
     * 合丰源 主动归零(判断是否支持,有结果返回值)
     */
    fun doElecScaleZeroWithResult(): Boolean

    /**
     * 恢复数据
     */
    fun doElecScaleReset()

    /**
     * 获取 AD 值
     */
    fun getAdValue(): Int

    /**
     * 获取所有支持的传感器
     *
     * @return 所有支持的传感器
     */
    fun findAdaptedElecSupportAbility(): List<ElecDoSupportModel>?

    /**
     * 移除重量数据回调
     *
     * @param callback 数据回调
     */
    fun removeDataListener(callback: IElecDataReceivedCallback?)

    /**
     * 获取当前支持的传感器
     *
     * @return 当前支持的传感器
     */
    fun findSupportAbility(): ElecDoSupportModel?

    /**
     * 打开清皮接口
     *
     * @param context
     * @param filterDuplicate 是否过滤相同的数据
     */
    fun open(context: Context?, filterDuplicate: Boolean = false)

    /**
     * open the scale
     *
     * @param context
     * @param isMettler true if open mettler scale
     * @param filterDuplicate 是否过滤相同的数据
     */
    fun open(context: Context?, isMettler: Boolean, filterDuplicate: Boolean = false)
}
