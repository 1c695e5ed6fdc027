/*
 * Four log levels declared from least to most severe, so ordinal order follows severity.
 */
package com.ralrolia.saas.pos.common.enums;

/**
 * 日志级别
 */
public enum LogLevelEnum {

    DEBUG,
    INFO,
    WARN,
    ERROR
    ;
}
