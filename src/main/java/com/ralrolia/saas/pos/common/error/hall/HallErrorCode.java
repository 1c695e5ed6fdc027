/*
 * Declares the hall module's error-code enum with the same shape as the other module enums, but it
 * lists no constants, so values() is empty; a constant added before the semicolon must pass a
 * type, number, message and level to the constructor.
 */
package com.ralrolia.saas.pos.common.error.hall;

import com.ralrolia.saas.pos.common.enums.AppIdEnum;
import com.ralrolia.saas.pos.common.enums.ErrorTypeEnum;
import com.ralrolia.saas.pos.common.enums.MonitorLevelEnum;
import com.ralrolia.saas.pos.common.error.LevelErrorCode;

/**
 * 大厅错误码
 */
public enum HallErrorCode implements LevelErrorCode {

    ;

    private static final String SEPARATOR = "_";

    private final ErrorTypeEnum type;

    private final String errorNum;

    private final String message;

    private final MonitorLevelEnum level;

    HallErrorCode(ErrorTypeEnum type, String errorNum, String message, MonitorLevelEnum level) {
        this.type = type;
        this.errorNum = errorNum;
        this.message = message;
        this.level = level;
    }

    @Override
    public String getCode() {
        // Any code built here is prefixed with the POS_HALL application code.
        return AppIdEnum.POS_HALL.getCode() + SEPARATOR + type.getCode() + errorNum;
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
