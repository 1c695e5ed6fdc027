/*
 * An immutable set of device identifiers, all non-null Strings, sent along with a sign value.
 */
package com.ralrolia.pos.appstore.android.sdk.entity.req

data class PosTypeRequest(
        val productModel: String,
        val deviceType: String,
        val outDeviceId: String,
        val mac: String,
        val sn: String,
        val sign: String
)
