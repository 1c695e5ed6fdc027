/*
 * A fixed catalogue of feature keys in which each constant carries four strings: its own key, a
 * sub code, a primary code and a Chinese label. The sub code and primary code are read from the
 * getCode() values of SubKeyEnum and SunfireActionEnum when this enum is initialized, and are
 * stored on the constant as plain strings. Callers holding only a key string use getByThirdKey to
 * get the matching constant back, then read the other three values through the getters. The
 * constants are the only state, and no shown method changes them after construction.
 */
package com.ralrolia.saas.pos.common.enums.dot;

import com.ralrolia.saas.kds.prod.common.util.StringUtil;

/**
 * Constants are grouped by feature, but declaration order is not strictly by sub code. It sets
 * ordinal() and the order in which getByThirdKey scans. If two constants ever shared a thirdKey,
 * the one declared earlier would always be returned.
 */
public enum FeatureEnum {

    /**
     * The TABLE sub code is paired with TABLE_MONITOR here. The same pair comes back at
     * SET_CATEGORY_ROWS_COUNT, so constants with one sub code are not always adjacent.
     */
    JOIN_TBALE("JOIN_TBALE", SubKeyEnum.TABLE.getCode(), SunfireActionEnum.TABLE_MONITOR.getCode(), "联台开台"),
    SHARE_TBALE("SHARE_TBALE", SubKeyEnum.TABLE.getCode(), SunfireActionEnum.TABLE_MONITOR.getCode(), "拼桌开台"),
    BOOKING_ORDER_OPEN_TBALE("BOOKING_ORDER_OPEN_TBALE", SubKeyEnum.TABLE.getCode(), SunfireActionEnum.TABLE_MONITOR.getCode(), "预订单开台"),
    /**
     * OPEN_TABLE pairs with ORDER_LS_MONITOR. So do ADD_ITEM, DINNER_ORDER, MODIFY_DINNER_NUM,
     * MERGE_ORDER and PLACE_ORDER below, so a primerKey on its own does not identify which sub
     * code a constant has.
     */
    OPEN_TABLE_LOGIN_MEMBER("OPEN_TABLE_LOGIN_MEMBER", SubKeyEnum.OPEN_TABLE.getCode(), SunfireActionEnum.ORDER_LS_MONITOR.getCode(), "开台带入会员"),
    OPEN_TABLE_REMARK("OPEN_TABLE_REMARK", SubKeyEnum.OPEN_TABLE.getCode(), SunfireActionEnum.ORDER_LS_MONITOR.getCode(), "桌台备注"),
    OPEN_TABLE_WITH_EARNER("OPEN_TABLE_WITH_EARNER", SubKeyEnum.OPEN_TABLE.getCode(), SunfireActionEnum.ORDER_LS_MONITOR.getCode(), "开台选提成人"),
    OPEN_TABLE_MUST_DISH("OPEN_TABLE_MUST_DISH", SubKeyEnum.OPEN_TABLE.getCode(), SunfireActionEnum.ORDER_LS_MONITOR.getCode(), "开台自动带入开台必点菜"),
    CHOOSE_ADD_MUST_DISH("CHOOSE_ADD_MUST_DISH", SubKeyEnum.ADD_ITEM.getCode(), SunfireActionEnum.ORDER_LS_MONITOR.getCode(), "自选带入开台必点菜"),
    ADD_TEMP_DISH("ADD_TEMP_DISH", SubKeyEnum.ADD_ITEM.getCode(), SunfireActionEnum.ORDER_LS_MONITOR.getCode(), "加购临时菜"),
    ADD_TEMP_COMBO_DISH("ADD_TEMP_COMBO_DISH", SubKeyEnum.ADD_ITEM.getCode(), SunfireActionEnum.ORDER_LS_MONITOR.getCode(), "加购临时套餐"),
    /**
     * This constant and the next one carry the same desc string. A desc therefore cannot tell them
     * apart, and only thirdKey or the constant itself distinguishes them.
     */
    DINNER_ORDER_STOCK_VALIDATE("DINNER_ORDER_STOCK_VALIDATE", SubKeyEnum.DINNER_ORDER.getCode(), SunfireActionEnum.ORDER_LS_MONITOR.getCode(), "下单余量校验提醒"),
    DINNER_ORDER_COOK_ATTACH_VALIDATE("DINNER_ORDER_COOK_ATTACH_VALIDATE", SubKeyEnum.DINNER_ORDER.getCode(), SunfireActionEnum.ORDER_LS_MONITOR.getCode(), "下单余量校验提醒"),
    MODIFY_DINNER_NUM_MUST_DISH("MODIFY_DINNER_NUM_MUST_DISH", SubKeyEnum.MODIFY_DINNER_NUM.getCode(), SunfireActionEnum.ORDER_LS_MONITOR.getCode(), "修改就餐人数有按人数带入的必点菜"),
    MERGE_ORDER_PROMO_REMIND("MERGE_ORDER_PROMO_REMIND", SubKeyEnum.MERGE_ORDER.getCode(), SunfireActionEnum.ORDER_LS_MONITOR.getCode(), "合单优惠提醒"),
    MERGE_ORDER_SUB_ORDER_HAS_PENDING_DISH_BUT_MAIN_ORDER_NOT("MERGE_ORDER_SUB_ORDER_HAS_PENDING_DISH_BUT_MAIN_ORDER_NOT", SubKeyEnum.MERGE_ORDER.getCode(), SunfireActionEnum.ORDER_LS_MONITOR.getCode(), "合单-子单存在未下单商品，主单不存在未下单商品"),
    /**
     * This constant returns to the TABLE / TABLE_MONITOR pair after the MERGE_ORDER constants,
     * rather than sitting with the other TABLE constants at the top.
     */
    SET_CATEGORY_ROWS_COUNT("SET_CATEGORY_ROWS_COUNT", SubKeyEnum.TABLE.getCode(), SunfireActionEnum.TABLE_MONITOR.getCode(), "设置分类展示行数"),
    /**
     * The PLACE_ORDER constants from here through BATCH_CALL_DISH_BY_CATEGORY all share
     * ORDER_LS_MONITOR as their primerKey.
     */
    AUTO_MUST_ORDER("AUTO_MUST_ORDER", SubKeyEnum.PLACE_ORDER.getCode(), SunfireActionEnum.ORDER_LS_MONITOR.getCode(), "自动带入开台必点"),
    UPDATE_NUM_REMIND_MUST_ORDER("UPDATE_NUM_REMIND_MUST_ORDER", SubKeyEnum.PLACE_ORDER.getCode(), SunfireActionEnum.ORDER_LS_MONITOR.getCode(), "改人数开台必点提醒"),
    DINNER_ORDER_CUSTOMIZED_BUTTON_SORT("DINNER_ORDER_CUSTOMIZED_BUTTON_SORT", SubKeyEnum.PLACE_ORDER.getCode(), SunfireActionEnum.ORDER_LS_MONITOR.getCode(), "桌台点餐-点单页中间栏排序自定义"),
    DINNER_CHECKOUT_CUSTOMIZED_BUTTON_SORT("DINNER_CHECKOUT_CUSTOMIZED_BUTTON_SORT", SubKeyEnum.PLACE_ORDER.getCode(), SunfireActionEnum.ORDER_LS_MONITOR.getCode(), "桌台点餐-结账页中间栏排序自定义"),
    FAST_FOOD_ORDER_CHECKOUT_CUSTOMIZED_BUTTON_SORT("FAST_FOOD_ORDER_CHECKOUT_CUSTOMIZED_BUTTON_SORT", SubKeyEnum.PLACE_ORDER.getCode(), SunfireActionEnum.ORDER_LS_MONITOR.getCode(), "快速点餐-中间栏排序自定义"),
    DRINK_ORDER_CUSTOMIZED_BUTTON_SORT("DRINK_ORDER_CUSTOMIZED_BUTTON_SORT", SubKeyEnum.PLACE_ORDER.getCode(), SunfireActionEnum.ORDER_LS_MONITOR.getCode(), "茶饮点餐-中间栏排序自定义"),
    DISH_CARD_COUNT("DISH_CARD_COUNT", SubKeyEnum.PLACE_ORDER.getCode(), SunfireActionEnum.ORDER_LS_MONITOR.getCode(), "菜品卡片数自定义"),
    MENU_SHOW_MODE("MENU_SHOW_MODE", SubKeyEnum.PLACE_ORDER.getCode(), SunfireActionEnum.ORDER_LS_MONITOR.getCode(), "菜单分类展示模式"),
    CHANGE_ORDER_ITEM_PRICE("CHANGE_ORDER_ITEM_PRICE", SubKeyEnum.PLACE_ORDER.getCode(), SunfireActionEnum.ORDER_LS_MONITOR.getCode(), "已下单变价菜改价"),
    BATCH_CALL_DISH_BY_CATEGORY("BATCH_CALL_DISH_BY_CATEGORY", SubKeyEnum.PLACE_ORDER.getCode(), SunfireActionEnum.ORDER_LS_MONITOR.getCode(), "按分类批量起菜"),
    /**
     * The CART sub code pairs with CART_MONITOR for every constant down to JOIN_ITEM_MULTI_EATING.
     */
    ABOLISH_DINNER_ORDER("ABOLISH_DINNER_ORDER", SubKeyEnum.CART.getCode(), SunfireActionEnum.CART_MONITOR.getCode(), "正餐订单作废"),
    ABOLISH_FAST_ORDER("ABOLISH_FAST_ORDER", SubKeyEnum.CART.getCode(), SunfireActionEnum.CART_MONITOR.getCode(), "快餐订单作废"),
    MODIFY_ORDER_ITEM_EARNER("MODIFY_ORDER_ITEM_EARNER", SubKeyEnum.CART.getCode(), SunfireActionEnum.CART_MONITOR.getCode(), "结账页修改菜品提成人"),
    RETURN_ALL_ITEMS("RETURN_ALL_ITEMS", SubKeyEnum.CART.getCode(), SunfireActionEnum.CART_MONITOR.getCode(), "退菜-单行全部退"),
    RETURN_PART_ITEMS("RETURN_PART_ITEMS", SubKeyEnum.CART.getCode(), SunfireActionEnum.CART_MONITOR.getCode(), "退菜-单行部分退"),
    SET_PRINT_GUEST_WATCH_RECEIPT("SET_PRINT_GUEST_WATCH_RECEIPT", SubKeyEnum.CART.getCode(), SunfireActionEnum.CART_MONITOR.getCode(), "下单前设置打印客看单"),
    SET_PRINT_KITCHEN_SUMMARY_RECEIPT("SET_PRINT_KITCHEN_SUMMARY_RECEIPT", SubKeyEnum.CART.getCode(), SunfireActionEnum.CART_MONITOR.getCode(), "下单前设置打印厨总单"),
    PRINT_PRE_SETTLE_BILL("PRINT_PRE_SETTLE_BILL", SubKeyEnum.CART.getCode(), SunfireActionEnum.CART_MONITOR.getCode(), "打印预结单"),
    MANUAL_DISCOUNT("MANUAL_DISCOUNT", SubKeyEnum.CART.getCode(), SunfireActionEnum.CART_MONITOR.getCode(), "手动折扣"),
    MANUAL_REDUCE("MANUAL_REDUCE", SubKeyEnum.CART.getCode(), SunfireActionEnum.CART_MONITOR.getCode(), "手动减价"),
    MANUAL_PRESENT("MANUAL_PRESENT", SubKeyEnum.CART.getCode(), SunfireActionEnum.CART_MONITOR.getCode(), "手动赠送"),
    MANUAL_BATCH_DISCOUNT("MANUAL_BATCH_DISCOUNT", SubKeyEnum.CART.getCode(), SunfireActionEnum.CART_MONITOR.getCode(), "手动批量折扣"),
    MANUAL_BATCH_REDUCE("MANUAL_BATCH_REDUCE", SubKeyEnum.CART.getCode(), SunfireActionEnum.CART_MONITOR.getCode(), "手动批量减价"),
    MANUAL_BATCH_PRESENT("MANUAL_BATCH_PRESENT", SubKeyEnum.CART.getCode(), SunfireActionEnum.CART_MONITOR.getCode(), "手动批量赠送"),
    REPETITION_ITEM_ID("REPETITION_ITEM_ID", SubKeyEnum.CART.getCode(), SunfireActionEnum.CART_MONITOR.getCode(), "订单存在重复的行ID了"),
    CHANGE_CART_ITEM_PRICE("CHANGE_CART_ITEM_PRICE", SubKeyEnum.CART.getCode(), SunfireActionEnum.CART_MONITOR.getCode(), "未下单变价菜改价"),
    BATCH_RESET_WAIT_CALL_BY_CATEGORY("BATCH_RESET_WAIT_CALL_BY_CATEGORY", SubKeyEnum.CART.getCode(), SunfireActionEnum.CART_MONITOR.getCode(), "按分类批量重新设置等叫"),
    JOIN_ITEM_MIXED("JOIN_ITEM_MIXED", SubKeyEnum.CART.getCode(), SunfireActionEnum.CART_MONITOR.getCode(), "拼菜关联菜品"),
    /**
     * The thirdKey here has two underscores after JOIN, unlike the constant name.
     * getByThirdKey("JOIN_ITEM_MULTI_EATING") returns null, while
     * FeatureEnum.valueOf("JOIN_ITEM_MULTI_EATING") returns this constant. This is the only
     * constant whose key differs from its name.
     */
    JOIN_ITEM_MULTI_EATING("JOIN__ITEM_MULTI_EATING", SubKeyEnum.CART.getCode(), SunfireActionEnum.CART_MONITOR.getCode(), "一品多吃关联菜品"),
    /**
     * The SELL_OUT constants all pair with GOODS_STOCK, covering cycle-based, total-count,
     * cooking-method and batch sell-out settings.
     */
    CIRCLE_STOCK_BUSINESS_DAY_AUTO_CLEAR("CIRCLE_STOCK_BUSINESS_DAY_AUTO_CLEAR", SubKeyEnum.SELL_OUT.getCode(), SunfireActionEnum.GOODS_STOCK.getCode(), "按周期沽清-营业日-自动售罄"),
    CIRCLE_STOCK_BUSINESS_DAY_OVERSELL("CIRCLE_STOCK_BUSINESS_DAY_OVERSELL", SubKeyEnum.SELL_OUT.getCode(), SunfireActionEnum.GOODS_STOCK.getCode(), "按周期沽清-营业日-允许超售"),
    CIRCLE_STOCK_MEAL_PERIOD_AUTO_CLEAR("CIRCLE_STOCK_MEAL_PERIOD_AUTO_CLEAR", SubKeyEnum.SELL_OUT.getCode(), SunfireActionEnum.GOODS_STOCK.getCode(), "按周期沽清-餐段-自动售罄"),
    CIRCLE_STOCK_MEAL_PERIOD_AUTO_OVERSELL("CIRCLE_STOCK_MEAL_PERIOD_AUTO_OVERSELL", SubKeyEnum.SELL_OUT.getCode(), SunfireActionEnum.GOODS_STOCK.getCode(), "按周期沽清-餐段-允许超售"),
    CIRCLE_STOCK_TODAY_SELLOUT("CIRCLE_STOCK_TODAY_SELLOUT", SubKeyEnum.SELL_OUT.getCode(), SunfireActionEnum.GOODS_STOCK.getCode(), "按周期沽清-今日菜品不卖了"),
    TOTAL_STOCK_AUTO_CLEAR("TOTAL_STOCK_AUTO_CLEAR", SubKeyEnum.SELL_OUT.getCode(), SunfireActionEnum.GOODS_STOCK.getCode(), "按总数沽清-自动售罄"),
    TOTAL_STOCK_OVERSELL("TOTAL_STOCK_OVERSELL", SubKeyEnum.SELL_OUT.getCode(), SunfireActionEnum.GOODS_STOCK.getCode(), "按总数沽清-允许超售"),
    TOTAL_STOCK_SELLOUT("TOTAL_STOCK_SELLOUT", SubKeyEnum.SELL_OUT.getCode(), SunfireActionEnum.GOODS_STOCK.getCode(), "按总数沽清-此菜品不卖了"),
    CANCEL_STOCK("CANCEL_STOCK", SubKeyEnum.SELL_OUT.getCode(), SunfireActionEnum.GOODS_STOCK.getCode(), "取消菜品沽清设置"),
    COOKING_METHOD_STOCK("COOKING_METHOD_STOCK", SubKeyEnum.SELL_OUT.getCode(), SunfireActionEnum.GOODS_STOCK.getCode(), "做法设置沽清售罄"),
    CANCEL_COOKING_METHOD_STOCK("CANCEL_COOKING_METHOD_STOCK", SubKeyEnum.SELL_OUT.getCode(), SunfireActionEnum.GOODS_STOCK.getCode(), "做法恢复售卖"),
    BATCH_SET_DISH_SELLOUT("BATCH_SET_DISH_SELLOUT", SubKeyEnum.SELL_OUT.getCode(), SunfireActionEnum.GOODS_STOCK.getCode(), "快速停止售卖"),
    BATCH_RESUME_DISH_STOCK("BATCH_RESUME_DISH_STOCK", SubKeyEnum.SELL_OUT.getCode(), SunfireActionEnum.GOODS_STOCK.getCode(), "快速恢复售卖"),

    /**
     * The TEMP_COOKING_METHOD constants use GOODS_LS as their primary code.
     */
    SAVE_TEMP_COOKING_METHOD("SAVE_TEMP_COOKING_METHOD", SubKeyEnum.TEMP_COOKING_METHOD.getCode(), SunfireActionEnum.GOODS_LS.getCode(), "创建临时做法"),
    SAVE_ADD_PRICE_TEMP_COOKING_METHOD("SAVE_ADD_PRICE_TEMP_COOKING_METHOD", SubKeyEnum.TEMP_COOKING_METHOD.getCode(), SunfireActionEnum.GOODS_LS.getCode(), "创建加价临时做法"),
    SAVE_FREE_TEMP_COOKING_METHOD("SAVE_FREE_TEMP_COOKING_METHOD", SubKeyEnum.TEMP_COOKING_METHOD.getCode(), SunfireActionEnum.GOODS_LS.getCode(), "创建免费临时做法"),
    SAVE_TICKET_OUTLET_TEMP_COOKING_METHOD("SAVE_TICKET_OUTLET_TEMP_COOKING_METHOD", SubKeyEnum.TEMP_COOKING_METHOD.getCode(), SunfireActionEnum.GOODS_LS.getCode(), "创建配置了出票口临时做法"),

    /**
     * The ORDER_CENTER sub code with ORDER_CENTER_MONITOR covers the order-query filters and the
     * mini-program order events that follow.
     */
    TIME_QUERY_ORDER("TIME_QUERY_ORDER", SubKeyEnum.ORDER_CENTER.getCode(), SunfireActionEnum.ORDER_CENTER_MONITOR.getCode(), "订单查询-按时间筛选订单"),
    OPEN_TIME_QUERY_ORDER("OPEN_TIME_QUERY_ORDER", SubKeyEnum.ORDER_CENTER.getCode(), SunfireActionEnum.ORDER_CENTER_MONITOR.getCode(), "订单查询-按下单时间筛选订单"),
    SETTLE_TIME_QUERY_ORDER("SETTLE_TIME_QUERY_ORDER", SubKeyEnum.ORDER_CENTER.getCode(), SunfireActionEnum.ORDER_CENTER_MONITOR.getCode(), "订单查询-按结账时间筛选订单"),
    CLOSE_TIME_QUERY_ORDER("CLOSE_TIME_QUERY_ORDER", SubKeyEnum.ORDER_CENTER.getCode(), SunfireActionEnum.ORDER_CENTER_MONITOR.getCode(), "订单查询-营业时间筛选订单"),

    QR_PRE_15MIN_CONFIRM_ORDER("QR_PRE_15MIN_CONFIRM_ORDER", SubKeyEnum.ORDER_CENTER.getCode(), SunfireActionEnum.ORDER_CENTER_MONITOR.getCode(), "小程序-先付-接单-15分钟超时接单提醒"),
    QR_FIRST_15MIN_CONFIRM_ORDER("QR_FIRST_15MIN_CONFIRM_ORDER", SubKeyEnum.ORDER_CENTER.getCode(), SunfireActionEnum.ORDER_CENTER_MONITOR.getCode(), "小程序-首单-接单-15分钟超时接单提醒"),
    QR_ADD_15MIN_CONFIRM_ORDER("QR_ADD_15MIN_CONFIRM_ORDER", SubKeyEnum.ORDER_CENTER.getCode(), SunfireActionEnum.ORDER_CENTER_MONITOR.getCode(), "小程序-加菜单-15分钟超时接单提醒"),

    QR_PRE_15MIN_NO_PRINT_KITCHEN("QR_PRE_15MIN_NO_PRINT_KITCHEN", SubKeyEnum.ORDER_CENTER.getCode(), SunfireActionEnum.ORDER_CENTER_MONITOR.getCode(), "小程序-先付-接单-15分钟超时,不打印后厨票"),
    QR_FIRST_15MIN_NO_PRINT_KITCHEN("QR_FIRST_15MIN_NO_PRINT_KITCHEN", SubKeyEnum.ORDER_CENTER.getCode(), SunfireActionEnum.ORDER_CENTER_MONITOR.getCode(), "小程序-首单-接单-15分钟超时,不打印后厨票"),
    QR_ADD_15MIN_NO_PRINT_KITCHEN("QR_ADD_15MIN_NO_PRINT_KITCHEN", SubKeyEnum.ORDER_CENTER.getCode(), SunfireActionEnum.ORDER_CENTER_MONITOR.getCode(), "小程序-加菜单-15分钟超时,不打印后厨票"),

    QR_PRE_CANCEL_ORDER_BEFORE_CONFIRM_ORDER("QR_PRE_CANCEL_ORDER_BEFORE_CONFIRM_ORDER", SubKeyEnum.ORDER_CENTER.getCode(), SunfireActionEnum.ORDER_CENTER_MONITOR.getCode(), "小程序订单-先付-接单前取消"),
    QR_PRE_ACCEPT_RESULT("QR_PRE_ACCEPT_RESULT", SubKeyEnum.ORDER_CENTER.getCode(), SunfireActionEnum.ORDER_CENTER_MONITOR.getCode(), "小程序订单-先付-接单结果"),
    QR_AFTER_FIRST_ORDER_ACCEPT_RESULT("QR_AFTER_FIRST_ORDER_ACCEPT_RESULT", SubKeyEnum.ORDER_CENTER.getCode(), SunfireActionEnum.ORDER_CENTER_MONITOR.getCode(), "小程序订单-后付-首单接单结果"),
    QR_AFTER_ADD_ORDER_ACCEPT_RESULT("QR_AFTER_ADD_ORDER_ACCEPT_RESULT", SubKeyEnum.ORDER_CENTER.getCode(), SunfireActionEnum.ORDER_CENTER_MONITOR.getCode(), "小程序订单-后付-加菜单接单结果"),

    QR_PRE_REFUSE_RESULT("QR_PRE_REFUSE_RESULT", SubKeyEnum.ORDER_CENTER.getCode(), SunfireActionEnum.ORDER_CENTER_MONITOR.getCode(), "小程序订单-先付-拒单结果"),
    QR_AFTER_FIRST_ORDER_REFUSE_RESULT("QR_AFTER_FIRST_ORDER_REFUSE_RESULT", SubKeyEnum.ORDER_CENTER.getCode(), SunfireActionEnum.ORDER_CENTER_MONITOR.getCode(), "小程序订单-后付-首单拒绝结果"),
    QR_AFTER_ADD_ORDER_REFUSE_RESULT("QR_AFTER_ADD_ORDER_REFUSE_RESULT", SubKeyEnum.ORDER_CENTER.getCode(), SunfireActionEnum.ORDER_CENTER_MONITOR.getCode(), "小程序订单-后付-加菜单拒绝结果"),

    QR_AFTER_SETTLE_RESULT("QR_AFTER_SETTLE_RESULT", SubKeyEnum.ORDER_CENTER.getCode(), SunfireActionEnum.ORDER_CENTER_MONITOR.getCode(), "小程序订单-后付-预结结果"),
    QR_AFTER_SAVE_PAY_RESULT("QR_AFTER_SAVE_PAY_RESULT", SubKeyEnum.ORDER_CENTER.getCode(), SunfireActionEnum.ORDER_CENTER_MONITOR.getCode(), "小程序订单-后付-保存支付结果"),

    SELF_TAKEOUT_15MIN_CONFIRM_ORDER("SELF_TAKEOUT_15MIN_CONFIRM_ORDER", SubKeyEnum.ORDER_CENTER.getCode(), SunfireActionEnum.ORDER_CENTER_MONITOR.getCode(), "小程序-自营外卖-接单-15分钟超时接单提醒"),
    SELF_TAKEOUT_15MIN_NO_PRINT_KITCHEN("SELF_TAKEOUT_15MIN_NO_PRINT_KITCHEN", SubKeyEnum.ORDER_CENTER.getCode(), SunfireActionEnum.ORDER_CENTER_MONITOR.getCode(), "小程序-自营外卖-接单-15分钟超时,不打印后厨票"),

    SELF_TAKEOUT_CANCEL_ORDER_BEFORE_CONFIRM_ORDER("SELF_TAKEOUT_CANCEL_ORDER_BEFORE_CONFIRM_ORDER", SubKeyEnum.ORDER_CENTER.getCode(), SunfireActionEnum.ORDER_CENTER_MONITOR.getCode(), "小程序订单-自营外卖-接单前取消"),
    SELF_TAKEOUT_ACCEPT_RESULT("SELF_TAKEOUT_ACCEPT_RESULT", SubKeyEnum.ORDER_CENTER.getCode(), SunfireActionEnum.ORDER_CENTER_MONITOR.getCode(), "小程序订单-自营外卖-接单结果"),
    SELF_TAKEOUT_REFUSE_RESULT("SELF_TAKEOUT_REFUSE_RESULT", SubKeyEnum.ORDER_CENTER.getCode(), SunfireActionEnum.ORDER_CENTER_MONITOR.getCode(), "小程序订单-自营外卖-拒单结果"),

    THIRD_ONLINE_ACCEPT_RESULT("THIRD_ONLINE_ACCEPT_RESULT", SubKeyEnum.ORDER_CENTER.getCode(), SunfireActionEnum.ORDER_CENTER_MONITOR.getCode(), "小程序订单-三方堂食-接单结果"),
    THIRD_ONLINE_REFUND_RESULT("THIRD_ONLINE_REFUND_RESULT", SubKeyEnum.ORDER_CENTER.getCode(), SunfireActionEnum.ORDER_CENTER_MONITOR.getCode(), "小程序订单-三方堂食-退单结果"),


    /**
     * These take-out constants keep the ORDER_CENTER sub code but use WAIMAI_ORDER_PRINT_MONITOR.
     * One sub code therefore maps to two different primary codes in this enum.
     */
    TAKE_OUT_CONFIRM_MANUAL("TAKE_OUT_CONFIRM_MANUAL", SubKeyEnum.ORDER_CENTER.getCode(), SunfireActionEnum.WAIMAI_ORDER_PRINT_MONITOR.getCode(), "外卖订单-手动接单"),
    TAKE_OUT_REFUSE_MANUAL("TAKE_OUT_REFUSE_MANUAL", SubKeyEnum.ORDER_CENTER.getCode(), SunfireActionEnum.WAIMAI_ORDER_PRINT_MONITOR.getCode(), "外卖订单-手动拒单"),
    TAKE_OUT_AGREE_REFUND_MANUAL("TAKE_OUT_AGREE_REFUND_MANUAL", SubKeyEnum.ORDER_CENTER.getCode(), SunfireActionEnum.WAIMAI_ORDER_PRINT_MONITOR.getCode(), "外卖订单-手动同意退单"),
    TAKE_OUT_DISAGREE_REFUND_MANUAL("TAKE_OUT_DISAGREE_REFUND_MANUAL", SubKeyEnum.ORDER_CENTER.getCode(), SunfireActionEnum.WAIMAI_ORDER_PRINT_MONITOR.getCode(), "外卖订单-手动拒绝退单"),

    TAKE_OUT_AGREE_PART_REFUND_MANUAL("TAKE_OUT_AGREE_PART_REFUND_MANUAL", SubKeyEnum.ORDER_CENTER.getCode(), SunfireActionEnum.WAIMAI_ORDER_PRINT_MONITOR.getCode(), "外卖订单-手动同意退款"),
    TAKE_OUT_DISAGREE_PART_REFUND_MANUAL("TAKE_OUT_DISAGREE_PART_REFUND_MANUAL", SubKeyEnum.ORDER_CENTER.getCode(), SunfireActionEnum.WAIMAI_ORDER_PRINT_MONITOR.getCode(), "外卖订单-手动拒绝退款"),

    TAKE_OUT_CANCEL_MANUAL("TAKE_OUT_CANCEL_MANUAL", SubKeyEnum.ORDER_CENTER.getCode(), SunfireActionEnum.WAIMAI_ORDER_PRINT_MONITOR.getCode(), "外卖订单-手动取消订单"),

    TAKE_OUT_SELF_IN_DELIVERY_MANUAL("TAKE_OUT_SELF_IN_DELIVERY_MANUAL", SubKeyEnum.ORDER_CENTER.getCode(), SunfireActionEnum.WAIMAI_ORDER_PRINT_MONITOR.getCode(), "外卖订单-自配送配送中"),
    TAKE_OUT_SELF_FINISH_DELIVERY_MANUAL("TAKE_OUT_SELF_FINISH_DELIVERY_MANUAL", SubKeyEnum.ORDER_CENTER.getCode(), SunfireActionEnum.WAIMAI_ORDER_PRINT_MONITOR.getCode(), "外卖订单-自配送已送达"),

    TAKE_OUT_MEAL_COMPLETED_MANUAL("TAKE_OUT_MEAL_COMPLETED_MANUAL", SubKeyEnum.ORDER_CENTER.getCode(), SunfireActionEnum.WAIMAI_ORDER_PRINT_MONITOR.getCode(), "外卖订单-后厨制作完成"),
    TAKE_OUT_ORDER_SUCCESS("TAKE_OUT_ORDER_SUCCESS", SubKeyEnum.ORDER_CENTER.getCode(), SunfireActionEnum.WAIMAI_ORDER_PRINT_MONITOR.getCode(), "外卖单成功率"),

    /**
     * The PAY constants pair with SETTLE_MONITOR, one constant per manual rounding mode named in
     * its desc.
     */
    PAY_EXEMPT_FEN("PAY_EXEMPT_FEN", SubKeyEnum.PAY.getCode(), SunfireActionEnum.SETTLE_MONITOR.getCode(), "按分手动抹零"),
    PAY_EXEMPT_JIAO("PAY_EXEMPT_JIAO", SubKeyEnum.PAY.getCode(), SunfireActionEnum.SETTLE_MONITOR.getCode(), "按角手动抹零"),
    PAY_EXEMPT_JIAO_FOR_FIVE("PAY_EXEMPT_JIAO_FOR_FIVE", SubKeyEnum.PAY.getCode(), SunfireActionEnum.SETTLE_MONITOR.getCode(), "按五角手动抹零"),
    PAY_EXEMPT_YUAN("PAY_EXEMPT_YUAN", SubKeyEnum.PAY.getCode(), SunfireActionEnum.SETTLE_MONITOR.getCode(), "按元手动抹零"),
    PAY_EXEMPT_CUSTOM("PAY_EXEMPT_CUSTOM", SubKeyEnum.PAY.getCode(), SunfireActionEnum.SETTLE_MONITOR.getCode(), "自定义手动抹零"),
    /**
     * The CHECK constants use DATA_MONITOR, with the manual, automatic and local self-check
     * variants kept as separate keys.
     */
    OPS_SELF_CHECK("OPS_SELF_CHECK", SubKeyEnum.CHECK.getCode(), SunfireActionEnum.DATA_MONITOR.getCode(), "数据自检是否一致-手动"),
    OPS_AUTO_CHECK("OPS_AUTO_CHECK", SubKeyEnum.CHECK.getCode(), SunfireActionEnum.DATA_MONITOR.getCode(), "数据自检是否一致-自动"),
    OPS_LS_CHECK("OPS_LS_CHECK", SubKeyEnum.CHECK.getCode(), SunfireActionEnum.DATA_MONITOR.getCode(), "OPS本地自检框架数据一致性"),
    /**
     * The ACCOUNT sub code appears with two primary codes: ACCOUNT for the two logout keys, and
     * ACCOUNT_PERMISSION_MONITOR for the constant after them.
     */
    ACCOUNT_AUTO_LOGOUT("ACCOUNT_AUTO_LOGOUT", SubKeyEnum.ACCOUNT.getCode(), SunfireActionEnum.ACCOUNT.getCode(), "前端自动退出登录"),
    ACCOUNT_MANUAL_LOGOUT("ACCOUNT_MANUAL_LOGOUT", SubKeyEnum.ACCOUNT.getCode(), SunfireActionEnum.ACCOUNT.getCode(), "手动退出登录"),
    EMPLOYEE_DISCOUNT_RULE_DATA_ERROR("EMPLOYEE_DISCOUNT_RULE_DATA_ERROR", SubKeyEnum.ACCOUNT.getCode(), SunfireActionEnum.ACCOUNT_PERMISSION_MONITOR.getCode(), "账户权限-员工优惠优惠上下限下行数据错误"),

    /**
     * The ORDER_SYN constants pair with ORDER_SYN_MONITOR. One upload key and three download
     * variants are told apart by how orders are fetched: one order, a page, or a list of ids.
     */
    ORDER_SYN_UPLOAD_ORDER("ORDER_SYN_UPLOAD_ORDER", SubKeyEnum.ORDER_SYN.getCode(), SunfireActionEnum.ORDER_SYN_MONITOR.getCode(), "上翻系统-订单上翻"),
    ORDER_SYN_DOWNLOAD_ORDER("ORDER_SYN_DOWNLOAD_ORDER", SubKeyEnum.ORDER_SYN.getCode(), SunfireActionEnum.ORDER_SYN_MONITOR.getCode(), "上翻系统-订单下行-单个订单下拉"),
    ORDER_SYN_DOWNLOAD_ORDER_LIST("ORDER_SYN_DOWNLOAD_ORDER_LIST", SubKeyEnum.ORDER_SYN.getCode(), SunfireActionEnum.ORDER_SYN_MONITOR.getCode(), "上翻系统-订单下行-订单分页下拉"),
    ORDER_SYN_DOWNLOAD_ORDER_LIST_BY_ID("ORDER_SYN_DOWNLOAD_ORDER_LIST_BY_ID", SubKeyEnum.ORDER_SYN.getCode(), SunfireActionEnum.ORDER_SYN_MONITOR.getCode(), "上翻系统-订单下行-根据订单id批量订单下拉"),

    /**
     * The DISCOUNT_ACCOUNT constants use DISCOUNT_ACCOUNT_MONITOR.
     */
    ORDER_UPDATE_DISCOUNT_ACCOUNT_FEE("ORDER_UPDATE_DISCOUNT_ACCOUNT_FEE", SubKeyEnum.DISCOUNT_ACCOUNT.getCode(), SunfireActionEnum.DISCOUNT_ACCOUNT_MONITOR.getCode(), "订单更新折扣账户金额"),
    DISCOUNT_ACCOUNT_SYNC_DOWN("DISCOUNT_ACCOUNT_SYNC_DOWN", SubKeyEnum.DISCOUNT_ACCOUNT.getCode(), SunfireActionEnum.DISCOUNT_ACCOUNT_MONITOR.getCode(), "折扣账户下行"),

    /**
     * This constant returns to the ORDER_CENTER / ORDER_CENTER_MONITOR pair after other groups,
     * which again shows that declaration order is not grouped by sub code.
     */
    OR_PUSH_ORDER_SHOP_ID_ERROR("OR_PUSH_ORDER_SHOP_ID_ERROR", SubKeyEnum.ORDER_CENTER.getCode(), SunfireActionEnum.ORDER_CENTER_MONITOR.getCode(), "小程序订单-推单-门店ID错误"),

    /**
     * DB pairs with SYS_STAT, and it is the only constant with either code.
     */
    DB_ENCRYPT_RESULT("DB_ENCRYPT_RESULT", SubKeyEnum.DB.getCode(), SunfireActionEnum.SYS_STAT.getCode(), "DB加密结果"),

    /**
     * The two OPEN_PLATFORM constants pair with ACCS_MESSAGE_MONITOR.
     */
    QR_PUSH_CANCEL_ORDER("QR_PUSH_CANCEL_ORDER", SubKeyEnum.OPEN_PLATFORM.getCode(), SunfireActionEnum.ACCS_MESSAGE_MONITOR.getCode(), "二代码推送取消订单消息"),
    QR_PUSH_ORDER("QR_PUSH_ORDER", SubKeyEnum.OPEN_PLATFORM.getCode(), SunfireActionEnum.ACCS_MESSAGE_MONITOR.getCode(), "二代码推送订单消息"),
    /**
     * The semicolon ends the constant list, and the trailing comma before it is legal Java. New
     * constants go above this line, using the same four-argument form.
     */
    ;

    /**
     * This is the string getByThirdKey compares against. Every constant passes a string literal
     * here, so it is never null for the declared constants.
     */
    private String thirdKey;

    /**
     * This holds the getCode() value of a SubKeyEnum constant, copied in when the enum is
     * initialized.
     */
    private String subCode;

    /**
     * This holds the getCode() value of a SunfireActionEnum constant. The same primerKey is shared
     * by constants with different subCode values.
     */
    private String primerKey;

    /**
     * This is a human-readable Chinese label. It is not unique across constants, so it is not
     * suitable as a lookup key.
     */
    private String desc;

    /**
     * An enum constructor is implicitly private and runs once per constant during class
     * initialization. It stores its arguments without checks, and these four fields are written
     * nowhere else in the enum.
     */
    FeatureEnum(String thirdKey, String subCode, String primerKey, String desc) {
        this.thirdKey = thirdKey;
        this.subCode = subCode;
        this.primerKey = primerKey;
        this.desc = desc;
    }

    /**
     * This returns the key that getByThirdKey matches. For every constant except
     * JOIN_ITEM_MULTI_EATING, it equals name().
     */
    public String getThirdKey() {
        return thirdKey;
    }

    /**
     * This returns the label passed to the constructor. Two DINNER_ORDER constants return the same
     * text.
     */
    public String getDesc() {
        return desc;
    }

    /**
     * This returns the stored sub code string as it was read from SubKeyEnum at initialization.
     */
    public String getSubCode() {
        return subCode;
    }

    /**
     * This returns the stored primary code string as it was read from SunfireActionEnum at
     * initialization.
     */
    public String getPrimerKey() {
        return primerKey;
    }

    /**
     * This maps a key string back to its constant by exact, case-sensitive comparison with
     * thirdKey. It returns null both for a blank argument and for any string that matches no
     * constant, so callers must handle null. For example, "JOIN_TBALE" returns JOIN_TBALE, while
     * "join_tbale" returns null.
     */
    public static FeatureEnum getByThirdKey(String thirdKey) {
        // A key that StringUtil.isBlank reports as blank returns null here, before any constant is
        // scanned.
        if (StringUtil.isBlank(thirdKey)) {
            return null;
        }

        // values() returns a fresh copy of the constant array on each call, and the scan is
        // linear. Each lookup therefore walks the constants in declaration order until it finds a
        // match, or walks all of them when there is none.
        for (FeatureEnum fe : FeatureEnum.values()) {
            // Calling equals on the stored key, not on the argument, is safe because no declared
            // constant has a null thirdKey. The comparison is exact, so surrounding whitespace or
            // a different case gives no match.
            if (fe.getThirdKey().equals(thirdKey)) {
                return fe;
            }
        }
        // No constant has this key, so the method returns null here just as it does for blank
        // input.
        return null;
    }

}
