package com.jalsatra.hardwaresdk.callback

/**
 * 日志上传
 */
interface IUploadLogCallback {

    /**
     * 信息上报成功
     */
    fun onSystemSuccess(zipPath: String?)
    /**
     * OSS 上传成功，并返回oss地址
     * @param ossPath
     */
    fun onOssSuccess(ossPath: String?)

    /**
     * 上传失败
     */
    fun onFailure(errorStr: String?)

    /**
     * 上传进度
     */
    fun onProgress(currentSize: Long, totalSize: Long)

}
