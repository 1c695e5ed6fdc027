/*
 * Error codes for finding and reaching the master cashier device by IP. They cover bad IP format,
 * shop mismatch, local and cloud connection failures, missing device data and device-service
 * queries. Each constant carries a code string equal to its name, a Chinese message and a monitor
 * level, all exposed through LevelErrorCode.
 */
package com.ralrolia.saas.pos.base.capability.enums;

import com.ralrolia.saas.pos.common.enums.MonitorLevelEnum;
import com.ralrolia.saas.pos.common.error.LevelErrorCode;

public enum DeviceIpErrCodes implements LevelErrorCode {

    /**
     * Every constant here is at MonitorLevelEnum.IGNORE. The constructor has no default level, so
     * a new constant must name its level explicitly.
     */
    ERR_CAN_NOT_GET_MASTER_INFO("ERR_CAN_NOT_GET_MASTER_INFO", "无法找到主设备", MonitorLevelEnum.IGNORE),

    ERR_IP_FORMAT("ERR_IP_FORMAT", "IP地址格式错误，请检查", MonitorLevelEnum.IGNORE),
    ERR_DIFF_SHOP("ERR_DIFF_SHOP", "门店不匹配", MonitorLevelEnum.IGNORE),
    ERR_NOT_MASTER("ERR_NOT_MASTER", "非主设备", MonitorLevelEnum.IGNORE),
    ERR_DEVICE_CONNECT("ERR_DEVICE_CONNECT", "设备连接失败", MonitorLevelEnum.IGNORE),
    ERR_DEVICE_IP_EMPTY("ERR_DEVICE_IP_EMPTY", "device的IP为空", MonitorLevelEnum.IGNORE),
    ERR_DEVICE_EMPTY("ERR_DEVICE_EMPTY", "device信息为空", MonitorLevelEnum.IGNORE),
    ERR_DEVICE_NOT_EXIST("ERR_DEVICE_NOT_EXIST", "设备不存在", MonitorLevelEnum.IGNORE),
    ERR_CLOUD_CONNECT("ERR_CLOUD_CONNECT", "外网连接异常", MonitorLevelEnum.IGNORE),
    ERR_DIFF_NETWORK_SEGMENT("ERR_DIFF_NETWORK_SEGMENT", "当前设备与主收银可能不在一个网段", MonitorLevelEnum.IGNORE),
    ERR_MASTER_IP_NOT_FOUND("ERR_MASTER_IP_NOT_FOUND", "主收银连接失败", MonitorLevelEnum.IGNORE),
    ERR_QUERY_DEVICE_SERVER("ERR_QUERY_DEVICE_SERVER", "查询设备服务异常", MonitorLevelEnum.IGNORE),
    ;

    private final String code;
    private final String message;
    private final MonitorLevelEnum level;

    @Override
    public String getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    @Override
    public MonitorLevelEnum getLevel() {
        return level;
    }

    /**
     * Code, message and level are final and set only here, so each constant's values are fixed
     * once the enum loads.
     */
    DeviceIpErrCodes(String code, String message, MonitorLevelEnum level) {
        this.code = code;
        this.message = message;
        this.level = level;
    }

    /**
     * Returns the same field as getMessage, so the interface accessor and the plain getter never
     * differ.
     */
    @Override
    public String getMsg() {
        return this.message;
    }

}
