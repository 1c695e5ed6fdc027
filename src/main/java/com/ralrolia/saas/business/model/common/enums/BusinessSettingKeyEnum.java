/*
 * Defines a fixed catalog of shop setting keys. Each key pairs the string code used to look a
 * setting up with a readable description and a BusinessSettingGroupEnum category. Some keys also
 * carry a separate string group id. Callers turn a stored code back into a constant through
 * getByCode, which scans the constants in declaration order, and then read code(), desc(), group()
 * and getGroupId() from the result. All per-constant state is set once by the constructors while
 * the enum class initializes, and nothing in the type reassigns it afterwards.
 */
package com.ralrolia.saas.business.model.common.enums;

import com.ralrolia.saas.business.model.common.BusinessSettingGroupEnum;
import com.ralrolia.saas.business.model.common.enums.setting.SettingGroupIdEnum;

/**
 * Marked deprecated, so any use of this type or its constants draws a deprecation warning at
 * compile time. code() and desc() meet the BaseEnum<String> contract, with the string code as the
 * key type.
 */
@Deprecated
public enum BusinessSettingKeyEnum implements BaseEnum<String> {

    /**
     * Constants come in two shapes: those given a group id string, like this one with 402, and
     * those built with the three-argument constructor, whose group id stays null. The group id is
     * chosen per constant and is not derived from the group enum.
     */
    BUSINESS_TYPE("businessType", "402", BusinessSettingGroupEnum.SHOP_ORDER_SETTING, "经营类型"),
    AUTO_CLEAR_TABLE("autoClearTable", BusinessSettingGroupEnum.SHOP_ORDER_SETTING, "自动清台"),
    TABLE_DINING_TIME_LIMIT_SETTING("tableDiningTimeLimitSetting", BusinessSettingGroupEnum.SHOP_ORDER_SETTING, "桌台用餐时间限制设置"),
    HOT_POT_ORDER_MODE_SWITCH("hotPotOrderModeSwitch", BusinessSettingGroupEnum.SHOP_ORDER_SETTING, "火锅点餐开关"),
    TEMPORARY_DISH("temporaryDish", BusinessSettingGroupEnum.SHOP_ORDER_SETTING, "支持临时菜"),
    DISH_REMOVE_MARKER("dishRemoveMarker", BusinessSettingGroupEnum.SHOP_ORDER_SETTING, "划菜标记"),
    ALLOW_MERGE_TABLE("allowMergeTable", BusinessSettingGroupEnum.SHOP_ORDER_SETTING, "允许拼桌"),
    WEIGH_CHANGE_TIPS("weighChangeTips", BusinessSettingGroupEnum.SHOP_ORDER_SETTING, "称重菜改重提示"),
    REFUND_DISH_REPORT_LOSS_MODE("refundDishReportLossMode", BusinessSettingGroupEnum.SHOP_ORDER_SETTING, "退菜退单是否继续可售"),
    SELL_OUT_DISH_SORT_TYPE("sellOutDishSortType", BusinessSettingGroupEnum.SHOP_ORDER_SETTING, "沽清菜品排序类型"),
    ENABLE_SUPPLY_STOCK("enableSupplyStock", BusinessSettingGroupEnum.SHOP_ORDER_SETTING, "启用供应链库存管理"),
    SCAN_CODE_AUTO_ORDER("scanCodeAutoOrder", BusinessSettingGroupEnum.SHOP_ORDER_SETTING, "扫码点餐自动接单"),
    TAKE_OUT_AUTO_ORDER("takeOutAutoOrder", BusinessSettingGroupEnum.SHOP_ORDER_SETTING, "外卖平台自动接单"),
    AUTO_SETTLE_ACCOUNTS_ORDER_SQUARE("autoSettleAccountsOrderSquare", BusinessSettingGroupEnum.SHOP_ORDER_SETTING, "快餐点单页平账时,允许直接结账"),
    FAST_ORDER_OPEN_AFTER_PAY("fastOrderOpenAfterPay", "402", BusinessSettingGroupEnum.SHOP_ORDER_SETTING, "快餐开启「下单后付」"),
    /**
     * This key carries -1 as its group id. The value is stored and returned exactly as written,
     * with no parsing or checking here.
     */
    ORDER_STATUS_SYNC_FLAG("orderStatusSyncFlag", "-1", BusinessSettingGroupEnum.SHOP_ORDER_SETTING, "POS订单状态同步"),
    UP_SCALE_AUTO_ADD_DISH("upScaleAutoAddDish", "402", BusinessSettingGroupEnum.SHOP_ORDER_SETTING, "上秤自动加购商品"),
    // 自助称重开关
    SELF_WEIGHING_SWITCH("SELF_WEIGHING_SWITCH", "402", BusinessSettingGroupEnum.SHOP_ORDER_SETTING, "自助称重开关"),
    /**
     * These self-weighing codes are upper case with underscores, unlike the camelCase codes around
     * them. Because getByCode compares with String.equals, getByCode("selfWeighingSwitch") returns
     * null while getByCode("SELF_WEIGHING_SWITCH") returns SELF_WEIGHING_SWITCH.
     */
    SELF_WEIGHING_CAROUSEL_IMAGE_LIST("SELF_WEIGHING_CAROUSEL_IMAGE_LIST", "402", BusinessSettingGroupEnum.SHOP_ORDER_SETTING, "自助称重轮播广告图"),
    // 自助称重轮播图切换时间间隔
    SELF_WEIGHING_CAROUSEL_SWITCH_SECOND("SELF_WEIGHING_CAROUSEL_SWITCH_SECOND", "402", BusinessSettingGroupEnum.SHOP_ORDER_SETTING, "自助称重轮播图切换时间间隔"),
    MULTI_DEVICE_ORDERING_CONTROL_TYPE("multiDeviceOrderingControlType", BusinessSettingGroupEnum.SHOP_ORDER_SETTING, "多设备点单控制类型"),
    /** 支付相关**/
    // 抹零方式
    ERASE_ZERO_SETTING("eraseZeroSetting", BusinessSettingGroupEnum.SHOP_PAYMENT_SETTING, "自动抹零方式"),
    // 顾客支付后允许加菜
    ORDER_ADD_DISH_SETTING("orderAddDishSetting", BusinessSettingGroupEnum.SHOP_PAYMENT_SETTING, "顾客支付后允许加菜"),
    // 交班开关
    HANDOVER_SWITCH("handoverSwitch", BusinessSettingGroupEnum.SHOP_PAYMENT_SETTING, "交班开关"),
    // 交班方式
    HANDOVER_TYPE("handoverType", BusinessSettingGroupEnum.SHOP_PAYMENT_SETTING, "交班方式"),
    // 订单归属设置
    ORDER_BELONG("orderBelong", BusinessSettingGroupEnum.SHOP_PAYMENT_SETTING, "订单归属设置"),
    // 日结开关
    DAILY_STATEMENT_SWITCH("dailyStatementSwitch", BusinessSettingGroupEnum.SHOP_PAYMENT_SETTING, "日结开关"),
    // 有未完结订单不允许日结开关
    OPEN_ORDER_CANNOT_DAILY_STATEMENT_SWITCH("openOrderCannotDailyStatementSwitch", BusinessSettingGroupEnum.SHOP_PAYMENT_SETTING, "有未完结订单不允许日结"),
    /**
     * The four open-status keys here split across two categories: the first two report
     * SHOP_TAKEOUT_SETTING and the next two report SHOP_GROUP_SETTING.
     */
    MEITUAN_TAKEOUT_OPEN_STATUS("meituanTakeoutOpenStatus", BusinessSettingGroupEnum.SHOP_TAKEOUT_SETTING, "美团外卖开通状态"),
    ELEME_TAKEOUT_OPEN_STATUS("elemeTakeoutOpenStatus", BusinessSettingGroupEnum.SHOP_TAKEOUT_SETTING, "饿了么外卖开通状态"),
    MEITUAN_GROUP_OPEN_STATUS("meituanGroupOpenStatus", BusinessSettingGroupEnum.SHOP_GROUP_SETTING, "美团团购开通状态"),
    KOUBEI_GROUP_OPEN_STATUS("koubeiGroupOpenStatus", BusinessSettingGroupEnum.SHOP_GROUP_SETTING, "口碑团购开通状态"),

    BOOKING_SWITCH("bookingSwitch", BusinessSettingGroupEnum.SHOP_BOOKING_SETTING, "预订开关"),
    BOOKING_TABLE_REMINDER_MINUTE("bookingTableReminderMinute", BusinessSettingGroupEnum.SHOP_BOOKING_SETTING, "预订开始桌台提醒分钟数"),
    BOOKING_SMS_REMINDER_MINUTE("bookingSmsReminderMinute", BusinessSettingGroupEnum.SHOP_BOOKING_SETTING, "预订开始短讯提醒分钟数"),
    BOOKING_AUTO_OVERDUE_MINUTE("bookingAutoOverdueMinute", BusinessSettingGroupEnum.SHOP_BOOKING_SETTING, "预订自动逾期分钟数"),
    BOOKING_MSG_ADDRESS_DISPLAY_SWITCH("bookingMsgAddressDisplaySwitch", BusinessSettingGroupEnum.SHOP_BOOKING_SETTING, "预定显示短信地址"),
    BOOKING_DISTANCE_CHARGE_FAIL_CANCEL_ORDER_SWITCH("bookingDistanceChargeFailCancelOrderSwitch", BusinessSettingGroupEnum.SHOP_BOOKING_SETTING, "远程收取未成功后取消订单"),
    /**
     * This key sits among the booking keys but is assigned to SHOP_ORDER_SETTING, and the next key
     * to SHOP_PAYMENT_SETTING. Position in the list has no effect; only the group argument decides
     * which category a key reports.
     */
    DISH_QUANTITY_FOR_SALE_SYNC_TAKEOUT("dishQuantityForSaleSyncTakeout", BusinessSettingGroupEnum.SHOP_ORDER_SETTING, "菜品可售数量同步外卖平台"),
    FORCE_DAILY_STATEMENT_SWITCH("forceDailyStatementSwitch", BusinessSettingGroupEnum.SHOP_PAYMENT_SETTING, "强制日结"),



    DISH_REMARK_DISPLAY_MODE("dishRemarkDisplayMode", BusinessSettingGroupEnum.SHOP_ORDER_SETTING, "菜品备注展示"),
    SAME_DISH_MERGE_DISPLAY("sameDishMergeDisplay", BusinessSettingGroupEnum.SHOP_ORDER_SETTING, "购物车相同菜品合并展示"),

    /** 前台-叫号取餐相关配置**/
    ALLOW_CALL_TAKE_MEAL("allowCallTakeMeal", "901", BusinessSettingGroupEnum.SHOP_TAKE_MEAL_SETTING, "是否启用叫号取餐业务"),
    /**
     * The take-meal codes from here on are short strings such as orderResource, with no prefix
     * matching the constant name. That exact string is what getByCode expects, so
     * getByCode("callTakeMeaOrderResource") finds nothing.
     */
    CALL_TAKE_MEA_ORDER_RESOURCE("orderResource", BusinessSettingGroupEnum.SHOP_TAKE_MEAL_SETTING, "订单来源"),
    CALL_TAKE_MEA_ORDER_DISPLAY_SORT("orderDisplaySort", BusinessSettingGroupEnum.SHOP_TAKE_MEAL_SETTING, "订单排序规则"),
    CALL_TAKE_MEA_ORDER_TIME_OUT("orderTimeOut", BusinessSettingGroupEnum.SHOP_TAKE_MEAL_SETTING, "订单超时时间：分钟"),
    TAKE_MEAL_MANUAL_MARK("takeMealManualMark", BusinessSettingGroupEnum.SHOP_TAKE_MEAL_SETTING, "取餐手动标记"),
    CALL_TAKE_MEAL_NOTIFY_CLIENT_TYPE("callTakeMealNotifyClientType", BusinessSettingGroupEnum.SHOP_TAKE_MEAL_SETTING, "叫号通知终端"),
    CALL_TAKE_MEAL_VOICE_CONTENT("callTakeMealVoiceContent", BusinessSettingGroupEnum.SHOP_TAKE_MEAL_SETTING, "语音叫号内容"),
    CALL_TAKE_MEAL_VOICE_TIMES("callTakeMealVoiceTimes", BusinessSettingGroupEnum.SHOP_TAKE_MEAL_SETTING, "语音叫号次数"),
    /**
     * Within SHOP_TAKE_MEAL_SETTING, only some keys carry the 901 group id, such as this one and
     * the next few. The keys just above and CALL_TAKE_DISDISHUNIT below have no group id, so they
     * return null from getGroupId even though group() is the same.
     */
    CALL_TAKE_MEAL_VOICE_TYPE("callTakeMealVoiceType", "901",BusinessSettingGroupEnum.SHOP_TAKE_MEAL_SETTING, "叫号取餐语音包"),
    CALL_TAKE_MEAL_VOICE_SPEED("callTakeMealVoiceSpeed", "901",BusinessSettingGroupEnum.SHOP_TAKE_MEAL_SETTING, "叫号取餐语音播放速度"),
    CALL_TAKE_MEAL_DISPLAY_ORDER_TYPES_OF_SCREEN("callTakeMealDisplayOrderTypesOfScreen", "901",BusinessSettingGroupEnum.SHOP_TAKE_MEAL_SETTING, "叫号取餐上屏订单类型"),
    CALL_TAKE_DISTAKEMEALSTATE("disTakeMealState", "901", BusinessSettingGroupEnum.SHOP_TAKE_MEAL_SETTING, "显示取餐状态"),
    CALL_TAKE_DISTAKEMEALSTATETYPE("disTakeMealStateType", "901", BusinessSettingGroupEnum.SHOP_TAKE_MEAL_SETTING, "显示取餐状态 方式"),
    CALL_TAKE_DISWAITTIME("disWaitTime", "901", BusinessSettingGroupEnum.SHOP_TAKE_MEAL_SETTING, "显示等待时长"),
    CALL_TAKE_DISDISHUNIT("disDishUnit", BusinessSettingGroupEnum.SHOP_TAKE_MEAL_SETTING, "菜品展示单位"),
    CALL_TAKE_AVERAGECOOKTIME("averageCookTime", "901", BusinessSettingGroupEnum.SHOP_TAKE_MEAL_SETTING, "等待时长计算规则-秒"),
    CALL_TAKE_WAITSTATEDISBYCOLOR("waitStateDisByColor", BusinessSettingGroupEnum.SHOP_TAKE_MEAL_SETTING, "等待进度颜色展示-开关"),
    /**
     * The thresholds in these descriptions, such as 10, [10,30) and 30, exist only as text inside
     * desc. The enum stores no default value, and nothing here parses them.
     */
    CALL_TAKE_LIGHTSTATE("lightState", BusinessSettingGroupEnum.SHOP_TAKE_MEAL_SETTING, "轻松状态，默认 10"),
    CALL_TAKE_NORMALSTATE("normalState", BusinessSettingGroupEnum.SHOP_TAKE_MEAL_SETTING, "正常状态，默认 [10,30)"),
    CALL_TAKE_BUSYSTATE("busyState", BusinessSettingGroupEnum.SHOP_TAKE_MEAL_SETTING, "忙碌状态，默认 30"),
    CALL_TAKE_LIGHTSTATE_COLOR("lightStateColor", BusinessSettingGroupEnum.SHOP_TAKE_MEAL_SETTING, "轻松状态颜色"),
    CALL_TAKE_NORMALSTATE_COLOR("normalStateColor", BusinessSettingGroupEnum.SHOP_TAKE_MEAL_SETTING, "正常状态颜色"),
    CALL_TAKE_BUSYSTATE_COLOR("busyStateColor", BusinessSettingGroupEnum.SHOP_TAKE_MEAL_SETTING, "忙碌状态颜色"),
    CALL_TAKE_MAXVALUE("maxValue", BusinessSettingGroupEnum.SHOP_TAKE_MEAL_SETTING, "最大阈值，默认 50"),
    CALL_TAKE_MEAL("callTakeMeal", BusinessSettingGroupEnum.SHOP_TAKE_MEAL_SETTING, "叫号取餐"),
    /** 打印设置 **/
    PRINT_SETTING_PRINTCASH("printCash", BusinessSettingGroupEnum.SHOP_PRINT_SETTING, "结账单默认打印"),
    PRINT_SETTING_PRINTCUSTOMER("printCustomer", BusinessSettingGroupEnum.SHOP_PRINT_SETTING, "客看单默认打印"),
    PRINT_CUSTOMER_ENABLE_DEVICE_TYPES("printCustomerEnableDeviceTypes", BusinessSettingGroupEnum.SHOP_PRINT_SETTING, "客看单默认打印开启适用设备类型"),
    PRINT_SETTING_PRINTKITCHENALL("printKitchenAll", BusinessSettingGroupEnum.SHOP_PRINT_SETTING, "后厨单默认打印"),
    PRINT_KITCHEN_ALL_ENABLE_DEVICE_TYPES("printKitchenAllEnableDeviceTypes", BusinessSettingGroupEnum.SHOP_PRINT_SETTING, "后厨单默认打印开启适用设备类型"),
    PRINT_SETTING_CASH_BILL_DISCOUNT_FLAG("cashBillDiscountFlag", BusinessSettingGroupEnum.SHOP_PRINT_SETTING, "收银票据菜品打印可打折标识"),
    PRINT_SETTING_CASH_BILL_DISCOUNT_SYMBOL("cashBillDiscountSymbol", BusinessSettingGroupEnum.SHOP_PRINT_SETTING, "收银票据菜品打印可打折标识符号"),
    /**
     * The symbols listed in this description are part of the desc string only. No field or method
     * here exposes them as separate values.
     */
    PRINT_SETTING_CASH_BILL_DISCOUNT_SYMBOL_ENUM("cashBillDiscountSymbols", BusinessSettingGroupEnum.SHOP_PRINT_SETTING, "收银票据菜品打印可打折标识符号%,▲,▼,◆,★"),
    PRINT_DISH_SPECIFICATION("printDishSpecification", BusinessSettingGroupEnum.SHOP_PRINT_SETTING, "菜品单位打印规格名称配置"),
    PRINT_BILL_KEY_INFO_BY_RED_FONT("printBillKeyInfoByRedFont", BusinessSettingGroupEnum.SHOP_PRINT_SETTING, "是否使用红色字体打印票据的重点信息"),
    PRINT_BUFFET_FREE_DISH_PRICE("printBuffetFreeDishPrice", BusinessSettingGroupEnum.SHOP_PRINT_SETTING, "自助餐免费菜品是否打印售卖价"),
    COMBO_CHILD_DISH_PRINT_SETTING("comboChildDishPrintSetting", BusinessSettingGroupEnum.SHOP_PRINT_SETTING, "套餐子菜打印配置"),
    PRINT_SETTING("printSetting", BusinessSettingGroupEnum.SHOP_PRINT_SETTING, "打印设置"),

    /**
     * These three keys all report SHOP_ORDER_SETTING but carry three different group ids, 303, 402
     * and 306. This shows that group and groupId vary independently.
     */
    MULTI_MODE("multiMode","303", BusinessSettingGroupEnum.SHOP_ORDER_SETTING, "一单多号牌开关"),
    TAKE_MEAL_TYPE("takeMealType","402", BusinessSettingGroupEnum.SHOP_ORDER_SETTING, "取餐号类型"),
    SERIAL_NUMBER("serialNumber","306", BusinessSettingGroupEnum.SHOP_ORDER_SETTING, "流水号"),


    WAIT_DURATION_CALC_RULE("waitDurationCalcRule","901", BusinessSettingGroupEnum.SHOP_TAKE_MEAL_SETTING, "等待时长计算规则"),
    DISH_MAKE_AUTO_COMPLETE("dishMakeAutoComplete","901", BusinessSettingGroupEnum.SHOP_TAKE_MEAL_SETTING, "菜品自动完成"),
    // [扫码点餐]显示取餐状态
    SCAN_CODE_DIS_TAKE_MEAL_STATE_ENABLE("scanCodeDisTakeMealStateEnable","901", BusinessSettingGroupEnum.SHOP_TAKE_MEAL_SETTING, "[扫码点餐]显示取餐状态"),
    SCAN_CODE_DIS_TAKE_MEAL_PROGRESS("scanCodeDisTakeMealProgress","901", BusinessSettingGroupEnum.SHOP_TAKE_MEAL_SETTING, "[扫码点餐]显示取餐进度配置"),
    /**
     * The -9999 group id on this key and the next equals THIRD_GROUP_ID, but both are written as
     * literals. Changing the constant alone would not update these two entries.
     */
    INDUSTRY_VERSION("industryVersion", "-9999", BusinessSettingGroupEnum.SHOP_ORDER_SETTING, "行业版本"),
    CDS_DEVICE_LIST("cdsDeviceList", "-9999", BusinessSettingGroupEnum.SHOP_TAKE_MEAL_SETTING, "TV屏设备"),


    // 开台核销团购券
    OPEN_TABLE_VERIFY_COUPON("openTableVerifyCoupon", BusinessSettingGroupEnum.SHOP_ORDER_SETTING, "开台核销团购券"),
    // 扫码点餐预订单接单开关
    SCAN_CODE_BOOKING_ORDER_AUTO_ACCEPT("scanCodeBookingOrderAutoAccept", BusinessSettingGroupEnum.SHOP_ORDER_SETTING, "扫码点餐预订单接单开关"),
    // 扫码点餐预订单打印类型
    SCAN_CODE_AUTO_ACCEPT_PRINT_TYPE("scanCodeAutoAcceptPrintType", BusinessSettingGroupEnum.SHOP_ORDER_SETTING, "扫码点餐预订单打印类型"),
    // 扫码点餐约单送达前X分钟打印
    SCAN_CODE_BOOKING_ORDER_PRINT_TADV("scanCodeBookingOrderPrintTADV", BusinessSettingGroupEnum.SHOP_ORDER_SETTING, "扫码点餐约单送达前X分钟打印"),
    // 外卖自动接单规则
    TAKE_OUT_AUTO_ACCEPT_RULE("takeOutAutoAcceptRule", BusinessSettingGroupEnum.SHOP_ORDER_SETTING, "外卖自动接单规则"),
    // 外卖高价订单手动接单值
    TAKE_OUT_HIGH_PRICE_ORDER_MANUAL_VALUE("takeOutHighPriceOrderManualValue", BusinessSettingGroupEnum.SHOP_ORDER_SETTING, "外卖高价订单手动接单值"),
    //外卖预约/自取订单打印类型
    TAKE_OUT_AUTO_ACCEPT_PRINT_TYPE("takeOutAutoAcceptPrintType", BusinessSettingGroupEnum.SHOP_ORDER_SETTING, "外卖预约/自取订单打印类型"),
    // 外卖预约单送达前X分钟打印
    TAKE_OUT_BOOKING_ORDER_PRINT_TADV("takeOutBookingOrderPrintTADV", BusinessSettingGroupEnum.SHOP_ORDER_SETTING, "外卖预约单送达前X分钟打印"),
    // 外卖自取单自取前X分钟打印
    TAKE_OUT_SELF_PICK_UP_ORDER_PRINT_TADV("takeOutSelfPickUpOrderPrintTADV", BusinessSettingGroupEnum.SHOP_ORDER_SETTING, "外卖自取单自取前X分钟打印"),

    TAKEOUT_ACCEPT_MODE_OF_DISH_OFF("takeoutAcceptModeOfDishOff", "402", BusinessSettingGroupEnum.SHOP_ORDER_SETTING, "【外卖】菜品沽清或停售时接单模式"),

    // 外卖平台退单票据打印设置
    TAKEOUT_REFUND_AUTO_PRINT_TICKET("takeoutRefundAutoPrintTicket", "902", BusinessSettingGroupEnum.SHOP_ORDER_SETTING, "外卖平台退单票据打印设置"),

    /**
     * Every subscription key from here through REMIND_UNUSED_SUBSCRIPTION_AT_CHECKOUT uses the
     * three-argument constructor, so getGroupId returns null for each of them.
     */
    SUBSCRIPTION_MAIN_SWITCH("subscriptionMainSwitch", BusinessSettingGroupEnum.SHOP_SUBSCRIPTION_SETTING, "订金业务总开关"),
    SUBSCRIPTION_DEFAULT_CHARGE_TYPE("subscriptionDefaultChargeType", BusinessSettingGroupEnum.SHOP_SUBSCRIPTION_SETTING, "订金默认收取类型"),
    SUBSCRIPTION_FEE_CHARGE_TYPE("subscriptionFeeChargeType",BusinessSettingGroupEnum.SHOP_SUBSCRIPTION_SETTING, "订金收取费用方式"),
    SUBSCRIPTION_OPEN_TABLE_CHARGE_SWITCH("subscriptionOpenTableChargeSwitch", BusinessSettingGroupEnum.SHOP_SUBSCRIPTION_SETTING, "订金开台收取开关"),
    SUBSCRIPTION_DISTANCE_CHARGE_MODE_SWITCH("subscriptionDistanceChargeModeSwitch", BusinessSettingGroupEnum.SHOP_SUBSCRIPTION_SETTING, "订金远程收取模式"),
    SUBSCRIPTION_FORBID_POS_REFUND_SWITCH("subscriptionForbidPosRefundSwitch", BusinessSettingGroupEnum.SHOP_SUBSCRIPTION_SETTING, "订金禁止pos退款"),
    SUBSCRIPTION_FORBID_POS_REFUND_SCENE_SWITCH("subscriptionForbidPosRefundSceneSwitch", BusinessSettingGroupEnum.SHOP_SUBSCRIPTION_SETTING, "订金限制pos退场景开关"),
    /**
     * This code and the next two spell ForBid with a capital B. Lookup by code is case-sensitive,
     * so only that exact stored spelling matches.
     */
    SUBSCRIPTION_FORBID_POS_REFUND_SCENE("subscriptionForBidPosRefundScene", BusinessSettingGroupEnum.SHOP_SUBSCRIPTION_SETTING, "订金限制pos退场景"),
    SUBSCRIPTION_FORBID_POS_REFUND_OPTION("subscriptionForBidPosRefundOption", BusinessSettingGroupEnum.SHOP_SUBSCRIPTION_SETTING, "订金限制pos退商户选项"),
    // 订金限制pos退款场景-距离定金收款x天后不可操作
    SUBSCRIPTION_DISTANCE_CHARGE_DAY("subscriptionForBidPosRefundDistanceChargeDay", BusinessSettingGroupEnum.SHOP_SUBSCRIPTION_SETTING, "订金限制pos退场景-距离定金收款x天后不可操作"),
    SUBSCRIPTION_REMAINED_HANDLE_RULE("subscriptionRemainedHandleRule", BusinessSettingGroupEnum.SHOP_SUBSCRIPTION_SETTING, "订金未消费处理规则"),

    REMIND_UNUSED_SUBSCRIPTION_AT_CHECKOUT("remindUnusedSubscriptionAtCheckout", BusinessSettingGroupEnum.SHOP_SUBSCRIPTION_SETTING, "结账时提醒使用订金开关"),
    // 寄存管理开关
    STORAGE_MODE_SWITCH("storageModeSwitch", "410", BusinessSettingGroupEnum.SHOP_STORAGE_SETTING, "寄存管理开关"),
    // 寄存商品配置
    STORAGE_CUSTOM_DISH("storageCustomDish", "410", BusinessSettingGroupEnum.SHOP_STORAGE_SETTING, "寄存商品配置"),
    // 寄存短信配置
    STORAGE_SEND_SMS_SWITCH("storageSendSmsSwitch", "410", BusinessSettingGroupEnum.SHOP_STORAGE_SETTING, "寄存短信配置"),
    // 寄存短信发送配置
    STORAGE_SEND_SMS("storageSendSms", "410", BusinessSettingGroupEnum.SHOP_STORAGE_SETTING, "寄存短信发送配置"),
    // 寄存短信发送时间配置
    STORAGE_OVERDUE_SEND_SMS_DAY("storageOverdueSendSmsDay", "410", BusinessSettingGroupEnum.SHOP_STORAGE_SETTING, "寄存短信发送时间配置"),

    /**
     * The two constants after this one take their group id from
     * SettingGroupIdEnum.G_501.getCode(), evaluated once while this enum initializes. They are the
     * only entries whose group is OTHER.
     */
    TAKE_MEAL_CALLNUMBER_TIMEOUT_SETTING("takeMealCallNumberTimeOutSetting", "901", BusinessSettingGroupEnum.SHOP_TAKE_MEAL_SETTING, "叫号后超时设置"),
    //配置中心-点餐时配置
    ORDERING_CONFIG("orderingConfig", SettingGroupIdEnum.G_501.getCode(), BusinessSettingGroupEnum.OTHER, "点餐时配置"),
    //配置中心-未点餐时配置
    NOT_ORDERED_CONFIG("notOrderedConfig", SettingGroupIdEnum.G_501.getCode(), BusinessSettingGroupEnum.OTHER, "未点餐时配置");



    /**
     * Holds the same value as the group id on INDUSTRY_VERSION and CDS_DEVICE_LIST.
     * THIRD_GROUP_ID.equals(key.getGroupId()) is true for just those two keys among the declared
     * constants, and with the constant on the left it returns false rather than throwing when the
     * group id is null.
     */
    public static final String THIRD_GROUP_ID = "-9999";
    /**
     * The lookup key matched by getByCode. Every constant sets it from a non-null string literal.
     */
    private String code;
    /**
     * Category passed by both constructors and returned by group(). Every declared constant
     * supplies a BusinessSettingGroupEnum value here.
     */
    private BusinessSettingGroupEnum group;

    /**
     * Readable text returned by desc(). Some descriptions embed defaults or option lists, which
     * stay plain text.
     */
    private String desc;

    /**
     * Only the four-argument constructor assigns this field. Constants built with the
     * three-argument constructor keep the default null.
     */
    private String groupId;

    // 构造方法，枚举的构造方法默认是私有的，外部无法调用
    BusinessSettingKeyEnum(String code, BusinessSettingGroupEnum group, String desc) {
        this.code = code;
        this.group = group;
        this.desc = desc;
    }

    /**
     * groupId comes second, before the group enum. Swapping those two arguments would not compile,
     * because their types differ.
     */
    BusinessSettingKeyEnum(String code, String groupId, BusinessSettingGroupEnum group, String desc) {
        this.code = code;
        this.groupId = groupId;
        this.group = group;
        this.desc = desc;
    }

    // 枚举其实也是个常量，所以没有什么需要定义get、set，为了方便起见可以定义get方法

    @Override
    public String code() {
        return code;
    }

    @Override
    public String desc() {
        return desc;
    }

    /**
     * Scans values() in declaration order and returns the first constant whose code equals the
     * argument, using an exact, case-sensitive String.equals comparison. A null or unknown code
     * never matches, because every code is non-null and equals(null) is false. In that case the
     * method returns null, so callers must check the result. For example,
     * getByCode("handoverType") returns HANDOVER_TYPE, while getByCode("HandoverType") returns
     * null. Each call walks a freshly built values() array from the start.
     */
    public static BusinessSettingKeyEnum getByCode(String code) {
        for (BusinessSettingKeyEnum businessSettingKeyEnum : BusinessSettingKeyEnum.values()) {
            if (businessSettingKeyEnum.code().equals(code)) {
                return businessSettingKeyEnum;
            }
        }
        return null;
    }

    /**
     * Returns null for every constant declared without a group id, such as HANDOVER_SWITCH.
     * Otherwise it returns the stored string, such as 410 for STORAGE_MODE_SWITCH.
     */
    public String getGroupId() {

        return groupId;
    }

    /**
     * Returns the category each constant received at construction. It is non-null for all declared
     * constants, since every one passes a group enum value.
     */
    public BusinessSettingGroupEnum group() {
        return group;
    }
}
