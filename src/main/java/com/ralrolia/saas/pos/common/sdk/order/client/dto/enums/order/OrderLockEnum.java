/*
 * Encodes an order's lock state as an int code, 1 for locked and 0 for unlocked, and maps the
 * string form of that code back to a constant.
 */
package com.ralrolia.saas.pos.common.sdk.order.client.dto.enums.order;

import com.ralrolia.saas.kds.prod.common.util.StringUtil;

/**
 * 订单锁定相关
 */
public enum OrderLockEnum {
    LOCK_STATUS(1, "锁定状态"),
    UNLOCK_STATUS(0, "未锁定状态"),
    ;

    private int code;
    private String desc;

    OrderLockEnum(int code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    public int getCode() {
        return code;
    }

    public String getDesc() {
        return desc;
    }

    /**
     * The code arrives as a string and is compared with String.valueOf of each int code. So "1"
     * gives LOCK_STATUS, while " 1", "01" or blank input give null.
     */
    public static OrderLockEnum getByCode(String code) {
        if (StringUtil.isBlank(code)) {
            return null;
        }

        for (OrderLockEnum orderLockEnum : OrderLockEnum.values()) {
            if (code.equals(String.valueOf(orderLockEnum.getCode()))) {
                return orderLockEnum;
            }
        }

        return null;
    }
}
