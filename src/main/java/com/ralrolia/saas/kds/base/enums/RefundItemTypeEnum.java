/*
 * Defines what a refund applies to: a whole dish, only an add-on, or only a joined dish. toEnum
 * converts a code string into this type.
 */
package com.ralrolia.saas.kds.base.enums;

import com.ralrolia.saas.kds.prod.common.util.StringUtil;

public enum RefundItemTypeEnum {
    REFUND_DISH("REFUND_DISH", "退菜"),//退菜
    REFUND_SIDE("REFUND_SIDE", "退加料"),//退加料
    REFUND_JOIN_ITEM("REFUND_JOIN_ITEM", "仅退拼菜");
    private String code;
    private String desc;


    RefundItemTypeEnum(String code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    /**
     * Empty input, as StringUtil.isEmpty judges it, returns null at once. Otherwise it needs an
     * exact code match and returns null when nothing matches.
     */
    public static RefundItemTypeEnum toEnum(String code) {
        if (StringUtil.isEmpty(code)) {
            return null;
        }
        for (RefundItemTypeEnum rite:RefundItemTypeEnum.values()) {
            if (StringUtil.equals(rite.code, code)) {
                return rite;
            }
        }
        return null;
    }

    public String getCode() {
        return code;
    }

    public String getDesc() {
        return desc;
    }
}
