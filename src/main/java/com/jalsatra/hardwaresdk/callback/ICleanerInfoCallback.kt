package com.jalsatra.hardwaresdk.callback

/**
 * Description : app 监控功能回调
 */
interface ICleanerInfoCallback {
    /**
     * app 监控信息回调
     * @param info json
     */
    fun onResponse(info: String?)
}
