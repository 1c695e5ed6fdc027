package com.jalsatra.hardwaresdk.callback

/**
 * SDK 初始化完成回调
 */
interface IInitFinishCallback {

    /**
     * @param isFinish 是否完成
     */
    fun initFinished(isFinish: Boolean)

}
