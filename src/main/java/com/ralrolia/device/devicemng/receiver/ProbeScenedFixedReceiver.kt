/*
 * Handles a broadcast that names a target package and replies to that package with a
 * PROBE_RECEIPT_SCENE_FIXED broadcast carrying this app's appId. If the incoming intent has no
 * pkgName, the appId lookup fails, or the context is null, nothing is sent.
 */
package com.ralrolia.device.devicemng.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

import com.ralrolia.device.devicemng.data.AppInfoEnum
import com.ralrolia.device.devicemng.utils.LogUtil

/**
 * @description: 侦测激活完成 接收器
 */

class ProbeScenedFixedReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context?, intent: Intent?) {
        intent?.let {
            val pkgName = it.getStringExtra("pkgName")
            if (pkgName != null) {
                // The lookup uses this app's own package name, so pkgName decides only where the
                // reply goes.
                val appId: String? = AppInfoEnum.getByPkgName(context?.packageName)?.appId
                LogUtil.i(TAG, "pkgName=$pkgName appId=$appId")
                if (appId != null && context != null) {// 激活完成广播
                    val intent = Intent("android.intent.action.PROBE_RECEIPT_SCENE_FIXED")
                    intent.putExtra("appId", appId)
                    intent.setPackage(pkgName)
                    LogUtil.i(TAG, "appId=$appId send broadcast successfully")
                    // Delivery is limited to pkgName and to receivers that hold the given
                    // permission.
                    context.sendBroadcast(intent, "com.ralrolia.device.devicemng.broadcast.permission")
                }
            }
        }

    }

    companion object {
        private val TAG: String = ProbeScenedFixedReceiver::class.java.simpleName
    }
}
