/*
 * Groups five nullable Int readings into one immutable value with value equality.
 */
package com.jalsatra.peripheralsdk.constant

data class ADValue(
    val zeroAd: Int?,
    val fullAd: Int?,
    val peelAd: Int?,
    val weightAd: Int?,
    val peelValue: Int?
)
