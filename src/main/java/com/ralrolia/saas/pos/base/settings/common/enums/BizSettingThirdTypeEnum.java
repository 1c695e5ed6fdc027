/*
 * Defines the finest level of business settings. Each constant pairs a parent
 * BizSettingSubTypeEnum group with the string code that names the setting and a Chinese
 * description. Three static lookups scan values() in declaration order. Two of them filter by
 * group and return either the codes or the constants themselves, and the third maps a code string
 * back to its constant. The enum keeps no mutable state and every lookup builds a fresh result, so
 * callers depend only on declaration order and the code strings.
 */
package com.ralrolia.saas.pos.base.settings.common.enums;

import java.util.ArrayList;
import java.util.List;

public enum BizSettingThirdTypeEnum {

    /**
     * The arguments are, in order, the parent group, the lookup code and the description.
     * getByCode matches on the second, so if two constants ever share a code string, the one
     * declared later can never be reached by code.
     */
    PRINT_SEAL_LABEL_TICKET_CONFIG(BizSettingSubTypeEnum.SEAL_LABEL_TICKET, "printSealLabelTicketConfig", "封签单配置"),
    ERASE_ZERO_SETTING(BizSettingSubTypeEnum.ERASE_ZERO_SETTING, "eraseZeroSetting", "支付抹零配置"),
    ORDER_ADD_DISH_SETTING(BizSettingSubTypeEnum.ORDER_ADD_DISH, "orderAddDishSetting", "加菜设置"),
    /**
     * Every handover and daily-statement entry from here down to DAILY_SETTLEMENT_TYPE, except
     * HANDOVER_SHIFT_TIME, shares SHOP_HANDOVER_SETTING. getListBySubType(SHOP_HANDOVER_SETTING)
     * therefore returns them together, in the order they are declared.
     */
    HANDOVER_SWITCH(BizSettingSubTypeEnum.SHOP_HANDOVER_SETTING, "handoverSwitch", "交班设置"),
    DAILY_STATEMENT_SWITCH(BizSettingSubTypeEnum.SHOP_HANDOVER_SETTING, "dailyStatementSwitch", "日结开关"),
    OPEN_ORDER_CANNOT_DAILY_STATEMENT_SWITCH(BizSettingSubTypeEnum.SHOP_HANDOVER_SETTING, "openOrderCannotDailyStatementSwitch", "有未完结订单不允许日结"),
    CUSTOM_HANDOVER_DATA_SWITCH(BizSettingSubTypeEnum.SHOP_HANDOVER_SETTING, "customHandoverDataSwitch", "定制交班数据开关"),
    HANDOVER_MODE_SETTING(BizSettingSubTypeEnum.SHOP_HANDOVER_SETTING, "handoverModeSetting", "交班模式"),
    CUSTOM_DAILY_STATEMENT_DATA_SWITCH(BizSettingSubTypeEnum.SHOP_HANDOVER_SETTING, "customDailyStatementDataSwitch", "定制日结数据开关"),
    HANDOVER_HANDOVER_TYPE(BizSettingSubTypeEnum.SHOP_HANDOVER_SETTING, "handoverType", "交接类型"),

    HANDOVER_ORDER_BELONG(BizSettingSubTypeEnum.SHOP_HANDOVER_SETTING, "orderBelong", "订单归属"),
    /**
     * Despite its HANDOVER_ prefix, this entry belongs to SHOP_BUSINESS_INFO, so group lookups for
     * SHOP_HANDOVER_SETTING skip it. Only a SHOP_BUSINESS_INFO lookup or
     * getByCode("shopBusinessShiftTime") reaches it.
     */
    HANDOVER_SHIFT_TIME(BizSettingSubTypeEnum.SHOP_BUSINESS_INFO, "shopBusinessShiftTime", "班次列表"),
    FORCE_DAILY_STATEMENT_SWITCH(BizSettingSubTypeEnum.SHOP_HANDOVER_SETTING, "forceDailyStatementSwitch", "强制日结开关"),
    DAILY_SETTLEMENT_TYPE(BizSettingSubTypeEnum.SHOP_HANDOVER_SETTING, "dailySettlementType", "日结类型"),

    AUTO_CLEAR_TABLE(BizSettingSubTypeEnum.ORDER_MEAL_SETTING, "autoClearTable", "自动清台"),
    TABLE_DINING_TIME_LIMIT_SETTING(BizSettingSubTypeEnum.ORDER_MEAL_SETTING, "tableDiningTimeLimitSetting", "桌台用餐时间限制设置"),
    SHOW_MOBILE_PER_PERSON_FEE(BizSettingSubTypeEnum.ORDER_MEAL_SETTING, "showMobilePerPersonFee", "点餐包显示人均消费显示"),
    DISH_REMOVE_MARKER(BizSettingSubTypeEnum.ORDER_MEAL_SETTING, "dishRemoveMarker", "划菜"),
    ALLOW_MERGE_TABLE(BizSettingSubTypeEnum.ORDER_MEAL_SETTING, "allowMergeTable", "连台配置"),
    WEIGH_CHANGE_TIPS(BizSettingSubTypeEnum.ORDER_MEAL_SETTING, "weighChangeTips", "称重菜修改重量提示"),
    TEMPORARY_DISH(BizSettingSubTypeEnum.ORDER_MEAL_SETTING, "temporaryDish", "临时菜开关"),

    TACK_OUT_AUTO_ORDER_TAKING(BizSettingSubTypeEnum.ORDER_MEAL_SETTING, "takeOutAutoOrderTaking", "二代码自动接单开关"),
    /**
     * Code lookups use the string, not the constant name. This entry is found by
     * "takeOutAutoOrderTakingRule", and renaming the constant leaves that code, and anything
     * stored under it, unchanged.
     */
    TACK_OUT_AUTO_ORDER_TAKING_ROUTE(BizSettingSubTypeEnum.ORDER_MEAL_SETTING, "takeOutAutoOrderTakingRule", "二代码自动接单规则"),
    SCAN_CODE_AUTO_ORDER_TAKING(BizSettingSubTypeEnum.ORDER_MEAL_SETTING, "scanCodeAutoOrderTaking", "外卖自动接单配置开关"),
    SCAN_CODE_AUTO_ORDER_TAKING_ROUTE(BizSettingSubTypeEnum.ORDER_MEAL_SETTING, "scanCodeAutoOrderTakingRule", "外卖自动接单配置规则"),
    SAME_DISH_MERGE_DISPLAY(BizSettingSubTypeEnum.ORDER_MEAL_SETTING, "sameDishMergeDisplay", "购物车相同菜品合并展示"),
    TAKE_MEAL_TYPE(BizSettingSubTypeEnum.ORDER_MEAL_SETTING, "takeMealType", "取餐号类型"),
    OPEN_TABLE_VERIFY_COUPON(BizSettingSubTypeEnum.ORDER_MEAL_SETTING, "openTableVerifyCoupon", "开台核销团购券"),
    MULTI_DEVICE_ORDERING_CONTROL_TYPE(BizSettingSubTypeEnum.ORDER_MEAL_SETTING, "multiDeviceOrderingControlType", "多设备点单控制类型"),
    AUTO_SETTLE_ACCOUNTS_ORDER_SQUARE(BizSettingSubTypeEnum.ORDER_MEAL_SETTING, "autoSettleAccountsOrderSquare", "快餐点单页平账时,允许直接结账"),
    FAST_ORDER_OPEN_AFTER_PAY(BizSettingSubTypeEnum.ORDER_MEAL_SETTING, "fastOrderOpenAfterPay", "快餐开启「下单后付」"),
    /**
     * Although it is listed among order-meal entries, this one is grouped under DEFAULT_SETTING.
     * Grouping comes only from the first argument, never from where a constant sits in the list.
     */
    ORDER_STATUS_SYNC_FLAG(BizSettingSubTypeEnum.DEFAULT_SETTING, "orderStatusSyncFlag", "POS订单状态同步"),
    UP_SCALE_AUTO_ADD_DISH(BizSettingSubTypeEnum.ORDER_MEAL_SETTING, "upScaleAutoAddDish", "上秤自动加购商品"),
    /**
     * TAKE_MEAL_MODEL has exactly these two entries, so getCodesOfSubType(TAKE_MEAL_MODEL) returns
     * ["takeMealNumber", "multiMode"], in that order.
     */
    TAKE_MEAL_NUMBER(BizSettingSubTypeEnum.TAKE_MEAL_MODEL, "takeMealNumber", "取餐模式"),
    MULTI_MODE(BizSettingSubTypeEnum.TAKE_MEAL_MODEL, "multiMode", "一单多号牌开关"),

    REFUND_DISH_REPORT_LOSS_MODE(BizSettingSubTypeEnum.ORDER_MEAL_SETTING, "refundDishReportLossMode", "退菜/退单是否继续可售设置"),
    SELL_OUT_DISH_SORT_TYPE(BizSettingSubTypeEnum.ORDER_MEAL_SETTING, "sellOutDishSortType", "沽清菜品排序类型"),
    BUSINESS_TYPE(BizSettingSubTypeEnum.ORDER_MEAL_SETTING, "businessType", "经营类型"),


    DISH_REMARK_DISPLAY_MODE(BizSettingSubTypeEnum.ORDER_MEAL_SETTING, "dishRemarkDisplayMode", "菜品备注展示"),

    /**
     * The code "printSetting" carries no takeout prefix, so getByCode maps that bare string to
     * this constant as long as no earlier constant declares the same code.
     */
    TAKEOUT_PRINT_SETTING(BizSettingSubTypeEnum.TAKEOUT_PRINT_TIMER, "printSetting", "外卖打印配置"),

    SERAIL_NUMBER(BizSettingSubTypeEnum.SERAIL_NUMBER, "serialNumber", "流水号设置"),

    /**
     * Both single-goods entries sit under SINGLE_GOODS_DISCOUNT_SETTING. The whole-order reduce
     * and discount entries below each have a group of their own, so each of those groups holds a
     * single entry.
     */
    SINGLE_GOODS_REDUCE_SETTING(BizSettingSubTypeEnum.SINGLE_GOODS_DISCOUNT_SETTING, "singleGoodsReduceSetting", "单品减免常用设置"),
    SINGLE_GOODS_DISCOUNT_SETTING(BizSettingSubTypeEnum.SINGLE_GOODS_DISCOUNT_SETTING, "singleGoodsDiscountSetting", "单品折扣常用设置"),

    ALL_ORDER_REDUCE_SETTING(BizSettingSubTypeEnum.ALL_ORDER_REDUCE_SETTING, "allOrderReduceSetting", "整单减免常用设置"),
    ALL_ORDER_DISCOUNT_SETTING(BizSettingSubTypeEnum.ALL_ORDER_DISCOUNT_SETTING, "allOrderDiscountSetting", "整单折扣常用设置"),

    /**
     * Every booking entry up to BOOKING_INFO_NOT_NULL_CONFIG uses BOOKING_SETTING, so a lookup for
     * that group yields five codes in this order.
     */
    BOOKING_SWITCH(BizSettingSubTypeEnum.BOOKING_SETTING, "bookingSwitch", "预订开关"),
    BOOKING_TABLE_REMINDER_MINUTE(BizSettingSubTypeEnum.BOOKING_SETTING, "bookingTableReminderMinute", "距离预订X分钟桌台提醒"),
    BOOKING_SMS_REMINDER_MINUTE(BizSettingSubTypeEnum.BOOKING_SETTING, "bookingSmsReminderMinute", "距离预订X分钟短讯提醒"),
    BOOKING_AUTO_OVERDUE_MINUTE(BizSettingSubTypeEnum.BOOKING_SETTING, "bookingAutoOverdueMinute", "超过用餐时间X分钟自动逾期"),
    BOOKING_INFO_NOT_NULL_CONFIG(BizSettingSubTypeEnum.BOOKING_SETTING, "bookingInfoNotNullConfig", "预订人必填信息设置"),

    /**
     * SUBSCRIPTION_SETTING covers this entry through REMIND_UNUSED_SUBSCRIPTION_AT_CHECKOUT. Some
     * codes here, such as "subscriptionForBidPosRefundDistanceChargeDay", differ in case and
     * wording from their constant names, and lookups must use the exact code.
     */
    SUBSCRIPTION_MAIN_SWITCH(BizSettingSubTypeEnum.SUBSCRIPTION_SETTING, "subscriptionMainSwitch", "订金总开关"),
    SUBSCRIPTION_DEFAULT_CHARGE_TYPE(BizSettingSubTypeEnum.SUBSCRIPTION_SETTING, "subscriptionDefaultChargeType", "订金默认收取类型"),
    SUBSCRIPTION_FEE_CHARGE_TYPE(BizSettingSubTypeEnum.SUBSCRIPTION_SETTING, "subscriptionFeeChargeType", "订金收取费用方式"),
    SUBSCRIPTION_OPEN_TABLE_CHARGE_SWITCH(BizSettingSubTypeEnum.SUBSCRIPTION_SETTING, "subscriptionOpenTableChargeSwitch", "订金开台收取开关"),
    SUBSCRIPTION_DISTANCE_CHARGE_MODE_SWITCH(BizSettingSubTypeEnum.SUBSCRIPTION_SETTING, "subscriptionDistanceChargeModeSwitch", "订金远程收取模式开关"),
    SUBSCRIPTION_FORBID_POS_REFUND(BizSettingSubTypeEnum.SUBSCRIPTION_SETTING, "subscriptionForbidPosRefundSwitch", "订金禁止pos退款"),
    SUBSCRIPTION_FORBID_POS_REFUND_SCENE(BizSettingSubTypeEnum.SUBSCRIPTION_SETTING, "subscriptionForBidPosRefundScene", "订金限制pos退场景"),
    SUBSCRIPTION_DISTANCE_CHARGE_DAY(BizSettingSubTypeEnum.SUBSCRIPTION_SETTING, "subscriptionForBidPosRefundDistanceChargeDay", "订金限制pos退场景-距离订金x天后不能操作"),
    SUBSCRIPTION_REMAINED_HANDLE_RULE(BizSettingSubTypeEnum.SUBSCRIPTION_SETTING, "subscriptionRemainedHandleRule", "订金未消费处理规则"),
    REMIND_UNUSED_SUBSCRIPTION_AT_CHECKOUT(BizSettingSubTypeEnum.SUBSCRIPTION_SETTING, "remindUnusedSubscriptionAtCheckout", "结账时提醒使用订金"),
    /**
     * POS_VICE_SCREEN_SETTING contains only these two entries, so getListBySubType for it yields
     * [POS_VICE_SCREEN_ORDERING, POS_VICE_SCREEN_NOT_ORDERED].
     */
    POS_VICE_SCREEN_ORDERING(BizSettingSubTypeEnum.POS_VICE_SCREEN_SETTING,"orderingConfig","点餐时配置"),
    POS_VICE_SCREEN_NOT_ORDERED(BizSettingSubTypeEnum.POS_VICE_SCREEN_SETTING,"notOrderedConfig","未点餐时配置"),

    ALLOW_CALL_TAKE_MEAL(BizSettingSubTypeEnum.CALL_TAKE_MEAL_SETTING, "allowCallTakeMeal", "是否启用叫号取餐业务"),
    /**
     * Several call-take-meal codes, such as "orderResource", "orderDisplaySort" and
     * "orderTimeOut", are short unprefixed strings. getByCode resolves each one to the first
     * constant declared with it.
     */
    CALL_TAKE_MEA_ORDER_RESOURCE(BizSettingSubTypeEnum.CALL_TAKE_MEAL_SETTING, "orderResource", "订单来源"),
    CALL_TAKE_MEA_ORDER_DISPLAY_SORT(BizSettingSubTypeEnum.CALL_TAKE_MEAL_SETTING, "orderDisplaySort", "订单排序规则"),
    CALL_TAKE_MEA_ORDER_TIME_OUT(BizSettingSubTypeEnum.CALL_TAKE_MEAL_SETTING, "orderTimeOut", "订单超时时间：分钟"),
    TAKE_MEAL_MANUAL_MARK(BizSettingSubTypeEnum.CALL_TAKE_MEAL_SETTING, "takeMealManualMark", "取餐手动标记"),
    CALL_TAKE_MEAL_NOTIFY_CLIENT_TYPE(BizSettingSubTypeEnum.CALL_TAKE_MEAL_SETTING, "callTakeMealNotifyClientType", "叫号通知终端"),
    CALL_TAKE_MEAL_VOICE_CONTENT(BizSettingSubTypeEnum.CALL_TAKE_MEAL_SETTING, "callTakeMealVoiceContent", "语音叫号内容"),
    CALL_TAKE_MEAL_VOICE_TIMES(BizSettingSubTypeEnum.CALL_TAKE_MEAL_SETTING, "callTakeMealVoiceTimes", "语音叫号次数"),
    CALL_TAKE_MEAL_VOICE_TYPE(BizSettingSubTypeEnum.CALL_TAKE_MEAL_SETTING, "callTakeMealVoiceType", "叫号取餐语音包"),
    CALL_TAKE_MEAL_VOICE_SPEED(BizSettingSubTypeEnum.CALL_TAKE_MEAL_SETTING, "callTakeMealVoiceSpeed", "叫号取餐语音播放速度"),
    CALL_TAKE_MEAL_DISPLAY_ORDER_TYPES_OF_SCREEN(BizSettingSubTypeEnum.CALL_TAKE_MEAL_SETTING, "callTakeMealDisplayOrderTypesOfScreen", "叫号取餐上屏订单类型"),
    CALL_TAKE_DIS_TAKEM_EAL_STATE(BizSettingSubTypeEnum.CALL_TAKE_MEAL_SETTING, "disTakeMealState", "显示取餐状态"),
    CALL_TAKE_DIS_TAKE_MEAL_STATE_TYPE(BizSettingSubTypeEnum.CALL_TAKE_MEAL_SETTING, "disTakeMealStateType", "显示取餐状态方式"),
    CALL_TAKE_DIS_DISH_UNIT(BizSettingSubTypeEnum.CALL_TAKE_MEAL_SETTING, "disDishUnit", "菜品展示单位"),
    CALL_TAKE_DIS_WAIT_TIME(BizSettingSubTypeEnum.CALL_TAKE_MEAL_SETTING, "disWaitTime", "显示等待时长"),
    /**
     * "averageCookTime" and "waitDurationCalcRule" on the next line are separate codes in the same
     * group, even though both descriptions concern wait-time calculation. Each is looked up
     * independently.
     */
    CALL_TAKE_AVERAGE_COOK_TIME(BizSettingSubTypeEnum.CALL_TAKE_MEAL_SETTING, "averageCookTime", "等待时长计算规则(秒)"),
    WAIT_DURATION_CALC_RULE(BizSettingSubTypeEnum.CALL_TAKE_MEAL_SETTING,"waitDurationCalcRule","等待时长计算规则"),
    DISH_MAKE_AUTO_COMPLETE(BizSettingSubTypeEnum.CALL_TAKE_MEAL_SETTING, "dishMakeAutoComplete", "菜品自动完成"),

    TAKE_MEAL_CALLNUMBER_TIMEOUT_SETTING(BizSettingSubTypeEnum.CALL_TAKE_MEAL_SETTING, "takeMealCallNumberTimeOutSetting", "叫号超时设置"),
    SCAN_CODE_DIS_TAKE_MEAL_STATE_ENABLE(BizSettingSubTypeEnum.CALL_TAKE_MEAL_SETTING, "scanCodeDisTakeMealStateEnable", "[扫码点餐]显示取餐状态"),
    SCAN_CODE_DIS_TAKE_MEAL_PROGRESS(BizSettingSubTypeEnum.CALL_TAKE_MEAL_SETTING, "scanCodeDisTakeMealProgress", "[扫码点餐]显示取餐进度配置"),

    FOOD_INTAKE_FLAG(BizSettingSubTypeEnum.CALL_TAKE_MEAL_SETTING, "foodIntakeFlag", "分取餐口叫号"),

    KITCHEN_CELL_SIDE_INDEPENDENT_CUTTING(BizSettingSubTypeEnum.PRINT_SETTING, "kitchenCellSideIndependentCutting", "后厨堂口单加料独立切纸开关"),

    /**
     * Codes in this print group are not always derived from the constant name; for example,
     * DEFAULT_PRINT_COOKING_TICKET is looked up by "printKitchenAll".
     */
    DEFAULT_PRINT_CASH_TICKET(BizSettingSubTypeEnum.PRINT_SETTING, "printCash", "结账单默认打印"),
    DEFAULT_PRINT_COOKING_TICKET(BizSettingSubTypeEnum.PRINT_SETTING, "printKitchenAll", "后厨单默认打印"),
    DEFAULT_PRINT_CUSTOMER_TICKET(BizSettingSubTypeEnum.PRINT_SETTING, "printCustomer", "客看单默认打印"),
    PRINT_CUSTOMER_ENABLE_DEVICE_TYPES(BizSettingSubTypeEnum.PRINT_SETTING, "printCustomerEnableDeviceTypes", "客看单默认打印开启适用设备类型"),
    PRINT_COOKING_ENABLE_DEVICE_TYPES(BizSettingSubTypeEnum.PRINT_SETTING, "printKitchenAllEnableDeviceTypes", "后厨单默认打印开启适用设备类型"),
    CASH_BILL_DISCOUNT_FLAG(BizSettingSubTypeEnum.PRINT_SETTING, "cashBillDiscountFlag", "收银票据菜品打印可打折标识"),
    CASH_BILL_DISCOUNT_SYMBOL(BizSettingSubTypeEnum.PRINT_SETTING, "cashBillDiscountSymbol", "收银票据菜品打印可打折标识符号"),
    CASH_BILL_DISCOUNT_SYMBOLS(BizSettingSubTypeEnum.PRINT_SETTING, "cashBillDiscountSymbols", "收银票据菜品打印可打折标识符号枚举"),
    PRINT_DISH_SPECIFICATION(BizSettingSubTypeEnum.PRINT_SETTING, "printDishSpecification", "菜品单位打印规格名称配置"),
    TAKEOUT_REFUND_AUTO_PRINT_TICKET(BizSettingSubTypeEnum.PRINT_SETTING, "takeoutRefundAutoPrintTicket", "外卖平台退单票据打印设置"),
    TAKEOUT_DISH_NAME_PRINT_CONFIG(BizSettingSubTypeEnum.PRINT_SETTING, "takeoutDishNamePrintConfig", "外卖菜品按堂食商品名称打印"),
    PRINT_BILL_KEY_INFO_BY_RED_FONT(BizSettingSubTypeEnum.PRINT_SETTING, "printBillKeyInfoByRedFont", "是否使用红色字体打印票据重点信息"),
    PRINT_BUFFET_FREE_DISH_PRICE(BizSettingSubTypeEnum.PRINT_SETTING, "printBuffetFreeDishPrice", "自助餐免费菜品是否打印售卖价"),
    DISH_SINGLE_SPEC_FLAG(BizSettingSubTypeEnum.PRINT_SETTING, "dishSingleSpecFlag", "商品单规格名称打印"),
    COMBO_CHILD_DISH_PRINT_SETTING(BizSettingSubTypeEnum.PRINT_SETTING, "comboChildDishPrintSetting", "套餐子菜打印设置"),
    RELATION_TABLE_COMBINE_PRINT_SWITCH(BizSettingSubTypeEnum.PRINT_SETTING, "relationTableCombinePrintSwitch", "联台桌合并打印开关"),

    MEMBER_MARKET_CODE(BizSettingSubTypeEnum.MINI_APP_SETTING, "memberMarketCode", "二代码会员营销码"),
    /**
     * These two codes are upper-case and identical to their constant names, unlike most codes
     * here. Because getByCode uses case-sensitive equals, "pay_group_member_card" would not match.
     */
    PAY_GROUP_MEMBER_CARD(BizSettingSubTypeEnum.REPORT_ORDER_DATA_SETTING_BUSI_INCOME, "PAY_GROUP_MEMBER_CARD", "会员储值计入营业收入"),
    PAY_GROUP_CREDIT(BizSettingSubTypeEnum.REPORT_ORDER_DATA_SETTING_BUSI_INCOME, "PAY_GROUP_CREDIT", "挂账计入营业收入"),
    SCAN_CODE_BOOKING_ORDER_AUTO_ACCEPT(BizSettingSubTypeEnum.ORDER_MEAL_SETTING, "scanCodeBookingOrderAutoAccept", "扫码点餐预约订单是否自动接单"),
    SCAN_CODE_AUTO_ACCEPT_PRINT_TYPE(BizSettingSubTypeEnum.ORDER_MEAL_SETTING, "scanCodeAutoAcceptPrintType", "扫码点餐自动接单预约订单打印类型"),
    SCAN_CODE_BOOKING_ORDER_PRINT_TADV(BizSettingSubTypeEnum.ORDER_MEAL_SETTING, "scanCodeBookingOrderPrintTADV", "扫码点餐自动接单预约单自取前X分钟打印后厨单"),

    TAKE_OUT_AUTO_ACCEPT_RULE(BizSettingSubTypeEnum.ORDER_MEAL_SETTING, "takeOutAutoAcceptRule", "外卖平台自动接单规则"),
    TAKE_OUT_HIGH_PRICE_ORDER_MANUAL_VALUE(BizSettingSubTypeEnum.ORDER_MEAL_SETTING, "takeOutHighPriceOrderManualValue", "外卖平台自动接单高价订单手动接单值"),
    TAKE_OUT_AUTO_ACCEPT_PRINT_TYPE(BizSettingSubTypeEnum.ORDER_MEAL_SETTING, "takeOutAutoAcceptPrintType", "外卖平台自动接单预约订单/自取单打印类型"),
    TAKE_OUT_BOOKING_ORDER_PRINT_TADV(BizSettingSubTypeEnum.ORDER_MEAL_SETTING, "takeOutBookingOrderPrintTADV", "外卖平台自动接单预约单送达前X分钟打印票据"),
    TAKE_OUT_SELF_PICK_UP_ORDER_PRINT_TADV(BizSettingSubTypeEnum.ORDER_MEAL_SETTING, "takeOutSelfPickUpOrderPrintTADV", "外卖平台自动接单自取单自取前X分钟打印票据"),
    TAKEOUT_ACCEPT_MODE_OF_DISH_OFF(BizSettingSubTypeEnum.ORDER_MEAL_SETTING, "takeoutAcceptModeOfDishOff", "菜品沽清或停售时外卖接单模式"),
    GROUP_PURCHASE_STATUS(BizSettingSubTypeEnum.ORDER_MEAL_SETTING, "groupPurchaseStatus", "团购在线点单自动接单配置状态"),
    SELF_CATERING_STATUS(BizSettingSubTypeEnum.DEFAULT_SETTING, "selfCateringStatus", "自营外卖自动接单配置状态"),
    SELF_CATERING_PRINT_SETTING(BizSettingSubTypeEnum.DEFAULT_SETTING, "selfCateringPrintSetting", "自营外卖打印设置"),

    SCANNING_PAYMENT_LOGIN_MEMBER(BizSettingSubTypeEnum.DEFAULT_SETTING, "scanningPaymentLoginMember", "扫码识别到会员并自动登录"),
    STORAGE_MODE_SWITCH(BizSettingSubTypeEnum.STORAGE_SETTING, "storageModeSwitch", "寄存管理开关"),
    ORDER_REVERSE_TIME_LIMIT_SETTING(BizSettingSubTypeEnum.DEFAULT_SETTING, "orderReverseTimeLimitSetting", "反结账/退单限时设置"),
    QUICK_PAYMENT_FLASH_CASH(BizSettingSubTypeEnum.DEFAULT_SETTING, "quickPaymentFlashCash", "现金闪结开关"),
    MEMBER_CARD_FLASH_QUICK_PAYMENT(BizSettingSubTypeEnum.DEFAULT_SETTING, "memberCardFlashQuickPayment", "储值闪付开关【会员卡闪付】"),
    ALLOW_MULTI_LOGIN_DEVICES(BizSettingSubTypeEnum.DEFAULT_SETTING, "allowMultiLoginDevices", "支持多台设备同时登录的设备类型列表"),
    CLOSE_STORE_AFTER_SUPPLIES_WARN(BizSettingSubTypeEnum.DEFAULT_SETTING, "closeStoreAfterSuppliesWarn", "打烊后过期提醒"),



    TABLE_WALL_PAPER_SOURCE(BizSettingSubTypeEnum.WALL_PAPER_SETTING, "tableWallPaperSource", "桌台壁纸来源"),
    TABLE_WALL_PAPER_SETTING(BizSettingSubTypeEnum.WALL_PAPER_SETTING, "tableWallPaperSetting", "桌台壁纸设置"),
    /**
     * This wallpaper entry belongs to SYS_WALL_PAPER_SETTING, not WALL_PAPER_SETTING. It is
     * therefore absent from WALL_PAPER_SETTING lookups, which return the surrounding table and
     * dish-card entries.
     */
    SYS_TABLE_WALL_PAPER_SETTING(BizSettingSubTypeEnum.SYS_WALL_PAPER_SETTING, "sysTableWallPaperSetting", "系统桌台壁纸设置"),
    TABLE_STATUS_CARD_FREE_SETTING(BizSettingSubTypeEnum.WALL_PAPER_SETTING, "tableStatusCardFreeSetting", "桌台状态卡片-空闲"),
    TABLE_STATUS_CARD_OPEN_SETTING(BizSettingSubTypeEnum.WALL_PAPER_SETTING, "tableStatusCardOpenSetting", "桌台状态卡片-开台"),
    TABLE_STATUS_CARD_WAIT_ACCOUNT_SETTING(BizSettingSubTypeEnum.WALL_PAPER_SETTING, "tableStatusCardWaitAccountSetting", "桌台状态卡片-待结账"),
    TABLE_STATUS_CARD_WAIT_CLEAN_SETTING(BizSettingSubTypeEnum.WALL_PAPER_SETTING, "tableStatusCardWaitCleanSetting", "桌台状态卡片-待清台"),
    TABLE_STATUS_CARD_PRE_SETTLE_SETTING(BizSettingSubTypeEnum.WALL_PAPER_SETTING, "tableStatusCardPreSettleSetting", "桌台状态卡片-已预结"),

    DISH_CARD_ON_SELL(BizSettingSubTypeEnum.WALL_PAPER_SETTING, "dishCardOnSellSetting", "菜品卡片配色-售卖中"),
    DISH_CARD_SELL_OUT(BizSettingSubTypeEnum.WALL_PAPER_SETTING, "dishCardSellOutSetting", "菜品卡片配色-售罄"),


    /**
     * Only the code "takeMealTableRequired" takes part in lookups; the long description is never
     * read by this enum.
     */
    TAKE_MEAL_TABLE_REQUIRED(BizSettingSubTypeEnum.ORDER_MEAL_SETTING, "takeMealTableRequired", "POS设置-》点单设置-》取餐模式设置-》桌台号取餐-》选项“桌台号必选”开关"),
    SHOP_SETTING_DEFAULT_VALUES(BizSettingSubTypeEnum.SYS_SETTING, "shopSettingDefaultValues", "经营设置默认值"),

    OUT_DINNER_TICKET_FLAG(BizSettingSubTypeEnum.PRINT_SETTING, "outDinnerTicketFlag", "启用「外带结账单」票据模板"),
    PROMO_NAME_WAY(BizSettingSubTypeEnum.PRINT_SETTING, "promoNameWay", "促销活动名称打印"),

    /** 加料数量打印规则 **/
    ADD_SPICE_PRINT_RULE(BizSettingSubTypeEnum.PRINT_SETTING, "addSpicePrintRule", "加料数量打印规则"),
    /** 不打印套餐壳 **/
    ENABLE_HIDE_COMBO_SHELL(BizSettingSubTypeEnum.PRINT_SETTING, "enableHideComboShell", "不打印套餐壳"),
    /** 购物车提示未配置出单口提醒开关 **/
    CART_SEANCE_RELATED_TICKET_REMIND_FLAG(BizSettingSubTypeEnum.PRINT_SETTING, "cartSeanceRelatedTicketRemindFlag", "购物车是否提醒菜品未配置出票口关联"),

    /**
     * This is the last constant, and the semicolon on the next line closes the list. New constants
     * go above that semicolon, each ending with a comma.
     */
    SHOP_INNER_SHOP_DEVICE_MENU(BizSettingSubTypeEnum.SHOP_INNER_SHOP_DEVICE_MENU, "innerShopDeviceMenu", "店中店设备级菜单"),
    ;



    /**
     * The parent group read by both group filters. It is compared by identity, which is exact for
     * enum constants.
     */
    private final BizSettingSubTypeEnum subType;
    /**
     * The key that getByCode matches. Every constant passes a non-null literal, so getCode() never
     * returns null and the equals call in getByCode cannot throw.
     */
    private final String code;
    /**
     * A human-readable label only; no lookup in this enum reads it.
     */
    private final String desc;

    /**
     * Runs once per constant when the class initialises. All three fields are final, so a
     * constant's group, code and label cannot change afterwards.
     */
    BizSettingThirdTypeEnum(BizSettingSubTypeEnum subType, String code, String desc) {
        this.subType = subType;
        this.code = code;
        this.desc = desc;
    }

    /**
     * Lets a caller go from a setting up to its parent group, the reverse of getListBySubType.
     */
    public BizSettingSubTypeEnum getSubType() {
        return subType;
    }

    public String getCode() {
        return code;
    }

    public String getDesc() {
        return desc;
    }

    /**
     * Collects the code of every constant whose group is bsste, in declaration order, into a new
     * mutable ArrayList. No match, including a null argument, gives an empty list rather than
     * null, because every constant has a non-null group. Example: SINGLE_GOODS_DISCOUNT_SETTING
     * yields ["singleGoodsReduceSetting", "singleGoodsDiscountSetting"].
     */
    public static List<String> getCodesOfSubType(BizSettingSubTypeEnum bsste) {
        List<String> list = new ArrayList<>();
        for (BizSettingThirdTypeEnum bstte : BizSettingThirdTypeEnum.values()) {
            // Identity comparison is enough because enum constants are singletons. It also makes a
            // null argument match nothing instead of throwing.
            if (bstte.subType == bsste) {
                list.add(bstte.code);
            }
        }
        return list;
    }

    /**
     * Applies the same filter as getCodesOfSubType but returns the constants, so callers can read
     * each entry's code and desc together. For the same argument, the lists from the two methods
     * line up index by index, because both iterate values() in the same order.
     */
    public static List<BizSettingThirdTypeEnum> getListBySubType(BizSettingSubTypeEnum bsste) {
        List<BizSettingThirdTypeEnum> list = new ArrayList<>();
        for (BizSettingThirdTypeEnum bstte : BizSettingThirdTypeEnum.values()) {
            if (bstte.subType == bsste) {
                list.add(bstte);
            }
        }
        return list;
    }

    /**
     * Returns the first constant, in declaration order, whose code equals the argument exactly,
     * scanning all constants on every call. Matching is case-sensitive and does not trim, so
     * "MultiMode" or " multiMode" finds nothing, while "multiMode" returns MULTI_MODE.
     */
    public static BizSettingThirdTypeEnum getByCode(String code) {
        for (BizSettingThirdTypeEnum bstte : BizSettingThirdTypeEnum.values()) {
            // Calling equals on the constant's own code rather than on the argument means a null
            // code simply fails to match instead of throwing.
            if (bstte.getCode().equals(code)) {
                return bstte;
            }
        }
        // An unknown code is signalled by null, not by an exception, so callers must check the
        // result before calling getSubType, getCode or getDesc on it.
        return null;
    }

}
