/*
 * Names the two modes, read and write, in which an SQLite connection is used, each with a code and
 * a description; getByCode turns a stored code string back into its constant.
 */
package com.ralrolia.saas.pos.component.ds.sqlite.enums;

import com.ralrolia.saas.kds.prod.common.util.StringUtil;

/**
 * sqlite连接的读写模式
 */
public enum ConnectionModeEnum {
    READ("READ", "读连接"),
    WRITE("WRITE", "写连接")
    ;

    private final String code;

    private final String desc;

    ConnectionModeEnum(String code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    public String getCode() {
        return code;
    }

    public String getDesc() {
        return desc;
    }

    /**
     * Returns null for a blank code or a code that matches no constant.
     */
    public static ConnectionModeEnum getByCode(String code) {
        // A blank code skips the scan and falls through to the null return.
        if (StringUtil.isNotBlank(code)) {
            for (ConnectionModeEnum mode : ConnectionModeEnum.values()) {
                if (StringUtil.equals(mode.code, code)) {
                    return mode;
                }
            }
        }
        return null;
    }
}
