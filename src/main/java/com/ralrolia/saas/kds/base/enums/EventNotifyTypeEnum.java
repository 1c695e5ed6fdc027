/*
 * Event notification scopes: one for a single item and one for a whole order, each with a code
 * equal to its constant name.
 */
package com.ralrolia.saas.kds.base.enums;

import com.ralrolia.saas.kds.prod.common.util.StringUtil;

public enum EventNotifyTypeEnum {

    /** 单品通知 */
    ITEM_NOTIFY("ITEM_NOTIFY", "单品通知"),

    /** 整单通知 */
    ORDER_NOTIFY("ORDER_NOTIFY", "整单通知"),
    ;

    private String code;
    private String desc;

    private EventNotifyTypeEnum(String code, String desc) {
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
     * Returns null, with no default, when the code matches neither constant.
     */
    public static EventNotifyTypeEnum getByCode(String code) {
        for (EventNotifyTypeEnum p : EventNotifyTypeEnum.values()) {
            if (StringUtil.equals(code, p.getCode())) {
                return p;
            }
        }

        return null;
    }
}
