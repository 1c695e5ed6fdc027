/*
 * Error codes for saving, reading and deserializing order data and for creating the order database
 * directory, all at ERROR level. Unlike the other enums here, it implements the pos package's
 * LevelErrorCode and uses the pos MonitorLevelEnum rather than the kds types.
 */
package com.ralrolia.saas.kds.base.error;

import com.ralrolia.saas.pos.common.enums.MonitorLevelEnum;

/**
 * The fully qualified name is needed because this package declares its own LevelErrorCode, which
 * the simple name would otherwise resolve to.
 */
public enum OrderDBErrorCode implements com.ralrolia.saas.pos.common.error.LevelErrorCode {
    DB_SAVE_ERROR("DB_SAVE_ERROR", "订单数据保存失败，请稍后重试", MonitorLevelEnum.ERROR),
    DB_SAVE_ERROR_LOCK("DB_SAVE_ERROR_LOCK", "操作太频繁，请稍后重试", MonitorLevelEnum.ERROR),
    DB_READ_ERROR("DB_READ_ERROR", "订单读取失败，请稍后重试", MonitorLevelEnum.ERROR),
    DB_DESERIALIZE_ERROR("DB_DESERIALIZE_ERROR", "数据反序列化失败", MonitorLevelEnum.ERROR),
    DB_MK_DBPATH_ERROR("DB_MK_DBPATH_ERROR", "创建订单数据库目录失败", MonitorLevelEnum.ERROR),
    /**
     * A trailing comma before the semicolon is legal and lets constants be appended without
     * editing the previous line.
     */
    ;

    OrderDBErrorCode(String code, String msg, MonitorLevelEnum level) {
        this.code = code;
        this.msg = msg;
        this.level = level;
    }

    private final String code;
    private final String msg;
    private final MonitorLevelEnum level;

    @Override
    public String getCode() {
        return code;
    }

    @Override
    public String getMsg() {
        return msg;
    }

    @Override
    public MonitorLevelEnum getLevel() {
        return level;
    }
}
