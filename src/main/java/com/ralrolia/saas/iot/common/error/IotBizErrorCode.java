/*
 * Business error codes for device lookup, device-management calls, expired login and missing
 * permission; getCode returns the constant's name and getMsg its fixed message.
 */
package com.ralrolia.saas.iot.common.error;

public enum IotBizErrorCode implements IotErrorCode{
    DEVICE_NOT_FOUND("未找到设备"),
    DEVICE_CALL_ERROR("调用设备管理出错"),
    NEED_LOGIN("登录失效"),
    NO_PERMISSION("无权操作，请与系统管理员联系"),
    ;


    private String msg;

    IotBizErrorCode(String msg) {
        this.msg = msg;
    }

    @Override
    public String getCode() {
        return this.name();
    }

    public String getMsg() {
        return msg;
    }

}
