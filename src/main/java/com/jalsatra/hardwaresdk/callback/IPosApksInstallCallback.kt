package com.jalsatra.hardwaresdk.callback

/**
 * Description :
 */
interface IPosApksInstallCallback {

    /**
     * 开始安装
     */
    fun onStart()

    /**
     * 安装中
     */
    fun onInstalling()

    /**
     * 安装成功
     */
    fun onSuccess(packageName: String)

    /**
     * 安装失败，原因
     * @param errMsg
     */
    fun onFailure(errMsg: String)

    /**
     * 安装完成，列出安装成功的包名列表
     */
    fun onFinish(packageNameList: String)
}
