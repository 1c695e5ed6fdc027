package com.ralrolia.device.devicemng.android

/**
 * Property of an error code (DeviceErrorCodeEnum, MasterSlaveErrorEnum): the part of the domain that reports it.
 */
enum class PropertyEnum(val code: String, val desc: String) {

    /** 设备管理接口  */
    DEVICE_API("DEVICE_API", "设备管理接口"),
}
