/*
 * Defines the catalogue of error codes raised by the point-of-sale cart module. Each constant
 * pairs an error category, a numeric suffix, a user-facing Chinese message and a monitoring level.
 * Callers use it through the LevelErrorCode methods: getCode builds a composite code string on
 * each call, getMsg returns the stored message and getLevel returns the stored level. No state
 * changes after construction, so every constant can be shared freely across threads.
 */
package com.ralrolia.saas.pos.hall.cart.client.enums;

import com.ralrolia.saas.pos.common.enums.AppIdEnum;
import com.ralrolia.saas.pos.common.enums.ErrorTypeEnum;
import com.ralrolia.saas.pos.common.enums.MonitorLevelEnum;
import com.ralrolia.saas.pos.common.error.LevelErrorCode;

/**
 * Constants are grouped loosely by numeric range: BUSINESS failures mostly in 1001–1128, PARAMETER
 * and some BUSINESS checks in 3001–3020, and DATABASE, PARAMETER and BUSINESS entries in
 * 5001–5013. The same errorNum and category occur on more than one constant (for example "1044",
 * "1016", "1093", "1094", "1099", "5008"), so getCode yields identical strings for them. Code that
 * must tell two failures apart should compare the enum constants themselves rather than the code
 * string.
 */
public enum CartErrorCode implements LevelErrorCode {

    /**
     * The first block runs mostly from "1001" upward and covers queries, asset freezes and
     * unfreezes, offline promotion calculation and member lookups. Most of these use WARN so that
     * the caller's monitoring sees them, while purely informational rejections use IGNORE.
     */
    QUERY_JOIN_TABLE_INFOS_FAIL(ErrorTypeEnum.BUSINESS, "1001", "查询订单联台信息失败"
            ,MonitorLevelEnum.WARN),
    UNFREEZE_SCAN_ASSET_FAIL(ErrorTypeEnum.BUSINESS, "1002", "解冻二代码来源资产异常"
            ,MonitorLevelEnum.WARN),
    UNFREEZE_POS_VOUCHER_FAIL(ErrorTypeEnum.BUSINESS, "1003", "解冻pos来源优惠券异常"
            ,MonitorLevelEnum.WARN),
    OFFLINE_PROMO_CONSULT_FAIL(ErrorTypeEnum.BUSINESS, "1004", "离线sdk计算异常"
            ,MonitorLevelEnum.WARN),
    OFFLINE_PROMO_DATA_NOT_EXIT(ErrorTypeEnum.BUSINESS, "1005", "未获取到优惠配置，请在右上角个人中心操作数据同步后重试"
            ,MonitorLevelEnum.IGNORE),
    /**
     * DEFAULT is used here and on ORDER_REVERSE_FAIL, the only two constants at that level, so a
     * change to how DEFAULT is handled by the consumer of getLevel affects just these two.
     */
    CACHE_QUERY_ORDER_INFO_FAIL(ErrorTypeEnum.BUSINESS, "1006", "缓存查询订单信息失败"
            ,MonitorLevelEnum.DEFAULT),
    /**
     * Sits among the 1000-series entries but carries "1044", which OPEN_TABLE_DEL_FAIL also uses;
     * both are BUSINESS, so their getCode strings match even though their levels differ (IGNORE
     * versus WARN).
     */
    CART_COMMON_BIZ_ERROR(ErrorTypeEnum.BUSINESS, "1044", "购物车基础业务错误"
            ,MonitorLevelEnum.IGNORE),
    QUERY_MEMBER_VOUCHER_EXCEPTION(ErrorTypeEnum.BUSINESS, "1007", "会员优惠券查询异常"
            ,MonitorLevelEnum.WARN),
    QUERY_MEMBER_POINT_EXCEPTION(ErrorTypeEnum.BUSINESS, "1008", "会员积分查询异常"
            ,MonitorLevelEnum.WARN),
    UNFREEZE_POS_POINT_FAIL(ErrorTypeEnum.BUSINESS, "1009", "解冻pos来源积分异常"
            ,MonitorLevelEnum.WARN),
    QUERY_MEMBER_INFO_FAIL(ErrorTypeEnum.BUSINESS, "1010", "查询会员信息失败"
            ,MonitorLevelEnum.WARN),
    MEMBER_NOT_EXIT(ErrorTypeEnum.BUSINESS, "1011", "会员信息不存在"
            ,MonitorLevelEnum.IGNORE),
    MEMBER_INVALID(ErrorTypeEnum.BUSINESS, "1012", "会员已停用，暂不支持登录"
            ,MonitorLevelEnum.IGNORE),
    CALCULATE_POINT_DEDUCTION_AMOUNT_FAIL(ErrorTypeEnum.BUSINESS, "1013", "计算计算积分可抵扣金额失败"
            ,MonitorLevelEnum.WARN),
    RETURN_POINT_FAIL(ErrorTypeEnum.BUSINESS, "1014", "退积分失败"
            ,MonitorLevelEnum.WARN),
    FREEZE_VOUCHER_FAIL(ErrorTypeEnum.BUSINESS, "1015", "冻结优惠券失败"
            ,MonitorLevelEnum.WARN),
    PRE_DECREASE_POINT_CLEAR_FAIL(ErrorTypeEnum.BUSINESS, "1016", "预扣积分明确失败"
            ,MonitorLevelEnum.IGNORE),
    /**
     * ERROR is the strictest level in this file; it is used for asset reversal and for the
     * mini-program settlement checks that follow.
     */
    RETURN_ASSET_EXCEPTION(ErrorTypeEnum.BUSINESS, "1017", "反核销资产异常"
            ,MonitorLevelEnum.ERROR),
    /**
     * The MP_SETTLE_ constants share the 1018–1027 numbers with later constants such as
     * BATCH_CANCEL_RETURN_FAIL and ORDER_REVERSE_FAIL, but differ in level (ERROR here, WARN or
     * DEFAULT there).
     */
    MP_SETTLE_POS_VERSION_HIGH(ErrorTypeEnum.BUSINESS, "1018", "POS版本高于小程序"
            ,MonitorLevelEnum.ERROR),
    MP_SETTLE_ORDER_NOT_FOUND(ErrorTypeEnum.BUSINESS, "1019", "未找到结算订单"
            ,MonitorLevelEnum.ERROR),
    MP_SETTLE_HAS_NOT_ORDER_DISH(ErrorTypeEnum.BUSINESS, "1020", "存在未下单的菜品，请到收银台确认"
            ,MonitorLevelEnum.ERROR),
    MP_SETTLE_BUSINESS_FORMAT_ERROR(ErrorTypeEnum.BUSINESS, "1021", "业态错误，非正餐订单"
            ,MonitorLevelEnum.ERROR),
    MP_SETTLE_ORDER_UPDATED(ErrorTypeEnum.BUSINESS, "1022", "订单信息已发生变更，请刷新后重试"
            ,MonitorLevelEnum.ERROR),
    MP_SETTLE_POS_LOGIN_MEMBER(ErrorTypeEnum.BUSINESS, "1023", "POS已登录会员"
            ,MonitorLevelEnum.ERROR),
    MP_SETTLE_HAS_ING_ASSET(ErrorTypeEnum.BUSINESS, "1024", "订单存在不确定资产，请到收银台确认"
            ,MonitorLevelEnum.ERROR),
    MP_SETTLE_ORDER_REVERSED(ErrorTypeEnum.BUSINESS, "1025", "订单已反结账，请到收银结算"
            ,MonitorLevelEnum.ERROR),
    MP_SETTLE_ORDER_STATUS_NOT_SUPPORT(ErrorTypeEnum.BUSINESS, "1026", "当前订单状态已不支持结算"
            ,MonitorLevelEnum.ERROR),
    MP_SETTLE_POS_LOGIN_MEMBER_CAN_LOGIN(ErrorTypeEnum.BUSINESS, "1027", "POS已登录会员，请退出后重新登陆"
            ,MonitorLevelEnum.ERROR),
    /**
     * Uses "1201", while MULTI_CARD_LOGIN_ERROR below uses "1200"; the numbers do not follow
     * declaration order, so the list position says nothing about the number.
     */
    MP_SETTLE_POS_LOGIN_MEMBER_DIFFERENT(ErrorTypeEnum.BUSINESS, "1201", "POS已登录会员，可以手动换登"
            ,MonitorLevelEnum.ERROR),
    /**
     * "1098" and "1099" appear here, out of step with the surrounding 1020s; "1099" is also used
     * by MEMBER_OFFLINE_CONSULT_FAIL, which has the WARN level rather than IGNORE.
     */
    QUERY_MEMBER_ASSETS_EXCEPTION(ErrorTypeEnum.BUSINESS, "1098", "会员资产查询异常"
            ,MonitorLevelEnum.WARN),
    MULTI_CARD_LOGIN_ERROR(ErrorTypeEnum.BUSINESS, "1200", "会员多卡登录失败，请选中卡后重新登录"
            ,MonitorLevelEnum.IGNORE),
    ASSET_ENSURE_USE_FAIL(ErrorTypeEnum.BUSINESS, "1099", "冻结资产失败"
            ,MonitorLevelEnum.IGNORE),
    QUERY_LOGIN_SETTING(ErrorTypeEnum.BUSINESS, "1100", "查询用户配置"
            ,MonitorLevelEnum.WARN),
    CART_LOGIN_NEED_PWD(ErrorTypeEnum.BUSINESS, "1101", "需要密码登录购物车"
            ,MonitorLevelEnum.IGNORE),
    DEPOSIT_NOT_SUPPORT(ErrorTypeEnum.BUSINESS, "1102", "押金配置未开启，请去启用后重试"
            ,MonitorLevelEnum.IGNORE),
    NOT_ACCEPT_REVERSED_ADD_ORDER(ErrorTypeEnum.BUSINESS, "1103", "该订单已反结账，不可加菜"
            ,MonitorLevelEnum.IGNORE),
    ORDER_CONTAIN_TIME_ATTACH_FEE(ErrorTypeEnum.BUSINESS, "1104", "订单含计时服务费，请到前台买单"
            ,MonitorLevelEnum.IGNORE),


    /**
     * The only 2000-series code in the enum; it is still categorised as BUSINESS, so the category,
     * not the number range, decides the type part of getCode.
     */
    NET_ERROR_CANCEL_ASSERT_FAIL(ErrorTypeEnum.BUSINESS, "2001", "网络异常，撤销优惠资产失败"
            ,MonitorLevelEnum.WARN),
    /**
     * From here the numbering restarts at "1016" and climbs again, overlapping the earlier block,
     * so a new constant cannot be given the next free number by reading only the neighbouring
     * lines.
     */
    QUERY_PAY_DETAIL_FAIL(ErrorTypeEnum.BUSINESS, "1016", "查询支付明细失败"
            ,MonitorLevelEnum.WARN),
    QUERY_CLOUD_ORDER_NO_FAIL(ErrorTypeEnum.BUSINESS, "1017", "查询订单异常，请稍后重试"
            ,MonitorLevelEnum.WARN),

    BATCH_CANCEL_RETURN_FAIL(ErrorTypeEnum.BUSINESS, "1018", "批量取消退菜失败，请重试"
            ,MonitorLevelEnum.WARN),
    BATCH_RETURN_FAIL(ErrorTypeEnum.BUSINESS, "1019", "批量退菜失败，请重试"
            ,MonitorLevelEnum.WARN),
    DINNER_MERGE_JOIN_TABLE_ORDER_FAIL(ErrorTypeEnum.BUSINESS, "1020", "订单合单失败，请检查后重试"
            ,MonitorLevelEnum.WARN),
    DINNER_MODIFY_ORDER_FAIL(ErrorTypeEnum.BUSINESS, "1021", "订单改单失败，请检查后重试"
            ,MonitorLevelEnum.WARN),
    ORDER_REVERSE_FAIL(ErrorTypeEnum.BUSINESS, "1022", "订单反结账失败，请重试"
            ,MonitorLevelEnum.DEFAULT),
    MODIFY_ORDER_ITEM_NUM_FAIL(ErrorTypeEnum.BUSINESS, "1023", "订单修改菜品数量失败，请重试"
            ,MonitorLevelEnum.WARN),
    MODIFY_DINNER_NUM_FAIL(ErrorTypeEnum.BUSINESS, "1024", "修改就餐人数失败，请重试"
            ,MonitorLevelEnum.WARN),
    ORDER_OPEN_TABLE_FAIL(ErrorTypeEnum.BUSINESS, "1025", "开台失败，请重试"
            ,MonitorLevelEnum.WARN),
    UPDATE_COMMISSION_USER_FAIL(ErrorTypeEnum.BUSINESS, "1026", "修改提成人失败，请重试"
            ,MonitorLevelEnum.WARN),
    ORDER_JOIN_TABLE_FAIL(ErrorTypeEnum.BUSINESS, "1027", "订单联台失败"
            ,MonitorLevelEnum.WARN),
    MOVE_DISH_FAIL(ErrorTypeEnum.BUSINESS, "1028", "订单移菜失败"
            ,MonitorLevelEnum.WARN),
    GET_EDIT_AUTH_VERIFY_FAIL(ErrorTypeEnum.BUSINESS, "1029", "获取附加费修改权限校验结果失败"
            ,MonitorLevelEnum.WARN),
    GET_SHOP_INFO_FAIL(ErrorTypeEnum.BUSINESS, "1030", "获取商户信息失败"
            ,MonitorLevelEnum.WARN),
    GET_TABLE_INFO_FAIL(ErrorTypeEnum.BUSINESS, "1031", "获取台位信息失败"
            ,MonitorLevelEnum.WARN),
    QUERY_ADD_MUST_DISH_FAIL(ErrorTypeEnum.BUSINESS, "1032", "查询开台必点菜失败"
            ,MonitorLevelEnum.WARN),
    QUERY_GOODS_SKU_INFO_FAIL(ErrorTypeEnum.BUSINESS, "1033", "查询菜品信息异常，请重试"
            ,MonitorLevelEnum.WARN),
    QUERY_TEMP_GOODS_FAIL(ErrorTypeEnum.BUSINESS, "1034", "查询临时菜失败"
            ,MonitorLevelEnum.WARN),
    ORDER_PRE_CHECK_FAIL(ErrorTypeEnum.BUSINESS, "1035", "下单预校验失败"
            ,MonitorLevelEnum.WARN),
    CREATE_BUT_ORDER_FAIL(ErrorTypeEnum.BUSINESS, "1036", "下单失败"
            ,MonitorLevelEnum.WARN),
    CANCEL_JOIN_TABLE_FAIL(ErrorTypeEnum.BUSINESS, "1037", "取消联台失败"
            ,MonitorLevelEnum.WARN),
    MODIFY_ORDER_SIMPLE_FAIL(ErrorTypeEnum.BUSINESS, "1038", "简要修改订单失败"
            ,MonitorLevelEnum.WARN),
    PRINT_PRE_CHECK_OUT_RECEIPT(ErrorTypeEnum.BUSINESS, "1039", "打印预结单失败"
            ,MonitorLevelEnum.WARN),
    SPLIT_ORDER_ITEM_FAIL(ErrorTypeEnum.BUSINESS, "1040", "订单已下单商品拆行失败"
            ,MonitorLevelEnum.WARN),
    REMOVE_ORDER_PROMO_FAIL(ErrorTypeEnum.BUSINESS, "1041", "移除订单优惠失败"
            ,MonitorLevelEnum.WARN),
    CART_ADD_ITEM_FAIL(ErrorTypeEnum.BUSINESS, "1042", "菜品加购失败，请重试"
            ,MonitorLevelEnum.WARN),
    POS_CART_EXIST_PENDING_ITEMS(ErrorTypeEnum.BUSINESS, "1043", "pos购物车上存在未下单商品"
            ,MonitorLevelEnum.IGNORE),
    /**
     * Shares the number "1044" with CART_COMMON_BIZ_ERROR declared near the top of the list.
     */
    OPEN_TABLE_DEL_FAIL(ErrorTypeEnum.BUSINESS, "1044", "该桌台已被删除，不允许开台/转台等操作"
            ,MonitorLevelEnum.WARN),
    /**
     * Its message text is identical to that of CART_OPEN_TABLE_FAIL_FOR_NOT_SUPPORT_SHARE
     * ("1055"), but the two differ in number and level (WARN here, IGNORE there), so getMsg alone
     * cannot tell them apart.
     */
    JOIN_TABLE_SETTING_FAIL(ErrorTypeEnum.BUSINESS, "1045", "未配置一桌多单，不能拼桌"
            ,MonitorLevelEnum.WARN),
    CART_ADD_SPICE_ATTACH_NOT_EXIST(ErrorTypeEnum.BUSINESS, "1046", "加料信息已更新，请退出再重进点单页操作"
            ,MonitorLevelEnum.WARN),
    CART_ADD_ITEM_TEMP_NOT_EXIST(ErrorTypeEnum.BUSINESS, "1047", "临时菜未初始化，请联系在线客服协调技术人员处理"
            ,MonitorLevelEnum.WARN),
    CART_SCRAP_SAVE_TO_ORDER_FAIL(ErrorTypeEnum.BUSINESS, "1048", "抹零信息保存订单异常"
            ,MonitorLevelEnum.WARN),
    CANCEL_MANTISSAFEE_FAIL(ErrorTypeEnum.BUSINESS, "1049", "订单取消订单尾数计算失败"
            ,MonitorLevelEnum.WARN),
    CALCULATE_MANTISSAFEE_FAIL(ErrorTypeEnum.BUSINESS, "1050", "购物车计算订单尾数计算失败"
            ,MonitorLevelEnum.WARN),
    /**
     * Open-table rejections for changed, unshared, deleted, concurrent or booked tables are given
     * IGNORE, treating them as expected user-facing refusals rather than faults to monitor.
     */
    CART_OPEN_TABLE_FAIL_FOR_TABLE_INFO_CHANGED(ErrorTypeEnum.BUSINESS, "1054", "桌台数据有变更，不能开台"
            ,MonitorLevelEnum.IGNORE),
    CART_OPEN_TABLE_FAIL_FOR_NOT_SUPPORT_SHARE(ErrorTypeEnum.BUSINESS, "1055", "未配置一桌多单，不能拼桌"
            ,MonitorLevelEnum.IGNORE),
    CART_OPEN_TABLE_FAIL_FOR_TABLE_IS_DELETED(ErrorTypeEnum.BUSINESS, "1056", "桌台已被删除，不能开台"
            ,MonitorLevelEnum.IGNORE),

    CANCEL_RETURN_DISH_NOT_ENOUGH_STOCK(ErrorTypeEnum.BUSINESS, "1057", "菜品余量不足"
            ,MonitorLevelEnum.IGNORE),
    CART_OPEN_TABLE_FAIL_FOR_CONCURRENT(ErrorTypeEnum.BUSINESS, "1058", "开台并发操作，请稍后再试"
            ,MonitorLevelEnum.IGNORE),
    ABOLISH_ORDER_FAIL(ErrorTypeEnum.BUSINESS, "1059", "作废订单失败"
            ,MonitorLevelEnum.WARN),
    PDT_VOUCHER_IS_USED(ErrorTypeEnum.BUSINESS, "1060", "优惠券已使用"
            ,MonitorLevelEnum.IGNORE),
    VERIFY_POS_VOUCHER_FAIL(ErrorTypeEnum.BUSINESS, "1061", "核销Pos优惠券异常"
            ,MonitorLevelEnum.WARN),
    VERIFY_POS_POINT_FAIL(ErrorTypeEnum.BUSINESS, "1062", "核销Pos积分异常"
            ,MonitorLevelEnum.WARN),
    ORDER_PAY_FAIL(ErrorTypeEnum.BUSINESS, "1063", "订单完结核销资产或改单异常"
            ,MonitorLevelEnum.WARN),
    MEMBER_POINT_RULE_EMPTY(ErrorTypeEnum.BUSINESS, "1064", "会员积分规则未配置"
            ,MonitorLevelEnum.IGNORE),
    GIVE_ITEM_NOT_SUPPORT_WEIGHT_PACKAGE(ErrorTypeEnum.BUSINESS, "1065", "赠品不支持称重菜和套餐"
            ,MonitorLevelEnum.IGNORE),
    /**
     * Here and below, the level argument is written at the end of the first line instead of the
     * continuation line; the argument order (type, number, message, level) is the same as
     * everywhere else.
     */
    GIVE_ITEM_NOT_NO_TO_LINE(ErrorTypeEnum.BUSINESS, "1066",
            "当前版本营销赠品不支持下单和修改", MonitorLevelEnum.WARN),
    GIVE_ITEM_IS_NULL(ErrorTypeEnum.BUSINESS, "1067", "未找到赠品信息",
            MonitorLevelEnum.IGNORE),
    GIVE_ITEM_NOT_SUPPORT_TEMP_ITEM(ErrorTypeEnum.BUSINESS, "1068", "活动不支持临时菜",
            MonitorLevelEnum.WARN),
    VALIDATE_MEM_PWD_FAIL(ErrorTypeEnum.BUSINESS, "1069", "校验会员支付密码失败",
            MonitorLevelEnum.WARN),
    OTHER_DEVICE_OPERATE_CART(ErrorTypeEnum.BUSINESS,"1070","其他设备操作了购物车",
            MonitorLevelEnum.IGNORE),
    PROMO_CASHIER_FILTER_ERROR(ErrorTypeEnum.BUSINESS,"1071","营销支付互斥校验异常",
            MonitorLevelEnum.WARN),
    CART_BOOKING_OPEN_TABLE_FAIL_FOR_TABLE_IS_BOOKING(ErrorTypeEnum.BUSINESS, "1072", "同一预订相同桌台，不可重复开台"
            ,MonitorLevelEnum.IGNORE),
    CART_BOOKING_OPEN_TABLE_FAIL_FOR_TABLE_HAS_UNFINISHED_ORDER(ErrorTypeEnum.BUSINESS, "1073", "预订桌台存在用餐中的桌台,无法直接开台"
            ,MonitorLevelEnum.IGNORE),
    CART_BOOKING_OPEN_TABLE_FAIL_FOR_BOOKING_ORDER_STATUS_ERROR(ErrorTypeEnum.BUSINESS, "1074", "预订单状态已变更,不可进行开台"
            ,MonitorLevelEnum.IGNORE),
    CART_ORDERED_ITEM_NOT_EXIST(ErrorTypeEnum.BUSINESS, "1075", "不存在已下单的商品数据，请刷新后重试"
            ,MonitorLevelEnum.IGNORE),
    CART_UN_ORDERED_ITEM_NOT_EXIST(ErrorTypeEnum.BUSINESS, "1076", "不存在未下单的商品数据，请刷新后重试"
            ,MonitorLevelEnum.IGNORE),
    CART_ITEM_REFUNDED(ErrorTypeEnum.BUSINESS, "1077", "菜品已退菜，不支持改价"
            ,MonitorLevelEnum.IGNORE),
    CART_ITEM_DELETED(ErrorTypeEnum.BUSINESS, "1078", "菜品已作废，不支持改价"
            ,MonitorLevelEnum.IGNORE),
    CART_ITEM_COOK_METHOD_REQUIRE(ErrorTypeEnum.BUSINESS, "1079", "做法必选"
            ,MonitorLevelEnum.IGNORE),
    OPEN_TABLE_AUTO_CHECK(ErrorTypeEnum.BUSINESS, "1080", "开台自动带入附加费和必点菜核对错误"
            ,MonitorLevelEnum.IGNORE),
    OPERATE_TABLE_AUTO_CHECK(ErrorTypeEnum.BUSINESS, "1081", "联台合单核对错误"
            ,MonitorLevelEnum.IGNORE),
    REFUND_DISH_AUTO_CHECK(ErrorTypeEnum.BUSINESS, "1082", "退菜核对错误"
            ,MonitorLevelEnum.IGNORE),
    MOVE_DISH_AUTO_CHECK(ErrorTypeEnum.BUSINESS, "1083", "移菜核对错误"
            ,MonitorLevelEnum.IGNORE),
    /**
     * Weighed dishes with zero weight ("1084") and price-changeable dishes with a zero amount
     * ("1107") are both WARN; "1107" is also used by QR_ACCEPT_EXCEPTION_ORDER, which is IGNORE.
     */
    HAS_ZERO_WEIGH_DISH(ErrorTypeEnum.BUSINESS, "1084", "存在重量为0的称重菜，请确认重量并修改"
            ,MonitorLevelEnum.WARN),
    HAS_ZERO_CHANGE_PRICE_DISH(ErrorTypeEnum.BUSINESS, "1107", "存在金额为0的变价菜，请确认价格并修改"
            ,MonitorLevelEnum.WARN),
    HAS_PACKING_BOX_DISH(ErrorTypeEnum.BUSINESS, "1085", "取消整单打包后，确认是否自动移除餐盒菜品"
            ,MonitorLevelEnum.WARN),
    SEND_MSG_CODE_FAIL(ErrorTypeEnum.BUSINESS, "1086", "发送验证码异常, 请重试"
            ,MonitorLevelEnum.WARN),
    CHECK_MSG_CODE_FAIL(ErrorTypeEnum.BUSINESS, "1087", "校验验证码异常, 请重试"
            ,MonitorLevelEnum.WARN),
    NEED_CLAIM_CARD(ErrorTypeEnum.BUSINESS, "1088", "此门店未关联会员卡方案或当前用户未在此门店领卡"
            ,MonitorLevelEnum.WARN),
    NOT_ALLOW_ADD_FOR_SALE_DISH(ErrorTypeEnum.BUSINESS, "1089", "存在定时停启售菜品，请升级版本后操作"
            ,MonitorLevelEnum.WARN),
    CART_NON_MAIN_ORDER_BIND_DEPOSIT_JOINING_ORDER_NOT_ALLOW(ErrorTypeEnum.BUSINESS, "1090", "已有非主桌台订单关联订金，不允许联台操作"
            ,MonitorLevelEnum.IGNORE),
    BOOKING_DISH_VERIFY_EXCEPTION(ErrorTypeEnum.BUSINESS, "1091", "预订单预点菜校验失败，确认是否继续开台"
            ,MonitorLevelEnum.IGNORE),
    CART_TEMPORARY_DISH_NOT_EXIST(ErrorTypeEnum.BUSINESS, "1092", "当前点餐APP版本过低，请到POS点餐宝模块扫码下载最新的APP版本"
            ,MonitorLevelEnum.IGNORE),
    ORDER_HAS_OPEN_TABLE(ErrorTypeEnum.BUSINESS, "1093", "当前订单已开台，请勿重复开台"
            ,MonitorLevelEnum.IGNORE),
    TABLE_HAS_USED(ErrorTypeEnum.BUSINESS, "1094", "桌台已经被使用，无法开台"
            ,MonitorLevelEnum.IGNORE),
    /**
     * The three line-limit constants take "1093" and "1094", the same numbers as
     * ORDER_HAS_OPEN_TABLE and TABLE_HAS_USED just above; CART_MOVE_DISH_LIMIT_CART_LINE and
     * CART_MERGE_ORDER_LIMIT_CART_LINE share "1094" with each other too. The 1000-line figure
     * appears only in the message text, and nothing here enforces it.
     */
    CART_JOIN_TABLE_LIMIT_CART_LINE(ErrorTypeEnum.BUSINESS, "1093", "联台后购物车商品已超过1000行，暂不可联台"
            ,MonitorLevelEnum.IGNORE),
    CART_MERGE_ORDER_LIMIT_CART_LINE(ErrorTypeEnum.BUSINESS, "1094", "合单后购物车商品已超过1000行，暂不可合单"
            ,MonitorLevelEnum.IGNORE),
    CART_MOVE_DISH_LIMIT_CART_LINE(ErrorTypeEnum.BUSINESS, "1094", "移菜后购物车商品已超过1000行，暂不可移菜"
            ,MonitorLevelEnum.IGNORE),
    /**
     * Carries "1128", which DATA_HAS_EXPIRE also uses, with level IGNORE versus WARN there.
     */
    CART_JOIN_TABLE_WITH_BANQUET(ErrorTypeEnum.BUSINESS, "1128", "所选桌台存在按席数点餐的宴会订单，不可进行联台"
            ,MonitorLevelEnum.IGNORE),
    FREEZE_ASSET_FAIL(ErrorTypeEnum.BUSINESS, "1095", "冻结资产失败"
            ,MonitorLevelEnum.WARN),
    FREEZE_POINT_FAIL(ErrorTypeEnum.BUSINESS, "1096", "冻结积分失败"
            ,MonitorLevelEnum.WARN),
    ORDER_NOT_FULL_PAY(ErrorTypeEnum.BUSINESS, "1097", "订单未足额支付"
            ,MonitorLevelEnum.IGNORE),
    /**
     * The message tells the cashier to check device time and network and restart; its number
     * "1099" overlaps ASSET_ENSURE_USE_FAIL.
     */
    MEMBER_OFFLINE_CONSULT_FAIL(ErrorTypeEnum.BUSINESS, "1099", "请检查POS机的【系统时间】或【网络连接】是否正常，确保无误后请重启设备后重试"
            ,MonitorLevelEnum.WARN),
    /**
     * From "1100" to "1104" these constants reuse numbers already given to QUERY_LOGIN_SETTING
     * through ORDER_CONTAIN_TIME_ATTACH_FEE, and all are BUSINESS, so each pair produces the same
     * getCode string.
     */
    COOK_NOT_EXIST(ErrorTypeEnum.BUSINESS, "1100", "菜单不存在"
            ,MonitorLevelEnum.IGNORE),
    ITEM_NOT_EXIST(ErrorTypeEnum.BUSINESS, "1101", "商品不存在"
            ,MonitorLevelEnum.IGNORE),
    DINNER_TIME_OUT(ErrorTypeEnum.BUSINESS, "1102", "用户就餐时间已到，不能继续下单"
            ,MonitorLevelEnum.IGNORE),
    LIMIT_ORDER_RULE_ERROR(ErrorTypeEnum.BUSINESS, "1103", "购物车有超出限购数的商品，因版本过低无法执行操作，请到主POS操作或尽快升级"
            ,MonitorLevelEnum.IGNORE),
    NO_BUFFET_MEAL_VOUCHER_ERROR(ErrorTypeEnum.BUSINESS, "1104", "尚未选择餐标，不能继续下单"
            ,MonitorLevelEnum.IGNORE),
    EXIST_NO_ORDERED_ITEM(ErrorTypeEnum.BUSINESS, "1105", "存在未下单商品，请处理后再操作"
            ,MonitorLevelEnum.IGNORE),
    JOIN_TABLE_NOT_SUPPORT_PRE_CODE(ErrorTypeEnum.BUSINESS, "1106", "订单已联台，请到收银机操作"
            ,MonitorLevelEnum.IGNORE),
    QR_ACCEPT_EXCEPTION_ORDER(ErrorTypeEnum.BUSINESS, "1107", "存在接单异常的扫码点餐订单，请重试接单后操作"
            ,MonitorLevelEnum.IGNORE),
    CART_ITEM_SIDE_REQUIRE(ErrorTypeEnum.BUSINESS, "1108", "加料必选"
            ,MonitorLevelEnum.IGNORE),
    CART_WAIT_CALL_REQUIRE(ErrorTypeEnum.BUSINESS, "1109", "菜品等价中"
            ,MonitorLevelEnum.IGNORE),
    NO_CARD_REQUIRE(ErrorTypeEnum.BUSINESS, "1110", "号牌不能为空"
            ,MonitorLevelEnum.IGNORE),
    ITEM_NO_CARD_REQUIRE(ErrorTypeEnum.BUSINESS, "1111", "商品归属号牌不能为空"
            ,MonitorLevelEnum.IGNORE),
    NO_CARD_INCONSISTENT(ErrorTypeEnum.BUSINESS, "1112", "号牌不一致"
            ,MonitorLevelEnum.IGNORE),
    /**
     * Reuses "1112" from NO_CARD_INCONSISTENT on the previous constant; both are IGNORE, so the
     * pair is identical except for the message.
     */
    NOT_ITEM_IN_NO_CARD(ErrorTypeEnum.BUSINESS, "1112", "号牌下必须要有菜品"
            ,MonitorLevelEnum.IGNORE),
    PROMO_NOT_EXIST(ErrorTypeEnum.BUSINESS, "1113", "优惠不存在"
            ,MonitorLevelEnum.IGNORE),
    PROMO_APPLY_ITEM_NOT_CHANGED(ErrorTypeEnum.BUSINESS, "1114", "优惠适用的商品未发生变化"
            ,MonitorLevelEnum.IGNORE),
    FREE_ORDER_NOT_SUPPORT(ErrorTypeEnum.BUSINESS, "1115", "当前不支持免单"
            ,MonitorLevelEnum.IGNORE),

    /**
     * Barcode-scale checks ("1116"–"1118") are IGNORE, as are the other rejections of operator
     * input in this range.
     */
    NOT_WEIGH_BARCODE(ErrorTypeEnum.BUSINESS, "1116", "不是称重条码"
            ,MonitorLevelEnum.IGNORE),
    BARCODE_SCALE_SWITCH_NOT_OPEN(ErrorTypeEnum.BUSINESS, "1117", "条码秤开关未开启"
            ,MonitorLevelEnum.IGNORE),
    BARCODE_SCALE_BARCODE_MODE_NOT_MATCH(ErrorTypeEnum.BUSINESS, "1118", "条码秤条码识别模式不匹配"
            ,MonitorLevelEnum.IGNORE),
    UPDATE_ORDER_LOCK_TABLE_FAIL(ErrorTypeEnum.BUSINESS, "1119", "更新订单锁台失败",
            MonitorLevelEnum.WARN),
    MEMBER_VOUCHER_USED(ErrorTypeEnum.BUSINESS, "1120", "优惠券已加入订单，请勿重复扫码",
            MonitorLevelEnum.WARN),
    MEMBER_VOUCHER_NOT_APPLY_SHOP(ErrorTypeEnum.BUSINESS, "1121", "券配置的适用门店，不包含当前门店",
            MonitorLevelEnum.WARN),
    MEMBER_VOUCHER_NOT_IN_VALID_LIST(ErrorTypeEnum.BUSINESS, "1122", "券查询失败，券未在可用列表内",
            MonitorLevelEnum.WARN),
    INFO_EXPIRED(ErrorTypeEnum.BUSINESS, "1123", "信息已过期",
            MonitorLevelEnum.IGNORE),
    OPERATE_NOT_ALLOW(ErrorTypeEnum.BUSINESS, "1124", "操作不允许",
            MonitorLevelEnum.IGNORE),
    HAS_MUST_ORDER_ITEM(ErrorTypeEnum.BUSINESS, "1125", "订单内有商品关联了必点项，请处理",
            MonitorLevelEnum.IGNORE),
    MULTI_MEMBER_OR_CARD(ErrorTypeEnum.BUSINESS, "1126", "搜索到多个会员信息，请处理",
            MonitorLevelEnum.IGNORE),
    MODIFY_DINING_CONFIG_FAIL(ErrorTypeEnum.BUSINESS, "1127", "修改席位配置失败",
            MonitorLevelEnum.WARN),
    /**
     * "1128" again, shared with CART_JOIN_TABLE_WITH_BANQUET; this is the last entry of the 1100
     * range before the 3000 series.
     */
    DATA_HAS_EXPIRE(ErrorTypeEnum.BUSINESS, "1128", "数据已过期",
            MonitorLevelEnum.WARN),
    /**
     * The 3000 series switches the category to PARAMETER for the first ten entries, so their
     * getCode strings carry the parameter type code instead of the business one even though the
     * suffix numbering simply continues.
     */
    NO_ITEM_EXIT_PAY(ErrorTypeEnum.PARAMETER, "3001", "存在支付记录的购物车不允许清空",MonitorLevelEnum.WARN),
    EXIT_REVERSE_ITEM_NOT_RETURN(ErrorTypeEnum.PARAMETER, "3002", "有反结账的菜品还没有退掉，不允许清空购物车",MonitorLevelEnum.WARN),
    REVERSE_ERROR_CART_EXIST_ASSETS(ErrorTypeEnum.PARAMETER, "3003", "反结账错误，购物车存在未完结的资产订单",MonitorLevelEnum.WARN),
    REVERSE_ERROR_CART_EXIST_ITEM(ErrorTypeEnum.PARAMETER, "3004", "反结账错误，购物车存在未下单的商品",MonitorLevelEnum.WARN),
    FAST_ORDER_IS_PAYING(ErrorTypeEnum.PARAMETER, "3005", "当前订单在支付中，请稍后挂单",MonitorLevelEnum.WARN),
    FAST_ORDER_IS_REFUNDING(ErrorTypeEnum.PARAMETER, "3006", "当前订单在退款中，请稍后挂单",MonitorLevelEnum.WARN),
    FAST_EXIT_PAY(ErrorTypeEnum.PARAMETER, "3007", "当前订单已支付，请先撤销支付后挂单",MonitorLevelEnum.WARN),
    OVER_STEP_MAX_DEDUCT_POINT(ErrorTypeEnum.PARAMETER, "3008", "超出最大可抵扣积分，请刷新重试",MonitorLevelEnum.WARN),
    REQUIRE_INTEGER_MULTIPLE_POINT_RULE(ErrorTypeEnum.PARAMETER, "3009", "输入值必须为积分规则整数倍",MonitorLevelEnum.WARN),
    NO_ITEM_TO_ORDER(ErrorTypeEnum.PARAMETER, "3010", "不存在未下单商品",MonitorLevelEnum.IGNORE),
    /**
     * From "3011" the category returns to BUSINESS while the numbering continues, so a code
     * starting with "3" does not by itself indicate a parameter error.
     */
    ORDER_FINISHED(ErrorTypeEnum.BUSINESS, "3011", "订单已完结，请手动清空购物车",MonitorLevelEnum.IGNORE),
    NOT_CURRENT_CART(ErrorTypeEnum.BUSINESS, "3012", "订单已变更设备，请退出点餐页",MonitorLevelEnum.IGNORE),
    HAS_NOT_MODIFY_PRINT_KKD_AUTH(ErrorTypeEnum.BUSINESS, "3013", "没有修改打印客看单权限",MonitorLevelEnum.IGNORE),
    HAS_NOT_MODIFY_PRINT_HCD_AUTH(ErrorTypeEnum.BUSINESS, "3014", "没有修改打印后厨单权限",MonitorLevelEnum.IGNORE),
    FAST_FOOD_REVERSE_ORDER_NOT_ALLOW_ORDER(ErrorTypeEnum.BUSINESS,"3015","反结账订单不允许下单，请完成反结操作",MonitorLevelEnum.IGNORE),
    EXIST_ZERO_TIME_FEE(ErrorTypeEnum.BUSINESS, "3016", "存在计时为0的计费服务费",MonitorLevelEnum.IGNORE),
    EXIST_ON_CLOCK_TIME_FEE(ErrorTypeEnum.BUSINESS, "3017", "存在计时中的计费服务费",MonitorLevelEnum.IGNORE),
    EXIST_TIME_FEE(ErrorTypeEnum.BUSINESS, "3018", "订单存在计费服务费",MonitorLevelEnum.IGNORE),
    /**
     * Warns of a device-clock problem affecting time-based service fees; at IGNORE level, so it is
     * presented to the user without being tracked as a fault.
     */
    EXIST_TIME_FEE_EXCEPTION(ErrorTypeEnum.BUSINESS, "3019", "设备时间异常，计时服务费金额可能有误，您可选择继续结账，或调整设备时间后结账。",MonitorLevelEnum.IGNORE),
    QUERY_THIRD_MEMBER_AND_ASSETS_ERROR(ErrorTypeEnum.BUSINESS, "3020", "查询三方会员及资产异常",MonitorLevelEnum.WARN),
    /**
     * The only two DATABASE entries, both about saving or removing a held order; their getCode
     * strings use the database type code.
     */
    DB_DELETE_HANG_CART_FAIL(ErrorTypeEnum.DATABASE, "5001", "删除挂单订单失败，请重试",MonitorLevelEnum.WARN),
    DB_INSERT_HANG_CART_FAIL(ErrorTypeEnum.DATABASE, "5002", "订单挂单失败，请重试",MonitorLevelEnum.WARN),
    /**
     * The 5000 series mixes BUSINESS and PARAMETER categories freely, so the category must be read
     * from each constant rather than inferred from the range.
     */
    NO_SUPPORT_WEIGH_DISH(ErrorTypeEnum.BUSINESS, "5003", "此套餐包含称重子菜，请升级版本后使用",MonitorLevelEnum.WARN),
    NO_SKU_DISH(ErrorTypeEnum.BUSINESS, "5004", "菜品不存在，请重新点餐",MonitorLevelEnum.WARN),
    NO_SUPPORT_DOUBLE_WEIGH_DISH(ErrorTypeEnum.BUSINESS, "5005", "套餐子菜不支持双单位称重菜",MonitorLevelEnum.WARN),
    /**
     * PARAMETER entries here ("5006", "5007") sit between BUSINESS ones; NO_SUCH_TEMP_ATTACH is
     * IGNORE while CART_ADD_NOT_EXIT is WARN.
     */
    NO_SUCH_TEMP_ATTACH(ErrorTypeEnum.PARAMETER, "5006", "临时做法不存在,或者已经被删除,请重试",MonitorLevelEnum.IGNORE),
    CART_ADD_NOT_EXIT(ErrorTypeEnum.PARAMETER, "5007", "购物车未找到，请确认参数",MonitorLevelEnum.WARN),
    CART_ADD_ITEM_TEMP_ATTACH_NOT_EXIST(ErrorTypeEnum.BUSINESS, "5008", "临时做法未初始化，请联系在线客服协调技术人员处理",MonitorLevelEnum.WARN),
    /**
     * Shares "5008" with CART_ADD_ITEM_TEMP_ATTACH_NOT_EXIST above; the message contains escaped
     * double quotes, which become part of the text returned by getMsg.
     */
    PROMO_CAN_REMOVE(ErrorTypeEnum.BUSINESS, "5008", "\"未下单菜品\"存在优惠,部分下单后菜品信息更新,优惠可能会被移除,下单后请二次确认优惠",MonitorLevelEnum.WARN),
    DISH_CONFIG_HAS_CHANGE(ErrorTypeEnum.BUSINESS, "5009", "菜品单位等属性已变更，请至菜单手动点选",MonitorLevelEnum.WARN),
    /**
     * Both join-table refusals for special dish types ("5010" and "5013") are WARN, unlike the
     * earlier join-table refusals at IGNORE.
     */
    CART_CONTAIN_JOIN_ITEM(ErrorTypeEnum.BUSINESS, "5010", "订单存在\"拼菜\"菜品,不允许联台",MonitorLevelEnum.WARN),
    CART_JOIN_ITEM_ORDER_ERROR(ErrorTypeEnum.BUSINESS, "5011", "购物车拼菜下单失败",MonitorLevelEnum.WARN),
    QUERY_MEMBER_ASSETS_ERROR(ErrorTypeEnum.BUSINESS, "5012", "会员资产查询失败",MonitorLevelEnum.WARN),
    CART_CONTAIN_MULTI_EATING_ITEM(ErrorTypeEnum.BUSINESS, "5013", "订单存在\"一品多吃\"菜品,不允许联台",MonitorLevelEnum.WARN),
    /**
     * Ends the constant list; the trailing comma before it is legal in Java, so new constants can
     * be appended above this line without touching the previous entry. Appending rather than
     * inserting keeps the ordinal of every existing constant unchanged.
     */
    ;

    /**
     * Placed only between the application code and the category code in getCode; the category code
     * and errorNum are joined with no separator.
     */
    private static final String SEPARATOR = "_";
    /**
     * Category of the failure; its own code forms the middle part of getCode, so it must not be
     * null or getCode will throw a NullPointerException.
     */
    private final ErrorTypeEnum type;
    /**
     * Kept as a string rather than an integer, so leading zeros or non-digit characters would pass
     * straight into getCode unchanged.
     */
    private final String errorNum;
    /**
     * Text returned verbatim by getMsg; several constants hold exactly the same text.
     */
    private final String message;
    /**
     * One of WARN, IGNORE, DEFAULT or ERROR in this file; returned by getLevel and not used
     * anywhere else in this enum.
     */
    private final MonitorLevelEnum level;

    /**
     * Runs once per constant when the enum class is initialised, storing the four arguments in
     * final fields; nothing is validated, so a null argument surfaces only when the matching
     * getter or getCode uses it.
     */
    CartErrorCode(ErrorTypeEnum type, String errorNum, String message,MonitorLevelEnum level) {
        this.type = type;
        this.errorNum = errorNum;
        this.message = message;
        this.level = level;
    }

    /**
     * Builds the string on every call instead of caching it; since all parts are fixed per
     * constant, repeated calls return equal strings. If the application code were "X" and the
     * category code "Y", DEFAULT's errorNum "1001" in QUERY_JOIN_TABLE_INFOS_FAIL would yield
     * "X_Y1001".
     */
    @Override
    public String getCode() {
        return AppIdEnum.POS_CART.getCode() + SEPARATOR + type.getCode() + errorNum;
    }

    /**
     * Returns the Chinese message fixed at construction; no formatting or placeholders are
     * applied.
     */
    @Override
    public String getMsg() {
        return this.message;
    }

    /**
     * Exposes the monitoring level chosen for this constant so the caller can decide how to report
     * the failure.
     */
    @Override
    public MonitorLevelEnum getLevel() {
        return this.level;
    }
}
