/*
 * Holds the table-related error codes in the same shape as the other error enums. Each constant
 * stores a type, a number, a message and a monitor level, and getCode joins them with the BILL app
 * prefix.
 */
package com.ralrolia.saas.pos.common.error.base;

import com.ralrolia.saas.pos.common.enums.ErrorTypeEnum;
import com.ralrolia.saas.pos.common.enums.MonitorLevelEnum;
import com.ralrolia.saas.pos.common.error.LevelErrorCode;

import static com.ralrolia.saas.pos.common.enums.AppIdEnum.BILL;
import static com.ralrolia.saas.pos.common.enums.ErrorTypeEnum.BUSINESS;
import static com.ralrolia.saas.pos.common.enums.MonitorLevelEnum.WARN;

/**
 * 桌台相关错误码定义
 */
public enum TableErrorCode implements LevelErrorCode {

    TABLE_NOT_EXSIT(BUSINESS, "1001", "桌台已被删除，请刷新后操作", WARN),
    TABLE_ID_NOT_NULL(BUSINESS, "1002", "桌台数据异常，请刷新后重试！", WARN),
    ;

    private static final String SEPARATOR = "_";

    private final ErrorTypeEnum type;
    private final String errorNum;
    private final String message;
    private final MonitorLevelEnum level;

    TableErrorCode(ErrorTypeEnum type, String errorNum, String message, MonitorLevelEnum level) {
        this.type = type;
        this.errorNum = errorNum;
        this.message = message;
        this.level = level;
    }

    @Override
    public String getCode() {
        // The prefix comes from BILL, not BASE. TABLE_NOT_EXSIT and BaseErrorCode's
        // NOT_QR_AFTER_ORDER both use BUSINESS with 1001, so their codes differ only through the
        // BILL and BASE app codes.
        return BILL.getCode() + SEPARATOR + type.getCode() + errorNum;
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
