/*
 * Lists the order states as constants, each holding a code string spelled the same as its constant
 * name and a Chinese display label; both fields are final and are only read through the getters.
 */
package com.ralrolia.saas.pos.kitchen.print.common.enums;

public enum OrderStateEnum {

    TO_ORDER("TO_ORDER", "待点菜"), //待点菜
    ORDERED("ORDERED", "已点菜"), //已点菜
    CHECK_OUT("CHECK_OUT", "结账完成"), //结账完成
    CANCELLED("CANCELLED", "已取消"), //已取消
    REFUNDING("REFUNDING", "退单中"),    //退单中
    REFUNDED("REFUNDED", "已退货"),          //已退货
    SETTLE_REVERSED("SETTLE_REVERSED", "已反结算"),   //已反结算
    ABOLISHED("ABOLISHED", "已作废"),        //已作废
    REJECTED("REJECTED", "已拒绝");           //已拒绝

    /**
     * For every constant here the code equals name(), so either can be used to match a stored
     * state string.
     */
    private final String code;
    private final String desc;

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

}
