/*
 * Lists generator kinds for record and replay as GenType values. Each constant exposes a stable
 * code string and a description, and one constant is declared.
 */
package com.ralrolia.saas.pos.common.emulate.enums;

import com.ralrolia.saas.pos.common.emulate.mock.GenType;

/**
 * 录制回放的对象生成类型
 */
public enum EmulateGenType implements GenType {

    THREAD_TRACE("THREAD_TRACE", "线程traceId"),
    ;

    private final String code;

    private final String desc;

    EmulateGenType(String code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    @Override
    public String getCode() {
        return code;
    }

    @Override
    public String getDesc() {
        return desc;
    }
}
