/*
 * Names the functional modules used in error codes, each with a short code and description, and
 * resolves a code back to its module through getByCode.
 */
package com.ralrolia.saas.pos.common.enums;

import com.ralrolia.saas.kds.prod.common.util.StringUtil;

/**
 * 错误编码模块枚举
 *
 */
public enum  ModuleEnum {
    DEFAULT("00", "default"),
    LOGIN("login", "会员登录退出功能模块"),
    PRE_PAY("prePay", "扫码先付功能模块"),
    AFTER_PAY("afterPay", "扫码先付功能模块"),
    OTHER("other", "其他模块"),
    ;

    private String code;
    private String desc;

    ModuleEnum(String code, String desc) {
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
     * 根据code获取枚举
     */
    public static ModuleEnum getByCode(String code) {
        // Blank input and unmatched codes both give null; matching is exact, so "00" yields
        // DEFAULT but "0" or "LOGIN" does not.
        if (StringUtil.isBlank(code)) {
            return null;
        }
        for (ModuleEnum me : values()) {
            if (me.getCode().equals(code)) {
                return me;
            }
        }
        return null;
    }
}
