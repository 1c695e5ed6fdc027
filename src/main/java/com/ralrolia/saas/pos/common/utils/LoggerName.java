/*
 * String constants naming one logger per module. Each value equals its field name except OPS,
 * which is "POS_OPS", and BASE_SETTING, which is "SETTING"; searching configuration by field name
 * misses those two. As static final String literals they are compile-time constants inlined into
 * the code that uses them, so a changed value takes effect only after those callers are
 * recompiled.
 */
package com.ralrolia.saas.pos.common.utils;

/**
 * 日志命名 一个模块一个logger
 */
public class LoggerName {

    /**
     * Value equals the field name, like most constants here.
     */
    public static final String DEFAULT = "DEFAULT";

    // 数据库日志
    public static final String DB_LOGGER = "DB_LOGGER";

    // 基础业务模块
    public static final String BASE_MODULE = "BASE_MODULE";

    // 账单模块
    public static final String BILL_MODULE = "BILL_MODULE";

    // 预订模块
    public static final String BOOKING_MODULE = "BOOKING_MODULE";

    // 购物车模块
    public static final String CART_MODULE = "CART_MODULE";

    // 盘点模块
    public static final String CHECK_MODULE = "CHECK_MODULE";

    // 商品模块
    public static final String GOODS_MODULE = "GOODS_MODULE";

    // 交接班模块
    public static final String HANDOVER_MODULE = "HANDOVER_MODULE";

    // 后台模块
    public static final String OPS = "POS_OPS";

    // 外部
    public static final String OPEN_PLATFORM = "OPEN_PLATFORM";

    // 订单模块
    public static final String ORDER_MODULE = "ORDER_MODULE";

    // 桌台模块
    public static final String TABLE_MODULE = "TABLE_MODULE";

    /**
     * This and the next three uncommented constants also equal their field names.
     */
    public static final String BUSINESS_LOGGER = "BUSINESS_LOGGER";

    public static final String CRM_DISCOUNT = "CRM_DISCOUNT";

    // 消息模块
    public static final String MESSAGE_MODULE = "MESSAGE_MODULE";

    public static final String CRM_MEMBER_MODULE = "CRM_MEMBER_MODULE";

    public static final String CRM_MARKETING_MODULE = "CRM_MARKETING_MODULE";

    // 开机
    public static final String START_UP_MODULE = "START_UP_MODULE";

    // 日志摘要
    public static final String DIGEST_LOGGER = "DIGEST_LOGGER";

    // 敏感api模块
    public static final String SENSITIVE_MODULE = "SENSITIVE_MODULE";

    // 设置参数模块
    public static final String BASE_SETTING = "SETTING";

    // 打印模块
    public static final String PRINT_MODULE = "PRINT_MODULE";

    //通知相关
    public static final String EVENT_BUS = "EVENT_BUS";

    /**
     * 老平台下行日志
     */
    public static final String SYNC_DOWN_MODULE = "SYNC_DOWN_MODULE";

    /**
     * v5 下行日志
     */
    public static final String V5_SYNC_DOWN_MODULE = "V5_SYNC_DOWN_MODULE";

    /**
     * IP检查
     */
    public static final String IP_CHECK = "IP_CHECK";

    /**
     * 厨显打印
     */
    public static final String KITCHEN_MODULE = "KITCHEN_MODULE";

    /**
     * 推单打印
     */
    public static final String TAKE_OUT = "TAKE_OUT";

    // 订单下行同步的相关日志
    public static final String ORDER_SYNC = "ORDER_SYNC";

}
