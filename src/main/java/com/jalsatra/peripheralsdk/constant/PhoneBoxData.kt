package com.jalsatra.peripheralsdk.constant

/**
 * @param connectStatus: 连接状态
 * @param error: 表示错误或异常
 * @param action: 动作
 * @param number: 箱子编号
 */
data class PhoneBoxData(
    var connectStatus: String = UNKNOWN,                //状态
    var error: String = "",                             //异常
    var action: String = "",                            //动作
    var number: String = ""                             //箱子编号
)
