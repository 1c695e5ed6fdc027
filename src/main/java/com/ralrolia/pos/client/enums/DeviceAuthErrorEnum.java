/*
 * Lists the error codes for device token and credential checks, such as a missing, invalid or
 * expired refresh token. Each constant carries a code equal to its own name plus a Chinese
 * message, both read through the ErrorCode interface.
 */
package com.ralrolia.pos.client.enums;

import com.ralrolia.pos.common.error.ErrorCode;

public enum DeviceAuthErrorEnum implements ErrorCode {
    CAN_NOT_FIND_DEVICE_TOKEN("CAN_NOT_FIND_DEVICE_TOKEN", "找不到该token对应的记录"),
    INVALID_REFRESH_TOKEN("INVALID_REFRESH_TOKEN", "无效的refreshToken"),
    REFRESH_TOKEN_EXPIRED("REFRESH_TOKEN_EXPIRED", "refreshToken已过期"),
    DEVICE_AUTH_ERROR("DEVICE_AUTH_ERROR", "权证错误"),
    DEVICE_NOT_EXIT("DEVICE_NOT_EXIT", "设备不存在"),
    ;

    private String msg;
    private String code;

    DeviceAuthErrorEnum(String code, String msg) {
        this.msg = msg;
        this.code = code;
    }

    @Override
    public String getMsg() {
        return this.msg;
    }

    @Override
    public String getCode() {
        return this.code;
    }
}
