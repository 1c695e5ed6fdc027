/*
 * Defines the fixed set of order operation kinds, each holding a string code and a Chinese
 * description passed to the constructor. Because the enum implements ActionType, code that only
 * knows that interface can read getCode and getDesc without depending on this type. Both fields
 * are set once in the constructor and are read only through the two getters. For most constants
 * the code equals the constant name, but a few differ, so a lookup by code must compare against
 * getCode rather than call valueOf.
 */
package com.ralrolia.saas.pos.hall.order.prod.client.conf;

import com.ralrolia.saas.kds.prod.common.enums.ActionType;

public enum OrderActionType implements ActionType {
    /**
     * The constants carry no behaviour of their own. A caller tells them apart by identity or by
     * the code string, and the description is plain text returned by getDesc.
     */
    CREATE("CREATE", "创建"),
    REFUND_CHECK("REFUND_CHECK", "退货检查"),
    REFUND("REFUND", "退货"),
    REVERSE("REVERSE", "反结账"),
    ORDER_FULL_REFUND("ORDER_FULL_REFUND", "退单"),
    REVERSE_CHECK("REVERSE_CHECK", "反结账检查"),
    QUERY("QUERY", "查询"),
    QUERY_INDEX("QUERY_INDEX", "索引表查询"),
    QUERY_INDEX_COUNT("QUERY_INDEX_COUNT", "索引表数量"),
    /**
     * QUERY_ONLY_LOCAL and QUERY_BACK_UP use the same description text as QUERY. getDesc therefore
     * cannot tell these three apart; only the code or the constant itself can.
     */
    QUERY_ONLY_LOCAL("QUERY_ONLY_LOCAL", "查询"),
    QUERY_BACK_UP("QUERY_BACK_UP", "查询"),
    QUERY_MAIN_ORDER("QUERY_MAIN_ORDER", "查询主单"),
    QUERY_OPERATE_RECORD("QUERY_OPERATE_RECORD", "查询操作日志"),
    VERIFY_CHECKOUT("VERIFY_CHECKOUT", "检查是否可结账"),
    QUERY_ORDER_ITEMS("QUERY_ORDER_ITEMS", "查询商品列表"),
    BATCH_QUERY_ORDER_ITEMS("BATCH_QUERY_ORDER_ITEMS", "批量查询订单商品列表"),
    QUERY_JOIN_TABLE_INFOS("QUERY_JOIN_TABLE_INFOS", "查询联台信息"),
    QUERY_JOIN_TABLE_LIST("QUERY_JOIN_TABLE_LIST", "查询联台列表"),

    BATCH_QUERY("BATCH_QUERY" , "批量查询"),

    MODIFY_STATUS("MODIFY_STATUS", "修改主单状态"),
    MODIFY_ORDER_PENDING_FLAG("MODIFY_ORDER_PENDING_FLAG", "修改订单是否未下单标"),
    MODIFY_STATUS_REFUNDED("MODIFY_STATUS_REFUNDED","修改订单单退单和其他收尾"),
    FINISH_TAKE_ORDER("FINISH_TAKE_ORDER", "完成取单(餐)"),
    FINISH_ALL_TAKE_ORDER("FINISH_ALL_TAKE_ORDER", "全部已取单(餐)"),
    AUTO_FINISH_TAKE_ORDER("AUTO_FINISH_TAKE_ORDER", "自动完成取单(餐)"),
    TAKE_AWAY_DELAY_PRINT("TAKE_AWAY_DELAY_PRINT", "外卖接单延时打印"),
    NOTIFY_TAKE_ORDER("NOTIFY_TAKE_ORDER", "通知取餐（叫号）"),
    PAY_SUCCESS("PAY_SUCCESS", "订单支付成功"),
    MODIFY("MODIFY", "改单"),
    MODIFY_SIMPLE("MODIFY_SIMPLE", "修改订单简要请求"),

    DINNER_MODIFY("DINNER_MODIFY", "正餐修改订单"),

    CONFIRM_ORDER("CONFIRM_ORDER", "接单"),
    REJECT_ORDER("REJECT_ORDER", "拒单"),
    ABOLISH_ORDER("ABOLISH_ORDER", "订单作废"),
    BATCH_ABOLISH_ORDER("BATCH_ABOLISH_ORDER", "批量订单作废"),


    TAKE_AWAY_CONFIRM("TAKE_AWAY_CONFIRM", "外卖接单"),
    TAKE_AWAY_IMMEDIATE_FULFILL("TAKE_AWAY_IMMEDIATE_FULFILL", "外卖理解履约"),
    TAKE_AWAY_UPDATE_FULFILL("TAKE_AWAY_UPDATE_FULFILL", "外卖更新履约"),
    TAKE_AWAY_REJECT("TAKE_AWAY_REJECT", "外卖拒单"),
    TAKE_AWAY_SAVE_RECONCILIATION("TAKE_AWAY_SAVE_RECONCILIATION", "外卖保存对账信息"),

    /**
     * LOCK_ORDER, GET_LOCK and OBTAIN_ORDER_LOCK are three separate constants with different
     * codes, and the same holds for UN_LOCK_ORDER, RELEASE_LOCK and RELEASE_ORDER_LOCK. A switch
     * or equality check on one of them does not match the others.
     */
    LOCK_ORDER("LOCK_ORDER", "订单加锁"),
    UN_LOCK_ORDER("UN_LOCK_ORDER", "订单释放锁"),
    OPEN_TABLE("OPEN_TABLE", "开台"),
    OPEN_TABLE_AND_ORDER("OPEN_TABLE_AND_ORDER", "开台并下单"),
    CREATE_INIT_PRE_PAY_ORDER("CREATE_INIT_PRE_PAY_ORDER", "创建初始化扫码先付订单"),
    UPDATE_ACCEPT_OR_REFUSE_ORDER("UPDATE_ACCEPT_OR_REFUSE_ORDER", "扫码先付接单/者拒单"),
    CREATE_REJECTED_PRE_PAY_ORDER("CREATE_REJECTED_PRE_PAY_ORDER", "正餐先付拒单创建订单"),
    UPDATE_CANCEL_ORDER("UPDATE_CANCEL_ORDER", "更新订单取消详情"),

    VALIDATE_INVENTORY_ORDER("VALIDATE_INVENTORY_ORDER" , "校验订单库存"),
    GEN_SERIAL_NO("GEN_SERIAL_NO", "生成商户的流水号"),

    VALIDATE_OPEN_TABLE_AND_ORDER("VALIDATE_OPEN_TABLE_AND_ORDER", "预校验开台并下单"),
    VALIDATE_ORDER_BY_BATCH("VALIDATE_ORDER_BY_BATCH", "预校验加批次"),


    SWITCH_TABLE("SWITCH_TABLE", "转台"),
    JOIN_TABLE("JOIN_TABLE", "联台"),
    CANCEL_JOIN_TABLE("CANCEL_JOIN_TABLE", "取消联台"),
    MERGE_JOIN_TABLE_ORDER("MERGE_JOIN_TABLE_ORDER", "合并联台单"),
    MERGE_ORDER("MERGE_ORDER", "合单"),
    MODIFY_DINNER_NUM ("MODIFY_DINNER_NUM", "修改就餐人数"),
    MODIFY_DINING_CONFIG ("MODIFY_DINING_CONFIG", "修改席位数配置"),

    PRINT_PRE_CHECK_OUT_ORDER("PRINT_PRE_CHECK_OUT_ORDER", "打印预结单"),
    GENERAL_PRE_CHECK_OUT_QR_CODE("GENERAL_PRE_CHECK_OUT_QR_CODE", "生成预结码"),
    QUERY_PRE_CHECK_OUT_SCAN_URL("QUERY_PRE_CHECK_OUT_SCAN_URL", "查询预结短码"),

    ORDER_PRE_CHECK("ORDER_PRE_CHECK", "下单预校验"),

    FIX_ORDER_DATA("FIX_ORDER_DATA", "修复订单数据"),
    FIX_ORDER_BATCH_DOWNLOAD_DATA("FIX_ORDER_BATCH_DOWNLOAD_DATA", "修复订单批量下拉数据"),
    FIX_ORDER_DATE("FIX_ORDER_DATE", "修复订单日期数据"),

    ORDER_BY_BATCH("ORDER_BY_BATCH", "按批次下单"),

    ORDER_ITEM_FULFILL("ORDER_ITEM_FULFILL", "订单菜品履约"),
    UPDATE_CALL_DISH_STATE("UPDATE_CALL_DISH_STATE", "起菜"),
    URGE_DISH("URGE_DISH", "催菜"),
    FINISH_DISH("FINISH_DISH", "划菜"),
    CANCEL_FINISH_DISH("CANCEL_FINISH_DISH", "取消划菜"),
    MOVE_DISH("MOVE_DISH", "移菜"),
    RETURN_DISH("RETURN_DISH", "退菜"),
    REPEAL_RETURN_DISH("REPEAL_RETURN_DISH", "撤销退菜"),
    NOTIFY_KITCHEN("NOTIFY_KITCHEN", "通知后厨"),

    REPRINT_RECEIPTS("REPRINT_RECEIPTS", "票据补打"),

    MODIFY_PAY_STATUS("MODIFY_PAY_STATUS", "修改订单支付状态状态"),

    INCREASE_ORDER_VERSION("INCREASE_ORDER_VERSION", "增加订单版本号"),

    /**
     * The code here is SAVE_QR_SETTLEMENT, not the constant name, so name() and getCode() return
     * different strings. For example, valueOf("SAVE_QR_SETTLEMENT") throws
     * IllegalArgumentException, while scanning values() and comparing getCode() finds this
     * constant.
     */
    SAVE_QR_PRE_SETTLEMENT ("SAVE_QR_SETTLEMENT", "保存扫码订单预结算信息"),

    VERIFY_PROMO("VERIFY_PROMO" , "核销掉营销命中的资产信息"),
    REMOVE_PROMO("REMOVE_PROMO" , "移除指定类型优惠"),

    UPDATE_ORDER_FEE("UPDATE_ORDER_FEE" , "更新订单上的各项费用"),

    QUERY_ORDER_ID_BY_CLOUD_NO("QUERY_ORDER_ID_BY_CLOUD_NO" , "查询云端订单号"),

    GET_LOCK("GET_LOCK", "获取锁"),
    RELEASE_LOCK("RELEASE_LOCK", "释放锁"),
    SPLIT_ORDER_ITEM("SPLIT_ORDER_ITEM", "商品拆行"),
    JOIN_TABLE_SPLIT_ORDER_ITEM("JOIN_TABLE_SPLIT_ORDER_ITEM", "连台分桌赠菜拆行"),

    MODIFY_ORDER_ITEM_NUM("MODIFY_ORDER_ITEM_NUM", "修改商品数量"),

    UPDATE_COMMISSIONS_USER("UPDATE_COMMISSIONS_USER", "更新提成人"),

    /**
     * This code is lowercase, unlike the other codes. A case-sensitive comparison with
     * "TAKE_THIRD_FEE_SYNC" fails, and so does valueOf("take_third_fee_sync"). Matching by text
     * needs the exact lowercase string or equalsIgnoreCase.
     */
    TAKE_THIRD_FEE_SYNC("take_third_fee_sync" , "同步外卖三方数据"),

    TAKE_AWAY_THIRD_FEE_SAVE("TAKE_AWAY_THIRD_FEE_SAVE" , "外卖第三方费用存储"),

    APPLY_INVOICE ("APPLY_INVOICE" , "开票操作"),
    CANCEL_INVOICE ("CANCEL_INVOICE" , "作废电子发票二维码"),
    REVERSE_INVOICE ("REVERSE_INVOICE" , "发票冲红"),
    SYNC_CLOUD_INVOICE("SYNC_CLOUD_INVOICE", "同步云端发票信息"),
    SYNC_ORDER_INVOICE("SYNC_ORDER_INVOICE", "同步订单发票信息"),
    QUERY_INVOICE("QUERY_INVOICE", "查询发票详细信息"),
    QUERY_PRODUCT_INTRO("QUERY_PRODUCT_INTRO", "获取发票购买开通链接"),
    QUERY_INVOICE_ENABLE_OPTION("QUERY_INVOICE_ENABLE_OPTION", "获取发票集合信息以及可以的操作权限"),
    QUERY_INVOICE_STATUS("QUERY_INVOICE_STATUS", "查询发票状态信息"),
    PRINT_INVOICE_QR("PRINT_INVOICE_QR", "打印发票二维码"),

    BATCH_REVOKE_INVOICE("BATCH_REVOKE_INVOICE", "订单批量作废冲红电子发票，纸质发票取消标记"),
    SCRAP_CHANGE("SCRAP_CHANGE", "抹零"),
    OBTAIN_ORDER_LOCK("OBTAIN_ORDER_LOCK", "获取订单锁"),
    RELEASE_ORDER_LOCK("RELEASE_ORDER_LOCK", "释放订单锁"),

    VERIFY_INVENTORY("VERIFY_INVENTORY", "检查商品是否可以加购"),
    FULL_ORDER_REFUND_PRE_CHECK("FULL_ORDER_REFUND_PRE_CHECK", "整单退校验"),
    /**
     * FULL_ORDER_REFUND is a different constant from ORDER_FULL_REFUND declared near the top, with
     * a different code. Code that handles one does not handle the other unless it names both.
     */
    FULL_ORDER_REFUND("FULL_ORDER_REFUND", "整单退"),
    FULL_ORDER_REFUND_STATUS_SYNC("FULL_ORDER_REFUND_STATUS_SYNC", "整单退状态同步"),

    MANTISSAFEE_CALCULATE("MANTISSAFEE_CALCULATE", "尾数处理计算"),

    CANCEL_MANTISSAFEE("CANCEL_MANTISSAFEE", "取消尾数处理计算"),

    HISTORY_ORDER_SYNC("HISTORY_ORDER_SYNC" , "历史订单同步"),

    /**
     * The constant name and the code differ in word order. The constant is ORDER_BY_DISH_QUERY,
     * but getCode returns QUERY_ORDER_BY_DISH, so a lookup built from either string alone finds
     * the constant only by the matching route.
     */
    ORDER_BY_DISH_QUERY("QUERY_ORDER_BY_DISH" , "根据菜品查询订单"),

    BOOKING_ORDER_VALID_DISH_QUERY("BOOKING_ORDER_VALID_DISH_QUERY" , "查询预订单有效菜品信息"),

    VALIDATE_MERGE_ORDER("VALIDATE_MERGE_ORDER" , "正餐合单预校验"),
    VALIDATE_JOIN_TABLE("VALIDATE_JOIN_TABLE" , "正餐联台单预校验"),

    VALIDATE_BOOKING_GOODS("VALIDATE_BOOKING_GOODS" , "正餐预点餐预校验"),

    CHANGE_ORDER_ITEM_PRICE("CHANGE_ORDER_ITEM_PRICE" , "修改商品价格"),

    MODIFY_ORDER_COMBO("MODIFY_ORDER_COMBO" , "修改已下单套餐"),

    UPDATE_ORDER_EXTRA("UPDATE_ORDER_EXTRA" , "更新订单扩展字段"),

    // 单子的部分退逻辑
    PART_ORDER_REFUND_PRE_CHECK("PART_ORDER_REFUND_PRE_CHECK" , "部分退校验"),
    PART_ORDER_REFUND("PART_ORDER_REFUND" , "部分退"),
    MARK_PART_ORDER_REFUND("MARK_PART_ORDER_REFUND" , "标记部分退"),

    UPDATE_ASYNC_REMOVE_PROMO("UPDATE_ASYNC_REMOVE_PROMO" , "更新异步移除优惠"),
    VALIDATE_ADD_ASYNC_REMOVE_PROMO("VALIDATE_ADD_ASYNC_REMOVE_PROMO" , "校验是否可以添加异步移除优惠信息"),
    FINISH_ORDER_ERR("FINISH_ORDER_ERR" , "完结订单异常"),


    // 订金凭证
    DEPOSIT_ETICKET_QUERY_LIST("DEPOSIT_ETICKET_QUERY_LIST" , "订金凭证列表查询"),
    /**
     * The deposit e-ticket constants here and the later ones for collect-and-bind, collect result
     * and reissue are all distinct codes. The comment lines above the groups only group
     * declarations and change nothing at runtime.
     */
    DEPOSIT_ETICKET_BIND("DEPOSIT_ETICKET_BIND" , "订金凭证绑定"),
    DEPOSIT_ETICKET_BATCH_BIND("DEPOSIT_ETICKET_BATCH_BIND" , "订金凭证批量绑定"),
    DEPOSIT_ETICKET_BIND_STATUS_UPDATE("DEPOSIT_ETICKET_BIND_STATUS_UPDATE" , "订金凭证绑定状态更新"),
    DEPOSIT_ETICKET_PAY("DEPOSIT_ETICKET_PAY" , "订金凭证支付"),
    DEPOSIT_ETICKET_UNDO_PAY("DEPOSIT_ETICKET_UNDO_PAY" , "订金凭证撤销支付"),
    DEPOSIT_ETICKET_CHECKOUT_PRE_CHECK("DEPOSIT_ETICKET_CHECKOUT_PRE_CHECK" , "订金凭证结账前检查"),
    DEPOSIT_ETICKET_CHECKOUT("DEPOSIT_ETICKET_CHECKOUT" , "订金凭证结账"),
    DEPOSIT_ETICKET_CHANGE_BIND("DEPOSIT_ETICKET_CHANGE_BIND" , "订金凭证换绑"),

    // 订金凭证
    BIND_ETICKET_BY_BOOKING_ORDER("BIND_ETICKET_BY_BOOKING_ORDER" , "通过预订单号绑定订金凭证"),

    // 扫码支付
    QR_PAYING_ADD_FLAG("QR_PAYING_ADD_FLAG" , "添加二代码支付标识"),
    QR_PAYING_REMOVE_FLAG("QR_PAYING_REMOVE_FLAG" , "移除二代码支付标识"),
    QR_PAYING_QUERY_FLAG("QR_PAYING_QUERY_FLAG" , "查询二代码支付标识"),
    // 小程序先付预约单
    QR_PRE_PAY_DELAY_PRINT("QR_PRE_PAY_DELAY_PRINT" , "小程序先付预约单接单延时打印"),
    RESERVATION_ORDER_MAKE_NOW("RESERVATION_ORDER_MAKE_NOW" , "小程序先付预约单立即制作"),
    ORDER_MAKE_NOW("ORDER_MAKE_NOW" , "订单立即制作"),

    UPDATE_ORDER_MAKE_MODE("UPDATE_ORDER_MAKE_MODE" , "更新订单制作模式"),

    // 自外卖接单
    SELF_TAKEOUT_CONFIRM("SELF_TAKEOUT_CONFIRM" , "自外卖接单"),
    UPDATE_TAKEAWAY_EXT("UPDATE_TAKEAWAY_EXT" , "修改外卖拓展信息"),

    POS_ORDER_CONFIG_QUERY("POS_ORDER_CONFIG_QUERY" , "查询订单配置"),
    POS_ORDER_CONFIG_CREATE("POS_ORDER_CONFIG_CREATE" , "创建订单配置"),
    POS_ORDER_CONFIG_UPDATE("POS_ORDER_CONFIG_UPDATE" , "更新订单配置"),


    QUERY_ORDER_TASK("QUERY_ORDER_TASK" , "查询一条订单任务列表"),
    CANCEL_ORDER_TASK("CANCEL_ORDER_TASK" , "根据条件取消任务"),
    TRIGGER_ORDER_TASK("TRIGGER_ORDER_TASK" , "触发任务执行"),

    SAVE_POS_ORDER_ITEM_OPERATE_LOG("SAVE_POS_ORDER_ITEM_OPERATE_LOG" , "保存菜品行操作日志"),

    TAKE_AWAY_UPDATE("TAKE_AWAY_UPDATE" , "修改外卖订单"),

    TAKE_AWAY_REESTABLISH_ORDER("TAKE_AWAY_REESTABLISH_ORDER" , "平台外卖订单改单"),

    // 账单容灾
    ORDER_RECOVERY("ORDER_RECOVERY" , "订单容灾"),
    /**
     * Like every constant, this one is created once when the enum class is initialised and is
     * shared by all callers for the life of the class loader.
     */
    DINNER_BATCH_ORDER ("DINNER_BATCH_ORDER" , "正餐批量下单"),

    LIGHT_FAST_FOOD_ORDER ("LIGHT_FAST_FOOD_ORDER" , "快餐下单"),

    POS_SEQUENCE_QUERY("POS_SEQUENCE_QUERY" , "序号查询"),
    POS_SEQUENCE_SAVE("POS_SEQUENCE_SAVE" , "序号保存"),
    POS_SEQUENCE_DELETE("POS_SEQUENCE_DELETE" , "序号删除"),

    PRE_PAY_REFUND_APPLY_ORDER("PRE_PAY_REFUND_APPLY_ORDER" , "自外卖退款申请"),

    FULFILL_COMMON_PRINT("FULFILL_COMMON_PRINT" , "通用后厨打印履约类型"),

    ORDER_PREPAYMENT_REFUND("ORDER_PREPAYMENT_REFUND" , "预付金退款"),

    DEPOSIT_ETICKET_COLLECT_AND_BIND("DEPOSIT_ETICKET_COLLECT_AND_BIND" , "订金收取并绑定"),

    DEPOSIT_ETICKET_QUERY_COLLECT_RESULT("DEPOSIT_ETICKET_QUERY_COLLECT_RESULT" , "订金收取结果查询"),

    DEPOSIT_ETICKET_REISSUE("DEPOSIT_ETICKET_REISSUE" , "订金凭证重新发放"),

    UPDATE_ORDER_LOCK_TABLE("UPDATE_ORDER_LOCK_TABLE" , "更新订单锁台信息"),

    CHECK_ORDER_LOCKED_TABLE_ACCESS("CHECK_ORDER_LOCKED_TABLE_ACCESS", "检查订单锁台的访问权限"),

    PRINT_PREPAYMENT_TICKET("PRINT_PREPAYMENT_TICKET", "打印押金单"),
    ORDER_CHECKOUT_PRE_CHECK("ORDER_CHECKOUT_PRE_CHECK", "订单结账前校验"),

    ORDER_UPDATE_DISCOUNT_ACCOUNT_FEE("ORDER_UPDATE_DISCOUNT_ACCOUNT_FEE" , "订单更新折扣账户金额"),

    UPDATE_ORDER_ITEM_KITCHEN_STATUS("UPDATE_ORDER_ITEM_KITCHEN_STATUS" , "更新订单菜品后厨状态"),

    // 三方堂食
    EXIST_CHECK_THIRD_ONLINE_ORDER("EXIST_CHECK_THIRD_ONLINE_ORDER" , "门店是否存在三方堂食订单"),
    THIRD_ONLINE_CONFIRM("THIRD_ONLINE_CONFIRM" , "三方堂食接单"),
    THIRD_ONLINE_FULL_REFUND("THIRD_ONLINE_FULL_REFUND" , "三方堂食退单"),

    ORDER_PRINT_CONFIG("ORDER_PRINT_CONFIG" , "订单打印配置"),

    THIRD_ONLINE_CANCEL("THIRD_ONLINE_CANCEL" , "三方堂食取消订单"),

    THIRD_ONLINE_SAVE_REFUND_APPLY("THIRD_ONLINE_SAVE_REFUND_APPLY" , "三方堂食保存退单申请"),

    ORDER_KITCHEN_BATCH_PRINT("ORDER_KITCHEN_BATCH_PRINT" , "订单批量履约打印消息"),

    TAKEOUT_ORDER_CHANGE_EVENT("TAKEOUT_ORDER_CHANGE_EVENT" , "平台外卖订单变更消息"),
    TAKEOUT_ORDER_REJECT("TAKEOUT_ORDER_REJECT" , "平台外卖订单拒单"),
    TAKEOUT_ORDER_CANCEL("TAKEOUT_ORDER_CANCEL" , "平台外卖订单取消"),

    DEPOSIT_CHECKOUT_STATUS_CHANGE("DEPOSIT_CHECKOUT_STATUS_CHANGE" , "订金绑定状态变化消息"),
    /**
     * The semicolon ends the constant list, so new constants must go before it. Adding, removing
     * or moving a constant shifts ordinal() and compareTo order for the constants after it, while
     * each code and desc stays exactly as passed.
     */
    PRINT_PRE_EVALUATE_RECEIPT("PRINT_PRE_EVALUATE_RECEIPT" , "打印评价单");

    /**
     * This field is not final, but it is assigned only in the constructor and this enum has no
     * setter, so each constant keeps the code it was declared with.
     */
    private String code;
    /**
     * The description is not unique across constants, as the three QUERY variants show, so it
     * cannot serve as a reverse lookup key.
     */
    private String desc;

    /**
     * Enum constructors are implicitly private, so the only instances are the constants listed
     * above. Neither argument is checked here, so the getters return whatever was passed.
     */
    OrderActionType(String code, String desc) {
        this.code = code;
        this.desc = desc;
    }


    /**
     * Returns the stored code for the ActionType contract. It matches name() for most constants
     * but differs for SAVE_QR_PRE_SETTLEMENT, TAKE_THIRD_FEE_SYNC and ORDER_BY_DISH_QUERY.
     */
    @Override
    public String getCode() {
        return code;
    }

    /**
     * Returns the stored description unchanged, in the language it was written in each constant
     * declaration.
     */
    @Override
    public String getDesc() {
        return desc;
    }
}
