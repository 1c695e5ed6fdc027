/*
 * Defines a few shared error codes, each pairing a string code and a message with a
 * MonitorLevelEnum level, which the LevelErrorCode getters return exactly as stored.
 */
package com.ralrolia.saas.pos.common.error;

import com.ralrolia.saas.pos.common.enums.MonitorLevelEnum;

/**
 * 通用业务级错误码
 *
 */
public enum BaseCommonErrorCode implements LevelErrorCode {

    JSON_TO_OBJECT_ERROR("JSON_TO_OBJECT_ERROR", "jsonToObjectError执行JsonToObject转换异常", MonitorLevelEnum.WARN),
    SAAS_GW_AUTH_ERROR("SAAS_GW_AUTH_ERROR", "saas网关鉴权失败", MonitorLevelEnum.WARN),

    ERR_CACHE_GROUP_DUPLICATE("ERR_CACHE_GROUP_DUPLICATE","缓存分组重复",MonitorLevelEnum.IGNORE);

    /**
     * For every entry here the code string equals the constant's name, so name() and getCode()
     * give the same value.
     */
    private final String code;
    private final String message;
    private final MonitorLevelEnum level;

    BaseCommonErrorCode(String code, String message, MonitorLevelEnum level) {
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
