/*
 * Lists the notification operation types, each with a code and a description, and maps a code
 * string back to its constant by scanning all values.
 */
package com.ralrolia.saas.kds.base.enums.notify;

import com.ralrolia.saas.kds.prod.common.util.StringUtil;

/**
 * @Description: 通知操作类型
 */
public enum NotifyOperateTypeEnum {

    ORDER_INVALID("ORDER_INVALID", "订单作废"),
    URGING_DISH("URGING_DISH", "催菜"),
    DISH_URGENT("DISH_URGENT", "加急"),
    DISH_OUT_TIME("DISH_OUT_TIME", "超时"),
    DISH_LIMIT_TIME("DISH_LIMIT_TIME", "预警"),
    RESUME_DISH("RESUME_DISH", "起菜"),
    REFUND_DISH("REFUND_DISH", "退菜"),
    REFUND_ADD_SPICES("REFUND_ADD_SPICES", "退加料"),
    CANCEL_REFUND_DISH("CANCEL_REFUND_DISH", "取消退菜"),

    /**
     * 整单通知
     */
    ORDER_NOTIFY("ORDER_NOTIFY", "整单通知"),

    /**
     * 单品通知
     */
    DISH_NOTIFY("DISH_NOTIFY", "单品通知"),

    ;

    /**
     * For every entry the code equals the constant's identifier, so getByCode("URGING_DISH")
     * returns URGING_DISH.
     */
    private String code;
    private String desc;

    NotifyOperateTypeEnum(String code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    /**
     * Compares each constant's code in declaration order and returns the first match. An unknown
     * code yields null, so callers must check the result before using it.
     */
    public static NotifyOperateTypeEnum getByCode(String code) {
        for (NotifyOperateTypeEnum note : NotifyOperateTypeEnum.values()) {
            if (StringUtil.equals(note.getCode(), code)) {
                return note;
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
