/*
 * Kinds of order limits, each with a string code and a description. getByCode maps a stored code
 * back to a constant.
 */
package com.ralrolia.saas.pos.goods.common.enums;

import com.ralrolia.saas.kds.prod.common.util.StringUtil;

public enum LimitOrderTypeEnum {

    UNLIMIT("UNLIMIT", "不限量"),
    SINGLE_ORDER_LIMIT("SINGLE_ORDER_LIMIT", "批次限制"),
    FULL_ORDER_LIMIT("FULL_ORDER_LIMIT", "整单限制"),
    PERSON_ORDER_LIMIT("PERSON_ORDER_LIMIT", "人头显示"),
    DESKTOP_ORDER_LIMIT("DESKTOP_ORDER_LIMIT", "桌台限点"),
    ;

    private final String code;

    private final String desc;

    LimitOrderTypeEnum(String code, String desc) {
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
     * Scans values() in declaration order and compares with StringUtil.equals. It returns the
     * first match, or null when no code matches. For example, "FULL_ORDER_LIMIT" yields
     * FULL_ORDER_LIMIT and "WEEKLY" yields null.
     */
    public static LimitOrderTypeEnum getByCode(String code) {
        for (LimitOrderTypeEnum item : values()) {
            if (StringUtil.equals(item.getCode(), code)) {
                return item;
            }
        }
        return null;
    }
}
