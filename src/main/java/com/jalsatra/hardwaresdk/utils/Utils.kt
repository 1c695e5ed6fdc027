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
