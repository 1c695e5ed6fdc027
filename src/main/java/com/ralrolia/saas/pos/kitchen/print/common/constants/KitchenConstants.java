/*
 * Holds shared constants for kitchen printing: bracketed ticket labels, currency and summary
 * texts, category sort values, a database batch size, code prefixes, a format template and
 * field-name keys. Interface fields are implicitly public static final, so they can be referenced
 * through the interface with no instance and never change.
 */
package com.ralrolia.saas.pos.kitchen.print.common.constants;

public interface KitchenConstants {

    /**
     * The two weight labels differ only in bracket style: this one uses full-width brackets and
     * CHANGE_WEIGHT_TXT uses ASCII brackets, a split that several other labels below share.
     */
    String TITLE_WEIGHT_TXT = "【改重】";
    String CHANGE_WEIGHT_TXT = "[改重]";
    String SWITCH_TABLE_TXT = "[转]";
    String PACK_TXT = "[打包]";
    String TAKE_OUT_TXT = "[外卖]";
    String MEAL_LABEL_TXT = "[餐标]";
    String TEMP_TXT = "[临时]";
    String WAIT_CALL_TXT = "[等叫]";
    String CALL_DISH_TXT = "【起】";
    String ADD_DISH_TXT = "【加菜】";
    String REFUND_DISH_TXT = "[退]";
    String REFUND_DISH_AMT_TXT = "[退款]";
    String URGENT_TXT = "[加急]";
    String REPAIR_TXT = "[补]";
    String MULTI_EATING_MAIN_TXT = "[多吃]";
    String MULTI_EATING_JOINED_TXT = "[子]";
    String TWO_CODE_SCAN_SELF_TAKEOUT = "小程序外卖";
    String SUBSCRIBE_TICKET_TXT = "【预约单】";
    String MAIN_ITEM_TYPE_TXT = "[主]";
    String JOINED_ITEM_TYPE_TXT = "[拼]";
    String GIVE_TXT = "[赠送]";
    String CASH_CHANGE_TXT = "找零";
    String OTHER_TXT = "其他";
    String ROUNDING_TXT = "系统取整";
    String ROUNDING_SCRAP_TXT = "系统抹零";
    String CURRENCY = "￥";
    String NUMBER_PLATE_CATEGORY_PREFIX = "号牌";
    /**
     * These sort values are boxed Integer constants, and 99998, 99999 and -1000 lie outside the
     * small-value Integer cache, so compare them with equals or after unboxing, because == on two
     * separately boxed copies can be false.
     */
    Integer TEMP_CATEGORY_SORT = 99998;
    Integer BOX_CATEGORY_SORT = 99999;
    Integer MEAL_LABEL_SORT = -1000;
    int BATCH_DB_SIZE = 200;
    String INSTANT_ORDER_TXT = "【立即送达】";
    String PICK_ORDER_TXT = "【立即取餐】";
    String GROUP_BUYING = "(拼团)";
    String PHF_TXT = "(拼好饭)";
    String REFUND_TXT = "【退单】";
    String REFUND_DISH_HEADER = "退菜单";
    String REFUND_HEADER = "【退】";
    String REFUND_ADD_SPICE_TXT = "【仅退加料】";
    String OPEN_PLATFORM_TAKEOUT = "开放平台外卖";
    String OFFLINE_TXT = "该笔订单存在离线付款，请以实际付款金额为准";
    /**
     * Has one %s placeholder, so String.format needs exactly one argument to fill it.
     */
    String LIFESPAN_DATE_TXT = "开票有效期至%s，请尽快扫码开票";
    String CREATE_QR_CODE_CODE_PREFIX = "#07";
    String PREPAYMENT_CODE_PREFIX = "#02";
    String PRINT_BAR_CODE_PREFIX = "#01";
    String DEFAULT_LIFESPAN_FLAG = "1";
    String DEFAULT_LIFESPAN_TXT = "如需发票,请尽快扫码申请";
    String BODY = "body";
    String ORDER_TOTAL_FILE = "orderTotal";
    String PREFERENTIAL_ALL_FILE = "preferentialAll";
    String GOODS_TOTAL_PRICE_FILE = "goodsTotalPrice";
    String REAL_PAY_AMOUNT_FILE = "realPayAmount";
    String ADDITIONS_FILE = "additions";
    String ADDITION_AMOUNT_FILE = "additionAmount";
    String PRIVILEGE_TYPES_FILE = "privilegeTypes";
    String BIZ_ACTION = "bizAction";
    String PROMO_NAME = "优惠信息";
    String ORDER_PROMO_NAME = "整单优惠";
    String SINGLE_PROMO_NAME = "单品优惠";
    String PAY_PROMO_NAME = "支付优惠";
    String DEFAULT_MEMBER_NAME = "匿名用户";
    String DEFAULT_MEMBER_PHONE = "VIP";
    String CANCEL_TASK_REASON = "主动取消";
}
