/*
 * Shared constants for the SDK: the RETURN_CODE and RETURN_MSG keys, action and package-name pairs
 * for binding the hardware service and the printer proxy, a log TAG, a MANUAL prefix, and four
 * cleanup category ids numbered 1 to 4.
 */
package com.jalsatra.hardwaresdk.constant

/**
 * 公用常量
 */
const val AAR_VERSION = "V1.3.2.9" //版本号

const val RETURN_CODE = "return_code"
const val RETURN_MSG = "return_msg"
const val BIND_HARDWARE_SERVICE_ACTION = "com.jalsatra.action.hardwaresdk.service.device"
const val APK_HARDWARE_SDK_PACKAGE_NAME = "com.jalsatra.hardwaresdk.service" //hardware apk包名
const val BIND_PRINTER_UPGRADE_ACTION = "com.jalsatra.action.printer.upgrade"
const val APK_PRINTER_PROXY_PACKAGE_NAME = "com.jalsatra.network.printerproxy" //printerProxy包名

const val MANUAL_PREFIX = "MANUAL"
const val TAG = "HWDA.HardwareSDKManager"

const val RUBBISH_LOG_TITLE = 1 //日志
const val RUBBISH_APK_TITLE = 2 //apk【安装包】
const val RUBBISH_TMP_TITLE = 3 //tmp【缓存】
const val RUBBISH_OTHERS_TITLE = 4 //其他
