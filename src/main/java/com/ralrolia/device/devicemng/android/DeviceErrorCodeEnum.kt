/*
 * Defines the device-manager error catalogue, where each constant carries a category, a property,
 * a short error code, a symbolic code and a description. The companion lookup turns an error-code
 * string back into its constant by a linear scan. Codes D01xx cover device-manager API failures
 * and D03xx cover local-service failures. Both ranges use the DEVICE_MANAGER category and the
 * DEVICE_API property.
 */
package com.ralrolia.device.devicemng.android

/**
 * errorCode is the lookup key and is distinct for every constant shown. The code field need not
 * equal the constant name: DEVICE_API_IS_MASTER_ERROR carries "DEVICE_API_FIND_MASTER_ERROR".
 * category and property come from the code values of CategoryEnum and PropertyEnum rather than
 * from those enums themselves.
 */
enum class DeviceErrorCodeEnum(val category: String, val property: String, val errorCode: String, val code: String, val desc: String) {

    /** 设备管理成功  */
    DEVICE_API_SUCCESS(CategoryEnum.DEVICE_MANAGER.code, PropertyEnum.DEVICE_API.code, "D0101", "DEVICE_API_SUCCESS", "设备管理接口调用成功"),

    /** 设备管理未知错误  */
    DEVICE_API_UNKNOWN(CategoryEnum.DEVICE_MANAGER.code, PropertyEnum.DEVICE_API.code, "D0102", "DEVICE_API_UNKNOWN", "设备管理接口未知"),

    /** 设备管理参数错误  */
    DEVICE_API_INVALID_PARAM(CategoryEnum.DEVICE_MANAGER.code, PropertyEnum.DEVICE_API.code, "D0103", "DEVICE_API_INVALID_PARAM", "设备管理接口参数非法"),

    /** 设备管理业务执行失败  */
    DEVICE_API_BIZ_ERROR(CategoryEnum.DEVICE_MANAGER.code, PropertyEnum.DEVICE_API.code, "D0104", "DEVICE_API_BIZ_ERROR", "设备管理接口业务执行失败"),

    /** 设备激活信息非法  */
    DEVICE_API_ACTIVATION_ILLEGAL(CategoryEnum.DEVICE_MANAGER.code, PropertyEnum.DEVICE_API.code, "D0105", "DEVICE_API_ACTIVATION_ILLEGAL", "设备激活信息非法"),

    /** 获取设备激活信息异常  */
    DEVICE_API_ACTIVATION_SAAS_EXCEPTION(CategoryEnum.DEVICE_MANAGER.code, PropertyEnum.DEVICE_API.code, "D0106", "DEVICE_API_ACTIVATION_SAAS_EXCEPTION", "设备激活信息SaaS获取异常"),

    /** 设备管理接口调用参数非法  */
    DEVICE_API_ILLEGALARGUMENT(CategoryEnum.DEVICE_MANAGER.code, PropertyEnum.DEVICE_API.code, "D0107", "DEVICE_API_ILLEGALARGUMENT", "设备管理调用接口异常"),

    /** 环境标异常  */
    DEVICE_API_ENV_ERROR(CategoryEnum.DEVICE_MANAGER.code, PropertyEnum.DEVICE_API.code, "D0108", "DEVICE_API_ENV_ERROR", "设备管理获取环境标异常"),

    /** 获取utdid异常  */
    DEVICE_API_UTDID_ERROR(CategoryEnum.DEVICE_MANAGER.code, PropertyEnum.DEVICE_API.code, "D0109", "DEVICE_API_UTDID_ERROR", "设备管理获取utdid异常"),

    /** 查找主设备信息异常  */
    DEVICE_API_IS_MASTER_ERROR(CategoryEnum.DEVICE_MANAGER.code, PropertyEnum.DEVICE_API.code, "D0110", "DEVICE_API_FIND_MASTER_ERROR", "设备管理查找主设备信息异常"),

    /** 数据解析异常 */
    DEVICE_API_PARSE_ERROR(CategoryEnum.DEVICE_MANAGER.code, PropertyEnum.DEVICE_API.code, "D0111", "DEVICE_API_PARSE_ERROR", "数据解析异常"),

    /** 获取设备列表异常 */
    DEVICE_API_FETCH_DEVICELIST_ERROR(CategoryEnum.DEVICE_MANAGER.code, PropertyEnum.DEVICE_API.code, "D0112", "DEVICE_API_FETCH_DEVICELIST_ERROR", "获取设备列表异常"),

    /** TCP连接主设备异常 */
    DEVICE_API_CONNECT_MASTER_POS_ERROR(CategoryEnum.DEVICE_MANAGER.code, PropertyEnum.DEVICE_API.code, "D0113", "DEVICE_API_CONNECT_MASTER_POS_ERROR", "TCP连接主设备异常"),

    /** 发送数据异常 */
    DEVICE_API_SEND_DATA_ERROR(CategoryEnum.DEVICE_MANAGER.code, PropertyEnum.DEVICE_API.code, "D0114", "DEVICE_API_SEND_DATA_ERROR", "发送数据异常"),

    /** 客户端接收数据异常 */
    DEVICE_API_RECEV_DATA_ERROR(CategoryEnum.DEVICE_MANAGER.code, PropertyEnum.DEVICE_API.code, "D0115", "DEVICE_API_RECEV_DATA_ERROR", "客户端接收数据异常"),

    /** 本地服务器进程不存在 */
    DEVICE_API_PROCESS_NOT_EXIST_ERROR(CategoryEnum.DEVICE_MANAGER.code, PropertyEnum.DEVICE_API.code, "D0116", "DEVICE_API_PROCESS_NOT_EXIST_ERROR", "本地服务容器进程不存在"),

    /** 线程异常 */
    DEVICE_API_THREAD_ERROR(CategoryEnum.DEVICE_MANAGER.code, PropertyEnum.DEVICE_API.code, "D0117", "DEVICE_API_THREAD_ERROR", "线程异常"),

    /**
     * 以下是本地服务错误码
     */

    /** 连接本地服务异常 */
    DEVICE_LS_CONNECT_ERROR(CategoryEnum.DEVICE_MANAGER.code, PropertyEnum.DEVICE_API.code, "D0301", "DEVICE_LS_CONNECT_ERROR", "连接本地服务异常"),

    /** 请求本地服务接口超时 */
    DEVICE_LS_REQUEST_TIMEOUT(CategoryEnum.DEVICE_MANAGER.code, PropertyEnum.DEVICE_API.code, "D0302", "DEVICE_LS_REQUEST_TIMEOUT", "请求本地服务接口超时"),

    /** 请求本地服务返回数据为空 */
    DEVICE_LS_RESPONSE_EMPTY(CategoryEnum.DEVICE_MANAGER.code, PropertyEnum.DEVICE_API.code, "D0303", "DEVICE_LS_RESPONSE_EMPTY", "请求本地服务返回数据为空"),

    /** 请求本地服务返回业务异常错误 */
    DEVICE_LS_RESPONSE_BIZ_ERROR(CategoryEnum.DEVICE_MANAGER.code, PropertyEnum.DEVICE_API.code, "D0304", "DEVICE_LS_RESPONSE_BIZ_ERROR", "请求本地服务返回业务异常错误"),

    /** 读取本地服务健康度文件失败 */
    DEVICE_LS_READ_HEALTH_FILE_ERROR(CategoryEnum.DEVICE_MANAGER.code, PropertyEnum.DEVICE_API.code, "D0305", "DEVICE_LS_READ_HEALTH_FILE_ERROR", "读取本地服务健康度文件失败"),

    /** 解析本地服务健康度文件失败 */
    DEVICE_LS_PARSE_HEALTH_FILE_ERROR(CategoryEnum.DEVICE_MANAGER.code, PropertyEnum.DEVICE_API.code, "D0306", "DEVICE_LS_PARSE_HEALTH_FILE_ERROR", "解析本地服务健康度文件失败");


    companion object {

        @JvmStatic
        fun getDeviceErrorCodeEnum(errorCode: String): DeviceErrorCodeEnum {
            // values() returns a fresh array on each call and is scanned in declaration order.
            // Because every errorCode is distinct, the first match is the only match.
            values().forEach {
                // The match is exact and case-sensitive String equality. For example, "D0103"
                // returns DEVICE_API_INVALID_PARAM, while "d0103" or " D0103" matches nothing.
                if (it.errorCode == errorCode) {
                    // This return leaves getDeviceErrorCodeEnum itself, not just the lambda, since
                    // forEach is inline.
                    return it
                }
            }
            // Any unmatched errorCode maps to DEVICE_API_UNKNOWN, so an unrecognised code is never
            // reported as D0101.
            return DEVICE_API_UNKNOWN
        }


    }

}
