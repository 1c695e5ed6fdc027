package com.jalsatra.peripheralsdk.constant

/**
 * 通用数据
 * @param result: 返回的值
 */
data class CommonData(
    var result: String = UNKNOWN
)
