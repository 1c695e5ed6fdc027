package com.jalsatra.hardwaresdk.utils

import android.content.Context
import android.content.pm.PackageManager

/**
 * 检测服务程序是否已安装: a package that is missing or disabled gives false.
 */
fun isServiceApkInstalled(context: Context, packageName: String): Boolean {
    try {
        return context.packageManager?.getApplicationInfo(packageName, 0)?.enabled ?: false
    } catch (e: PackageManager.NameNotFoundException) {
    }
    return false
}

/**
 * 把服务的返回码和返回信息包成回调用的 map，键与服务回复的键相同（return_code、return_msg）。
 */
fun createMsgMap(code: String, msg: String): HashMap<String, String> =
    hashMapOf("return_code" to code, "return_msg" to msg)
