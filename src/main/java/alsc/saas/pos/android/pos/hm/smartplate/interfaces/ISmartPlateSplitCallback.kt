package alsc.saas.pos.android.pos.hm.smartplate.interfaces

import alsc.saas.pos.android.pos.hm.smartplate.dto.SmartPlateDTO

/**
 * Gets plate snapshots and connection state only when they change.
 */
interface ISmartPlateSplitCallback {
    /**
     * 语音盘 data 变更
     */
    fun onData(data: SmartPlateDTO)

    /**
     * 语音盘 成功/连接 变更
     */
    fun onStateChanged(isConnected: Boolean)

    /**
     * 语音盘 requestError
     */
    fun onError(errorCode: String, errorMessage: String)
}
