/*
 * Defines system, network and device-launch monitoring events as constants, each holding a log
 * level, category, property, error code and message. Calling log on a constant builds a SunfireLog
 * from those fields plus optional detail text and passes it to SunfireLogger with the caller's
 * request id.
 */
package com.ralrolia.device.utils;

import com.ralrolia.saas.pos.log.api.logger.SunfireLogger;
import com.ralrolia.saas.pos.log.api.model.SunfireLog;

public enum SystemMonitorEnum {

    HIGH_CPU_USAGE_WARN("WARN", "", "SYSTEM", "CPU", "HIGH_CPU_USAGE_WARN", "CPU占用率过高"),
    HIGH_MEMORY_USAGE_WARN("WARN", "", "SYSTEM", "MEMORY", "HIGH_MEMORY_USAGE_WARN", "内存使用率过高"),
    HIGH_SDCARD_USAGE_WARN("WARN", "", "SYSTEM", "SDCARD", "HIGH_SDCARD_USAGE_WARN", "磁盘空间使用不足"),
    WEAK_PING_NETWORK_WARN("WARN", "", "NETWORK", "PING", "WEAK_PING_NETWORK_WARN", "弱网环境"),
    IP_CHANGED_WARN("WARN", "", "NETWORK", "IP", "IP_CHANGED_INFO", "内网IP发生变化"),
    APPKEY_REPORT_BIZ_ERROR("ERROR", "", "DEVICE_LAUNCH", "ACCS", "APPKEY_REPORT_BIZ_ERROR", "消息通道绑定业务异常"),
    APPKEY_REPORT_NETWORK_ERROR("ERROR", "", "DEVICE_LAUNCH", "ACCS", "APPKEY_REPORT_NETWORK_ERROR", "消息通道绑定网络异常"),
    APPS_VERSION_REPORT_ERROR("ERROR", "","DEVICE_LAUNCH", "REPORT", "APPS_VERSION_REPORT_ERROR", "POS中软件版本上报异常");




    private final String bizAction;
    private final String bizCategory;
    private final String bizProperty;
    private final String code;
    private final String message;
    private final String level;

    /**
     * Arguments arrive with level first, unlike the field order, so new constants must put the
     * level string first.
     */
    SystemMonitorEnum(String level, String bizAction, String bizCategory, String bizProperty, String code , String message) {
        this.bizAction = bizAction;
        this.bizCategory = bizCategory;
        this.bizProperty = bizProperty;
        this.code = code;
        this.message = message;
        this.level = level;
    }


    public void log(String detail, String requestId) {
        SunfireLog sunfireLog = new SunfireLog();
        sunfireLog.setLogLevel(level);
        // Every constant here is WARN or ERROR, so status is always "N" for them.
        sunfireLog.setStatus( ("WARN".equals(level) || "ERROR".equals(level)) ? "N" : "Y" );
        sunfireLog.setBizCategory(bizCategory);
        sunfireLog.setBizProperty(bizProperty);
        sunfireLog.setErrorCode(code);
        // Detail is appended with no separator, and null or empty detail leaves the message
        // unchanged.
        String msg = (detail != null && detail.length() > 0) ? message+detail : message;
        sunfireLog.setErrorMessage(msg);
        // Sent through info whatever the stored level.
        SunfireLogger.info(sunfireLog, requestId);
    }
}
