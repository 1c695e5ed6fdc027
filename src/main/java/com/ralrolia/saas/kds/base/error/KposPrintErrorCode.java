/*
 * Single-constant enum for print features blocked by a low kpos version, exposing code, message
 * and level through LevelErrorCode in the same way as CommonErrorCode.
 */
package com.ralrolia.saas.kds.base.error;

import com.ralrolia.saas.kds.prod.common.enums.MonitorLevelEnum;

/**
 * kpos打印错误码
 */
public enum KposPrintErrorCode implements LevelErrorCode {
    /**
     * Uses the code string KPOS_LOW_VERSION, the same as CommonErrorCode.KPOS_LOW_VERSION, also at
     * IGNORE level; only the message differs.
     */
    KPOS_PRINT_LOW_VERSION("KPOS_LOW_VERSION", "kpos版本过低导致打印能力无法使用，请先升级kpos版本到1.32及以上", MonitorLevelEnum.IGNORE);

    KposPrintErrorCode(String code, String message, MonitorLevelEnum level) {
        this.code = code;
        this.message = message;
        this.level = level;
    }

    /**
     * 编码
     */
    private final String code;
    /**
     * 错误信息
     */
    private final String message;

    /**
     * 监控警报级别
     * */
    private final MonitorLevelEnum level;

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
