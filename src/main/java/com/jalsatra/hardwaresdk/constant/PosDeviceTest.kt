package com.jalsatra.hardwaresdk.constant

//检测类型常量值，注意：不允许修改

//bluetooth
const val TEST_BLUETOOTH = "bluetooth"
//wifi
const val TEST_WIFI = "wifi"
//security
const val TEST_SECURITY = "security"
//PING
const val TEST_PING = "ping"
//EFUSE
const val TEST_EFUSE = "efuse"

/**
 * This value is lower case with underscores, yet TEST_ETHERNET below is capitalised, so compare
 * exactly.
 */
const val TEST_DDR_EMMC_SIZE_VERIFY = "ddr_emmc_size_verify"
//以太网绘制检测
const val TEST_ETHERNET = "Ethernet"
