/*
 * Declares string codes for order actions such as table switches, refunds, payments and dish
 * changes. Each value equals its constant name except TAKE_GROUP_BUYING_CONFIRM, so for every
 * other constant the name and the code text are interchangeable.
 */
package com.ralrolia.saas.pos.kitchen.print.common.constants;

public interface OrderKitchenConstants {

    /**
     * Values are case-sensitive strings, so comparisons need equals rather than ==.
     */
    String SWITCH_TABLE = "SWITCH_TABLE";

    String RETURN_DISH = "RETURN_DISH";

    String MOVE_DISH = "MOVE_DISH";

    String TAKE_AWAY_CONFIRM = "TAKE_AWAY_CONFIRM";

    String ABOLISH_ORDER = "ABOLISH_ORDER";

    String REFUND = "REFUND";

    String MERGE_ORDER = "MERGE_ORDER";

    String PAY_SUCCESS = "PAY_SUCCESS";

    String PRINT_PRE_CHECK_OUT_ORDER = "PRINT_PRE_CHECK_OUT_ORDER";

    String PRINT_PRE_GUEST_WATCH = "PRINT_PRE_GUEST_WATCH";

    String REPEAL_RETURN_DISH = "REPEAL_RETURN_DISH";

    String NOTIFY_KITCHEN = "NOTIFY_KITCHEN";

    String MODIFY_ORDER_ITEM_NUM = "MODIFY_ORDER_ITEM_NUM";

    String URGE_DISH = "URGE_DISH";

    String OPEN_TABLE_AND_ORDER = "OPEN_TABLE_AND_ORDER";

    String UPDATE_CALL_DISH_STATE = "UPDATE_CALL_DISH_STATE";

    // 标品外卖自提小票
    String SELF_TAKEOUT_CONFIRM = "SELF_TAKEOUT_CONFIRM";
    // 第三方订单小票
    String THIRD_ONLINE_CONFIRM = "THIRD_ONLINE_CONFIRM";
    // 第三方全额退小票
    String THIRD_ONLINE_FULL_REFUND = "THIRD_ONLINE_FULL_REFUND";
    // 标品全额退小票
    String ORDER_FULL_REFUND = "ORDER_FULL_REFUND";
    // 重打标品外带小票
    String REPRINT_RECEIPTS = "REPRINT_RECEIPTS";
    // 标品打印预点单小票
    String PRINT_PRE_EVALUATE_RECEIPT = "PRINT_PRE_EVALUATE_RECEIPT";

    String ORDER_BY_BATCH = "ORDER_BY_BATCH";

    String DINNER_BATCH_ORDER = "DINNER_BATCH_ORDER";

    String LIGHT_FAST_FOOD_ORDER = "LIGHT_FAST_FOOD_ORDER";


    String PRINT_INVOICE_QR = "PRINT_INVOICE_QR";

    String DINNER_MODIFY = "DINNER_MODIFY";

    String MODIFY_ORDER_COMBO = "MODIFY_ORDER_COMBO";

    String FULFILL_COMMON_PRINT = "FULFILL_COMMON_PRINT";

    /**
     * The value is ORDER_KITCHEN_BATCH_PRINT, not the constant name, so comparing an incoming code
     * with "TAKE_GROUP_BUYING_CONFIRM" finds no match; only this constant's value does.
     */
    String TAKE_GROUP_BUYING_CONFIRM = "ORDER_KITCHEN_BATCH_PRINT";
}
