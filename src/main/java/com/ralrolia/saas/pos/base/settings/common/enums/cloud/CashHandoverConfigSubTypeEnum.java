/*
 * Lists cash-handover setting sub-types, each with a string code, an integer value and a
 * description. It resolves a constant from its integer value by scanning values() in declaration
 * order.
 */
package com.ralrolia.saas.pos.base.settings.common.enums.cloud;

import com.ralrolia.saas.kds.prod.common.util.ObjectUtil;

/**
 * 交接班设置
 */
public enum CashHandoverConfigSubTypeEnum {
    TABLE_MULTI_ORDER("TABLE_MULTI_ORDER",
            6,
            "正餐一台多单设置"),

    CARRY_RULE("CARRY_RULE",
            5,
            "收银进位规则"),

    DECIMAL_PLACES("DECIMAL_PLACES",
            4,
            "收银小数点保留位数");

    private final String code;
    private final Integer value;
    private final String desc;

    public String getCode() {
        return this.code;
    }

    public Integer getValue() {
        return this.value;
    }

    public String getDesc() {
        return this.desc;
    }

    CashHandoverConfigSubTypeEnum(String code, Integer value, String desc) {
        this.code = code;
        this.value = value;
        this.desc = desc;
    }

    /**
     * Matching uses Integer.equals, so boxed values match by number rather than by identity.
     * getByValue(5) returns CARRY_RULE, while 1, or a value that fails ObjectUtil.isNotNull,
     * returns null.
     */
    public static CashHandoverConfigSubTypeEnum getByValue(Integer value) {
        if (ObjectUtil.isNotNull(value)) {
            for (CashHandoverConfigSubTypeEnum chcste : values()) {
                if (chcste.value.equals(value)) {
                    return chcste;
                }
            }
        }
        return null;
    }
}
