package com.jalsatra.hardwaresdk.callback

/**
 * Description : 根据外卖商家名称获取其安装包的md5结果回调
 */
interface IPackageMD5AndCopyCallback {

    /**
     * @param md5 安装包的MD5
     * @param path 安装包路径
     * @param result null-安装包未获取/1-安装包获取成功
     */
    fun onResult(md5: String?, path: String?, result: Boolean?)

}
