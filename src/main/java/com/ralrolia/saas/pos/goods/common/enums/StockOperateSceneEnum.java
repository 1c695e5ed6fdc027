/*
 * Names the business scene behind a stock change: ordering through POS, mini program, takeout or
 * booking, returning or un-returning dishes, rollback and compensation after a failed decrement or
 * return, and supply-chain operations. Each code matches its constant name, and desc is a Chinese
 * label.
 */
package com.ralrolia.saas.pos.goods.common.enums;

public enum StockOperateSceneEnum {
    POS_ORDER("POS_ORDER", "pos正常下单"),
    MINI_PROGRAM_ORDER("MINI_PROGRAM_ORDER", "小程序下单"),
    TAKE_OUT_ORDER("TAKE_OUT_ORDER", "外卖下单"),
    POS_BOOKING_ORDER("POS_BOOKING_ORDER", "预定下单"),
    MINI_PROGRAM_BOOKING_ORDER("MINI_PROGRAM_BOOKING_ORDER", "小程序预约单下单"),

    // 退菜
    POS_RETURN("POS_RETURN", "pos退菜"),
    POS_CANCEL_RETURN("POS_CANCEL_RETURN", "pos撤销退菜"),

    ERROR_ROLLBACK("ERROR_ROLLBACK", "异常后余量回滚"),

    DECREMENT_ERROR_RETURN("DECREMENT_ERROR_RETURN", "扣减异常回退"),
    RETURN_ERROR_DECREMENT("RETURN_ERROR_DECREMENT", "回退异常扣减"),

    SUPPLY_CHAIN_STOCK_OPERATE("SUPPLY_CHAIN_STOCK_OPERATE","供应链库存操作");
    ;

    StockOperateSceneEnum(String code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    private final String code;
    private final String desc;

    public String getCode() {
        return code;
    }

    public String getDesc() {
        return desc;
    }

}
