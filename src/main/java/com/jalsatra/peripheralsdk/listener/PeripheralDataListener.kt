package com.jalsatra.peripheralsdk.listener

/**
 * Receives the data a peripheral reports through the hardware service, as the JSON text the
 * service sends.
 */
fun interface PeripheralDataListener {
    fun onResponse(data: String?)
}
