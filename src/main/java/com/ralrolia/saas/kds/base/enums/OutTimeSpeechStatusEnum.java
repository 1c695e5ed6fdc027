/*
 * Tracks how far timeout voice announcements have gone for an item: not yet announced, warning
 * announced, or timeout announced. Each state has a code string.
 */
package com.ralrolia.saas.kds.base.enums;

/**
 * 超时语音播报状态
 */
public enum OutTimeSpeechStatusEnum {
    NONE("NONE", "未播报"),
    WARN("WARN", "已播报预警"),
    OUT_TIME("OUT_TIME", "已播报超时");

    private final String code;

    private final String desc;

    OutTimeSpeechStatusEnum(String code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    public String getCode() {
        return code;
    }

    public String getDesc() {
        return desc;
    }
}
