/*
 * Maps the order operation event codes received as strings to named constants, each paired with a
 * Chinese description. Callers resolve an incoming code through getKposOrderOpTypeEnum, which
 * scans the constants in declaration order and returns null when no code matches, so callers must
 * handle a null result.
 */
package com.ralrolia.saas.fulfill.common.enums;

/**
 * 订单操作事件类型
 */
public enum KposOrderOpTypeEnum {

    /*--------------- 餐饮事件 ---------------*/


    ORDER_BY_BATCH("ORDER_BY_BATCH","二代码加菜事件"),
    OPEN_TABLE_AND_ORDER("OPEN_TABLE_AND_ORDER","二代码下单"),
    OPEN_TABLE("OPEN_TABLE","开台事件"),
    DINNER_MODIFY("DINNER_MODIFY","kpos下单事件"),
    DINNER_BATCH_ORDER("DINNER_BATCH_ORDER","批量下单"),
    TAKE_AWAY_CONFIRM("TAKE_AWAY_CONFIRM","外卖接单"),
    ABOLISH_ORDER("ABOLISH_ORDER","作废事件"),
    MERGE_ORDER("MERGE_ORDER","合单"),
    MODIFY_ORDER_ITEM_NUM("MODIFY_ORDER_ITEM_NUM","商品数量更改"),
    PAY_SUCCESS("PAY_SUCCESS","支付成功"),
    LIGHT_FAST_FOOD_ORDER("LIGHT_FAST_FOOD_ORDER","快餐下单"),
    SWITCH_TABLE("SWITCH_TABLE","转台事件"),
    /**
     * The code string differs from the constant name here and for CALL_DISH, DIVIDE_DISH and
     * ORDER_REPAY, so lookups must pass the code: "RETURN_DISH" resolves to RERUND_DISH, while
     * "RERUND_DISH" returns null.
     */
    RERUND_DISH("RETURN_DISH","退菜事件"),
    REPEAL_RETURN_DISH("REPEAL_RETURN_DISH","撤销退菜事件"),
    MOVE_DISH("MOVE_DISH","移菜事件"),
    CALL_DISH("UPDATE_CALL_DISH_STATE","起菜(叫起)事件"),
    URGE_DISH("URGE_DISH","催菜事件"),
    DIVIDE_DISH("SPLIT_ORDER_ITEM","拆菜事件"),
    ORDER_REPAY("REVERSE","反结账"),
    REFUND("REFUND","外卖退单"),
    ORDER_FULL_REFUND("ORDER_FULL_REFUND","退单"),
    SELF_TAKEOUT_CONFIRM("SELF_TAKEOUT_CONFIRM","自营外卖接单"),
    MODIFY_ORDER_COMBO("MODIFY_ORDER_COMBO","套餐加子菜"),
    MERGE_JOIN_TABLE_ORDER("MERGE_JOIN_TABLE_ORDER","联台单合单"),
    THIRD_ONLINE_CONFIRM("THIRD_ONLINE_CONFIRM","抖音在线点接单"),
    THIRD_ONLINE_FULL_REFUND("THIRD_ONLINE_FULL_REFUND","抖音在线点退单"),
    TAKEOUT_ORDER_CHANGE_EVENT("TAKEOUT_ORDER_CHANGE_EVENT","外卖订单（备注or取餐号）变更事件"),
    ;

    private final String code;
    private final String desc;

    public String getCode() {
        return code;
    }

    public String getDesc() {
        return desc;
    }

    KposOrderOpTypeEnum(String code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    /**
     * Exact, case-sensitive match on code; all 27 codes are distinct, so at most one constant can
     * match. A null argument returns null, because each stored code is non-null and equals(null)
     * is false.
     */
    public static KposOrderOpTypeEnum getKposOrderOpTypeEnum(String code){
        for (KposOrderOpTypeEnum kposOrderOpTypeEnum : KposOrderOpTypeEnum.values()) {
            if (kposOrderOpTypeEnum.getCode().equals(code)) {
                return kposOrderOpTypeEnum;
            }
        }
        return null;
    }

}
