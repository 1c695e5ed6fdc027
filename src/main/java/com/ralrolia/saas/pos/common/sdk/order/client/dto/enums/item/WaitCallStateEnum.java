/*
 * Lists the wait-call states of an order item, each with a code string and a description, and maps
 * a stored code back to its constant through getByCode.
 */
package com.ralrolia.saas.pos.common.sdk.order.client.dto.enums.item;

import com.ralrolia.saas.kds.prod.common.util.StringUtil;

/**
 * <pre>
 * 描述：
 *  商品等叫状态
 * <p>
 * </pre>
 */
public enum WaitCallStateEnum {

    NONE("NONE", "无等叫状态"),
    WAITING_CALL("WAITING_CALL", "等叫"),
    CANCELED("CANCELED", "等叫已取消"),
    CALLED("CALLED", "叫起");

    private String code;
    private String desc;

    WaitCallStateEnum(String code, String desc) {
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
     * Matches case-sensitively on the code field, so getByCode("CALLED") gives CALLED, while a
     * blank code or an unknown one such as "called" gives null.
     */
    public static WaitCallStateEnum getByCode(String code) {
        if (StringUtil.isBlank(code)) {
            return null;
        }
        for (WaitCallStateEnum value : values()) {
            if (value.code.equals(code)) {
                return value;
            }
        }
        return null;
    }
}
