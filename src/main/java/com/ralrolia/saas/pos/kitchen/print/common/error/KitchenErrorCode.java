/*
 * Defines a fixed catalogue of error codes for kitchen printing, where each constant pairs a
 * string code, a user-facing Chinese message and a monitoring level. Callers get these values only
 * through the three getters required by LevelErrorCode. Levels are split: four query and receipt
 * constants are ERROR, three configuration and template lookups are WARN, and the rest are IGNORE.
 * The constants hold no mutable state and have no setters, so the values are fixed once the enum
 * class loads.
 */
package com.ralrolia.saas.pos.kitchen.print.common.error;

import com.ralrolia.saas.pos.common.enums.MonitorLevelEnum;
import com.ralrolia.saas.pos.common.error.LevelErrorCode;

/**
 * Other code can handle any constant through the LevelErrorCode interface and pick a severity from
 * getLevel without knowing this enum.
 */
public enum KitchenErrorCode implements LevelErrorCode {

    QUERY_TICKET_OUTLET("QUERY_TICKET_OUTLET", "查询档口错误", MonitorLevelEnum.ERROR),

    QUERY_PRINT_ERROR("QUERY_PRINT_ERROR", "查询打印机错误", MonitorLevelEnum.ERROR),

    QUERY_PRINT_TEMPLATE_ERROR("QUERY_PRINT_TEMPLATE_ERROR", "查询打印模板错误", MonitorLevelEnum.WARN),

    QUERY_ORDER_ERROR("QUERY_ORDER_ERROR", "查询订单错误", MonitorLevelEnum.ERROR),

    RECEIPT_ERROR("RECEIPT_ERROR", "票据类型有误", MonitorLevelEnum.ERROR),

    PRINT_RECORD_NOT_EXISTS("PRINT_RECORD_NOT_EXISTS", "打印任务不存在", MonitorLevelEnum.IGNORE),

    PRINT_FAIL_NOT_EXISTS("PRINT_FAIL_NOT_EXISTS", "没有失败任务", MonitorLevelEnum.IGNORE),

    QUERY_SHOP_ERROR("QUERY_SHOP_ERROR", "查询门店错误", MonitorLevelEnum.WARN),

    QUERY_POS_SETTING_ERROR("QUERY_POS_SETTING_ERROR", "获取配置错误", MonitorLevelEnum.WARN),

    /**
     * Most IGNORE-level messages tell the operator what to do next, such as retry later or go to a
     * settings page, rather than naming an internal failure.
     */
    PRINT_TASK_STATUS_ERROR("PRINT_TASK_STATUS_ERROR", "当前状态的打印任务不支持操作，请稍后重试", MonitorLevelEnum.IGNORE),

    PRINT_NOT_EXISTS("PRINT_NOT_EXISTS", "打印机已删除，请前往【打印】添加配置打印机", MonitorLevelEnum.IGNORE),

    PRINT_ID_NULL_ERROR("PRINT_ID_NULL_ERROR", "当前打印任务没有目标打印机，无法进行此操作。请前往「订单」补打", MonitorLevelEnum.IGNORE),

    PRINT_NOT_ENABLE("PRINT_NOT_ENABLE", "打印机已停用，请前往【打印】启用或重新添加配置打印机", MonitorLevelEnum.IGNORE),

    ORDER_TYPE_ERROR("ORDER_TYPE_ERROR", "该订单不属于外卖单，请确认后操作", MonitorLevelEnum.IGNORE),

    PRINT_HANDSET_TASK_ERROR("PRINT_HANDSET_TASK_ERROR", "手持设备打印任务不支持该操作，请使用对应设备处理", MonitorLevelEnum.IGNORE),

    TICKET_OUT_NULL("TICKET_OUT_NULL", "出票口未添加或出票口打印机设置有误", MonitorLevelEnum.IGNORE),

    CANCEL_RECEIPT_PRINT("CANCEL_RECEIPT_PRINT", "打印操作未勾选或打印设置有误", MonitorLevelEnum.IGNORE),

    PROCESSOR_NULL("PROCESSOR_NULL", "未找到处理器", MonitorLevelEnum.IGNORE),

    FULFILL_SPLIT_PRINT_ERROR("FULFILL_SPLIT_PRINT_ERROR", "履约拆单异常", MonitorLevelEnum.IGNORE),

    TICKET_OUT_RECEIPT_ERROR("TICKET_OUT_RECEIPT_ERROR", "出票口未配置该票据", MonitorLevelEnum.IGNORE),

    TICKET_OUT_DEVICE_ERROR("TICKET_OUT_DEVICE_ERROR", "出票口未配置该设备", MonitorLevelEnum.IGNORE),

    TICKET_OUT_TABLE_ERROR("TICKET_OUT_TABLE_ERROR", "出票口未配置该桌台", MonitorLevelEnum.IGNORE),

    TICKET_OUT_SOURCE_ERROR("TICKET_OUT_SOURCE_ERROR", "出票口未配置该来源", MonitorLevelEnum.IGNORE),

    TICKET_OUT_DISH_ERROR("TICKET_OUT_DISH_ERROR", "出票口未配置该菜品", MonitorLevelEnum.IGNORE),

    TICKET_OUT_ID_ERROR("TICKET_OUT_ID_ERROR", "没有指定出票口", MonitorLevelEnum.IGNORE),

    FULFILL_PRINT_EVENT_ERROR("FULFILL_PRINT_EVENT_ERROR", "打印任务处理异常", MonitorLevelEnum.IGNORE),

    CALCULATE_PAY_PROMO_ERROR("CALCULATE_PAY_PROMO_ERROR", "支付优惠计算异常", MonitorLevelEnum.IGNORE),

    QUERY_VOUCHER_PRINT_ERROR("QUERY_VOUCHER_PRINT_ERROR", "营销咨询异常", MonitorLevelEnum.IGNORE),

    QUERY_DISH_ERROR("QUERY_DISH_ERROR", "查询菜品异常", MonitorLevelEnum.IGNORE),
    MAKE_SPEED_PICTURE_ERROR("MAKE_SPEED_PICTURE_ERROR", "获取制作进度异常", MonitorLevelEnum.IGNORE),

    TICKET_SPLIT_ORDER_ERROR("TICKET_SPLIT_ORDER_ERROR", "票据拆单异常", MonitorLevelEnum.IGNORE),

    SCAN_CODE_ERROR("SCAN_CODE_ERROR", "条码异常", MonitorLevelEnum.IGNORE),

    /**
     * Its message text is the same as SCAN_CODE_ERROR's, so only getCode tells the two apart.
     */
    SCAN_CODE_CALL_ERROR("SCAN_CODE_CALL_ERROR", "条码异常", MonitorLevelEnum.IGNORE),
    BATCH_QUERY_BOM_ERROR("BATCH_QUERY_BOM_ERROR", "查询配方码异常", MonitorLevelEnum.IGNORE),
    QUERY_PRINT_SETTING_ERROR("QUERY_PRINT_SETTING_ERROR", "查询打印配置异常", MonitorLevelEnum.IGNORE),

    /**
     * 应用异常时的异常码，提示用户如未出票请补打
     */
    ABNORMAL_TASK_ERROR("ABNORMAL_TASK_ERROR", "应用异常，如未出票请补打", MonitorLevelEnum.IGNORE),

    /**
     * These three constants share the code "TICKET_NOT_EMPTY", which differs from their constant
     * names. Code that keys on getCode cannot tell whether the cashier, kitchen or label ticket
     * outlet is missing. It must compare enum constants or read getMsg instead.
     */
    LOBBY_TICKET_NOT_EMPTY("TICKET_NOT_EMPTY", "未添加收银出票口", MonitorLevelEnum.IGNORE),
    KITCHEN_TICKET_NOT_EMPTY("TICKET_NOT_EMPTY", "未添加后厨出票口", MonitorLevelEnum.IGNORE),
    LABEL_TICKET_NOT_EMPTY("TICKET_NOT_EMPTY", "未添加标签出票口", MonitorLevelEnum.IGNORE),

    TICKET_NOT_RELATED_PRINT("TICKET_NOT_RELATED_PRINT", "出票口未关联打印机", MonitorLevelEnum.IGNORE),

    TICKET_PRINT_DISABLED("TICKET_PRINT_DISABLED", "出票口关联打印机已停用", MonitorLevelEnum.IGNORE),

    TICKET_NOT_ORDER_TYPE("TICKET_NOT_ORDER_TYPE", "出票口未配置该订单类型", MonitorLevelEnum.IGNORE),

    TICKET_NOT_ORDER_SOURCE("TICKET_NOT_ORDER_SOURCE", "出票口未配置对应订单来源", MonitorLevelEnum.IGNORE),

    TICKET_NOT_OPERATE_SOURCE("TICKET_NOT_OPERATE_SOURCE", "出票口未配置对应操作来源", MonitorLevelEnum.IGNORE),
    
    DELIVERY_RELATE_ORDER_IS_NULL("DELIVERY_RELATE_ORDER_IS_NULL", "未找到关联送餐的订单，请核对后重试", MonitorLevelEnum.IGNORE),

    /**
     * The lone semicolon ends the constant list, so new constants go above it and the trailing
     * comma on the last entry stays legal.
     */
    ;

    /**
     * This is the value getCode returns. It matches the constant name everywhere except the three
     * ticket-outlet constants that share one code.
     */
    private final String code;
    private final String msg;
    private final MonitorLevelEnum level;

    /**
     * Enum constructors are implicitly private and run once per constant at class load. Arguments
     * are stored without checks, so any null passed in would be returned unchanged by the getters.
     */
    KitchenErrorCode(String code, String msg, MonitorLevelEnum level) {
        this.code = code;
        this.msg = msg;
        this.level = level;
    }

    @Override
    public String getCode() {
        return code;
    }

    @Override
    public String getMsg() {
        return msg;
    }

    @Override
    public MonitorLevelEnum getLevel() {
        return level;
    }
}
