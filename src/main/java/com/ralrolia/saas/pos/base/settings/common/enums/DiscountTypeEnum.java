/*
 * Names the four discount kinds, whole-order or single-item, each as a rate discount or a fixed
 * reduction, with codes 1 to 4 and lookups by code or by constant name.
 */
package com.ralrolia.saas.pos.base.settings.common.enums;

import com.ralrolia.saas.kds.prod.common.util.ObjectUtil;
import com.ralrolia.saas.kds.prod.common.util.StringUtil;

/**
 * 折扣类型
 *
 */
public enum DiscountTypeEnum {
    ALL_ORDER_DISCOUNT(1, "整单折扣"),
    ALL_ORDER_REDUCE(2, "整单折让"),
    SINGLE_GOODS_DISCOUNT(3, "单品折扣"),
    SINGLE_GOODS_REDUCE(4, "单品折让");

    private Integer code;
    private String desc;

    DiscountTypeEnum(Integer code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    /**
     * Compares with Integer.equals on the code field, so 3 gives SINGLE_GOODS_DISCOUNT. Null, or a
     * value outside 1 to 4, gives null.
     */
    public static DiscountTypeEnum getDiscountType(Integer code) {
        if (ObjectUtil.isNull(code)) {
            return null;
        }
        for (DiscountTypeEnum dte: values()) {
            if (dte.code.equals(code)) {
                return dte;
            }
        }

        return null;
    }

    /**
     * Matches name() exactly. These names equal the codes of the four discount-related
     * BizSettingSubTypeEnum constants, so a code such as "ALL_ORDER_REDUCE" resolves here to
     * ALL_ORDER_REDUCE.
     */
    public static DiscountTypeEnum getDiscountByName(String name) {
        if (StringUtil.isEmpty(name)) {
            return null;
        }

        for (DiscountTypeEnum dte: values()) {
            if (dte.name().equals(name)) {
                return dte;
            }
        }

        return null;
    }

    public Integer getCode() {
        return code;
    }
}
