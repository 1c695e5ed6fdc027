/*
 * Mutable data holder pairing an IP with a status and an error code.
 */
package com.ralrolia.device.devicemng.model

data class LocalserverStatusEntity(
    var ip: String = "",
    var status: String = "",
    var errorCode: String = "",
)
