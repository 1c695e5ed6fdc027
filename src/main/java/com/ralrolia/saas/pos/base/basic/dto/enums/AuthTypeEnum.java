/*
 * Two authorization modes, GRANT and NORMAL, each with a code equal to its name. getByCode returns
 * null when StringUtil.isNotBlank rejects the input or when no code matches; matching uses
 * String.equals, so getByCode("GRANT") gives GRANT but "grant" or " GRANT" gives null.
 */
package com.ralrolia.saas.pos.base.basic.dto.enums;

import com.ralrolia.saas.kds.prod.common.util.StringUtil;

public enum AuthTypeEnum {
    GRANT("GRANT", "授权模式"),
    NORMAL("NORMAL", "常规模式");

    private final String code;
    private final String desc;

    public String getCode() {
        return code;
    }

    public String getDesc() {
        return desc;
    }

    AuthTypeEnum(String code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    public static AuthTypeEnum getByCode(String code) {
        if (StringUtil.isNotBlank(code)) {
            for (AuthTypeEnum type : AuthTypeEnum.values()) {
                if (type.code.equals(code)) {
                    return type;
                }
            }
        }
        return null;
    }
}
