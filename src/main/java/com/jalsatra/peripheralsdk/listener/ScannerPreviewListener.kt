package com.jalsatra.peripheralsdk.listener

/**
 * Receives each camera preview frame of the scanner (the raw frame and its size).
 */
fun interface ScannerPreviewListener {
    fun onResponse(frameData: ByteArray, width: Int, height: Int)
}
