/*
 * Defines monitoring events and writes one as a structured log record, carrying the constant's
 * category, property, error code and message.
 */
package zbrd.utils;

import com.ralrolia.saas.pos.log.api.logger.SunfireLogger;
import com.ralrolia.saas.pos.log.api.model.SunfireLog;

public enum ZbrdGwMonitorEnum {

    ZBRDGW_AUTH_ERROR("ERROR", "", "DEVICE_LAUNCH", "AUTH", "ZBRDGW_AUTH_ERROR", "ZBRD网关鉴权异常"),;

    private final String bizAction;
    private final String bizCategory;
    private final String bizProperty;
    private final String code;
    private final String message;
    private final String level;

    /**
     * The level comes first in the argument list, ahead of the other values.
     */
    ZbrdGwMonitorEnum(String level, String bizAction, String bizCategory, String bizProperty, String code, String message) {
        this.bizAction = bizAction;
        this.bizCategory = bizCategory;
        this.bizProperty = bizProperty;
        this.code = code;
        this.message = message;
        this.level = level;
    }

    public void log(String errorDetail, String tag) {
        SunfireLog log = new SunfireLog();
        log.setLogLevel(level);
        // WARN and ERROR mark the record as failed ("N"), and any other level marks it "Y", so
        // ZBRDGW_AUTH_ERROR is always logged with status N.
        log.setStatus("WARN".equals(level) || "ERROR".equals(level) ? "N" : "Y");
        log.setBizCategory(bizCategory);
        log.setBizProperty(bizProperty);
        log.setErrorCode(code);
        // The detail is appended directly after the fixed message with no separator; a null or
        // empty detail leaves the message unchanged.
        log.setErrorMessage(errorDetail != null && errorDetail.length() > 0 ? (message + errorDetail) : message);
        SunfireLogger.info(log, tag);
    }

}
