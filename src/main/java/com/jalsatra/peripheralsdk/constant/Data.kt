package com.jalsatra.peripheralsdk.constant

/**
 * 未知
 */
const val UNKNOWN = "unknown"
