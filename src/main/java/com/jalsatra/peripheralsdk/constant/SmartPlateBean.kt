package com.jalsatra.peripheralsdk.constant

/**
 * 智能餐盘上报的数据 (the JSON the hardware service sends)
 * @param connectStatus: 连接状态
 * @param smartPlateList: 读到的标签数据
 */
data class SmartPlateBean(
        val connectStatus: String? = null,
        val smartPlateList: MutableList<SmartPlateData>? = null
)
