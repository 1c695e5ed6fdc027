package com.jalsatra.hardwaresdk.constant

/**
 * 硬件类型
 */
const val PRINTER = "printer" //打印机
const val SCANNING_HEAD = "scanningHead" //扫码头
const val SCREEN = "screen" //屏幕
/**
 * Casing varies between values, such as USBPort and LEDLamp, so compare them exactly.
 */
const val USB_PORT = "USBPort" //usb接口
const val LED_LAMP = "LEDLamp" //LED灯
const val SOUND = "sound" //声音功能
const val BUZZER = "buzzer" //蜂鸣器
