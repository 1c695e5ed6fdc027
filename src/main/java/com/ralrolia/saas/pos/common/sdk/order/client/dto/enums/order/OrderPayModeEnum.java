/*
 * Names the order payment modes (pay first, pay after, or other) and offers a lookup from code.
 */
package com.ralrolia.saas.pos.common.sdk.order.client.dto.enums.order;

import com.ralrolia.saas.kds.prod.common.util.StringUtil;

public enum OrderPayModeEnum {
    PRE_PAYMENT("PRE_PAYMENT", "先付"),
    AFTER_PAYMENT("AFTER_PAYMENT", "后付"),
    OTHER("OTHER", "其他"),
    ;

    private String code;
    private String desc;

    OrderPayModeEnum(String code, String desc) {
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
     * Blank or unmatched codes give null. An unknown mode is not folded into OTHER; OTHER is
     * returned only for the exact code "OTHER".
     */
    public static OrderPayModeEnum getByCode(String code) {
        if (StringUtil.isBlank(code)) {
            return null;
        }

        for (OrderPayModeEnum orderPayEvent : OrderPayModeEnum.values()) {
            if (code.equals(orderPayEvent.getCode())) {
                return orderPayEvent;
            }
        }

        return null;
    }
}
