/*
 * Lists monitored gateway events; each constant carries a level, business category, property,
 * error code and fixed message. log turns a constant into one SunfireLog record and hands it to
 * SunfireLogger, appending the caller's error text to the fixed message when there is any.
 */
package com.ralrolia.device.base.rpc.utils;

import com.ralrolia.saas.pos.log.api.logger.SunfireLogger;
import com.ralrolia.saas.pos.log.api.model.SunfireLog;

public enum SaasGwMonitorEnum {

    SAASGW_AUTH_ERROR("ERROR", "", "DEVICE_LAUNCH", "AUTH", "SAASGW_AUTH_ERROR",
            "Saas网关鉴权异常"),

    ;

    private final String bizAction;
    private final String bizCategory;
    private final String bizProperty;
    private final String code;
    private final String message;
    private final String level;

    /**
     * Level comes first in the argument order, so SAASGW_AUTH_ERROR has level ERROR and an empty
     * bizAction.
     */
    SaasGwMonitorEnum(String level, String bizAction, String bizCategory, String bizProperty, String code, String message) {
        this.bizAction = bizAction;
        this.bizCategory = bizCategory;
        this.bizProperty = bizProperty;
        this.code = code;
        this.message = message;
        this.level = level;
    }

    public void log(String err, String extraMessage) {
        SunfireLog log = new SunfireLog();
        log.setLogLevel(level);
        // WARN and ERROR give status N and every other level gives Y, so SAASGW_AUTH_ERROR logs N.
        log.setStatus("WARN".equals(level) || "ERROR".equals(level) ? "N" : "Y");
        log.setBizCategory(bizCategory);
        log.setBizProperty(bizProperty);
        log.setErrorCode(code);
        // err is appended with no separator; a null or empty err leaves the fixed message alone.
        log.setErrorMessage(null == err || err.length() <= 0 ? message : message + err);
        // Sent through info whatever the level; the level appears only in the record's logLevel
        // field.
        SunfireLogger.info(log, extraMessage);
    }

}
