/*
 * Lists the kinds of lock. PROCESS, the only one, covers processor business locks, and each
 * constant pairs a code string with a description.
 */
package com.ralrolia.saas.kds.prod.common.enums;

/**
 * 锁类型，code作为锁key的前缀
 */
public enum LockEnum {
    PROCESS("PROCESS", "处理器业务锁");

    private final String code;

    private final String desc;

    LockEnum(String code, String desc) {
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
