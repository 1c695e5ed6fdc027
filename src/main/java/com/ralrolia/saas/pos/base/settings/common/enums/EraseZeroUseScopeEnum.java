/*
 * Lists the scopes for erasing small change at payment, with ALL described as rounding and CASH as
 * collecting the exact amount, and resolves a string code through of.
 */
package com.ralrolia.saas.pos.base.settings.common.enums;

import com.ralrolia.saas.kds.prod.common.util.ObjectUtil;

/*
 * 抹零使用范围
 *
 */
public enum EraseZeroUseScopeEnum {
    ALL("ALL", "四舍五入"),
    CASH("CASH", "实款实收");

    private String code;
    private String desc;

    EraseZeroUseScopeEnum(String code, String desc) {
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
     * Uses ObjectUtil.equals with the argument first and returns the first match in declaration
     * order, or null when no code matches.
     */
    public static EraseZeroUseScopeEnum of(String code) {
        for (EraseZeroUseScopeEnum ezuse: values()) {
            if (ObjectUtil.equals(code, ezuse.code)) {
                return ezuse;
            }
        }

        return null;
    }

}
