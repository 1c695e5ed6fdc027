/*
 * Logger names held as public static String fields. They are not final, so any code can reassign
 * them at runtime, and readers see whatever value is current.
 */
package com.ralrolia.saas.pos.common.utils;

/**
 * 日志Logger命名
 */
public class LoggerConstants {
    /**
     * 基础服务
     */
    public static String BASE_LOG = "BASE_LOG";
    /**
     * facade接口
     */
    public static String FACADE_LOG = "FACADE_LOG";
    /**
     * 商品
     */
    public static String GOODS_LOG = "GOODS_LOG";
    /**
     * 订单
     */
    public static String ORDER_LOG = "ORDER_LOG";
    /**
     * 推送
     */
    public static String PUSH_LOG = "PUSH_LOG";
    /**
     * 服务详情
     */
    public static String SERVICE_DETAIL_LOG = "SERVICE_DETAIL_LOG";

    public static String SUNFIRE_LOG = "SUNFIRE_LOG";

}
