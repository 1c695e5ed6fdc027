/*
 * Defines the catalogue of business setting keys. Each constant fixes the string code a setting is
 * stored and looked up under, the type its value is read as, a handler name ("SWITCH",
 * "SWITCH_STR" or "DEFAULT" here), a group id, an optional merge group, an ext flag and a
 * description. Allowed values, list sizes and numeric bounds are not constructor arguments; they
 * are annotations placed on individual constants. The shorter constructors fill in defaults ("-1"
 * group id, no merge group, ext off) and all of them delegate to one full constructor. After every
 * constant is built, a static block indexes the codes by merge group so that all keys of a group
 * can be fetched together, and getByCode maps a code string back to its constant.
 */
package com.ralrolia.business.setting.key;

import com.ralrolia.business.setting.checker.TypeListMaxSizeAnnotation;
import com.ralrolia.business.setting.checker.TypeListMinSizeAnnotation;
import com.ralrolia.business.setting.checker.TypeNumberGreaterOrEqualsThanAnnotation;
import com.ralrolia.business.setting.checker.TypeNumberScopeAnnotation;
import com.ralrolia.business.setting.checker.TypeStringAnnotation;
import com.ralrolia.business.setting.consts.BusinessSettingConst;
import com.ralrolia.business.setting.dto.calltakemeal.DishMakeAutoCompleteDto;
import com.ralrolia.business.setting.dto.calltakemeal.ScanCodeDisTakeMealProgressDto;
import com.ralrolia.business.setting.dto.order.OrderReverseTimeLimitSettingDto;
import com.ralrolia.business.setting.dto.order.SelfWeighingCarouselImageDto;
import com.ralrolia.business.setting.dto.print.TakeoutDishNamePrintConfigDto;
import com.ralrolia.business.setting.dto.selfcatering.SelfCateringPrintSettingDto;
import com.ralrolia.business.setting.dto.wallpaper.TableStatusCardSettingDto;
import com.ralrolia.business.setting.dto.wallpaper.TableWallPaperSettingDto;
import com.ralrolia.business.setting.dto.wallpaper.WallPaperCardSettingDto;
import com.ralrolia.business.setting.enums.coupon.VerifyCouponNumEnum;
import com.ralrolia.business.setting.enums.deposit.DepositApplyModuleEnum;
import com.ralrolia.business.setting.enums.deposit.DepositCollectionPolicyEnum;
import com.ralrolia.business.setting.enums.discount.DiscountAndReduceModeEnum;
import com.ralrolia.business.setting.enums.expirydate.ExpiredVoiceWarnContentEnum;
import com.ralrolia.business.setting.enums.expirydate.WillExpiryVoiceWarnContentEnum;
import com.ralrolia.business.setting.enums.payment.MemberCardUseAssetsTypeEnum;
import com.ralrolia.business.setting.enums.payment.ScanningPaymentLoginUseAssetsTypeEnum;
import com.ralrolia.business.setting.enums.print.AddSpicePrintRuleEnum;
import com.ralrolia.business.setting.enums.print.PrintPromoNameWayEnum;
import com.ralrolia.business.setting.log.TypeStringOperateLogAnnotation;
import com.ralrolia.saas.business.setting.core.BusinessSettingKey;
import com.ralrolia.saas.business.setting.core.BusinessSettingMergeGroup;
import com.ralrolia.saas.business.setting.core.reflect.TypeReference;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 业务配置项
 *
 * <p>
 *  配置类型：
 *  - TYPE_BOOLEAN
 *  - TYPE_STRING
 *  - TYPE_BIG_DECIMAL
 *  - TYPE_INTEGER
 *  - TYPE_LIST_STRING
 *  - 其它使用 TypeReference
 * <p/>
 * <p>
 *  配置场景：
 *  - SWITCH              - 开关
 *  - DEFAULT             - 默认选项
 *  - SWITCH_STR          - 开关(String)
 *  <p/>
 * 说明：
 * 1.自定义类型使用 com.ralrolia.saas.business.setting.core.reflect.TypeReference
 * 2.可选值通过@TypeStringAnnotation注解声明
 * <p/>
 */
public enum BusinessSettingKeyEnum implements BusinessSettingKey {
    /**
     * 是否自动清台
     */
    AUTO_CLEAR_TABLE("autoClearTable", BusinessSettingConst.TYPE_BOOLEAN, "SWITCH", "自动清台"),
    /**
     * 寄存管理开关
     * true:开启 false:关闭
     */
    @TypeStringAnnotation({"true", "false"})
    STORAGE_MODE_SWITCH("storageModeSwitch", "410",
            BusinessSettingConst.TYPE_BOOLEAN, "SWITCH_STR", "寄存管理开关"),

    /**
     * 寄存短信配置
     * true:开启 false:关闭
     */
    STORAGE_SEND_SMS_SWITCH("storageSendSmsSwitch", "410",
            BusinessSettingConst.TYPE_BOOLEAN, "SWITCH_STR", "寄存短信配置"),

    /**
     * 扫码点餐[取餐配置]
     * true:开启 false:关闭
     */
    SCAN_CODE_DIS_TAKE_MEAL_STATE_ENABLE("scanCodeDisTakeMealStateEnable", "901",
            BusinessSettingConst.TYPE_BOOLEAN, "SWITCH_STR", "[扫码点餐]显示取餐状态"),


    /**
     * 寄存短信配置
     */
    @TypeStringAnnotation({"STORAGE_TAKE_OUT_SEND_SMS", "STORAGE_OVERDUE_SEND_SMS", "STORAGE_SEND_SMS"})
    STORAGE_SEND_SMS("storageSendSms", "410",
            BusinessSettingConst.TYPE_LIST_STRING, "DEFAULT", "寄存短信发送配置"),

    /**
     * 寄存短信发送时间配置
     */
    STORAGE_OVERDUE_SEND_SMS_DAY("storageOverdueSendSmsDay", "410",
            BusinessSettingConst.TYPE_INTEGER, "DEFAULT", "寄存短信发送时间配置"),

    /**
     * 寄存商品配置
     * 选中全部或者部分
     */
    @TypeStringAnnotation({"ALL", "PART"})
    STORAGE_CUSTOM_DISH("storageCustomDish", "410",
            BusinessSettingConst.TYPE_STRING, "DEFAULT", "寄存商品配置"),


    /**
     * 自营外卖状态 true开通  false关闭
     */
    SELF_CATERING_STATUS("selfCateringStatus",
            BusinessSettingConst.TYPE_BOOLEAN, "SWITCH", "自营外卖状态"),

    /**
     * 自营外卖打印设置
     */
    SELF_CATERING_PRINT_SETTING("selfCateringPrintSetting",
            new TypeReference<SelfCateringPrintSettingDto>(){}, "DEFAULT", "自营外卖打印设置"),

    /**
     * 扫码识别到会员并自动登录
     */
    SCANNING_PAYMENT_LOGIN_MEMBER("scanningPaymentLoginMember", BusinessSettingConst.TYPE_BOOLEAN,
            "SWITCH", "扫码识别到会员并自动登录"),

    /**
     * 订单反结账/退单时间限制设置
     */
    ORDER_REVERSE_TIME_LIMIT_SETTING("orderReverseTimeLimitSetting",
            new TypeReference<OrderReverseTimeLimitSettingDto>(){}, "DEFAULT", "订单反结账/退单时间限制设置"),

    /**
     * 外卖菜品名称打印配置
     */
    TAKEOUT_DISH_NAME_PRINT_CONFIG("takeoutDishNamePrintConfig", "902",
            new TypeReference<TakeoutDishNamePrintConfigDto>(){}, "DEFAULT", "外卖菜品名称打印配置"),

    /**
     * 外卖平台退单票据打印设置
     */
    TAKEOUT_REFUND_AUTO_PRINT_TICKET("takeoutRefundAutoPrintTicket", "902",
            BusinessSettingConst.TYPE_BOOLEAN, "SWITCH", "外卖平台退单票据打印设置"),

    /**
     * 菜品自动完成
     */
    DISH_MAKE_AUTO_COMPLETE("dishMakeAutoComplete", "901",
            new TypeReference<DishMakeAutoCompleteDto>(){}, "DEFAULT", "菜品自动完成"),

    /**
     * [扫码点餐]显示取餐进度配置
     */
    SCAN_CODE_DIS_TAKE_MEAL_PROGRESS("scanCodeDisTakeMealProgress", "901",
            new TypeReference<ScanCodeDisTakeMealProgressDto>(){}, "DEFAULT", "[扫码点餐]显示取餐进度配置"),

    /**
     * 外卖菜品沽清或停售时接单模式
     */
    TAKEOUT_ACCEPT_MODE_OF_DISH_OFF("takeoutAcceptModeOfDishOff", "402",
            BusinessSettingConst.TYPE_BOOLEAN, "SWITCH", "外卖菜品沽清或停售时接单模式"),

    /**
     * 联台桌合并打印
     */
    RELATION_TABLE_COMBINE_PRINT_SWITCH("relationTableCombinePrintSwitch", "902",
            BusinessSettingConst.TYPE_BOOLEAN, "SWITCH", "联台桌合并打印"),

    /**
     * 快捷支付-现金闪结
     */
    QUICK_PAYMENT_FLASH_CASH("quickPaymentFlashCash",
            BusinessSettingConst.TYPE_BOOLEAN, "SWITCH", "快捷支付现金闪结"),

    /**
     * 会员卡快捷支付，储值闪付开关
     */
    MEMBER_CARD_FLASH_QUICK_PAYMENT("memberCardFlashQuickPayment",
            BusinessSettingConst.TYPE_BOOLEAN, "SWITCH", "储值闪付开关"),

    /**
     * 允许多端登录的设备类型
     */
    @TypeStringAnnotation({"KPOS", "KM", "PAD", "KDS"})
    ALLOW_MULTI_LOGIN_DEVICES("allowMultiLoginDevices",
            BusinessSettingConst.TYPE_LIST_STRING, "DEFAULT", "支持多点登录的设备类型列表"),

    /**
     * 定制交班数据开关
     */
    CUSTOM_HANDOVER_DATA_SWITCH("customHandoverDataSwitch", "302",
            BusinessSettingConst.TYPE_BOOLEAN, "SWITCH", "定制交班数据开关"),

    /**
     * 定制日结数据开关
     */
    CUSTOM_DAILY_STATEMENT_DATA_SWITCH("customDailyStatementDataSwitch", "302",
            BusinessSettingConst.TYPE_BOOLEAN, "SWITCH", "定制日结数据开关"),

    /**
     * 日结类型
     */
    DAILY_SETTLEMENT_TYPE("dailySettlementType", "302",
            BusinessSettingConst.TYPE_STRING, "DEFAULT", "日结类型"),

    /**
     * 交班模式
     */
    HANDOVER_MODE_SETTING("handoverModeSetting", "302",
            BusinessSettingConst.TYPE_STRING, "DEFAULT", "交班模式"),

    /**
     * 打烊后过期提醒
     */
    CLOSE_STORE_AFTER_SUPPLIES_WARN("closeStoreAfterSuppliesWarn",
            BusinessSettingConst.TYPE_BOOLEAN, "SWITCH", "打烊后过期提醒"),

    /**
     * 快餐开启「下单后付」
     */
    FAST_ORDER_OPEN_AFTER_PAY("fastOrderOpenAfterPay", "402",
            BusinessSettingConst.TYPE_BOOLEAN, "SWITCH", "快餐开启「下单后付」"),

    /**
     * 上秤自动加购商品
     */
    UP_SCALE_AUTO_ADD_DISH("upScaleAutoAddDish", "402",
            BusinessSettingConst.TYPE_LIST_STRING, "DEFAULT", "上秤自动加购商品"),

    /**
     * POS订单状态同步
     */
    ORDER_STATUS_SYNC_FLAG("orderStatusSyncFlag",
            BusinessSettingConst.TYPE_BOOLEAN, "SWITCH", "POS订单状态同步"),

    /**
     * 桌台壁纸来源：系统预置or自定义
     */
    TABLE_WALL_PAPER_SOURCE("tableWallPaperSource", "408",
            BusinessSettingConst.TYPE_STRING, "DEFAULT", "桌台壁纸来源：系统预置/自定义"),

    /**
     * 桌台卡片自定义类型
     */
    TABLE_STATUS_CARD_CUSTOM_TYPE("tableStatusCardCustomType", "408",
            BusinessSettingConst.TYPE_STRING, "DEFAULT", "桌台卡片自定义类型：默认模版/市场通用/红红火火/个性高冷"),

    /**
     * 桌台状态卡片-空闲背景配置
     */
    TABLE_STATUS_CARD_FREE_SETTING("tableStatusCardFreeSetting", "408",
            new TypeReference<TableStatusCardSettingDto>() {}, "DEFAULT", "桌台状态卡片空闲背景配置"),

    /**
     * 桌台状态卡片-开台背景配置
     */
    TABLE_STATUS_CARD_OPEN_SETTING("tableStatusCardOpenSetting", "408",
            new TypeReference<TableStatusCardSettingDto>() {}, "DEFAULT", "桌台状态卡片开台背景配置"),

    /**
     * 桌台状态卡片-待结账背景配置
     */
    TABLE_STATUS_CARD_WAIT_ACCOUNT_SETTING("tableStatusCardWaitAccountSetting", "408",
            new TypeReference<TableStatusCardSettingDto>() {}, "DEFAULT", "桌台状态卡片待结账背景配置"),

    /**
     * 桌台状态卡片-待清台背景配置
     */
    TABLE_STATUS_CARD_WAIT_CLEAN_SETTING("tableStatusCardWaitCleanSetting", "408",
            new TypeReference<TableStatusCardSettingDto>() {}, "DEFAULT", "桌台状态卡片待清台背景配置"),

    /**
     * 桌台状态卡片-预结背景配置
     */
    TABLE_STATUS_CARD_PRE_SETTLE_SETTING("tableStatusCardPreSettleSetting", "408",
            new TypeReference<TableStatusCardSettingDto>() {}, "DEFAULT", "桌台状态卡片预结背景配置"),

    /**
     * 临时做法开关
     */
    TEMP_PRACTICE_SWITCH("tempPracticeSwitch", "402",
            BusinessSettingConst.TYPE_BOOLEAN, "SWITCH", "临时做法开关"),

    /**
     * 押金设置开关
     */
    DEPOSIT_SWITCH("depositSwitch", BusinessSettingMergeGroupEnum.DEPOSIT,
            BusinessSettingConst.TYPE_BOOLEAN, "SWITCH", "押金设置开关"),

    /**
     * 押金应用模块
     */
    @TypeStringAnnotation({"FAST_FOOD", "DINNER"})
    @TypeStringOperateLogAnnotation(DepositApplyModuleEnum.class)
    DEPOSIT_APPLY_MODULE("depositApplyModule", BusinessSettingMergeGroupEnum.DEPOSIT,
            BusinessSettingConst.TYPE_LIST_STRING, "DEFAULT", "押金应用模块"),

    /**
     * 押金收取方式
     */
    @TypeStringAnnotation({"BY_PERSON", "BY_FIXED"})
    @TypeStringOperateLogAnnotation(DepositCollectionPolicyEnum.class)
    DEPOSIT_COLLECTION_POLICY("depositCollectionPolicy", BusinessSettingMergeGroupEnum.DEPOSIT,
            BusinessSettingConst.TYPE_STRING, "DEFAULT", "押金收取方式"),

    /**
     * 押金自动加入订单
     */
    DEPOSIT_AUTO_ADD_TO_ORDER("depositAutoAddToOrder", BusinessSettingMergeGroupEnum.DEPOSIT,
            BusinessSettingConst.TYPE_BOOLEAN, "SWITCH", "押金自动加入订单"),

    /**
     * 押金收取金额
     */
    @TypeNumberScopeAnnotation("(0,1000000)")
    DEPOSIT_COLLECTION_AMOUNT("depositCollectionAmount", BusinessSettingMergeGroupEnum.DEPOSIT,
            BusinessSettingConst.TYPE_BIG_DECIMAL, "DEFAULT", "押金收取金额"),

    /**
     * Uses the merge-group constructor, so the group id defaults to "-1". The static index lists
     * this code under DEPOSIT after the five deposit keys declared above it.
     */
    DEPOSIT_COLLECTION_OPEN_TABLE("depositCollectionOpenTable", BusinessSettingMergeGroupEnum.DEPOSIT,
            BusinessSettingConst.TYPE_BOOLEAN, "SWITCH", "开台先收押金"),

    /**
     * This is the last DEPOSIT key, which makes seven codes in that group's list, from
     * depositSwitch down to remindRefundDepositBeforeCheckout, in declaration order.
     */
    REMIND_REFUND_DEPOSIT_BEFORE_CHECKOUT("remindRefundDepositBeforeCheckout", BusinessSettingMergeGroupEnum.DEPOSIT,
            BusinessSettingConst.TYPE_BOOLEAN, "SWITCH", "结账前提醒退押金"),

    /**
     * Passes both an explicit group id "402" and a merge group, so it goes through the
     * six-argument constructor. It is the first of three SELF_WEIGHING codes in the static index.
     */
    SELF_WEIGHING_SWITCH("selfWeighingSwitch", "402", BusinessSettingMergeGroupEnum.SELF_WEIGHING,
            BusinessSettingConst.TYPE_BOOLEAN, "SWITCH", "自助称重开关"),

    /**
     * The list annotation caps the carousel at 5 entries. The anonymous TypeReference subclass
     * keeps the full generic type List<SelfWeighingCarouselImageDto> in its superclass signature,
     * which a plain class literal would lose to erasure.
     */
    @TypeListMaxSizeAnnotation(5)
    SELF_WEIGHING_CAROUSEL_IMAGE_LIST("selfWeighingCarouselImageList", "402", BusinessSettingMergeGroupEnum.SELF_WEIGHING,
            new TypeReference<List<SelfWeighingCarouselImageDto>>() {}, "DEFAULT", "自助称重轮播广告图"),

    /**
     * A plain integer with no range annotation, so no bound is declared here for the switch
     * interval. It closes the SELF_WEIGHING list in the merge-group index.
     */
    SELF_WEIGHING_CAROUSEL_SWITCH_SECOND("selfWeighingCarouselSwitchSecond", "402", BusinessSettingMergeGroupEnum.SELF_WEIGHING,
            BusinessSettingConst.TYPE_INTEGER, "DEFAULT", "自助称重轮播图切换时间间隔"),

    /**
     * Has group "402" but no merge group, so the static block skips it and it never appears in the
     * merge-group index.
     */
    FAST_FOOD_ORDER_CHOOSE_NUMBER_OF_DINNERS_SWITCH("fastFoodOrderChooseNumberOfDinnersSwitch", "402",
            BusinessSettingConst.TYPE_BOOLEAN, "SWITCH", "快速点单开单先选择就餐人数"),

    /**
     * Shares the same three allowed values with TABLE_REMIND_TYPE below. The two keys are separate
     * settings that use one vocabulary, so each can hold a different choice.
     */
    @TypeStringAnnotation({"REMIND_NOT_NEED", "REMIND_CAN_SKIP", "REMIND_MUST_SELECT"})
    NUMBER_REMIND_TYPE("numberRemindType",
            BusinessSettingConst.TYPE_STRING, "DEFAULT", "取餐模式设置-号牌取餐-号牌提醒类型"),

    /**
     * Stored under its own code, so changing the number-reminder type above does not affect this
     * table-reminder type.
     */
    @TypeStringAnnotation({"REMIND_NOT_NEED", "REMIND_CAN_SKIP", "REMIND_MUST_SELECT"})
    TABLE_REMIND_TYPE("tableRemindType",
            BusinessSettingConst.TYPE_STRING, "DEFAULT", "取餐模式设置-桌台号取餐-桌台提醒类型"),

    /**
     * Uses the four-argument constructor: group id "-1", no merge group, ext off. The value is
     * typed by its DTO rather than by one of the shared basic type constants.
     */
    TABLE_WALL_PAPER_SETTING("tableWallPaperSetting", new TypeReference<TableWallPaperSettingDto>() {}, "DEFAULT", "桌台壁纸设置"),

    /**
     * The code is "supportBanquetPackage" in the singular, while the constant name is plural.
     * getByCode matches only the code string, so a lookup must use this exact spelling.
     */
    SUPPORT_BANQUET_PACKAGES("supportBanquetPackage", "402",
            BusinessSettingConst.TYPE_BOOLEAN, "SWITCH", "支持宴会套餐"),

    /**
     * 预订时必填信息 - 多选 可选值：客户姓名、客户电话
     */
    @TypeListMaxSizeAnnotation(2)
    @TypeListMinSizeAnnotation(1)
    @TypeStringAnnotation({"CUSTOMER_NAME", "CUSTOMER_PHONE"})
    BOOKING_INFO_NOT_NULL_CONFIG("bookingInfoNotNullConfig", "406", null,
            BusinessSettingConst.TYPE_LIST_STRING,
            "DEFAULT", "[预订]预订人必填信息设置"),

    /**
     * 预订名称带入桌台备注
     */
    BOOKING_TITLE_TO_TABLE_MEMO("bookingTitle2TableMemo", "406",
            BusinessSettingConst.TYPE_BOOLEAN, "SWITCH", "预订名称带入桌台备注"),

    /**
     * 预订短信桌台展示
     */
    @TypeStringAnnotation({"TABLE", "AREA_TABLE"})
    BOOKING_SMS_TABLE_CONFIG("bookingSmsTableConfig", "406",
            BusinessSettingConst.TYPE_STRING, "DEFAULT", "预订短信桌台展示:桌台名称/区域+桌台名称"),

    /**
     * 预订桌台跟进人
     */
    @TypeStringAnnotation({"EMPTY", "COMMISSION_STAFF", "CREATOR"})
    BOOKING_TABLE_FOLLOWER_CONFIG("bookingTableFollowerConfig", "406",
            BusinessSettingConst.TYPE_STRING, "DEFAULT", "预订桌台跟进人:不展示、预订创建人、客户经理"),

    /**
     * 预订时间默认类型
     */
    @TypeStringAnnotation({"DINNER_TIME", "PERIOD_TIME"})
    BOOKING_TIME_DEFAULT_TYPE("bookingTimeDefaultType", "406",
            BusinessSettingConst.TYPE_STRING, "DEFAULT", "预订时间默认类型:时间段/时间"),

    /**
     * 菜品卡片颜色设置
     */
    DISH_CARD_SELL_OUT_SETTING("dishCardSellOutSetting", "408",
            new TypeReference<WallPaperCardSettingDto>() {}, "DEFAULT", "菜品卡片颜色设置-售卖中"),

    /**
     * 菜品卡片颜色设置
     */
    DISH_CARD_ON_SELL_SETTING("dishCardOnSellSetting", "408",
            new TypeReference<WallPaperCardSettingDto>() {}, "DEFAULT", "菜品卡片颜色设置-已售罄"),

    /**
     * 物料用完/报损
     */
    SUPPLIES_LOSS_STATISTICS_SWITCH("suppliesLossStatisticsSwitch",
            BusinessSettingConst.TYPE_BOOLEAN, "SWITCH", "物料用完/报损"),

    /**
     * The allowed-value list restricts the stored string to "text1" or "text2". The operate-log
     * annotation names the enum class tied to those values. EXPIRED_VOICE_WARN_CONTENT below uses
     * the same pair with its own enum class.
     */
    @TypeStringAnnotation({"text1", "text2"})
    @TypeStringOperateLogAnnotation(WillExpiryVoiceWarnContentEnum.class)
    WILL_EXPIRY_VOICE_WARN_CONTENT("willExpiryVoiceWarnContent",
            BusinessSettingConst.TYPE_STRING, "DEFAULT", "即将过期播报文案"),

    /**
     * Same allowed strings as the will-expiry key above, but stored under a different code, so the
     * two announcements are chosen independently.
     */
    @TypeStringAnnotation({"text1", "text2"})
    @TypeStringOperateLogAnnotation(ExpiredVoiceWarnContentEnum.class)
    EXPIRED_VOICE_WARN_CONTENT("expiredVoiceWarnContent",
            BusinessSettingConst.TYPE_STRING, "DEFAULT", "已过期播报文案"),

    /**
     * 扫码点餐预约单延迟打印结账单配置
     */
    SCAN_CODE_CHECKOUT_DELAY_PRINT("scanCodeCheckoutDelayPrint",
            BusinessSettingConst.TYPE_BOOLEAN, "SWITCH", "扫码点餐预约单延迟打印结账单配置"),

    /**
     * 扫码点餐预约单延迟打印后厨单配置
     */
    SCAN_CODE_KITCHEN_DELAY_PRINT("scanCodeKitchenDelayPrint",
            BusinessSettingConst.TYPE_BOOLEAN, "SWITCH", "扫码点餐预约单延迟打印后厨单配置"),

    /**
     * 同步KDS菜品制作完成信息
     */
    SYNC_KDS_DISH_FULFILL_STATUS("syncKdsDishFulfillStatus",
            BusinessSettingConst.TYPE_BOOLEAN, "SWITCH", "同步KDS菜品制作完成信息"),

    /**
     * 外卖出餐状态同步
     */
    SYNC_TAKE_OUT_PICK_STATUS("syncTakeOutPickStatus",
            BusinessSettingConst.TYPE_BOOLEAN, "SWITCH", "外卖出餐状态同步"),

    /**
     * 履约状态同步方式
     */
    @TypeStringAnnotation({"KDS_TO_POS", "TWO_WAY_SYNC"})
    FULFILL_STATUS_SYNC_WAY("fulfillStatusSyncWay",
            BusinessSettingConst.TYPE_STRING, "DEFAULT", "履约状态同步方式"),

    /**
     * 锁台开关
     */
    LOCK_TABLE_SWITCH("lockTableSwitch",
            BusinessSettingConst.TYPE_BOOLEAN, "SWITCH", "开启时,对桌台订单锁台后,其他账号则不可进入操作"),

    /**
     * A max size of 1, a min size of 0 and a single allowed value together mean the list is either
     * empty or holds exactly "PRINT_PRE_CHECKOUT".
     */
    @TypeListMaxSizeAnnotation(1)
    @TypeListMinSizeAnnotation(0)
    @TypeStringAnnotation("PRINT_PRE_CHECKOUT")
    AUTO_LOCK_TABLE_CONTENT("autoLockTableContent",
            BusinessSettingConst.TYPE_LIST_STRING, "DEFAULT", "开启时,对桌台订单锁台后,其他账号则不可进入操作"),

    /**
     * 商品单规格名称打印
     */
    DISH_SINGLE_SPEC_FLAG("dishSingleSpecFlag", "902",
            BusinessSettingConst.TYPE_BOOLEAN, "SWITCH", "商品单规格名称打印"),

    /**
     * 设置收银界面快捷键
     */
    POS_SHORTCUT_KEYS("posShortcutKeys",
            BusinessSettingConst.TYPE_STRING, "DEFAULT", true, "POS快捷键"),
    /**
     * 启用外带结账单票据模板
     */
    OUT_DINNER_TICKET_FLAG("outDinnerTicketFlag", "902",
            BusinessSettingConst.TYPE_BOOLEAN, "SWITCH", "启用「外带结账单」票据模板"),
    /**
     * 分取餐口叫号
     */
    FOOD_INTAKE_FLAG("foodIntakeFlag", "901",
            BusinessSettingConst.TYPE_BOOLEAN, "SWITCH", "分取餐口叫号"),
    /**
     * 促销活动名称打印
     */
    @TypeStringAnnotation({"PROMO_NAME", "ACTIVITY_NAME"})
    @TypeStringOperateLogAnnotation(PrintPromoNameWayEnum.class)
    PROMO_NAME_WAY("promoNameWay", "902",
            BusinessSettingConst.TYPE_STRING, "DEFAULT", "促销活动名称打印"),
    /**
     * 联台下单时确认下单桌台范围
     */
    CONFIRM_TABLE_RANGE_ON_JOIN_TABLE_ORDER("confirmTableRangeOnJoinTableOrder",
            BusinessSettingConst.TYPE_BOOLEAN, "SWITCH", "联台下单时确认下单桌台范围"),
    /**
     * 默认勾选退菜打印后厨单
     */
    KITCHEN_PRINT_ON_DISH_RETURN_CHECKED("kitchenPrintOnDishReturnChecked",
            BusinessSettingConst.TYPE_BOOLEAN, "SWITCH", "默认勾选退菜打印后厨单"),
    /**
     * 会员卡快速支付支持使用资产开关
     */
    MEMBER_CARD_USE_ASSETS_SWITCH("memberCardUseAssetsSwitch",
            BusinessSettingConst.TYPE_BOOLEAN, "SWITCH", "会员卡快速支付支持使用资产开关"),

    /**
     * A four-argument boolean switch: group "-1", no merge group, ext off.
     */
    AUTO_POPUP_CHANGE_PRICE_DIALOG("autoPopupChangePriceDialog",
            BusinessSettingConst.TYPE_BOOLEAN, "SWITCH", "时价菜是否自动弹出改价框"),

    /**
     * Same constructor shape as the key above; only the code and description differ.
     */
    CHECKOUT_SELECT_INVOICE_SWITCH("checkoutSelectInvoiceSwitch",
            BusinessSettingConst.TYPE_BOOLEAN, "SWITCH", "结账默认勾选开发票"),

    /**
     * First of eight DISCOUNT_AND_REDUCE keys, all in group "402". Each mode key (single-goods
     * discount, single-goods reduce, whole-order discount, whole-order reduce) is followed by its
     * fixed-value list, so a mode and its values sit next to each other in the merge-group index.
     */
    @TypeStringAnnotation({"CUSTOM", "FIX", "CUSTOM_AND_FIX"})
    @TypeStringOperateLogAnnotation(DiscountAndReduceModeEnum.class)
    SINGLE_GOODS_DISCOUNT_MODE("singleGoodsDiscountMode", "402", BusinessSettingMergeGroupEnum.DISCOUNT_AND_REDUCE,
            BusinessSettingConst.TYPE_STRING, "DEFAULT", "单品折扣模式"),

    /**
     * Holds at most 8 fixed values. There is no allowed-value annotation, so the entries are free
     * strings limited only by count.
     */
    @TypeListMaxSizeAnnotation(8)
    SINGLE_GOODS_DISCOUNT_FIX_DATA("singleGoodsDiscountFixData", "402", BusinessSettingMergeGroupEnum.DISCOUNT_AND_REDUCE,
            BusinessSettingConst.TYPE_LIST_STRING, "DEFAULT", "单品折扣固定值"),

    /**
     * Same three modes as the single-goods discount. Here they govern single-goods reduction, and
     * the matching value list follows.
     */
    @TypeStringAnnotation({"CUSTOM", "FIX", "CUSTOM_AND_FIX"})
    @TypeStringOperateLogAnnotation(DiscountAndReduceModeEnum.class)
    SINGLE_GOODS_REDUCE_MODE("singleGoodsReduceMode", "402", BusinessSettingMergeGroupEnum.DISCOUNT_AND_REDUCE,
            BusinessSettingConst.TYPE_STRING, "DEFAULT", "单品减免模式"),

    /**
     * Fixed values for single-goods reduction, capped at 8 like the other three fixed-value lists.
     */
    @TypeListMaxSizeAnnotation(8)
    SINGLE_GOODS_REDUCE_FIX_DATA("singleGoodsReduceFixData", "402", BusinessSettingMergeGroupEnum.DISCOUNT_AND_REDUCE,
            BusinessSettingConst.TYPE_LIST_STRING, "DEFAULT", "单品减免固定值"),

    /**
     * Whole-order discount mode; this is the third mode/value pair in the DISCOUNT_AND_REDUCE
     * list.
     */
    @TypeStringAnnotation({"CUSTOM", "FIX", "CUSTOM_AND_FIX"})
    @TypeStringOperateLogAnnotation(DiscountAndReduceModeEnum.class)
    ALL_ORDER_DISCOUNT_MODE("allOrderDiscountMode", "402", BusinessSettingMergeGroupEnum.DISCOUNT_AND_REDUCE,
            BusinessSettingConst.TYPE_STRING, "DEFAULT", "整单折扣模式"),

    /**
     * Fixed values for the whole-order discount, again limited to 8 free-form strings.
     */
    @TypeListMaxSizeAnnotation(8)
    ALL_ORDER_DISCOUNT_FIX_DATA("allOrderDiscountFixData", "402", BusinessSettingMergeGroupEnum.DISCOUNT_AND_REDUCE,
            BusinessSettingConst.TYPE_LIST_STRING, "DEFAULT", "整单折扣固定值"),

    /**
     * Whole-order reduction mode, with the same allowed values and log enum as the other three
     * modes.
     */
    @TypeStringAnnotation({"CUSTOM", "FIX", "CUSTOM_AND_FIX"})
    @TypeStringOperateLogAnnotation(DiscountAndReduceModeEnum.class)
    ALL_ORDER_REDUCE_MODE("allOrderReduceMode", "402", BusinessSettingMergeGroupEnum.DISCOUNT_AND_REDUCE,
            BusinessSettingConst.TYPE_STRING, "DEFAULT", "整单减免模式"),

    /**
     * The last DISCOUNT_AND_REDUCE key, bringing that group's list to eight codes.
     */
    @TypeListMaxSizeAnnotation(8)
    ALL_ORDER_REDUCE_FIX_DATA("allOrderReduceFixData", "402", BusinessSettingMergeGroupEnum.DISCOUNT_AND_REDUCE,
            BusinessSettingConst.TYPE_LIST_STRING, "DEFAULT", "整单减免固定值"),

    //到店扫码制作
    IN_SHOP_SCAN_CODE_MAKE("inShopScanCodeMake",
            BusinessSettingConst.TYPE_BOOLEAN, "SWITCH", "到店扫码制作"),

    /**
     * 加料数量打印规则
     */
    @TypeStringAnnotation({"TOTAL_NUM", "SINGLE_NUM"})
    @TypeStringOperateLogAnnotation(AddSpicePrintRuleEnum.class)
    ADD_SPICE_PRINT_RULE("addSpicePrintRule", "902",
            BusinessSettingConst.TYPE_STRING, "DEFAULT", "加料数量打印规则"),

    /**
     * 不打印套餐壳
     */
    ENABLE_HIDE_COMBO_SHELL("enableHideComboShell", "902",
            BusinessSettingConst.TYPE_BOOLEAN, "SWITCH", "不打印套餐壳"),


    /**
     * 是否开启自助核销
     */
    SELF_COUPON_PAY("selfCouponPay", BusinessSettingMergeGroupEnum.SELF_COUPON_VERIFY,
            BusinessSettingConst.TYPE_BOOLEAN, "SWITCH", "是否开启自助核销"),

    /**
     * 退出是否需要授权
     */
    SELF_COUPON_OUT_AUTH("selfCouponPayOutAuth", BusinessSettingMergeGroupEnum.SELF_COUPON_VERIFY,
            BusinessSettingConst.TYPE_BOOLEAN, "SWITCH", "退出是否需要授权"),

    /**
     * 核销自动识别菜品就餐人数
     */
    SELF_VERIFY_GOOD_SET_SEAT_NUM("selfVerifyGoodSetSeatNum", BusinessSettingMergeGroupEnum.SELF_COUPON_VERIFY,
            BusinessSettingConst.TYPE_BOOLEAN, "SWITCH", "核销自动识别菜品就餐人数"),

    /**
     * 默认核销张数
     */
    @TypeStringAnnotation({"MAX_COUNT", "MIN_COUNT"})
    @TypeStringOperateLogAnnotation(VerifyCouponNumEnum.class)
    SELF_COUPON_NUM("selfCouponPayNum", BusinessSettingMergeGroupEnum.SELF_COUPON_VERIFY,
            BusinessSettingConst.TYPE_STRING, "DEFAULT", "默认核销张数"),

    /**
     * 团购在线点订单可自动接单配置
     */
    GROUP_PURCHASE_STATUS("groupPurchaseStatus", "402",
            BusinessSettingConst.TYPE_BOOLEAN, "SWITCH", "团购在线点订单可自动接单"),

    /**
     * A four-argument boolean switch with group "-1" and no merge group.
     */
    SHOW_KDS_KITCHEN_STATUS("showKdsKitchenStatus",
            BusinessSettingConst.TYPE_BOOLEAN, "SWITCH", "POS展示KDS出品状态信息"),

    /**
     * 购物车是否提醒菜品未配置出票口关联
     */
    CART_SEANCE_RELATED_TICKET_REMIND_FLAG("cartSeanceRelatedTicketRemindFlag", "902",
            BusinessSettingConst.TYPE_BOOLEAN, "SWITCH", "购物车是否提醒菜品未配置出票口关联"),

    /**
     * The code "innerShopDeviceMenu" drops the "SHOP_" prefix of the constant name, so lookups
     * must use the code. The group id is "801", and the value is a plain string with no
     * allowed-value list.
     */
    SHOP_INNER_SHOP_DEVICE_MENU("innerShopDeviceMenu", "801",
            BusinessSettingConst.TYPE_STRING, "DEFAULT", "店中店设备级菜单"),

    /**
     * 排菜预点单按钮展示
     */
    PREVIEW_ORDER_SHOW_FLAG("previewOrderShowFlag", "902",
            BusinessSettingConst.TYPE_BOOLEAN, "SWITCH", "排菜预点单按钮展示开关"),

    /**
     * 菜品限点类型
     */
    @TypeStringAnnotation({"TABLE", "FULL_ORDER"})
    ORDER_LIMIT_RULE_RANGE_TYPE("orderLimitRuleRangeType",
            BusinessSettingConst.TYPE_STRING, "DEFAULT", "菜品限点类型"),

    /**
     * 副屏点餐时展示商品单价
     */
    OLED_ORDER_SHOW_PRICE("oledOrderShowPrice",
            BusinessSettingConst.TYPE_BOOLEAN, "SWITCH", "副屏点餐时展示商品单价"),

    /**
     * 副屏展示手机号输入框
     */
    OLED_SHOW_PHONE_INPUT("oledShowPhoneInput",
            BusinessSettingConst.TYPE_BOOLEAN, "SWITCH", "副屏展示手机号输入框"),

    /**
     * 副屏展示会员余额
     */
    OLED_SHOW_MEMBER_BALANCE("oledShowMemberBalance",
            BusinessSettingConst.TYPE_BOOLEAN, "SWITCH", "副屏展示会员余额"),

    /**
     * 提前N天提醒二次确认
     * 0：即当天
     * 1：提前一天
     */
    @TypeNumberGreaterOrEqualsThanAnnotation("0")
    BOOKING_RECONFIRM_REMINDER_DAY("bookingReconfirmReminderDay",
            BusinessSettingConst.TYPE_INTEGER, "DEFAULT", "提前N天提醒二次确认"),

    /**
     * 提前N天提醒备菜
     * 0：即当天
     * 1：提前一天
     */
    @TypeNumberGreaterOrEqualsThanAnnotation("0")
    BOOKING_PREPARE_DISH_REMINDER_DAY("bookingPrepareDishReminderDay",
            BusinessSettingConst.TYPE_INTEGER, "DEFAULT", "提前N天提醒备菜"),

    /**
     * 扫码结账后登录会员自动使用会员卡内资产配置
     */
    @TypeStringAnnotation({"MANUAL", "AUTO"})
    @TypeStringOperateLogAnnotation(ScanningPaymentLoginUseAssetsTypeEnum.class)
    SCANNING_PAYMENT_LOGIN_USE_ASSETS_TYPE("scanningPaymentLoginUseAssetsType", "410",
            BusinessSettingConst.TYPE_STRING, "DEFAULT", "扫付款码登录会员后"),

    /**
     * 点单支持宴会席位数
     */
    ORDER_SUPPORT_BANQUET_SEAT("orderSupportBanquetSeat",
            "402", BusinessSettingConst.TYPE_BOOLEAN, "SWITCH", "点单支持宴会席位数"),

    /**
     * 菜品加购自动乘以席位数
     */
    ORDER_BANQUET_SEAT_ADD_AUTO_MULTIPLY("orderBanquetSeatAddAutoMultiply",
            "402", BusinessSettingConst.TYPE_BOOLEAN, "SWITCH", "菜品加购自动乘以席位数"),

    /**
     * 快餐「先下单后付款」下单后停留购物车
     */
    FAST_FOOD_HOLD_CART_AFTER_ORDER_AND_FULFILL("fastFoodHoldCartAfterOrderAndFulfill",
            BusinessSettingConst.TYPE_BOOLEAN, "SWITCH", "快餐「先下单后付款」下单后停留购物车"),

    /**
     * 默认勾选修改重量打印后厨单
     */
    KITCHEN_PRINT_ON_MODIFY_WEIGHT("kitchenPrintOnModifyWeight",
            BusinessSettingConst.TYPE_BOOLEAN, "SWITCH", "默认勾选修改重量打印后厨单"),

    /**
     * 扫付款码登录会员后资产使用方式
     */
    @TypeStringAnnotation({"NONUSE", "AUTO"})
    @TypeStringOperateLogAnnotation(MemberCardUseAssetsTypeEnum.class)
    MEMBER_CARD_USE_ASSETS_TYPE("memberCardUseAssetsType",
            BusinessSettingConst.TYPE_STRING, "DEFAULT", "扫付款码登录会员后"),

    /**
     * 供应链配置
     */
    ENABLE_SUPPLY_STOCK("enableSupplyStock", BusinessSettingConst.TYPE_BOOLEAN, "SWITCH", "开启供应链库存");

    /**
     * 三方中心groupId 统一使用该值
     */
    public static final String THIRD_GROUP_ID = "-9999";

    /**
     * 合并组与配置项对应map
     */
    private static final Map<BusinessSettingMergeGroup, List<String>> MERGE_GROUP_MAP = new HashMap<>();

    /**
     * 配置key
     */
    private final String code;
    /**
     * json类型描述
     */
    private final TypeReference<?> typeReference;
    /**
     * typeHandler name
     */
    private final String typeHandler;
    /**
     * 配置项所属的groupId
     * 未指定时为-1（三方配置统一使用-9999）
     */
    private final String groupId;

    /**
     * 配置项所属的合并组
     */
    private final BusinessSettingMergeGroup mergeGroup;

    /**
     * 是否使用ext字段
     */
    private boolean useExt;

    /**
     * 说明
     */
    private final String desc;

    static {
        // 构建组Key对应的Key列表
        List<BusinessSettingMergeGroup> groupList = new ArrayList<>();
        // The list of merge groups exists only to answer contains() below. This block runs after
        // all constants have been constructed, because enum constants are initialised before the
        // remaining static members. MERGE_GROUP_MAP is declared above the block, so it is already
        // an empty map when the block starts.
        groupList.addAll(Arrays.asList(BusinessSettingMergeGroupEnum.values()));

        // Iterates in declaration order, so each group's list keeps the order in which its keys
        // are written above.
        for (BusinessSettingKeyEnum businessSettingKeyEnum : BusinessSettingKeyEnum.values()) {
            // contains() relies on equals. A constant with a null merge group never matches,
            // because values() holds no null entries; that is why most keys are skipped here.
            if (!groupList.contains(businessSettingKeyEnum.getMergeGroup())) {
                // Skipped keys are simply absent from the map; they are not collected under any
                // placeholder group.
                continue;
            }

            // Creates a group's list on the first key seen for that group. A merge group that no
            // constant uses therefore has no entry at all, rather than an empty list.
            if (!MERGE_GROUP_MAP.containsKey(businessSettingKeyEnum.getMergeGroup())) {
                // Each group gets its own list, so appending to one group never touches another.
                MERGE_GROUP_MAP.put(businessSettingKeyEnum.getMergeGroup(), new ArrayList<>());
            }

            // Stores the code string, not the constant. With the constants above, DEPOSIT ends
            // with seven codes, SELF_WEIGHING with three, DISCOUNT_AND_REDUCE with eight and
            // SELF_COUPON_VERIFY with four.
            MERGE_GROUP_MAP.get(businessSettingKeyEnum.getMergeGroup()).add(businessSettingKeyEnum.getCode());
        }
    }

    /**
     * KEY枚举构造函数
     *
     * @param code          key code
     * @param typeReference 类型描述
     */
    BusinessSettingKeyEnum(String code, TypeReference<?> typeReference, String typeHandler, String desc) {
        // The basic form: code, type, handler and description. The group id becomes "-1", there is
        // no merge group and ext is off.
        this(code, "-1", null, typeReference, typeHandler, false, desc);
    }

    BusinessSettingKeyEnum(String code, TypeReference<?> typeReference, String typeHandler, boolean useExt, String desc) {
        // The only form that takes useExt without a group id. POS_SHORTCUT_KEYS is the single
        // constant that passes true.
        this(code, "-1", null, typeReference, typeHandler, useExt, desc);
    }

    BusinessSettingKeyEnum(String code, BusinessSettingMergeGroup mergeGroup,
                           TypeReference<?> typeReference, String typeHandler, String desc) {
        // For keys grouped only by merge group; the group id stays "-1".
        this(code, "-1", mergeGroup, typeReference, typeHandler, false, desc);
    }


    BusinessSettingKeyEnum(String code, String groupId,
                           TypeReference<?> typeReference, String typeHandler, String desc) {
        // Takes a group id but no merge group. A String second argument selects this overload
        // instead of the merge-group one.
        this(code, groupId, null, typeReference, typeHandler, false, desc);
    }

    BusinessSettingKeyEnum(String code, String groupId, BusinessSettingMergeGroup mergeGroup,
                           TypeReference<?> typeReference, String typeHandler, String desc) {
        // Takes both a group id and a merge group, with ext off. BOOKING_INFO_NOT_NULL_CONFIG
        // reaches it by passing null as the merge group.
        this(code, groupId, mergeGroup, typeReference, typeHandler, false, desc);
    }

    BusinessSettingKeyEnum(String code, String groupId, BusinessSettingMergeGroup mergeGroup,
                           TypeReference<?> typeReference, String typeHandler, boolean useExt, String desc) {
        // This is the constructor every other one delegates to. It checks no argument, so values
        // are stored exactly as given, including a null merge group.
        this.code = code;
        this.typeReference = typeReference;
        this.typeHandler = typeHandler;
        this.groupId = groupId;
        this.mergeGroup = mergeGroup;
        // useExt is the only field that is not final, which is why setUseExt can change it after
        // construction.
        this.useExt = useExt;
        this.desc = desc;
    }

    /**
     * 获取配置key
     *
     * @return 配置key
     */
    @Override
    public String getCode() {
        // This is the key string that getByCode compares against. It does not always match the
        // constant name written in camel case.
        return code;
    }


    /**
     * 获取说明
     *
     * @return 说明
     */
    public String getDesc() {
        // The description text passed as the last constructor argument of each constant.
        return desc;
    }

    /**
     * 获取类型描述
     *
     * @return 类型描述
     */
    @Override
    public TypeReference<?> getTypeReference() {
        // Either one of BusinessSettingConst's shared type constants or an anonymous TypeReference
        // carrying a DTO or list type.
        return typeReference;
    }

    /**
     * 获取typeHandler name
     *
     * @return typeHandler name
     */
    @Override
    public String getTypeHandler() {
        // For every constant declared here, this is "SWITCH", "SWITCH_STR" or "DEFAULT".
        return typeHandler;
    }

    public boolean isUseExt() {
        // Returns the current flag, which setUseExt may have changed since construction.
        return useExt;
    }

    public void setUseExt(boolean useExt) {
        // Each constant is a single instance for the whole JVM. Calling this changes the flag for
        // every holder of that constant, not just for one caller, and the change lasts for as long
        // as the loaded class does.
        this.useExt = useExt;
    }

    /**
     * 根据code获取枚举
     */
    public static BusinessSettingKeyEnum getByCode(String code) {

        // A linear scan over all constants on every call, so the cost grows with the number of
        // keys.
        for (BusinessSettingKeyEnum configKeyEnum : BusinessSettingKeyEnum.values()) {
            // equals is called on the constant's code, so a null argument does not throw; it just
            // matches nothing. The comparison is case-sensitive, so "AutoClearTable" would not
            // find AUTO_CLEAR_TABLE.
            if (configKeyEnum.code.equals(code)) {
                // Returns the first constant in declaration order whose code matches.
                return configKeyEnum;
            }
        }
        // An unknown or null code yields null rather than an exception, so callers must check the
        // result.
        return null;
    }

    public String getGroupId() {
        // Returns "-1" when the constant's constructor took no group id; otherwise the string
        // passed in, such as "402".
        return groupId;
    }

    public static Map<BusinessSettingMergeGroup, List<String>> getMergeGroupMap() {
        // Returns the internal map itself, not a copy. Changes made through it or its lists are
        // seen by every later caller.
        return MERGE_GROUP_MAP;
    }

    public BusinessSettingMergeGroup getMergeGroup() {
        // Null for every constant built without a merge group; those are exactly the keys the
        // static index leaves out.
        return mergeGroup;
    }

}
