package com.jalsatra.peripheralsdk.constant

/**
 * 电子秤通用数据
 * @param weight: 重量
 * @param unitPrice: 单价
 * @param totalPrice: 总价
 * @param unitInScale: 电子秤的单位
 * @param status: 状态
 * @param type: 类型
 * @param connectStatus: 连接状态
 */
data class ElectronicScaleData(
        var weight: String = UNKNOWN,
        var unitPrice: String = UNKNOWN,
        var totalPrice: String = UNKNOWN,
        var unitInScale: String = UNKNOWN,
        var status: String = UNKNOWN,
        var type: String = UNKNOWN,
        var connectStatus: String = UNKNOWN
)
