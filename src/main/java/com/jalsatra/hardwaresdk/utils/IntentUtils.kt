package com.jalsatra.hardwaresdk.utils

import android.content.ComponentName
import android.content.Context
import android.content.Intent

fun createExplicitFromImplicitIntent(
    context: Context,
    implicitIntent: Intent,
): Intent? {
    val pm = context.packageManager
    // Flags 0 applies no filtering, and when several services resolve only the first result is
    // used.
    val resolveInfoList = pm.queryIntentServices(implicitIntent, 0)
    // Make sure at least one match was found
    if (resolveInfoList.isEmpty()) {
        // Null tells the caller that no installed service handles this intent.
        return null
    }
    // Get component info of the first match and create ComponentName
    val serviceInfo = resolveInfoList[0]
    val packageName = serviceInfo.serviceInfo.packageName
    val className = serviceInfo.serviceInfo.name
    val component = ComponentName(packageName, className)
    // Create a new intent. Use the old one for extras and such
    val explicitIntent = Intent(implicitIntent)
    // Set the component to be explicit
    explicitIntent.component = component
    return explicitIntent
}
