/*
 * Contract for turning raw smart plate query responses into connection-state and label-list
 * callbacks, with adjustable limits, a replaceable worker Handler and callback, and a
 * write-command marker.
 */
package alsc.saas.pos.android.pos.hm.smartplate.interfaces

import alsc.saas.pos.android.pos.hm.smartplate.dto.SmartPlateConfig

import android.os.Handler

/**
 * description：数据处理器
 */
interface ISmartPlateDataProcessor {
    /**
     * 变更配置参数
     */
    fun resetSmartPlateConfig(config: SmartPlateConfig)

    /**
     * 变更work线程
     */
    fun resetHandler(handler: Handler?)

    /**
     * 变更callback
     */
    fun resetCallback(callback: ISmartPlateSplitCallback)

    /**
     * 主要用于标记正在给语音盘执行写命令/写入的动作
     */
    fun setSendingCommand(cmdType: Int)

    /**
     * 查询是否连接过语音盘。如果没有则【open 语音盘】
     */
    fun isOpenedSmartPlate(): Boolean

    /**
     * 接收查询的数据[data]
     */
    fun onRespondedData(data: String?)

    /**
     * 释放资源等数据
     */
    fun onRelease()

    /**
     * Processor defaults: both delays are in milliseconds, and the label count is the limit above
     * which an overflow error replaces data.
     */
    companion object {
        const val WRITE_TO_READ_DELAYED_TIME: Long = 4000

        const val READ_DELAYED_TIME: Long = 4000

        const val MAX_SMART_PLATE_NUMBER = 30

        const val STATE_UNKNOWN: String = "unknown"

        const val STATE_CONNECTED = "CONNECTED"
    }
}
