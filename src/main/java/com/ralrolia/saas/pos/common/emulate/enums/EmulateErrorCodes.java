/*
 * Defines the error codes of the emulate module, each pairing a code string with a Chinese
 * message, exposed through the ErrorCode interface so callers can report failures the same way.
 */
package com.ralrolia.saas.pos.common.emulate.enums;

import com.ralrolia.saas.pos.common.error.ErrorCode;

/**
 * 错误码
 */
public enum EmulateErrorCodes implements ErrorCode {

    /**
     * The code string of every constant here repeats the constant's own name, so getCode() equals
     * name() for each one.
     */
    BIZ_ERROR("BIZ_ERROR", "业务异常"),

    SYSTEM_ERROR("SYSTEM_ERROR", "系统错误"),

    ILLEGAL_PARAMETERS("ILLEGAL_PARAMETERS", "参数错误"),

    DATA_IS_EXIST("DATA_IS_EXIST", "数据已存在"),

    ERR_DB_NOT_FOUND("ERR_DB_NOT_FOUND", "找不到对应数据源"),

    ERR_REPLAY_IS_RUNNING("ERR_REPLAY_IS_RUNNING", "当前另一个回放正在执行"),

    ERR_TASK_CANCELED("ERR_TASK_CANCELED", "任务被取消"),

    ERR_DUMP_DB_FAILED("ERR_DUMP_DB_FAILED", "dumpDB失败"),

    ERR_DB_DUMP_INFO_IS_WRONG("ERR_DB_DUMP_INFO_IS_WRONG", "db的dump.info数据异常"),

    ERR_REPLAY_IS_NOT_READY("ERR_REPLAY_IS_NOT_READY", "回放未准备就绪"),

    ERR_SERVICE_RESTARTED("ERR_SERVICE_RESTARTED", "服务被重启"),

    ERR_REPLAY_IS_CLOSED("ERR_REPLAY_IS_CLOSED", "回放暂未开启"),

    ERR_REPORT_CLOUD_FAIL("ERR_REPORT_CLOUD_FAIL", "上报云端异常"),

    /**
     * The lone semicolon ends the constant list, so a new constant can be added above it without
     * moving the separator.
     */
    ;

    /**
     * 错误码
     */
    private final String code;

    /**
     * 错误消息
     */
    private final String msg;

    private EmulateErrorCodes(String code, String msg) {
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
