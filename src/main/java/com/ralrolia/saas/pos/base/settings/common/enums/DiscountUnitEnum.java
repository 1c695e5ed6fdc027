/*
 * Gives the unit a discount value is expressed in, a discount rate, a percentage off or yuan, by
 * integer code, and resolves a code to its constant.
 */
package com.ralrolia.saas.pos.base.settings.common.enums;

import com.ralrolia.saas.kds.prod.common.util.ObjectUtil;

/**
 * 折扣单位
 *
 */
public enum DiscountUnitEnum {
    DISCOUNT(1, "折"),
    OFF(2, "off%"),
    YUAN(-1, "元");

    Integer code;

    String desc;

    DiscountUnitEnum(Integer code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    /**
     * YUAN uses -1 rather than the next number, so -1 resolves to YUAN. Null, or an unknown code
     * such as 3, gives null.
     */
    public static DiscountUnitEnum getDiscountUnit(Integer code) {
        if (ObjectUtil.isNull(code)) {
            return null;
        }
        for (DiscountUnitEnum due: values()) {
            if (due.code.equals(code)) {
                return due;
            }
        }
        return null;
    }

    public Integer getCode() {
        return code;
    }
}
