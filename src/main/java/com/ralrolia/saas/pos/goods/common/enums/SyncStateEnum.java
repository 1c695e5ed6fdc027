/*
 * Tracks a sync record's progress: initialised, failed, abolished, applied to cache, or completed.
 * Codes equal constant names, and desc holds a Chinese label.
 */
package com.ralrolia.saas.pos.goods.common.enums;

public enum SyncStateEnum {

    INIT("INIT", "初始化状态"),
    ERROR("ERROR", "异常"),
    // 对同步数据进行作废处理
    ABOLISH("ABOLISH", "作废"),
    // 同步数据已经生效到缓存中了
    CACHED("CACHED", "缓存生效"),
    DONE("DONE", "同步完成"),
    ;

    private final String code;
    private final String desc;

    SyncStateEnum(String code, String desc) {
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
