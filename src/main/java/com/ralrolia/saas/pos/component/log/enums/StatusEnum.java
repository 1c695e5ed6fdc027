/*
 * Two-valued outcome status, each value carrying a one-letter code and a description; isSuccess is
 * true only for Y.
 */
package com.ralrolia.saas.pos.component.log.enums;

import com.ralrolia.saas.kds.prod.common.util.ObjectUtil;

public enum StatusEnum {
    Y("Y", "成功"),
    N("N", "失败");

    private final String code;
    private final String desc;

    public String getCode() {
        return code;
    }

    public String getDesc() {
        return desc;
    }

    public boolean isSuccess() {
        return ObjectUtil.equals(this, Y);
    }

    StatusEnum(String code, String desc) {
        this.code = code;
        this.desc = desc;
    }
}
