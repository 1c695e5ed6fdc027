/*
 * Defines the string keys that name business settings, such as table, handover, daily settlement,
 * take-out, printing and order-taking options, as public constants. It also groups the automatic
 * order-taking keys into two private lists, built once when the class loads: orderTaking holds the
 * take-out and scan-code switch keys, and orderTakingRule holds the matching rule keys. The stored
 * key is the string value, which does not always follow the constant name; for example,
 * TAKEOUT_PRINT_SETTING is printSetting and HANDOVER_SHIFT_TIME is shopBusinessShiftTime.
 */
package com.ralrolia.saas.pos.base.settings.common.constant;

import com.ralrolia.saas.pos.common.util.ListUtil;

import java.util.List;

/**
 * All members are static and are used through the class name; the two lists are reachable only
 * through getOrderTaking and getOrderTakingRule.
 */
public class BizSettingThirdTypeConstant {
    /**
     * 业务类型（收银员、管家、服务员、理货员）
     */
    public static final String BUSINESS_TYPE = "businessType";
    /**
     * 是否开启打印封口贴
     */
    public static final String PRINT_SEAL_LABEL_TICKET_CONFIG = "printSealLabelTicketConfig";
    /**
     * 开台是否需要验证会员券码
     */
    public static final String OPEN_TABLE_VERIFY_COUPON = "openTableVerifyCoupon";
    /**
     * 划单是否开启提醒
     */
    public static final String DISH_REMOVE_MARKER = "dishRemoveMarker";
    /**
     * 同品合并展示
     */
    public static final String SAME_DISH_MERGE_DISPLAY = "sameDishMergeDisplay";
    /**
     * 自动清理空桌
     */
    public static final String AUTO_CLEAR_TABLE = "autoClearTable";
    /**
     * 是否允许初拼桌（合并订单）
     */
    public static final String ALLOW_MERGE_TABLE = "allowMergeTable";
    /**
     * 允许抹零设置
     */
    public static final String ERASE_ZERO_SETTING = "eraseZeroSetting";
    /**
     * 普清单是否自定义交班字段展示
     */
    public static final String CUSTOM_HANDOVER_DATA_SWITCH = "customHandoverDataSwitch";
    /**
     * 普清单是否自定义流水字段展示
     */
    public static final String CUSTOM_DAILY_STATEMENT_DATA_SWITCH = "customDailyStatementDataSwitch";
    /**
     * 称重变价是否提醒
     */
    public static final String WEIGH_CHANGE_TIPS = "weighChangeTips";
    /**
     * 流水是否过滤名称为空的菜品
     */
    public static final String DAILY_STATEMENT_SWITCH = "dailyStatementSwitch";
    /**
     * 日结是否强制开启
     */
    public static final String FORCE_DAILY_STATEMENT_SWITCH = "forceDailyStatementSwitch";
    /**
     * 打印、账务计算是否过滤未下单、未消消费券的订单（避免看台预结影响日报）
     */
    public static final String OPEN_ORDER_CANNOT_DAILY_STATEMENT_SWITCH = "openOrderCannotDailyStatementSwitch";
    /**
     * 日结类型：按天日结（00-23:59）、按班次日结（根据班次设置时间，班次时间必填）、按天且班次日结（00-23:59，且要展示班次数据）
     */
    public static final String DAILY_SETTLEMENT_TYPE = "dailySettlementType";
    /**
     * 打印交班白名单设置
     */
    public static final String HANDOVER_MODE_SETTING = "handoverModeSetting";
    /**
     * 交班是否自定义展示交班单模板（显示与普清单一致样式）
     */
    public static final String HANDOVER_SWITCH = "handoverSwitch";
    /**
     * 交班方式：按班次交接（选择当前交班班次开始和当前时间、按开始时间至现在、不需要展示班次设置）、自由交接（起止时间交班）
     */
    public static final String HANDOVER_HANDOVER_TYPE = "handoverType";
    /**
     * 交班订单归属：按开台时间、按结账时间
     */
    public static final String HANDOVER_ORDER_BELONG = "orderBelong";
    /**
     * 交班班次-交班班次维护
     */
    public static final String HANDOVER_SHIFT_TIME = "shopBusinessShiftTime";
    /**
     * 是否自动点单
     */
    public static final String SCAN_CODE_AUTO_ORDER_TAKING = "scanCodeAutoOrderTaking";
    /**
     * Key for the take-out automatic order-taking rule, paired with the TACK_OUT_AUTO_ORDER_TAKING
     * switch; both appear in the lists below.
     */
    public static final String TAKE_OUT_AUTO_ORDER_TAKING_RULE = "takeOutAutoOrderTakingRule";

    /**
     * Key for the scan-code automatic order-taking rule, paired with the
     * SCAN_CODE_AUTO_ORDER_TAKING switch.
     */
    public static final String SCAN_CODE_AUTO_ORDER_TAKING_RULE = "scanCodeAutoOrderTakingRule";

    /**
     * 外卖打印设置
     */
    public static final String TAKEOUT_PRINT_SETTING = "printSetting";

    /**
     * Key of the take-out automatic order-taking switch, whose value is takeOutAutoOrderTaking; it
     * is the take-out counterpart of SCAN_CODE_AUTO_ORDER_TAKING.
     */
    public static final String TACK_OUT_AUTO_ORDER_TAKING = "takeOutAutoOrderTaking";
    /**
     * 退菜、赠菜是否计入实收损耗
     */
    public static final String REFUND_DISH_REPORT_LOSS_MODE = "refundDishReportLossMode";
    /**
     * 裸菜配置
     */
    public static final String UP_SCALE_AUTO_ADD_DISH = "upScaleAutoAddDish";

    /**
     * 是否可以自动点单
     */
    private static List<String> orderTaking = ListUtil.list(false, TACK_OUT_AUTO_ORDER_TAKING, SCAN_CODE_AUTO_ORDER_TAKING);
    /**
     * 自动点单的规则
     */
    private static List<String> orderTakingRule = ListUtil.list(false, TAKE_OUT_AUTO_ORDER_TAKING_RULE, SCAN_CODE_AUTO_ORDER_TAKING_RULE);

    /**
     * 是否启用流水序列号
     */
    public static final String SERIAL_NUMBER = "serialNumber";

    /**
     * 是否开启取餐类型
     */
    public static final String TAKE_MEAL_TYPE = "takeMealType";
    /**
     * 取餐号
     */
    public static final String TAKE_MEAL_NUMBER = "takeMealNumber";
    /**
     * 是否开启复用
     */
    public static final String MULTI_MODE = "multiMode";

    /**
     * 是否异步上传餐厅的订单状态给开放平台
     */
    public static final String ORDER_STATUS_SYNC_FLAG = "orderStatusSyncFlag";

    /**
     * 是否启用临时菜
     */
    public static final String TEMPORARY_DISH = "temporaryDish";

    /**
     * 是否启用闪速
     */
    public static final String FAST_ORDER_OPEN_AFTER_PAY = "fastOrderOpenAfterPay";
    /**
     * 是否启用菜品备注
     */
    public static final String DISH_REMARK_DISPLAY_MODE = "dishRemarkDisplayMode";

    /**
     * 加菜设置
     */
    public static final String ORDER_ADD_DISH_SETTING = "orderAddDishSetting";

    /**
     * Returns the stored list itself, holding the keys TACK_OUT_AUTO_ORDER_TAKING and
     * SCAN_CODE_AUTO_ORDER_TAKING, so callers can test with contains whether a setting key is an
     * auto order-taking switch.
     */
    public static List<String> getOrderTaking() {
        return orderTaking;
    }

    /**
     * Returns the stored list of the two rule keys, TAKE_OUT_AUTO_ORDER_TAKING_RULE and
     * SCAN_CODE_AUTO_ORDER_TAKING_RULE, as built when the class loads.
     */
    public static List<String> getOrderTakingRule() {
        return orderTakingRule;
    }
}
