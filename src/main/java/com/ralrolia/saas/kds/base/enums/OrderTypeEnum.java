/*
 * Order types for dine-in, take-away and delivery, each with a code and description. getEnumByCode
 * is a blank-checked linear lookup from a code string.
 */
package com.ralrolia.saas.kds.base.enums;

import com.ralrolia.saas.kds.prod.common.util.StringUtil;

/**
 * 订单类型
 */
public enum OrderTypeEnum {
    FOR_HERE("FOR_HERE", "堂食"),
    /**
     * TO_GO's code is OUT_DINNER, not its constant name. getEnumByCode("OUT_DINNER") returns
     * TO_GO, while getEnumByCode("TO_GO") returns null.
     */
    TO_GO("OUT_DINNER", "外带"),
    TAKE_OUT("TAKE_OUT", "外卖");

    private final String code;

    private final String desc;

    OrderTypeEnum(String code, String desc) {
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
     * 按code查找，找不到返回null
     */
    public static OrderTypeEnum getEnumByCode(String code) {
        if (StringUtil.isBlank(code)) {
            return null;
        }
        for (OrderTypeEnum value : OrderTypeEnum.values()) {
            if (StringUtil.equals(value.getCode(), code)) {
                return value;
            }
        }
        return null;
    }
}
