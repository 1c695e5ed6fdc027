/*
 * Classifies where a change to a call record comes from (two-code scan, POS operation or push),
 * each with a code and a description. Two lookups are offered, one by code and one by constant
 * name; both return null for empty input or when nothing matches.
 */
package com.ralrolia.saas.fulfill.common.enums;

import org.apache.commons.lang3.StringUtils;

public enum FulfillCallChangeTypeEnum {

    TOW_SCAN("TOW_SCAN", "二代码业务"),
    POS("POS", "POS端操作"),
    PUSH("PUSH", "push业务变更"),
    ;

    private final String code;
    private final String desc;

    FulfillCallChangeTypeEnum(String code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    public String getCode() {
        return code;
    }

    public String getDesc() {
        return desc;
    }

    public static FulfillCallChangeTypeEnum getByCode(String code) {
        // Null or empty input is rejected up front through StringUtils.isEmpty and returns null
        // without scanning.
        if (StringUtils.isEmpty(code)) {
            return null;
        }
        for (FulfillCallChangeTypeEnum fccte:FulfillCallChangeTypeEnum.values()) {
            if (fccte.code.equals(code)) {
                return fccte;
            }
        }
        return null;
    }

    /**
     * Matches against name(); because every code here equals its constant name, both lookups give
     * the same result for the same string, e.g. "PUSH" yields PUSH either way.
     */
    public static FulfillCallChangeTypeEnum getByName(String name) {
        if (StringUtils.isEmpty(name)) {
            return null;
        }
        for (FulfillCallChangeTypeEnum fccte:FulfillCallChangeTypeEnum.values()) {
            if (fccte.name().equals(name)) {
                return fccte;
            }
        }
        return null;
    }

}
