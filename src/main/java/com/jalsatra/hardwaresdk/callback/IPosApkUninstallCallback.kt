package com.jalsatra.hardwaresdk.callback

/**
 * Description :
 */
interface IPosApkUninstallCallback {

    /**
     * 开始卸载
     */
    fun onStart()

    /**
     * 卸载中
     */
    fun onUninstalling()

    /**
     * 卸载成功
     */
    fun onSuccess(packageName: String)

    /**
     * 卸载失败，原因
     * @param errMsg
     */
    fun onFailure(errMsg: String)

}
