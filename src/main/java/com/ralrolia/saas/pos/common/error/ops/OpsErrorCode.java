/*
 * Enumerates the ops module's error codes for self-check and archiving, each pairing a business
 * type and number with a message and a monitoring level. getCode prefixes the number with the
 * OPEN_PLATFORM application code, an underscore and the type code.
 */
package com.ralrolia.saas.pos.common.error.ops;

import com.ralrolia.saas.pos.common.enums.AppIdEnum;
import com.ralrolia.saas.pos.common.enums.ErrorTypeEnum;
import com.ralrolia.saas.pos.common.enums.MonitorLevelEnum;
import com.ralrolia.saas.pos.common.error.LevelErrorCode;

public enum OpsErrorCode implements LevelErrorCode {

    NO_CHECK_DOMAIN(ErrorTypeEnum.BUSINESS, "1001", "未发现自检模块", MonitorLevelEnum.DEFAULT),
    HAS_CHECKING(ErrorTypeEnum.BUSINESS, "1002", "自检中，请稍等", MonitorLevelEnum.DEFAULT),
    /**
     * The IGNORE level, shared with the next constant, sets these apart from the DEFAULT-level
     * entries above for whatever reads getLevel.
     */
    NO_AUTO_CHECK_TYPE(ErrorTypeEnum.BUSINESS, "1003", "未发现需要数据核对的模块", MonitorLevelEnum.IGNORE),
    NO_SCHEDULED_ARCHIVE_DATA_BASE(ErrorTypeEnum.BUSINESS, "1004", "未发现需要自动归档的模块", MonitorLevelEnum.IGNORE),

    ;


    OpsErrorCode(ErrorTypeEnum type, String errorNum, String message, MonitorLevelEnum level) {
        this.type = type;
        this.errorNum = errorNum;
        this.message = message;
        this.level = level;
    }

    private static final String SEPARATOR = "_";

    private final ErrorTypeEnum type;

    private final String errorNum;

    private final String message;

    private final MonitorLevelEnum level;

    @Override
    public String getCode() {
        // For example, HAS_CHECKING yields OPEN_PLATFORM's code, "_", the BUSINESS type code, then
        // 1002.
        return AppIdEnum.OPEN_PLATFORM.getCode() + SEPARATOR + type.getCode() + errorNum;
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
