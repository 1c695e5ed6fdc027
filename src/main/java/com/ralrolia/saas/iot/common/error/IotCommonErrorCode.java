/*
 * General outcome codes, from success through system error and illegal parameters to a display
 * error; getCode returns the constant's name, so renaming a constant changes the code callers see.
 */
package com.ralrolia.saas.iot.common.error;

public enum IotCommonErrorCode implements IotErrorCode {

    SUCCESS("处理成功"),
    IDEMPOTENT ("幂等"),
    SYSTEM_ERROR("系统错误，请稍后重试"),
    ILLEGAL_PARAMETERS("非法请求参数"),
    COMMON_DISPLAY_ERROR("通用展示报错");

    IotCommonErrorCode(String msg) {
        this.msg = msg;
    }

    private String msg;

    @Override
    public String getCode() {
        return this.name();
    }

    public String getMsg() {
        return msg;
    }

}
