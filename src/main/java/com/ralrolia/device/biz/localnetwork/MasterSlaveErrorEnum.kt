/*
 * Lists device-manager failures, each tied to a category code, a property code, a short error
 * code, a code name and a Chinese description. getMasterSlaveErrorCodeEnum maps an error code
 * string back to its constant by a linear scan.
 */
package com.ralrolia.device.biz.localnetwork

import com.ralrolia.device.devicemng.android.CategoryEnum
import com.ralrolia.device.devicemng.android.PropertyEnum

enum class MasterSlaveErrorEnum(val category: String, val property: String, val errorCode: String, val code: String, val desc: String) {

    /**------------------------------设备域 start--------------------------------- */
    DEV_REPORT_SWITCH_STATUS_FAILURE(CategoryEnum.DEVICE_MANAGER.code,
            PropertyEnum.DEVICE_API.code,
            "D401",
            "DEV_REPORT_SWITCH_STATUS_FAILURE",
            "调用上报切换接口失败"),

    DEV_CHECK_CATERING_UPDATE_FAILURE(CategoryEnum.DEVICE_MANAGER.code,
            PropertyEnum.DEVICE_API.code,
            "D402",
            "DEV_CHECK_CATERING_UPDATE_FAILURE",
            "检测餐饮版本更新失败"),

    DEV_CATERING_DOWNLOAD_FAILURE(CategoryEnum.DEVICE_MANAGER.code,
            PropertyEnum.DEVICE_API.code,
            "D403",
            "DEV_CATERING_DOWNLOAD_FAILURE",
            "下载餐饮版本失败"),

    /**
     * Its error code is D503 rather than the next D4xx value, and its description puts a
     * network-error prefix before the download failure text.
     */
    DEV_CATERING_DOWNLOAD_NET_FAILURE(CategoryEnum.DEVICE_MANAGER.code,
            PropertyEnum.DEVICE_API.code,
            "D503",
            "DEV_CATERING_DOWNLOAD_NET_FAILURE",
            "网络错误,"+"下载餐饮版本失败"),

    DEV_CATERING_INSTALL_FAILURE(CategoryEnum.DEVICE_MANAGER.code,
            PropertyEnum.DEVICE_API.code,
            "D404",
            "DEV_CATERING_INSTALL_FAILURE",
            "安装餐饮版本失败"),

    DEV_LS_UPLOAD_DATA_FAILURE(CategoryEnum.DEVICE_MANAGER.code,
            PropertyEnum.DEVICE_API.code,
            "D405",
            "DEV_LS_UPLOAD_DATA_FAILURE",
            "原主POS上翻数据失败"),

    DEV_LS_INSTALL_FAILURE(CategoryEnum.DEVICE_MANAGER.code,
            PropertyEnum.DEVICE_API.code,
            "D406",
            "DEV_LS_INSTALL_FAILURE",
            "安装ls版本失败"),
    /**
     * The lone semicolon ends the constant list, which Kotlin requires before the companion
     * object.
     */
    ;

    companion object {
        @JvmStatic
        fun getMasterSlaveErrorCodeEnum(errorCode: String): MasterSlaveErrorEnum? {
            // Returns the first constant whose errorCode matches exactly, and null for an unknown
            // code, so errorCode values must stay unique for every constant to be reachable.
            for (msee in MasterSlaveErrorEnum.values()) {
                if (msee.errorCode == errorCode) return msee
            }
            return null
        }
    }
}
