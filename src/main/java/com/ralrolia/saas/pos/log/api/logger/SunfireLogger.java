/*
 * Builds sunfire monitoring records and writes them through the SLF4J logger SUNFIRE_LOG with the
 * sls:: prefix. Each map holds the SunfireLog's action, category, status, rt and error fields,
 * plus the trace id, device ids and AppConfig values, serialized with fastjson. Nothing is built
 * when INFO is disabled. With a null SunfireLog, only non-empty content is written and device info
 * is ignored.
 */
package com.ralrolia.saas.pos.log.api.logger;

import com.alibaba.fastjson.JSON;
import com.ralrolia.device.base.trace.TraceAbility;
import com.ralrolia.saas.pos.log.api.AppConfig;
import com.ralrolia.saas.pos.log.api.SlsConstant;
import com.ralrolia.saas.pos.log.api.SuperSlsContext;
import com.ralrolia.saas.pos.log.api.model.DeviceInfo;
import com.ralrolia.saas.pos.log.api.model.SunfireLog;
import com.ralrolia.saas.pos.log.api.model.SunfireLogField;

import java.util.HashMap;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class SunfireLogger {
    /**
     * A logger name separate from SLS_LOG, so the two streams are configured independently even
     * though they share the sls:: prefix.
     */
    private static final Logger SUNFIRE_LOGGER = LoggerFactory.getLogger("SUNFIRE_LOG");

    public static void info(SunfireLog sunfireLog, DeviceInfo deviceInfo, String content) {
        // The guard skips map building and serialization when INFO is off for this logger.
        if (SUNFIRE_LOGGER.isInfoEnabled()) {
            SUNFIRE_LOGGER.info(SlsConstant.SLS_PREFIX + formatSunfireLog(sunfireLog, deviceInfo, content));
        }
    }

    public static void info(SunfireLog sunfireLog, String content) {
        if (SUNFIRE_LOGGER.isInfoEnabled()) {
            SUNFIRE_LOGGER.info(SlsConstant.SLS_PREFIX + formatSunfireLog(sunfireLog, content));
        }
    }

    /**
     * Unlike the SlsLogger variant, content is never put inside the sunfireLog branch, so a null
     * or empty content is absent even when a SunfireLog is present.
     */
    private static String formatSunfireLog(SunfireLog sunfireLog, DeviceInfo deviceInfo, String content) {
        Map<String, Object> map = new HashMap<>();
        if (sunfireLog != null) {
            //标签
            map.put(SunfireLogField.TRACE_ID, TraceAbility.getTraceId());
            //bizLog
            map.put(SunfireLogField.BIZ_ACTION, sunfireLog.getBizAction());
            map.put(SunfireLogField.BIZ_CATEGORY, sunfireLog.getBizCategory());
            map.put(SunfireLogField.BIZ_PROPERTY, sunfireLog.getBizProperty());
            map.put(SunfireLogField.BIZ_EXTRA1, sunfireLog.getBizExtra1());
            map.put(SunfireLogField.BIZ_EXTRA2, sunfireLog.getBizExtra2());
            map.put(SunfireLogField.STATUS, sunfireLog.getStatus());
            map.put(SunfireLogField.RT, sunfireLog.getRt());
            // The keys are err_code and err_message, which differ from the getter names.
            map.put(SunfireLogField.ERR_CODE, sunfireLog.getErrorCode());
            map.put(SunfireLogField.ERR_MESSAGE, sunfireLog.getErrorMessage());
            //log_level
            map.put(SunfireLogField.LOG_LEVEL, sunfireLog.getLogLevel());
            if (deviceInfo != null) {
                // Both plain and kry ids are mapped: shopId to store_id, brandId to store_shop_id,
                // kryShopId to shop_id and kryBrandId to brand_id. Each is added only when
                // non-null and non-empty.
                if (deviceInfo.getShopId() != null && !deviceInfo.getShopId().isEmpty()) {
                    map.put(SunfireLogField.STORE_ID, deviceInfo.getShopId());
                }
                if (deviceInfo.getBrandId() != null && !deviceInfo.getBrandId().isEmpty()) {
                    map.put(SunfireLogField.STORE_SHOP_ID, deviceInfo.getBrandId());
                }
                if (deviceInfo.getDeviceId() != null && !deviceInfo.getDeviceId().isEmpty()) {
                    map.put(SunfireLogField.DEVICE_ID, deviceInfo.getDeviceId());
                }
                if (deviceInfo.getKryShopId() != null && !deviceInfo.getKryShopId().isEmpty()) {
                    map.put(SunfireLogField.SHOP_ID, deviceInfo.getKryShopId());
                }
                if (deviceInfo.getKryBrandId() != null && !deviceInfo.getKryBrandId().isEmpty()) {
                    map.put(SunfireLogField.BRAND_ID, deviceInfo.getKryBrandId());
                }
            }
            // Read on each call, so a later init in SuperSlsContext changes what the following
            // entries carry.
            AppConfig appConfig = SuperSlsContext.getAppConfig();
            if (appConfig != null) {
                // Unlike SlsLogger, the version string goes under version_name and the numeric
                // code under version_code.
                map.put(SunfireLogField.VERSION_NAME, appConfig.getVersion());
                map.put(SunfireLogField.SERVICE_NAME, appConfig.getApplicationName());
                // Converted to a string; with SuperSlsContext's default config this gives "-1".
                map.put(SunfireLogField.VERSION_CODE, Integer.toString(appConfig.getVersionCode()));
            }
        }
        // Added only when non-empty, e.g. content "" with a SunfireLog gives a map with no content
        // key.
        if (content != null && !content.isEmpty()) {
            map.put(SunfireLogField.CONTENT, content);
        }
        return JSON.toJSONString(map);
    }

    /**
     * Device-free variant that otherwise builds the same fields as the method above.
     */
    private static String formatSunfireLog(SunfireLog sunfireLog, String content) {
        Map<String, Object> map = new HashMap<>();
        if (sunfireLog != null) {
            //标签
            map.put(SunfireLogField.TRACE_ID, TraceAbility.getTraceId());
            //bizLog
            map.put(SunfireLogField.BIZ_ACTION, sunfireLog.getBizAction());
            map.put(SunfireLogField.BIZ_CATEGORY, sunfireLog.getBizCategory());
            map.put(SunfireLogField.BIZ_PROPERTY, sunfireLog.getBizProperty());
            map.put(SunfireLogField.BIZ_EXTRA1, sunfireLog.getBizExtra1());
            map.put(SunfireLogField.BIZ_EXTRA2, sunfireLog.getBizExtra2());
            map.put(SunfireLogField.STATUS, sunfireLog.getStatus());
            map.put(SunfireLogField.RT, sunfireLog.getRt());
            map.put(SunfireLogField.ERR_CODE, sunfireLog.getErrorCode());
            map.put(SunfireLogField.ERR_MESSAGE, sunfireLog.getErrorMessage());
            //log_level
            map.put(SunfireLogField.LOG_LEVEL, sunfireLog.getLogLevel());
            AppConfig appConfig = SuperSlsContext.getAppConfig();
            if (appConfig != null) {
                map.put(SunfireLogField.VERSION_NAME, appConfig.getVersion());
                map.put(SunfireLogField.SERVICE_NAME, appConfig.getApplicationName());
                map.put(SunfireLogField.VERSION_CODE, Integer.toString(appConfig.getVersionCode()));
            }
        }
        if (content != null && !content.isEmpty()) {
            map.put(SunfireLogField.CONTENT, content);
        }
        return JSON.toJSONString(map);
    }
}
