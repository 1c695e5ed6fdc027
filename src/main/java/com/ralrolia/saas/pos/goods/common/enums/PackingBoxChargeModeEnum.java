/*
 * Packing-box charge modes, either per dish or per order, each with a code and a description.
 * getByCode turns a stored code back into a constant.
 */
package com.ralrolia.saas.pos.goods.common.enums;

import com.ralrolia.saas.kds.prod.common.util.StringUtil;

public enum PackingBoxChargeModeEnum {
    // 按照菜品本身收费
    DISH("DISH", "按照菜品本身收费"),
    // 订单维度收费
    ORDER("ORDER", "订单维度收费"),

    ;

    private final String code;

    private final String desc;

    PackingBoxChargeModeEnum(String code, String desc) {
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
     * Blank input returns null before the loop, and a non-blank code that matches nothing also
     * returns null. Callers therefore cannot tell the two cases apart. Calling equals on
     * item.getCode() is fine because every constant's code is non-null.
     */
    public static PackingBoxChargeModeEnum getByCode(String code) {
        if (StringUtil.isBlank(code)) {
            return null;
        }
        for (PackingBoxChargeModeEnum item : values()) {
            if (item.getCode().equals(code)) {
                return item;
            }
        }
        return null;
    }
}
