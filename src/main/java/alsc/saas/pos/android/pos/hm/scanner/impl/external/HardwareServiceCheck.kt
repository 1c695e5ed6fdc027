/*
 * Checks whether the hardware service package is installed and how new it is.
 * checkHardwareServiceAbility also caches a version name and code in file-level vars and reports
 * scanning support from version 18 up. checkHardwareServiceVersion compares against any given
 * minimum and caches nothing.
 */
package alsc.saas.pos.android.pos.hm.scanner.impl.external

import alsc.saas.pos.peripheral.common.appContext
import alsc.saas.pos.peripheral.common.help.Utils
import alsc.saas.pos.peripheral.common.log.LogUtils
import alsc.saas.pos.peripheral.common.log.PTracer

/**
 * 硬件服务包版本检测
 */
// 硬件服务包名
const val HARDWARE_PACKAGE_NAME = "com.jalsatra.hardwaresdk.service"

// 最近检测的版本号
var mHardwareVersionCode = 0

// 最近检测包的版本名
var mHardwareVersionName = ""

// 开始支持扫码的版本
const val SUPPORT_SCANNER_VERSION = 18

// 修复读卡器命令错误码
const val REPAIR_READ_CARD_ERROR_CODE_VERSION = 46


/**
 * 获取硬件服务版本号
 */
fun getHardwareServiceVersion() = Utils.getVersionCode(appContext, HARDWARE_PACKAGE_NAME)

/**
 * 获取版本名版本号
 */
fun getHardwareServiceVersionName(): String = Utils.getVersionName(appContext, HARDWARE_PACKAGE_NAME)

/**
 * 硬件服务是否安装
 */
fun isInstallHardwareService() = Utils.isAppInstalled(appContext, HARDWARE_PACKAGE_NAME)

/**
 * 检测硬件服务是否支持扫码
 */
fun checkHardwareServiceAbility(): Boolean {
    // Returns before any version is read, so the cached vars stay unset.
    if (!isInstallHardwareService()) {
        //服务不存在
        val event = "hardware_service"
        PTracer.traceFailure("", "", event, "", "ERR_HARDWARE_SERVICE_NOT_INSTALL", "硬件服务没有安装", "")
        LogUtils.i("[Peripheral]", "checkHardwareServiceAbility, 硬件服务没有安装")
        return false
    }

    // Read fresh on each call. The cache below only records it.
    val code = getHardwareServiceVersion()

    // Filled only while empty, so a later upgrade does not change the cached name or code. A code
    // of 0 is stored again on the next call.
    if (mHardwareVersionName.isEmpty()) {
        mHardwareVersionName = getHardwareServiceVersionName()
    }
    if (mHardwareVersionCode == 0) {
        mHardwareVersionCode = code //检测一次硬件包版本号
    }
    // Code 17 gives false and code 18 gives true.
    return code >= SUPPORT_SCANNER_VERSION
}

/**
 * 检测硬件服务版本是否不低于指定版本
 */
fun checkHardwareServiceVersion(version: Int): Boolean {
    if (!isInstallHardwareService()) {
        //服务不存在
        LogUtils.i("[Peripheral]", "checkHardwareServiceVersion, 硬件服务没有安装, version: $version")
        return false
    }

    val code = getHardwareServiceVersion()

    // The bound is inclusive, so code 46 passes a check for REPAIR_READ_CARD_ERROR_CODE_VERSION.
    if (code >= version) {
        return true
    }
    LogUtils.i("[Peripheral]", "checkHardwareServiceVersion, 硬件服务版本：$code 小于 $version, 不支持操作")
    return false
}
