/*
 * Lists the actions a cart can carry out. Each constant pairs a string code with a Chinese
 * description, and the enum exposes both through the ActionType interface. The enum constructor
 * builds each constant once and stores the two strings. getCode and getDesc just return them. Any
 * caller that names an action by string must use the code, and for several constants the code
 * differs from the constant's name.
 */
package com.ralrolia.saas.pos.hall.cart.conf;

import com.ralrolia.saas.kds.prod.common.enums.ActionType;

/**
 * Implementing ActionType lets these constants go wherever that interface is expected; the two
 * getters overridden below satisfy it.
 */
public enum CartActionType implements ActionType {

    /**
     * Validation, promotion-removal, whole-order manual-discount estimate and query actions. Each
     * description is a Chinese label; this first one reads as checking the member's payment
     * password.
     */
    CHECK_MEM_PWD("CHECK_MEM_PWD","校验会员支付密码"),
    USE_MEMBER_PRICE_VALIDATE("USE_MEMBER_PRICE_VALIDATE","校验是否满足会员价使用条件"),
    UNFREEZE_VOUCHER_AND_POINT("UNFREEZE_VOUCHER_AND_POINT","解冻优惠券和积分"),
    BATCH_CANCEL_PROMO("BATCH_CANCEL_PROMO","批量移除优惠"),
    CANCEL_PROMO("CANCEL_PROMO","撤销优惠"),
    ORIGIN_PRE_SET_MANUAL("ORIGIN_PRE_SET_MANUAL","原始整单手动优惠应收预估"),
    PRE_SET_MANUAL_PROMO("PRE_SET_MANUAL_PROMO","整单手动优惠应收预估"),
    QUERY_VOUCHERS("QUERY_VOUCHERS","查询优惠券列表"),
    QUERY_MEMBER_ASSETS("QUERY_MEMBER_ASSETS","查询会员资产"),
    QUERY_CART_STATE("QUERY_CART_STATE","查询购物车状态"),
    QUERY_CART_ASSERTS("QUERY_CART_ASSERTS","查询购物车资产"),
    QUERY_PROMO_CART_ITEMS("QUERY_PROMO_CART_ITEMS","查询购物车优惠的商品明细"),
    QUERY_CHARGE_GUIDANCE("QUERY_CHARGE_GUIDANCE","查询顾客储值引导文案"),
    MERGE_ORDER_SAVE_PROMO("MERGE_ORDER_SAVE_PROMO", "合单加入优惠"),

    /**
     * Dine-in table actions: checking promotions when dishes move between tables, and changing the
     * diner count or the seat configuration.
     */
    CART_MOVE_DISH_VALIDATE("CART_MOVE_DISH_VALIDATE", "移菜校验优惠"),
    CART_MODIFY_DINNER_NUM("CART_MODIFY_DINNER_NUM","正餐购物车修改就餐人数"),
    CART_MODIFY_DINING_CONFIG("CART_MODIFY_DINING_CONFIG","修改席位数配置"),

    /**
     * Surcharge, table-joining and order-merging actions. Several of them remove promotions or log
     * out the member as part of the join or merge, and the last two validate a join or merge
     * beforehand.
     */
    QUERY_ATTACH_FEE_LIST("QUERY_ATTACH_FEE_LIST", "查询基础附加费列表"),
    BATCH_ADD_SURCHARGE("BATCH_ADD_SURCHARGE", "正餐批量设置附加费"),
    CART_JOIN_TABLE("CART_JOIN_TABLE", "正餐联台"),
    CART_OPEN_TABLE("CART_OPEN_TABLE", "正餐开台"),
    BATCH_ABOLISH("BATCH_ABOLISH", "作废"),
    DELETE_SURCHARGE("DELETE_SURCHARGE", "删除附加费"),
    MERGE_REMOVE_PROMO("MERGE_REMOVE_PROMO", "移除优惠并合单"),
    JOIN_REMOVE_PROMO_AND_MEMBER("JOIN_REMOVE_PROMO_AND_MEMBER", "移除优惠或者登出会员并且联台"),
    JOIN_PROMO_VALIDATE("JOIN_PROMO_VALIDATE","联台、合单时校验是否有优惠及会员登录"),
    JOIN_ORDER_VALIDATE("JOIN_ORDER_VALIDATE", "联台、合单校验"),

    /**
     * Core single-cart operations, covering item edits, notes, packing, hanging and fetching
     * carts, header fields, earners, ordering, payment, promotion selection, settlement and
     * reverse settlement.
     */
    CREATE("CREATE", "创建"),
    ADD_ITEM("ADD_ITEM", "加购"),
    QUERY("QUERY", "查询"),
    MODIFY_ITEM("MODIFY_ITEM", "修改购物车"),
    SPLIT_ITEM("SPLIT_ITEM", "拆分购物车商品"),
    MERGE_ITEM("MERGE_ITEM", "合并购物车商品"),
    MODIFY_ORDER_NOTE("MODIFY_ORDER_NOTE", "修改整单备注"),
    MODIFY_CART_ITEM_NOTE("MODIFY_CART_ITEM_NOTE","修改单品备注"),
    SET_SINGLE_PACK("SET_SINGLE_PACK","设置单品打包"),
    SET_WHOLE_PACK("SET_WHOLE_PACK","设置整单打包"),
    DELETE_ITEM("DELETE_ITEM", "单品删除"),
    EMPTY_CART("EMPTY_CART", "清空购物车"),
    HANG_CART("HANG_CART", "挂单"),
    FETCH_CART("FETCH_CART", "取单"),
    DELETE_ONE_HANG_CART("DELETE_ONE_HANG_CART", "删除挂单列表中一单"),
    QUERY_HANG_CART("QUERY_HANG_CART", "查询挂单列表"),
    CHANGE_PRICE("CHANGE_PRICE","改价"),
    SET_MEAL_NUM("SET_MEAL_NUM","设置就餐人数"),
    SET_CARD_NO("SET_CARD_NO", "设置就餐号牌"),
    SET_ORDER_TYPE("SET_ORDER_TYPE", "设置就餐类型"),
    SET_ORDER_TABLE_NUM("SET_ORDER_TABLE_NUM", "设置桌台号"),
    SET_EARNER("SET_EARNER", "设置提成人"),
    SET_ORDER_ITEM_EARNER("SET_ORDER_ITEM_EARNER", "给已下单菜品设置提成人"),
    SET_CART_ITEM_EARNER("SET_CART_ITEM_EARNER", "给菜品设置提成人"),
    CREATE_ORDER("CREATE_ORDER", "下单"),
    UPDATE_ORDER("UPDATE_ORDER", "更新购物车订单"),
    SAVE_ORDER("SAVE_ORDER", "快餐保存订单(创建或更新订单)"),
    CREATE_ORDER_AND_PAY("REATE_ORDER_AND_PAY", "下单并支付"),
    ORDER_PAY("ORDER_PAY", "支付结算"),
    QUERY_CART("QUERY_CART", "查询购物车"),
    SIMPLE_QUERY_CART("SIMPLE_QUERY_CART", "查询购物车"),
    GIVE_GOOD("GIVE_GOOD", "赠送"),
    DELETE_GIVE("DELETE_GIVE", "移除手动优惠"),
    SET_PROMO_ACTION("SET_PROMO_ACTION", "设置选中或者取选活动"),
    SET_PROMO_PACKAGE_PROMO("SET_PROMO_PACKAGE_PROMO", "设置选中或者取选优惠包中的活动"),
    /**
     * The code string here is REFRESH_MEMBER_PROMO_ACCOUNT, not the constant's name, so anything
     * matching this action by code needs that string.
     */
    REFRESH_MEMBER_DISCOUNT_RECORD("REFRESH_MEMBER_PROMO_ACCOUNT","刷新当前会员记账数据"),
    SET_PROMO_VOUCHER("SET_PROMO_VOUCHER", "选中后者取选优惠券"),
    SET_MEMBER_ASSETS_PROMO("SET_MEMBER_ASSETS_PROMO", "选中会员资产类型优惠"),
    SET_CART_PROMO("SET_CART_PROMO", "设置购物车的优惠"),
    CANCEL_PROMO_VOUCHER("CANCEL_PROMO_VOUCHER","取选优惠券"),
    SET_MANUAL_DISCOUNT("SET_MANUAL_DISCOUNT", "设置单品维度手动优惠"),
    PRE_SET_MANUAL_DISCOUNT("PRE_SET_MANUAL_DISCOUNT", "预览单品维度手动优惠"),
    SET_BATCH_GIFT_ITEM_DISCOUNT("SET_BATCH_GIFT_ITEM_DISCOUNT", "设置分桌赠菜"),
    BATCH_SET_MANUAL_DISCOUNT("BATCH_SET_MANUAL_DISCOUNT", "批量设置商品手动折扣"),
    SET_DINER("SET_DINER", "设置取餐人"),
    SET_ORDER_PRINT_TYPE("SET_ORDER_PRINT_TYPE", "设置订单打印类型"),
    SET_CART_ORDER_INFO("SET_CART_ORDER_INFO", "设置购物车单头信息"),
    SET_NO_DISCOUNT_JOIN_PROMO("SET_NO_DISCOUNT_JOIN_PROMO","设置不可打折金额参与优惠"),
    MODIFY_CART_FIELD("MODIFY_CART_FIELD","修改购物车标志"),
    REMOVE_INVALID_GOODS("REMOVE_INVALID_GOODS","移除购物车无效商品"),
    INVENTORY_VERIFY("INVENTORY_VERIFY","库存校验"),
    SETTLEMENT("SETTLEMENT","结账"),
    REVERSE("REVERSE","反结账"),
    SET_WAIT_CALL("SET_WAIT_CALL", "设置或取消等叫"),

    /**
     * Batch variants that apply one operation to several cart items at once, plus adding a
     * surcharge and placing a dine-in order.
     */
    BATCH_ADD_ITEM("BATCH_ADD_ITEM","批量加购"),
    BATCH_SET_ITEM_NOTE("BATCH_SET_ITEM_NOTE","批量设置单品备注"),
    BATCH_SET_WAIT_CALL("BATCH_SET_WAIT_CALL","批量设置等叫"),
    BATCH_SET_OR_CANCEL_EXPEDITED("BATCH_SET_OR_CANCEL_EXPEDITED","批量设置加急"),
    BATCH_RESET_WAIT_CALL("BATCH_RESET_WAIT_CALL", "批量重新设置等叫"),
    BATCH_DELETE("BATCH_DELETE","批量删除单品"),
    BATCH_GIVE_GOODS("BATCH_GIVE_GOODS","批量赠送"),
    BATCH_REMOVE_GOODS("BATCH_REMOVE_GOODS","批量移菜"),
    BATCH_COPY_GOODS("BATCH_COPY_GOODS","批量复制菜品"),
    BATCH_RETURN_GOODS("BATCH_RETURN_GOODS","批量退菜"),
    BATCH_MODIFY_ORDER_ITEM_NUM("BATCH_MODIFY_ORDER_ITEM_NUM", "批量修改商品数量"),
    BATCH_CANCEL_RETURN("BATCH_CANCEL_RETURN", "批量撤销退菜"),
    ADD_SURCHARGE("ADD_SURCHARGE", "添加附加费"),
    BATCH_MODIFY_ITEM_NUM("BATCH_MODIFY_ITEM_NUM", "批量修改未下单商品数量"),
    DINNER_ORDER("DINNER_ORDER", "正餐下单"),

    /**
     * Compound actions that place an order and fulfil it, or add items and order them, in a single
     * step.
     */
    FAST_ORDER_AND_FULFILL("FAST_ORDER_AND_FULFILL", "快餐下单并履约"),
    DINNER_ADD_ITEM_AND_ORDER("DINNER_ADD_ITEM_AND_ORDER", "正餐加购并下单"),

    /**
     * These codes end in LOGIN_IN and LOGIN_OUT, so they differ from the constant names
     * MEMBER_LOGIN and MEMBER_LOGOUT.
     */
    MEMBER_LOGIN("MEMBER_LOGIN_IN", "会员登录"),
    MEMBER_LOGOUT("MEMBER_LOGIN_OUT", "会员登出"),
    QUERY_CLOUD_ORDER_NO("QUERY_CLOUD_ORDER_NO", "查询订单云端订单号"),

    CONTINUE_ORDER("CONTINUE_ORDER","继续点餐"),

    /**
     * Pre-selection actions preview voucher, member-asset, activity or best-promotion choices
     * before they are applied; voucher queries, freezing, unfreezing and invalid-promotion removal
     * follow.
     */
    PRE_SET_PROMO_VOUCHER("PRE_SET_PROMO_VOUCHER", "预选择优惠券信息"),
    PRE_SET_MEMBER_ASSETS_PROMO("PRE_SET_MEMBER_ASSETS_PROMO", "预选择会员资产类优惠"),
    PRE_SET_PROMO_ACTIVITY("PRE_SET_PROMO_ACTIVITY", "预选择活动信息"),
    PRE_SET_OPTIMAL_PROMO("PRE_SET_OPTIMAL_PROMO", "预选择最佳的优惠信息"),
    MODIFY_PROMO_APPLY_ITEM("MODIFY_PROMO_APPLY_ITEM", "修改活动命中的商品"),
    QUERY_CART_ALL_VOUCHER("QUERY_CART_ALL_VOUCHER", "查询所有的优惠券信息"),
    UN_FREEZE_VOUCHER("UN_FREEZE_VOUCHER", "解冻优惠券信息"),
    FREEZE_VOUCHER("FREEZE_VOUCHER", "冻结优惠信息"),
    REMOVE_INVALID_PROMO("REMOVE_INVALID_PROMO", "移除已经失效的营销活动"),
    QUERY_VOUCHER_DETAIL("QUERY_VOUCHER_DETAIL", "查询优惠券详情"),

    /**
     * Member-price switching and joined-table actions: merging joined orders, selecting a joined
     * order, and cancelling a join.
     */
    SET_USE_MEMBER_PRICE("SET_USE_MEMBER_PRICE", "设置是否使用会员价"),
    MERGE_JOIN_ORDER("MERGE_JOIN_ORDER","联台合单"),
    SET_JOIN_ORDER_TABLE("SET_JOIN_ORDER_TABLE","设置联台订单选中"),
    CANCEL_JOIN_TABLE("CANCEL_JOIN_TABLE","取消联台"),

    /**
     * Pre-checkout printing and QR code generation, followed by the checks run before ordering,
     * either after adding items or directly.
     */
    MEMBER_PRICE_VAL_AND_PRINT_PRE_CHECKOUT("MEMBER_PRICE_VAL_AND_PRINT_PRE_CHECKOUT", "校验储值可享会员价并打印预结单"),
    PRINT_PRE_CHECKOUT("PRINT_PRE_CHECKOUT", "打印预结单"),
    GENERAL_PRE_CHECKOUT_QR_CODE("GENERAL_PRE_CHECKOUT_QR_CODE", "生成预结码"),
    CART_ORDER_PRE_CHECK("CART_ORDER_PRE_CHECK", "购物车加购后下单预校验"),
    CART_DIRECT_ORDER_PRE_CHECK("CART_DIRECT_ORDER_PRE_CHECK", "购物车直接下单预校验"),

    /**
     * Item-level checks and edits: whether a manual discount is allowed, quantity changes,
     * removing unordered items by SKU, and the confirmation check when add-on items are removed.
     */
    VERIFY_MANUAL_DISCOUNT("VERIFY_MANUAL_DISCOUNT", "校验当前商品是否可以手动折扣"),
    MODIFY_ITEM_NUM("MODIFY_ITEM_NUM", "修改商品数量"),
    REMOVE_CART_ITEM_BY_SKU("REMOVE_CART_ITEM_BY_SKU", "通过SKU移除未下单的商品"),
    CHECK_REMOVE_ADDED_SPICE("CHECK_REMOVE_ADDED_SPICE", "移除加料商品时的二次弹框提示校验"),

    /**
     * Point actions: querying, computing the deduction amount, freezing, and reversing a freeze.
     */
    QUERY_POINT("QUERY_POINT", "查询积分"),
    CALCULATE_USE_AMOUNT("CALCULATE_USE_AMOUNT", "计算积分抵扣金额"),
    PRE_DECREASE_POINT("PRE_DECREASE_POINT", "冻结积分"),
    PRE_DECREASE_POINT_REVERSE("PRE_DECREASE_POINT_REVERSE", "撤销积分（解冻结)"),

    /**
     * The code is ORDER_GIVE_FULL_ITEM, which differs from the constant name PROMON_DIRECT_ORDER;
     * the constant that follows uses its own name as its code.
     */
    PROMON_DIRECT_ORDER("ORDER_GIVE_FULL_ITEM", "满额赠批量购车下单"),
    DIFF_PROMON_DIRECT_ORDER("DIFF_PROMON_DIRECT_ORDER", "咨询满额赠批量购车下单"),
    SCRAP_CHANGE("SCRAP_CHANGE", "抹零"),
    FREE_ORDER("FREE_ORDER","免单"),
    CANCEL_MANTISSAFEE("CANCEL_MANTISSAFEE", "取消尾数处理计算"),
    PRINT_PRE_GUEST_WATCH("PRINT_PRE_GUEST_WATCH", "打印预客看单"),
    PRINT_PRE_EVALUATE_WATCH("PRINT_PRE_EVALUATE_WATCH", "打印评价单"),
    QUERY_PRE_GUEST_WATCH("QUERY_PRE_GUEST_WATCH", "查询预客看单信息"),
    /**
     * The code is QUERY_QR_ORDER_INFO, not the constant's name.
     */
    QUERY_ORDER_FOR_MINI_PROGRAM("QUERY_QR_ORDER_INFO", "二代码查询订单信息"),
    MODIFY_ORDER_FOR_MINI_PROGRAM("MODIFY_ORDER_FOR_MINI_PROGRAM", "二代码改订单信息"),
    UPDATE_FAST_ORDER_AFFILIATION("UPDATE_FAST_ORDER_AFFILIATION", "更新快餐购物车与设备的归属关系"),

    /**
     * Exclusion checks: one between promotions inside the cart, one between payment methods and
     * promotions.
     */
    PROMO_EXCLUSION_CHECK("PROMO_EXCLUSION_CHECK", "购物车优惠互斥"),
    PAYMENT_EXCLUSION_CHECK("PAYMENT_EXCLUSION_CHECK", "支付优惠互斥"),

    /**
     * The code is SAVE_MINI_PROGRAM_PROMO, which matches the Chinese description rather than the
     * constant's name.
     */
    SAVE_MINI_PROGRAM_PRE_SETTLEMENT("SAVE_MINI_PROGRAM_PROMO", "保存小程序优惠"),
    CLEAR_ORDER_ASSET_AND_POINT("CLEAR_ORDER_ASSET_AND_POINT", "清除小程序订单资产和积分"),

    /**
     * Parallel-payment queue actions: park the current cart, pull it back, and list the queued
     * carts.
     */
    ADD_CART_TO_WAIT_PAY("ADD_CART_TO_WAIT_PAY", "将当前购物车添加到并行支付队列"),
    PULL_CART_FROM_WAIT_PAY("PULL_CART_FROM_WAIT_PAY", "从并行支付队列取回"),
    QUERY_WAIT_PAY_LIST("QUERY_WAIT_PAY_LIST", "获取并行支付队列的购物车列表"),

    SEND_MEMBER_MSG_CODE("SEND_MEMBER_MSG_CODE", "会员发送验证码"),
    CHECK_MEMBER_MSG_CODE("CHECK_MEMBER_MSG_CODE", "会员验证验证码"),
    MP_ADD_ORDER("MP_ADD_ORDER", "小程序加菜"),
    /**
     * The code is MP_MAKE_FIRST_ORDER, not MP_OPEN_TABLE.
     */
    MP_OPEN_TABLE("MP_MAKE_FIRST_ORDER", "小程序下首菜"),

    BOOKING_GOODS_VALIDATE("CART_MOVE_DISH_VALIDATE", "预订开台预订菜品预校验"),

    /**
     * Offline member-card consultation and retrieval of the offline member configuration.
     */
    MEMBER_OFFLINE_CONSULT("MEMBER_OFFLINE_CONSULT", "会员卡离线咨询"),
    QUERY_MEMBER_OFFLINE_CONFIG("QUERY_MEMBER_OFFLINE_CONFIG", "获取会员离线配置"),

    REVERT_THIRD_PROMO("REVERT_THIRD_PROMO", "还原三方优惠"),

    /**
     * In the mode where one order carries several number cards, these add, modify and delete a
     * card on the cart; various cart pre-checks and self-service entry checks follow.
     */
    CART_ADD_NO_CARD("CART_ADD_NO_CARD", "一单多号牌模式下购物车添加新号牌"),
    CART_MODIFY_NO_CARD("CART_MODIFY_NO_CARD", "一单多号牌模式下购物车修改号牌"),
    CART_DELETE_NO_CARD("CART_DELETE_NO_CARD", "一单多号牌模式下购物车删除号牌"),
    QUERY_GIVE_ITEM_INFO("QUERY_GIVE_ITEM_INFO", "查询加价购赠送商品"),
    CART_PRE_CHECK("CART_PRE_CHECK", "购物车前置校验"),
    CART_CHECKOUT_PRE_CHECK("CART_CHECKOUT_PRE_CHECK", "结账购物车前置校验"),
    MODIFY_COMBO("MODIFY_COMBO","修改套餐"),
    CLOSE_OPTIONAL_MUST_DISH("CLOSE_OPTIONAL_MUST_DISH", "关闭自选必点菜弹框"),
    CHECK_ENTER_SELF_WEIGHING("CHECK_ENTER_SELF_WEIGHING", "进入自助称重校验"),
    CHECK_ENTER_SELF_VERIFY("CHECK_ENTER_SELF_VERIFY", "进入自助核销校验"),

    /**
     * Prepayment add, modify and remove, then assorted queries and operations on promotions,
     * weighing barcodes, locked tables, timed fees and operation logs.
     */
    ADD_PREPAYMENT("ADD_PREPAYMENT", "添加预付金"),
    MODIFY_PREPAYMENT("MODIFY_PREPAYMENT", "修改预付金"),
    DELETE_PREPAYMENT("DELETE_PREPAYMENT", "移除预付金"),
    QUERY_PROMOTION_DETAIL("QUERY_PROMOTION_DETAIL", "查询活动详情"),
    QUERY_PROMO_PACKAGE_LIST("QUERY_PROMO_PACKAGE_LIST", "查询优惠包列表"),
    QUERY_MEMBER_INFO_ONLINE("QUERY_MEMBER_INFO_ONLINE", "在线查询会员信息"),
    MATCH_DISH_ITEM("MATCH_DISH_ITEM", "查询菜品命中情况"),
    CHECK_SELF_WEIGH_PROMO("CHECK_SELF_WEIGH_PROMO", "校验自助称重收银营销配置"),
    JOIN_ITEM("JOIN_ITEM", "拼菜"),
    ANALYZE_WEIGH_BARCODE("ANALYZE_WEIGH_BARCODE", "解析称重条码"),
    FAST_ADD_ONE_MUST_DISH("FAST_ADD_ONE_MUST_DISH", "快餐增加一份必点菜"),
    UPDATE_ORDER_LOCK_TABLE("UPDATE_ORDER_LOCK_TABLE", "更新订单锁台信息"),
    TIME_ATTACHE_FEE_OPERATE("TIME_ATTACHE_FEE_OPERATE", "计时服务费操作"),
    SAVE_CART_OPERATE_LOG("SAVE_CART_OPERATE_LOG", "保存购物车操作日志"),
    QUERY_ATTACH_FEE_RULE_DETAIL("QUERY_ATTACH_FEE_RULE_DETAIL", "查询附加费规则详情"),
    QUERY_ATTACH_FEE_DETAIL("QUERY_ATTACH_FEE_DETAIL", "查询附加费费用明细详情"),
    UPDATE_ORDER_MAKE_MODE("UPDATE_ORDER_MAKE_MODE", "设置订单制作模式"),
    QUERY_THIRD_MEMBER_AND_ASSETS("QUERY_THIRD_MEMBER_AND_ASSETS", "查询三方会员和资产"),
    /**
     * The preview-order lifecycle: create, save, upsert, detail and paged queries, edit, delete,
     * and template save, cancel and copy.
     */
    PREVIEW_ORDER_CREATE("PREVIEW_ORDER_CREATE", "创建预点单"),
    PREVIEW_ORDER_SAVE("PREVIEW_ORDER_SAVE", "预点单保存"),
    UPSERT_PREVIEW_ORDER("UPSERT_PREVIEW_ORDER", "保存/修改预点单"),
    PREVIEW_ORDER_QUERY_DETAIL("PREVIEW_ORDER_QUERY_DETAIL", "预点单详情"),
    PREVIEW_ORDER_QUERY_PAGE_QUERY("PREVIEW_ORDER_QUERY_PAGE_QUERY", "预点单分页查询"),
    PREVIEW_ORDER_EDIT("PREVIEW_ORDER_EDIT", "预点单编辑"),
    PREVIEW_ORDER_DELETE("PREVIEW_ORDER_DELETE", "预点单删除"),
    PREVIEW_ORDER_SAVE_TEMPLATE("PREVIEW_ORDER_SAVE_TEMPLATE", "预点单保存为模版"),
    PREVIEW_ORDER_CANCEL_TEMPLATE("PREVIEW_ORDER_CANCEL_TEMPLATE", "预点单取消模版"),
    PREVIEW_ORDER_COPY_TEMPLATE("PREVIEW_ORDER_COPY_TEMPLATE", "预点单复制"),

    QUERY_CART_TIME_STATS("QUERY_CART_TIME_STATS", "查询购物车时间统计信息"),
    /**
     * The semicolon after the last constant is required because fields, a constructor and methods
     * follow it.
     */
    MODIFY_CROWD_IMAGE("MODIFY_CROWD_IMAGE", "修改菜品人群画像");


    /**
     * Identifier returned by getCode. Only the constructor assigns it. It is usually the
     * constant's name, but not for every constant.
     */
    private String code;
    /**
     * Chinese display label returned by getDesc, assigned only in the constructor.
     */
    private String desc;

    /**
     * Enum constructors are implicitly private. The JVM calls this once for each constant, in
     * declaration order, when the enum class is initialized.
     */
    CartActionType(String code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    /**
     * Returns the stored code rather than name(), so any lookup by code sees the remapped strings
     * noted above.
     */
    @Override
    public String getCode() {
        return code;
    }

    /**
     * Returns the Chinese label exactly as declared; nothing here translates or formats it.
     */
    @Override
    public String getDesc() {
        return desc;
    }
}
