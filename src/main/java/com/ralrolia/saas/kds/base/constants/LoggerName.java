package com.ralrolia.saas.kds.base.constants;

/**
 * 日志相关
 *
 */
public class LoggerName {

    /** 外域日志打印 */
    public static String FACADE_LOG = "FACADE_LOG";

    /** service日志打印 */
    public static String SERVICE_LOG = "SERVICE_LOG";

    /** 启动模块日志打印 */
    public static final String START_UP_MODULE = "START_UP_MODULE";

    /** 定时更新模块 */
    public static final String SYNC_DOWN_MODULE = "SYNC_DOWN_MODULE";

    /** 缓存相关日志 */
    public static final String CACHE="CACHE";

    /** lan */
    public static final String LAN_LOGGER="LAN_LOGGER";

    /** 打印相关 */
    public static final String PRINT="PRINT";
}
