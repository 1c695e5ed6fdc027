/*
 * Defines the order lifecycle states by code and groups them through static predicates that
 * callers apply to raw status strings. Each predicate calls equals on a constant's code, so null
 * input returns false rather than throwing. isCompleteStatus equals
 * isCompleteStatusNotIncludeRefunding plus REFUNDING, and neither counts INIT_ORDER, TO_ORDER or
 * ORDERED. canCompleteRefundStatus is narrower and leaves out DELETED and SETTLE_REVERSED.
 */
package com.ralrolia.saas.pos.common.sdk.order.client.dto.enums.order;

import com.ralrolia.saas.kds.prod.common.util.StringUtil;

/**
 * 订单状态
 *
 *
 */
public enum OrderStateEnum {

    /**
     * 初始化
     */
    INIT_ORDER("INIT_ORDER", "初始化"),
    /**
     * 待点菜
     */
    TO_ORDER("TO_ORDER", "待点菜"),
    /**
     * 已点菜
     */
    ORDERED("ORDERED", "已点菜"),
    /**
     * 结账完成
     */
    CHECK_OUT("CHECK_OUT", "结账完成"),
    /**
     * 取消
     */
    CANCELLED("CANCELLED", "已取消"),
    /**
     * 退单中
     */
    REFUNDING("REFUNDING", "退单中"),
    /**
     * 退款
     */
    REFUNDED("REFUNDED", "已退货"),
    /**
     * 已反结算
     */
    SETTLE_REVERSED("SETTLE_REVERSED", "已反结算"),

    ABOLISHED("ABOLISHED", "已作废"),

    /**
     * 已拒绝
     */
    REJECTED("REJECTED", "已拒绝"),
            /**
             * 已删除
             */
            DELETED("DELETED","已删除");

    private String code;
    private String desc;

    OrderStateEnum(String code, String desc) {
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
     * Blank or unmatched codes give null; matching is exact and case-sensitive.
     */
    public static OrderStateEnum getByCode(String code) {
        if (StringUtil.isBlank(code)) {
            return null;
        }

        for (OrderStateEnum orderStatusEnum : OrderStateEnum.values()) {
            if (orderStatusEnum.code.equals(code)) {
                return orderStatusEnum;
            }
        }

        return null;
    }

    /**
     * Never returns null. Unknown or blank codes give the prefix 未知状态: followed by the raw code,
     * so "FOO" gives "未知状态:FOO" and null gives "未知状态:null".
     */
    public static String getDescByCode(String code) {
        OrderStateEnum orderStatusEnum = getByCode(code);
        if (orderStatusEnum == null) {
            return "未知状态:" + code;
        } else {
            return orderStatusEnum.getDesc();
        }
    }

    /**
     * 订单状态是否结账完成
     */
    public static boolean isCheckoutStatus(String code){
        return CHECK_OUT.getCode().equals(code);
    }

    /**
     * 订单状态是否已完结，不包含退单中
     */
    public static boolean isCompleteStatusNotIncludeRefunding(String code){
        // Covers seven states. REFUNDING is left out, so an order that is still being refunded
        // counts as not complete here.
        return ABOLISHED.getCode().equals(code)
                || DELETED.getCode().equals(code)
                || CHECK_OUT.getCode().equals(code)
                || SETTLE_REVERSED.getCode().equals(code)
                || CANCELLED.getCode().equals(code)
                || REJECTED.getCode().equals(code)
                || REFUNDED.getCode().equals(code);
    }

    /**
     * 订单状态是否已完结，包含退单中
     */
    public static boolean isCompleteStatus(String code){
        // Covers the same seven states plus REFUNDING, eight in all, so an order being refunded
        // already counts as complete.
        return ABOLISHED.getCode().equals(code)
                || DELETED.getCode().equals(code)
                || CHECK_OUT.getCode().equals(code)
                || SETTLE_REVERSED.getCode().equals(code)
                || CANCELLED.getCode().equals(code)
                || REJECTED.getCode().equals(code)
                || REFUNDED.getCode().equals(code)
                || REFUNDING.getCode().equals(code);
    }

    /**
     * 订单状态是否可以完成退款
     */
    public static boolean canCompleteRefundStatus(String code){
        // True only for ABOLISHED, CHECK_OUT, REFUNDED, CANCELLED and REJECTED. DELETED and
        // SETTLE_REVERSED count as complete elsewhere but return false here, as do REFUNDING and
        // the open states.
        return ABOLISHED.getCode().equals(code)
                || CHECK_OUT.getCode().equals(code)
                || REFUNDED.getCode().equals(code)
                || CANCELLED.getCode().equals(code)
                || REJECTED.getCode().equals(code);
    }



    /**
     * 订单状态是否是已反结算
     */
    public static boolean isReverseOriginOrder(String code){
        return SETTLE_REVERSED.getCode().equals(code);
    }
}
