/*
 * Holds a further set of error codes in the same shape as the other LevelErrorCode enums. Each
 * constant carries a code string, a message and a monitoring level, which the getters return as
 * stored.
 */
package com.ralrolia.saas.pos.common.error;

import com.ralrolia.saas.pos.common.enums.MonitorLevelEnum;

/**
 * 错误码统一处理
 */
public enum ErrCodes implements LevelErrorCode {

    /**
     * 状态异常
     */
    INVALID_STATE("INVALID_STATE", "状态异常", MonitorLevelEnum.IGNORE),
    /**
     * 无效请求参数
     */
    INVALID_PARAMETER("INVALID_PARAMETER", "无效请求参数", MonitorLevelEnum.DEFAULT),
    /**
     * 服务请求失败
     */
    SERVICE_INVOKE_ERROR("SERVICE_INVOKE_ERROR", "服务请求失败", MonitorLevelEnum.ERROR),
    /**
     * 当前系统不支持
     */
    SYSTEM_NOT_SUPPORTED("SYSTEM_NOT_SUPPORTED", "当前系统不支持", MonitorLevelEnum.IGNORE),
    /**
     * 系统错误，请稍后重试
     */
    SYSTEM_ERROR("SYSTEM_ERROR", "系统错误，请稍后重试", MonitorLevelEnum.ERROR),
    /**
     * The lone semicolon ends the constant list, so new constants can go above it without editing
     * the previous line.
     */
    ;

    private final String code;
    private final String message;

    private final MonitorLevelEnum level;

    ErrCodes(String code, String message, MonitorLevelEnum level) {
        this.code = code;
        this.message = message;
        this.level = level;
    }

    @Override
    public String getCode() {
        return code;
    }

    @Override
    public String getMsg() {
        return message;
    }

    @Override
    public MonitorLevelEnum getLevel() {
        return level;
    }
}
