package com.ralrolia.device.devicemng.android

/**
 * Category of an error code (DeviceErrorCodeEnum, MasterSlaveErrorEnum): the domain that reports it.
 */
enum class CategoryEnum(val code: String, val desc: String) {

    /** 设备管理  */
    DEVICE_MANAGER("DEVICE_MANAGER", "设备管理"),
}
