/*
 * Names the scheduled order tasks, delayed printing for takeaway orders and for self-pickup
 * orders, and resolves a task type code to its constant.
 */
package com.ralrolia.saas.pos.common.sdk.order.client.dto.enums.order;

import com.ralrolia.saas.kds.prod.common.util.StringUtil;

public enum OrderScheduleTaskTypeEnum {
    TAKE_AWAY_DELAY_PRINT("TAKE_AWAY_DELAY_PRINT", "外卖延时打印"),

    SELF_PICK_DELAY_PRINT("SELF_PICK_DELAY_PRINT", "自提延时打印"),
    ;

    private String code;
    private String desc;

    OrderScheduleTaskTypeEnum(String code, String desc) {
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
     * After the blank check, compares with the constant's code as receiver. The match is exact and
     * case-sensitive, so "take_away_delay_print" or blank input give null.
     */
    public static OrderScheduleTaskTypeEnum getByCode(String code) {
        if (StringUtil.isBlank(code)) {
            return null;
        }

        for (OrderScheduleTaskTypeEnum orderScheduleTaskTypeEnum : OrderScheduleTaskTypeEnum.values()) {
            if (orderScheduleTaskTypeEnum.code.equals(code)) {
                return orderScheduleTaskTypeEnum;
            }
        }

        return null;
    }
}
