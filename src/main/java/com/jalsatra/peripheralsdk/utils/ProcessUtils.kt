package com.jalsatra.peripheralsdk.utils

import android.app.ActivityManager
import android.app.Application
import android.content.Context
import android.os.Build
import android.os.Process

/**
 * Names the calling process, which the SDK hands to the hardware service with each request.
 */
object ProcessUtils {

    @JvmStatic
    fun getCurrentProcessName(context: Context?): String {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            Application.getProcessName()?.let { return it }
        }
        val am = context?.getSystemService(Context.ACTIVITY_SERVICE) as? ActivityManager
        am?.runningAppProcesses?.firstOrNull { it.pid == Process.myPid() }?.let { return it.processName }
        return context?.packageName ?: ""
    }
}
