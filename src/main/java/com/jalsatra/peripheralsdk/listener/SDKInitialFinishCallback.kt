package com.jalsatra.peripheralsdk.listener

/**
 * Told once whether the SDK's connection to the hardware service was made.
 */
fun interface SDKInitialFinishCallback {
    fun isFinished(isSuccess: Boolean)
}
