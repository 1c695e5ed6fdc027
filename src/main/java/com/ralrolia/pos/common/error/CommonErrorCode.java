/*
 * Enum of shared error codes implementing ErrorCode, where each constant's code string equals its
 * own name and msg holds a Chinese description for callers to show or log.
 */
package com.ralrolia.pos.common.error;

/**
 * 通用错误码
 */
public enum CommonErrorCode implements ErrorCode {

    ILLEGAL_PARAMETERS("ILLEGAL_PARAMETERS", "参数非法"),
    INVALID_PARAMETER("INVALID_PARAMETER", "参数无效"),
    SERVICE_INVOKE_ERROR("SERVICE_INVOKE_ERROR", "服务调用异常"),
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
