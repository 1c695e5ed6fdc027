package com.jalsatra.hardwaresdk.callback

/**
 * Description : 控制雷达灯的回调接口
 */
interface IControlResultCallback {
    /**
     * @param result 结果
     */
    fun onResult(result: String?)
}
