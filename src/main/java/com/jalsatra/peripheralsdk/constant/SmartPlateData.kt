package com.jalsatra.peripheralsdk.constant

/**
 * 智能餐盘一个标签的数据
 * @param dataUid: 标签uid
 * @param dataType: 数据类型 (写入后的数据带 "Write")
 */
data class SmartPlateData(
        var dataUid: String = "",
        var dataType: String = ""
)
