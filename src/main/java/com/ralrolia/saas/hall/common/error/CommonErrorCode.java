/*
 * Shared error codes implementing ErrorCode. Each constant's code string equals its name, paired
 * with a user-facing message for a system failure or an invalid request parameter.
 */
package com.ralrolia.saas.hall.common.error;

/**
 * 通用错误码
 */
public enum CommonErrorCode implements ErrorCode {

    SYSTEM_ERROR("SYSTEM_ERROR", "系统错误，请稍后重试"),

    ILLEGAL_PARAMETER("ILLEGAL_PARAMETER", "非法请求参数"),
    ;

    private final String code;

    private final String msg;

    CommonErrorCode(String code, String msg) {
        this.code = code;
        this.msg = msg;
    }

    @Override
    public String getCode() {
        return code;
    }

    @Override
    public String getMsg() {
        return msg;
    }
}
