/*
 * Defines the fixed set of keys for an order's extension data, pairing each key string with a
 * human-readable description. Callers write entries with getKey() and resolve a stored key string
 * back to its constant with getByKey(). Most key strings equal the constant name, but a few do
 * not, so name() and valueOf() cannot stand in for getKey() and getByKey(). getByKey is a linear
 * scan over values() that returns null for blank or unknown input.
 */
package com.ralrolia.saas.pos.common.sdk.order.client.dto.enums.ext;

import com.ralrolia.saas.kds.prod.common.util.StringUtil;

public enum OrderExtKeyEnum {
    /**
     * The key string matches the mixed-case constant name exactly, so only "TakeOrderNotifyCount"
     * resolves, not an upper-case form.
     */
    TakeOrderNotifyCount("TakeOrderNotifyCount", "叫号次数"),
    TakeOrderFirstNotifyTime("TakeOrderFirstNotifyTime", "首次叫号时间"),

    REVERSE_ORDER_ID("REVERSE_ORDER_ID", "反结账订单ID"),
    REVERSE_ORDER_NO("REVERSE_ORDER_NO", "反结账订单号"),
    REVERSE_CLOUD_ORDER_NO("REVERSE_CLOUD_ORDER_NO", "反结账云端订单号"),
    SWITCH_TABLE_FLAG("SWITCH_TABLE_FLAG", "转台标识"),
    LAST_REFUND_FAILED_FLAG("LAST_REFUND_FAILED_FLAG", "最后一次全单退失败原因"),
    ORIGIN_TABLE_INFO("ORIGIN_TABLE_INFO", "转台原台位信息"),

    MANTISSAFEE_CANCEL_FLAG("MANTISSAFEE_CANCEL_FLAG", "取消尾数处理标记"),
    TABLE_REMARKS("TABLE_REMARKS", "桌台备注标记"),


    CLOSE_DEVICE_ID("CLOSE_DEVICE_ID", "关单设备Id"),

    CLOSE_SOURCE("CLOSE_SOURCE", "关单来源"),

    QR_CREATOR_CUSTOMER_ID("QR_CREATOR_CUSTOMER_ID", "二代码创单人ID"),

    NEW_PROMO_FLAG("NEW_PROMO_FLAG", "新优惠模型标识"),

    CHECK_OUT_VERSION("CHECK_OUT_VERSION", "结账版本号"),
    UN_OCCUPY_TABLE("UN_OCCUPY_TABLE", "强制不占用桌台标识"),


    PRE_INVOICE_INFO("PRE_INVOICE_INFO", "开票资料"),

    /**
     * 会员卡
     */
    TRADE_ID("TRADE_ID", "客侧订单id"),

    CARD_ID("CARD_ID", "会员卡实例id"),

    CARD_TEMPLATE_ID("CARD_TEMPLATE_ID", "会员卡模版id"),

    CARD_TEMPLATE_NAME("CARD_TEMPLATE_NAME", "会员卡模版名称"),

    MEMBER_LOGIN_TYPE_SOURCE("MEMBER_LOGIN_TYPE_SOURCE", "会员登录方式来源"),

    PROMO_FETCH_ERROR_FLAG("PROMO_FETCH_ERROR_FLAG", "支付对账异常标识（Y/N）"),

    ASYNC_REMOVE_PROMO_INFO("ASYNC_REMOVE_PROMO_INFO", "异步解冻优惠信息"),

    CALCULATE_FLAG("CALCULATE_FLAG", "优惠计算标"),

    //是否是先付单拒绝单
    REJECTED_FLAG("REJECTED_FLAG", "是否是先付单拒绝单"),

    //是否是1.9版本后的资产操作
    ASSET_UNIFY_FLAG("ASSET_UNIFY_FLAG", "是否是1.9版本后的资产操作"),

    FINISH_ORDER_ERR_TYPES("FINISH_ORDER_ERR_TYPES", "订单完结异常枚举"),

    ORIGINAL_DINNER_TYPE("ORIGINAL_DINNER_TYPE", "原始订单类型"),

    ORDER_RESERVATION_FLAG("ORDER_RESERVATION_FLAG", "订单预约标记"),

    ORDER_RESERVATION_DTO("ORDER_RESERVATION_DTO", "订单预约信息"),

    RESERVED_PHONE("RESERVED_PHONE", "预留人手机号"),

    SHARE_ORDER_FLAG("SHARE_ORDER_FLAG", "是否是拼单订单"),

    TAKE_ORDER_NO_TYPE("TAKE_ORDER_NO_TYPE", "取餐号类型"),
    ORIGINAL_TAKE_ORDER_NO_TYPE("ORIGINAL_TAKE_ORDER_NO_TYPE", "原始取餐号类型"),

    WORD_NAME("WORD_NAME", "口令名称"),


    QR_PAYING_FLAG("QR_PAYING_FLAG", "小程序支付中标识（Y/N）"),

    THIRD_PAY_USER_NAME("THIRD_PAY_USER_NAME", "三方用户名称"),

    QR_PAYING_TIME("QR_PAYING_TIME", "二代码支付拉单时间"),

    BUSINESS_CATEGORY("BUSINESS_CATEGORY", "订单业态"),

    DELAY_FULFILLMENT_TASK_DATA("DELAY_FULFILLMENT_TASK_DATA", "订单预约任务信息"),

    DISCOUNT_CALCULATE_BASE_FEE("DISCOUNT_CALCULATE_BASE_FEE", "订单可打折金额基数"),

    OPEN_PLATFORM_PRODUCT_CODE("OPEN_PLATFORM_PRODUCT_CODE", "开发平台产品码"),

    OPEN_PLATFORM_PRODUCT_NAME("OPEN_PLATFORM_PRODUCT_NAME", "开发平台产品名称"),

    USE_MEMBER_DAY_PRICE("USE_MEMBER_DAY_PRICE", "是否使用会员日特价"),

    DINNER_PRE_PAY_FLAG("DINNER_PRE_PAY_FLAG", "正餐先付标识"),


    /**
     * 跨天反结账标识
     */
    REVERSE_CROSS_BUSINESS_DATE_FLAG("REVERSE_CROSS_BUSINESS_DATE_FLAG", "跨天反结账标识"),
    /**
     * 跨天反结账的rootID
     */
    REVERSE_CROSS_BUSINESS_ROOT_ID("REVERSE_CROSS_BUSINESS_ROOT_ID", "跨天反结rootID"),
    /**
     * 跨天反结账的lastId
     */
    REVERSE_CROSS_BUSINESS_LAST_ID("REVERSE_CROSS_BUSINESS_LAST_ID", "跨天反结lastId"),
    /**
     * 跨天反结账的root云端订单号
     */
    REVERSE_CROSS_BUSINESS_ROOT_CLOUD_ORDER_NO("REVERSE_CROSS_BUSINESS_ROOT_CLOUD_ORDER_NO", "跨天反结云端订单号"),
    /**
     * 跨天反结账的last云端订单号
     */
    REVERSE_CROSS_BUSINESS_LAST_CLOUD_ORDER_NO("REVERSE_CROSS_BUSINESS_LAST_CLOUD_ORDER_NO", "跨天反结last云端订单号"),
    /**
     * 原单的结账营业日
     */
    FIRST_ORDER_CHECKOUT_BUSINESS_DATE("FIRST_ORDER_CHECKOUT_DAY", "原单的结账营业日"),
    /**
     * 记录首次结账时间
     */
    FIRST_ORDER_SETTLE_TIME("FIRST_ORDER_SETTLE_TIME", "原始单的结账时间"),
    /**
     * 反结账次数
     */
    REVERSE_COUNT("REVERSE_COUNT", "反结账次数"),

    /**
     * 是否自动接单
     */
    AUTO_HANDLE_FLAG("AUTO_HANDLE_FLAG", "自动接单标识"),
    /**
     * 自动接单失败信息code
     */
    AUTO_HANDLE_FAIL_MSG("AUTO_HANDLE_FAIL_MSG", "自动接单失败信息code"),
    /**
     * 自动接单失败信息描述
     */
    AUTO_HANDLE_FAIL_MSG_DESC("AUTO_HANDLE_FAIL_MSG_DESC", "自动接单失败信息描述"),
    /**
     * 自动接单失败后是否执行了拒单
     */
    AUTO_HANDLE_TO_REFUSE_FLAG("AUTO_HANDLE_TO_REFUSE_FLAG", "自动接单失败后是否执行了拒单"),
    /**
     * 当前默认流水号
     */
    CURR_DEFAULT_SERIALNO("CURR_DEFAULT_SERIALNO", "当前默认流水号"),


    COOKBOOK_INFO("COOKBOOK_INFO", "菜单信息"),
    FIX_ORDER_TIME("FIX_ORDER_TIME", "修复订单时间"),

    TAKEOUT_POS_SERIAL_NO("TAKEOUT_POS_SERIAL_NO", "外卖POS流水号"),

    PRE_PAY_ORDER_REFUND_APPLY("PRE_PAY_ORDER_REFUND_APPLY", "自营外卖退款申请"),

    AFTER_USE_UNCONFIRMED_PROMO_FLAG("AFTER_USE_UNCONFIRMED_PROMO_FLAG", "正餐后付是否使用未确认优惠标记"),

    MOVE_QR_ORDER_ALL_ITEM_FLAG("MOVE_QR_ORDER_ALL_ITEM_FLAG", "小程序订单移除所有菜品标记"),
    RELATED_CART_IDENTIFIER("RELATED_CART_IDENTIFIER", "关联购物车标识"),
    SELF_WEIGHING_FLAG("SELF_WEIGHING_FLAG", "自助称重标识"),

    /**
     * These two keys are lower-case, unlike their constant names: getByKey("HAS_PREPAYMENT_FLAG")
     * returns null and only "has_prepayment_flag" resolves.
     */
    HAS_PREPAYMENT_FLAG("has_prepayment_flag", "存在过预付金"),
    MODIFIED_NUM_FLAG("modified_num_flag", "修改过订单的人数"),
    /**
     * The key starts with a lower-case letter, so it differs from name() in its first character.
     */
    FastFoodNeedRemindDeletedMustDishFlag("fastFoodNeedRemindDeletedMustDishFlag", "快餐是否需要提示删除了必点菜的标识"),

    SALE_VERSION("SALE_VERSION", "门店销售版本"),

    ORDER_LOCK_TABLE_INFO("ORDER_LOCK_TABLE_INFO", "订单锁桌台信息"),


    ORDER_HAS_UNMODIFIED_WEIGHT_DISH("ORDER_HAS_UNMODIFIED_WEIGHT_DISH", "订单是否有未修改重量的称重菜品"),
    PREPAYMENT_TICKET_PRINT_COUNT("PREPAYMENT_TICKET_PRINT_COUNT", "押金单打印次数"),
    ORDER_LAST_UPDATE_TIME("ORDER_LAST_UPDATE_TIME", "订单最后修改时间"),
    ORDER_LAST_UPDATE_DEVICE_SN("ORDER_LAST_UPDATE_DEVICE_SN", "订单最后修改设备sn"),
    ORDER_TEMP_VERSION("ORDER_TEMP_VERSION", "订单临时版本号"),

     ORDER_REMIND_TIME("ORDER_REMIND_TIME", "订单提醒绝对时间"),
     ORDER_EXPIRE_TIME("ORDER_EXPIRE_TIME", "订单过期绝对时间"),
     ORDER_MAKE_MODE("ORDER_MAKE_MODE", "订单制作模式"),
     ORDER_MAKE_STATUS("ORDER_MAKE_STATUS", "订单制作状态"),
     DISCOUNT_CHECKOUT_INFO("DISCOUNT_CHECKOUT_INFO", "折扣结账详情"),
     REFUND_ORDER_OPERATE_DETAIL("REFUND_ORDER_OPERATE_DETAIL","折扣操作详情"),
    HISTORY_OPT_FLAG("HISTORY_OPT_FLAG","历史订单操作标记"),
    THIRD_ONLINE_ORDER_REFUND_APPLY("THIRD_ONLINE_ORDER_REFUND_APPLY", "三方堂食退款申请"),

    MERGE_MAIN_ORDER_INFO("MERGE_MAIN_ORDER_INFO", "合单主单信息，包含orderId，orderNo，cloudOrderNo"),
    DINING_TYPE("DINING_TYPE", "订单就餐类型"),
    DINING_SEAT_NUM("DINING_SEAT_NUM", "席位数"),
    PRE_SETTLE_FLAG("PRE_SETTLE_FLAG", "已预结标识"),
    BANQUET_TYPE("BANQUET_TYPE", "宴会类型"),

    QR_PRE_PAY_FLAG("QR_PRE_PAY_FLAG", "小程序支付标记"),
    QR_PRE_PAY_FLAG_TIME("QR_PRE_PAY_FLAG_TIME", "小程序支付标记时间"),

    EVALUATE_PRINT_NUM("EVALUATE_PRINT_NUM", "评价单打印次数"),
    /**
     * This semicolon ends the constant list, and new constants go above it; the trailing comma
     * before it is legal Java.
     */
    ;

    /**
     * This is the string getByKey compares against. It is set only by the constructor here.
     */
    private String key;

    /**
     * Used only by getDesc; lookup never reads it.
     */
    private String desc;

    OrderExtKeyEnum(String key, String desc) {
        this.key = key;
        this.desc = desc;
    }

    /**
     * Returns the stored key string, which can differ from name(). For example,
     * FIRST_ORDER_CHECKOUT_BUSINESS_DATE has the key "FIRST_ORDER_CHECKOUT_DAY".
     */
    public String getKey() {
        return key;
    }

    public String getDesc() {
        return desc;
    }


    /**
     * Resolves a stored key string to its constant by scanning values() in declaration order. For
     * example, "REVERSE_COUNT" returns REVERSE_COUNT, while "FIRST_ORDER_CHECKOUT_BUSINESS_DATE"
     * returns null because that constant's key is "FIRST_ORDER_CHECKOUT_DAY".
     */
    public static OrderExtKeyEnum getByKey(String key) {

        // Blank input is rejected before the loop, so the loop's key.equals only runs on input
        // that passes StringUtil.isBlank.
        if (StringUtil.isBlank(key)) {
            return null;
        }

        for (OrderExtKeyEnum oek : OrderExtKeyEnum.values()) {
            // The comparison is exact and case-sensitive, with no trimming. If two constants ever
            // shared a key, the earlier-declared one would always be returned.
            if (key.equals(oek.getKey())) {
                return oek;
            }
        }

        // An unmatched key yields null rather than an exception, so callers must check for null.
        return null;
    }

}
