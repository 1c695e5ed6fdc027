/*
 * Defines the fixed set of operation types recorded in an order's operation log, each pairing a
 * stable string code with a Chinese label for display. Callers resolve a stored code back to a
 * constant with toEnum, or straight to its label with toDesc. Lookup is a linear scan over
 * values() in declaration order, so an unknown or empty code yields null from toEnum and an empty
 * string from toDesc rather than an exception.
 */
package com.ralrolia.saas.pos.common.enums;

import com.ralrolia.saas.kds.prod.common.util.StringUtil;

/**
 * 订单操作流水记录类型枚举
 *
 */
public enum OrderOperateLogTypeEnum {

    /**
     * Each constant passes its code first and its display label second. Apart from
     * CREATE_ORDER_AND_PAY, every code is spelled the same as the constant name, so a persisted
     * code usually reads like the enum name. Lookups compare only the code string, never name().
     */
    ORDER_DISHES("ORDER_DISHES", "点菜"),
    CREATE("CREATE", "创建订单"),
    ADD_DISHES("ADD_DISHES", "加菜"),
    ORDER_CANCEL("ORDER_CANCEL", "取消订单"),
    ORDER_REJECT("ORDER_REJECT", "拒单"),
    ORDER_ABOLISH("ORDER_ABOLISH", "作废订单"),
    ORDER_FULL_REFUND("ORDER_FULL_REFUND", "退单"),
    ORDER_FULL_REFUND_REMOVE_PROMO("ORDER_FULL_REFUND_REMOVE_PROMO", "移除优惠"),
    ORDER_REVERSED("ORDER_REVERSED", "反结账"),
    REFUND_ITEM("REFUND_ITEM", "退货"),
    PAY("PAY", "支付"),
    REFUND("REFUND", "退款"),
    SCRAP_CHANGE("SCRAP_CHANGE", "抹零"),
    PAY_SUCCESS("PAY_SUCCESS", "结账"),
    MODIFY("MODIFY", "改单"),
    DINNER_MODIFY("DINNER_MODIFY", "正餐改单"),
    MODIFY_DINERS_NUM("MODIFY_DINERS_NUM", "修改就餐人数"),
    MODIFY_DINING_CONFIG("MODIFY_DINING_CONFIG", "修改就餐信息"),
    OPEN_TABLE_AND_ORDER("OPEN_TABLE_AND_ORDER", "开台并下单"),
    OPEN_TABLE_WITH_FINISH_ORDER("OPEN_TABLE_WITH_FINISH_ORDER", "开台并下完成单"),
    ACCEPT_ORDER("ACCEPT_ORDER", "接单"),
    OPEN_TABLE("OPEN_TABLE", "开台"),
    SWITCH_TABLE("SWITCH_TABLE", "转台"),
    JOIN_TABLE("JOIN_TABLE", "联台"),
    MODIFY_JOIN_TABLE("MODIFY_JOIN_TABLE", "修改联台"),
    JOIN_TABLE_MERGE("JOIN_TABLE_MERGE", "联台合单"),
    MERGE_ORDER("MERGE_ORDER", "合单"),
    ORDER_BY_BATCH("ORDER_BY_BATCH", "按批次下单"),
    UPDATE_DISH_CALL_STATE("UPDATE_DISH_CALL_STATE", "更新叫菜状态"),
    URGE_DISH("URGE_DISH", "催菜"),
    FINISH_DISH("FINISH_DISH", "划菜"),
    CANCEL_FINISH_DISH("CANCEL_FINISH_DISH", "取消划菜"),
    COPY_DISH("COPY_DISH", "复制"),
    CALL_DISH("CALL_DISH", "起菜"),
    MOVE_DISH("MOVE_DISH", "移菜"),
    CANCEL_ADD_COUPON_GOOD("CANCEL_ADD_COUPON_GOOD", "取消加购"),
    DELETE_COUPON_GOOD("DELETE_COUPON_GOOD", "删除菜品"),
    RETURN_DISH("RETURN_DISH", "退菜"),
    MODIFY_ORDER_ITEM_NUM("MODIFY_ORDER_ITEM_NUM", "修改已下单商品数量"),
    MODIFY_ORDER_ITEM_WEIGHT("MODIFY_ORDER_ITEM_WEIGHT", "修改重量"),
    NOTIFY_KITCHEN("NOTIFY_KITCHEN", "通知后厨"),
    REPEAL_RETURN_DISH("REPEAL_RETURN_DISH", "撤销退菜"),
    MODIFY_WAITER("MODIFY_WAITER", "修改服务员"),
    CART_MOVE_DISH_VALIDATE("CART_MOVE_DISH_VALIDATE", "移菜校验优惠"),
    CART_MODIFY_DINNER_NUM("CART_MODIFY_DINNER_NUM", "正餐购物车修改就餐人数"),
    QUERY_ATTACH_FEE_LIST("QUERY_ATTACH_FEE_LIST", "查询基础服务费列表"),
    BATCH_ADD_SURCHARGE("BATCH_ADD_SURCHARGE", "正餐批量设置服务费"),
    CART_JOIN_TABLE("CART_JOIN_TABLE", "正餐联台"),
    CART_OPEN_TABLE("CART_OPEN_TABLE", "正餐开台"),
    DELETE_SURCHARGE("DELETE_SURCHARGE", "删除服务费"),
    ADD_POINT("ADD_POINT", "添加积分"),
    REMOVE_POINT("REMOVE_POINT", "移除积分"),
    MERGE_REMOVE_PROMO("MERGE_REMOVE_PROMO", "移除优惠并合单"),
    JOIN_REMOVE_PROMO_AND_MEMBER("JOIN_REMOVE_PROMO_AND_MEMBER", "移除优惠或者登出会员并且联台"),
    JOIN_PROMO_VALIDATE("JOIN_PROMO_VALIDATE", "联台、合单时校验是否有优惠及会员登录"),
    ADD_ITEM("ADD_ITEM", "加购"),
    QUERY("QUERY", "查询"),
    MODIFY_ITEM("MODIFY_ITEM", "修改购物车"),
    MODIFY_ORDER_NOTE("MODIFY_ORDER_NOTE", "修改整单备注"),
    MODIFY_CART_ITEM_NOTE("MODIFY_CART_ITEM_NOTE", "修改单品备注"),
    SET_SINGLE_PACK("SET_SINGLE_PACK", "设置单品打包"),
    SET_WHOLE_PACK("SET_WHOLE_PACK", "设置整单打包"),
    DELETE_ITEM("DELETE_ITEM", "单品删除"),
    EMPTY_CART("EMPTY_CART", "清空购物车"),
    HANG_CART("HANG_CART", "挂单"),
    FETCH_CART("FETCH_CART", "取单"),
    DELETE_ONE_HANG_CART("DELETE_ONE_HANG_CART", "删除挂单列表中一单"),
    QUERY_HANG_CART("QUERY_HANG_CART", "查询挂单列表"),
    CHANGE_PRICE("CHANGE_PRICE", "改价"),
    SET_MEAL_NUM("SET_MEAL_NUM", "设置就餐人数"),
    SET_CARD_NO("SET_CARD_NO", "设置就餐号牌"),
    SET_ORDER_TYPE("SET_ORDER_TYPE", "设置就餐类型"),
    SET_ORDER_TABLE_NUM("SET_ORDER_TABLE_NUM", "设置桌台号"),
    SET_EARNER("SET_EARNER", "设置提成人"),
    CREATE_ORDER("CREATE_ORDER", "下单"),
    UPDATE_ORDER("UPDATE_ORDER", "更新购物车订单"),
    SAVE_ORDER("SAVE_ORDER", "快餐保存订单(创建或更新订单)"),
    CREATE_ORDER_AND_PAY("REATE_ORDER_AND_PAY", "下单并支付"),
    ORDER_PAY("ORDER_PAY", "支付结算"),
    QUERY_CART("QUERY_CART", "查询购物车"),
    MANUAL_DISCOUNT("MANUAL_DISCOUNT", "手动整单打折"),
    ITEM_MANUAL_DISCOUNT("ITEM_MANUAL_DISCOUNT", "手动单品打折"),
    CANCEL_MANUAL_DISCOUNT("CANCEL_MANUAL_DISCOUNT", "取消手动打折"),
    MANUAL_REDUCE("MANUAL_REDUCE", "手动整单让价"),
    ITEM_MANUAL_REDUCE("ITEM_MANUAL_REDUCE", "手动单品让价"),
    CANCEL_MANUAL_REDUCE("CANCEL_MANUAL_REDUCE", "取消手动让价"),
    ORDER_FREE("ORDER_FREE", "免单"),
    CANCEL_ORDER_FREE("CANCEL_ORDER_FREE", "取消免单"),
    GIVE_GOOD("GIVE_GOOD", "赠送"),
    DELETE_GIVE("DELETE_GIVE", "取消赠送"),
    SET_PROMO_ACTION("SET_PROMO_ACTION", "设置选中或者取选活动"),
    ADD_PROMO_ACTION("ADD_PROMO_ACTION", "添加促销活动"),
    REMOVE_PROMO_ACTION("REMOVE_PROMO_ACTION", "移除促销活动"),
    SET_PROMO_VOUCHER("SET_PROMO_VOUCHER", "添加优惠券"),
    CANCEL_PROMO_VOUCHER("CANCEL_PROMO_VOUCHER", "取消优惠券"),
    SET_PRIVATE_PAY_MEMBER("SET_PRIVATE_PAY_MEMBER", "添加权益卡"),
    CANCEL_PRIVATE_PAY_MEMBER("CANCEL_PRIVATE_PAY_MEMBER", "取消权益卡"),
    SET_MANUAL_DISCOUNT("SET_MANUAL_DISCOUNT", "手动优惠"),
    BATCH_SET_MANUAL_DISCOUNT("BATCH_SET_MANUAL_DISCOUNT", "批量设置商品手动折扣"),
    SET_DINER("SET_DINER", "设置取餐人"),
    SET_ORDER_PRINT_TYPE("SET_ORDER_PRINT_TYPE", "设置订单打印类型"),
    MODIFY_CART_FIELD("MODIFY_CART_FIELD", "修改购物车标志"),
    REMOVE_INVALID_GOODS("REMOVE_INVALID_GOODS", "移除购物车无效商品"),
    INVENTORY_VERIFY("INVENTORY_VERIFY", "库存校验"),
    SETTLEMENT("SETTLEMENT", "结账"),
    REVERSE("REVERSE", "反结账"),
    SET_WAIT_CALL("SET_WAIT_CALL", "设置或取消等叫"),
    BATCH_ADD_ITEM("BATCH_ADD_ITEM", "批量加购"),
    BATCH_SET_ITEM_NOTE("BATCH_SET_ITEM_NOTE", "批量设置单品备注"),
    BATCH_SET_WAIT_CALL("BATCH_SET_WAIT_CALL", "批量设置等叫"),
    BATCH_DELETE("BATCH_DELETE", "批量删除单品"),
    BATCH_GIVE_GOODS("BATCH_GIVE_GOODS", "批量赠送"),
    BATCH_REMOVE_GOODS("BATCH_REMOVE_GOODS", "批量移菜"),
    BATCH_RETURN_GOODS("BATCH_RETURN_GOODS", "批量退菜"),
    BATCH_CANCEL_RETURN("BATCH_CANCEL_RETURN", "批量撤销退菜"),
    ADD_SURCHARGE("ADD_SURCHARGE", "添加服务费"),
    MODIFY_SURCHARGE_PRICE("MODIFY_SURCHARGE_PRICE", "修改服务费"),
    /**
     * DINNER_ORDER, ORDER and CREATE_ORDER all carry the same label, so a label cannot be mapped
     * back to a single constant; only the code identifies the operation.
     */
    DINNER_ORDER("DINNER_ORDER", "下单"),
    ORDER("ORDER", "下单"),
    SCAN_DINNER_ORDER("SCAN_DINNER_ORDER", "加菜单接单"),
    SCAN_OPEN_TABLE("SCAN_OPEN_TABLE", "新订单接单"),
    MEMBER_LOGIN_IN("MEMBER_LOGIN_IN", "会员登录"),
    MEMBER_LOGIN_OUT("MEMBER_LOGIN_OUT", "会员登出"),
    QUERY_CLOUD_ORDER_NO("QUERY_CLOUD_ORDER_NO", "查询订单云端订单号"),
    CONTINUE_ORDER("CONTINUE_ORDER", "继续点餐"),
    PRE_SET_PROMO_VOUCHER("PRE_SET_PROMO_VOUCHER", "预选择优惠券信息"),
    QUERY_CART_ALL_VOUCHER("QUERY_CART_ALL_VOUCHER", "查询所有的优惠券信息"),
    UN_FREEZE_VOUCHER("UN_FREEZE_VOUCHER", "解冻优惠券信息"),
    FREEZE_VOUCHER("FREEZE_VOUCHER", "冻结优惠信息"),
    REMOVE_INVALID_PROMO("REMOVE_INVALID_PROMO", "移除已经失效的营销活动"),
    QUERY_VOUCHER_DETAIL("QUERY_VOUCHER_DETAIL", "查询优惠券详情"),
    SET_USE_MEMBER_PRICE("SET_USE_MEMBER_PRICE", "会员价"),
    REMOVE_MEMBER_PRICE("REMOVE_MEMBER_PRICE", "移除会员价"),
    /**
     * MERGE_JOIN_ORDER shares its label with JOIN_TABLE_MERGE but has a different code, so the two
     * stay separate log types even though they display the same text.
     */
    MERGE_JOIN_ORDER("MERGE_JOIN_ORDER", "联台合单"),
    SET_JOIN_ORDER_TABLE("SET_JOIN_ORDER_TABLE", "设置联台订单选中"),
    CANCEL_JOIN_TABLE("CANCEL_JOIN_TABLE", "取消联台"),
    REPRINT_RECEIPTS("REPRINT_RECEIPTS", "补打票据"),
    PRINT_PRE_CHECKOUT("PRINT_PRE_CHECKOUT", "打印预结单"),
    SHOW_PRE_CHECKOUT("SHOW_PRE_CHECKOUT", "出示预结码"),
    VERIFY_MANUAL_DISCOUNT("VERIFY_MANUAL_DISCOUNT", "校验当前商品是否可以手动折扣"),
    CREATE_INVOICE("CREATE_INVOICE", "开发票"),
    REVERSE_INVOICE("REVERSE_INVOICE", "取消标记开票"),
    INVOICE_OPERATE("INVOICE_OPERATE", "发票操作"),
    CANCEL_MANTISSAFEE("CANCEL_MANTISSAFEE", "撤销系统抹零"),
    PRINT_RECEIPT("PRINT_RECEIPT", "打印小票"),
    CALL("CALL", "叫号"),
    PICK_MEAL("PICK_MEAL", "取餐"),
    ORDER_PART_REFUND("ORDER_PART_REFUND", "部分退菜"),
    PAY_OFFLINE_ERROR("PAY_OFFLINE_ERROR", "验证错误"),
    MP_PRE_SETTLEMENT("MP_PRE_SETTLEMENT", "小程序预结算"),
    DELIVERY_DISPATCHED("DELIVERY_DISPATCHED", "下发配送"),
    /**
     * The dispatch-failed type reuses the dispatched label, so a screen that shows only getDesc
     * cannot tell these two entries apart; the code must be checked instead.
     */
    DELIVERY_DISPATCH_FAILED("DELIVERY_DISPATCH_FAILED", "下发配送"),
    DELIVERY_CANCEL("DELIVERY_CANCEL", "取消配送"),
    DELIVERY_SELF_OFFLINE_START("DELIVERY_SELF_OFFLINE_START", "手动确认配送"),
    DELIVERY_SELF_OFFLINE_END("DELIVERY_SELF_OFFLINE_END", "手动完成配送"),
    SELF_TAKE_OUT_APPLY_APPROVAL("SELF_TAKE_OUT_APPLY_APPROVAL", "退款申请单审批"),
    SET_DISH_DISCOUNT_FLAG("SET_DISH_DISCOUNT_FLAG", "设置是否允许参与手动打折"),
    PREPAYMENT_CHANGE("PREPAYMENT_CHANGE", "押金"),
    ORDER_LOCK_TABLE("ORDER_LOCK_TABLE", "锁台"),
    ORDER_UNLOCK_TABLE("ORDER_UNLOCK_TABLE", "取消锁台"),

    /**
     * The four timing constants cover the start, pause, resume and modify actions on time-based
     * fees, and each is logged as its own type.
     */
    TIME_FEE_START_TIME("TIME_FEE_START_TIME", "开始计时"),
    TIME_FEE_PAUSE_TIME("TIME_FEE_PAUSE_TIME", "暂停计时"),
    TIME_FEE_RENEW_TIME("TIME_FEE_RENEW_TIME", "恢复计时"),
    TIME_FEE_MODIFY_TIME("TIME_FEE_MODIFY_TIME", "修改计时"),
    ORDER_MAKE_NOW("ORDER_MAKE_NOW", "立即制作"),
    SET_CART_PROMO("SET_CART_PROMO", "更新优惠"),
    MODIFY_CROWD_IMAGE("MODIFY_CROWD_IMAGE", "修改顾客画像"),
    PRINT_PRE_EVALUATE("PRINT_PRE_EVALUATE", "打印评价单"),

    MARK_TEST_ORDER("MARK_TEST_ORDER", "标记测试单"),
    UN_MARK_TEST_ORDER("UN_MARK_TEST_ORDER", "取消标记测试单"),
    /**
     * The lone semicolon ends the constant list; it is required because fields and methods follow,
     * and it lets new constants be added above it with a trailing comma.
     */
    ;

    /**
     * Both fields are set only by the constructor and no setter exists, so each constant keeps the
     * code and label it was declared with.
     */
    private String code;
    private String desc;

    /**
     * Enum constructors are implicitly private, so these pairs can only come from the constants
     * declared above.
     */
    OrderOperateLogTypeEnum(String code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    /**
     * Returns the string stored in the operation log and the value that toEnum matches against,
     * which may differ from name().
     */
    public String getCode() {
        return code;
    }

    /**
     * The label is meant for display only; several constants share one, so it is not a key.
     */
    public String getDesc() {
        return desc;
    }

    /**
     * Returns the first constant, in declaration order, whose code equals the argument under
     * StringUtil.equals, or null when nothing matches. For example, "OPEN_TABLE" returns
     * OPEN_TABLE, while an unregistered string such as "FOO" scans every constant and returns
     * null. Callers must handle the null result.
     */
    public static OrderOperateLogTypeEnum toEnum(String code) {
        // Codes that StringUtil.isEmpty rejects return null at once, before values() is copied or
        // scanned.
        if (StringUtil.isEmpty(code)) return null;
        // values() returns a new array on each call, so the cost of this lookup grows with the
        // number of constants; the loop returns as soon as a code matches.
        for (OrderOperateLogTypeEnum item : OrderOperateLogTypeEnum.values()) {
            if (StringUtil.equals(item.code, code)) return item;
        }
        // Reached only when no constant's code matched, so an unknown code yields null here rather
        // than an exception.
        return null;
    }

    /**
     * Converts a stored code directly into its display label, giving an empty string instead of
     * null for an empty or unknown code, so the result can be shown without a null check.
     */
    public static String toDesc(String code) {
        OrderOperateLogTypeEnum enumItem = toEnum(code);
        // The null check covers both the empty-input case and the no-match case from toEnum; for
        // example, "REFUND" gives its refund label, and "UNKNOWN" gives "".
        return enumItem == null ? "" : enumItem.getDesc();
    }

}
