/*
 * String keys for seven status subscriptions, covering intranet IP, Bluetooth, network connection
 * and speed, CPU, memory and SD card usage; each value equals its constant name, so keys match by
 * that literal text.
 */
package com.jalsatra.hardwaresdk.constant

/**
 *
 * 监听指令
 */

const val MONITOR_INTRANET_IPADDRESS_STATUS = "MONITOR_INTRANET_IPADDRESS_STATUS"  //监听内网ip地址变化
const val MONITOR_BLUETOOTH_STATUS = "MONITOR_BLUETOOTH_STATUS"  //监听蓝牙开启变化
const val MONITOR_NETWORK_CONN_STATUS = "MONITOR_NETWORK_CONN_STATUS"  //监听网络连接变化
const val MONITOR_NETWORK_SPEED_STATUS = "MONITOR_NETWORK_SPEED_STATUS"  //监听网络速度变化
const val MONITOR_CPU_USAGE_STATUS = "MONITOR_CPU_USAGE_STATUS"  //监听CPU使用变化
const val MONITOR_MEMORY_USAGE_STATUS = "MONITOR_MEMORY_USAGE_STATUS"  //监听内存使用变化
const val MONITOR_SDCARD_USAGE_STATUS = "MONITOR_SDCARD_USAGE_STATUS"  //监听SD卡存储变化
