/*
 * Writes business entries as JSON through the SLF4J logger SLS_LOG, each line prefixed with sls::.
 * A map is built from the SlsLog, the current trace id, SuperSlsContext's AppConfig and optional
 * device ids, then serialized with fastjson. Formatting runs only when INFO is enabled. A null
 * SlsLog yields at most the content.
 */
package com.ralrolia.saas.pos.log.api.logger;

import com.alibaba.fastjson.JSON;
import com.ralrolia.device.base.trace.TraceAbility;
import com.ralrolia.saas.pos.log.api.AppConfig;
import com.ralrolia.saas.pos.log.api.SlsConstant;
import com.ralrolia.saas.pos.log.api.SuperSlsContext;
import com.ralrolia.saas.pos.log.api.model.DeviceInfo;
import com.ralrolia.saas.pos.log.api.model.SlsLog;
import com.ralrolia.saas.pos.log.api.model.SlsLogField;

import java.util.HashMap;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class SlsLogger {
    /**
     * Looked up by the name SLS_LOG rather than by class, so logging configuration addresses these
     * lines by that name.
     */
    private static final Logger SLS_LOGGER = LoggerFactory.getLogger("SLS_LOG");

    public static void info(SlsLog slsLog, DeviceInfo deviceInfo, String content) {
        // The guard skips building the map and the JSON when INFO is off for this logger.
        if (SLS_LOGGER.isInfoEnabled()) {
            SLS_LOGGER.info(SlsConstant.SLS_PREFIX + formatSlsLog(slsLog, deviceInfo, content));
        }
    }

    public static void info(SlsLog slsLog, String content) {
        if (SLS_LOGGER.isInfoEnabled()) {
            SLS_LOGGER.info(SlsConstant.SLS_PREFIX + formatSlsLog(slsLog, content));
        }
    }

    /**
     * Null values from SlsLog or AppConfig still go into the map; fastjson's default toJSONString
     * leaves null map values out of the output.
     */
    private static String formatSlsLog(SlsLog slsLog, DeviceInfo deviceInfo, String content) {
        Map<String, Object> map = new HashMap<>();
        if (slsLog != null) {
            // The trace id comes from the calling context via TraceAbility, not from the SlsLog.
            map.put(SlsLogField.TRACE_ID, TraceAbility.getTraceId());
            AppConfig appConfig = SuperSlsContext.getAppConfig();
            if (appConfig != null) {
                map.put(SlsLogField.SERVICE_NAME, appConfig.getApplicationName()); //标签 服务名
                // Despite the version_code key, this stores the version string from getVersion.
                map.put(SlsLogField.VERSION, appConfig.getVersion()); //标签 versionCode
            }
            map.put(SlsLogField.BIZ_ACTION, slsLog.getBizAction());
            map.put(SlsLogField.BIZ_PROPERTY, slsLog.getBizProperty());
            map.put(SlsLogField.LEVEL, slsLog.getLevel());
            // Stored even when null or empty; the later check re-puts the same value when it is
            // non-empty, which only matters when slsLog is null.
            map.put(SlsLogField.CONTENT, content);

            if (deviceInfo != null) {
                // Each device id is added only when it is non-null and non-empty, e.g. a deviceId
                // of "" is skipped, while a kryShopId of "12" becomes store_id "12".
                if (deviceInfo.getDeviceId() != null && !deviceInfo.getDeviceId().isEmpty()) {
                    map.put(SlsLogField.DEVICE_ID, deviceInfo.getDeviceId());
                }
                // Only the kry shop and brand ids are used, feeding store_id and tenant_id;
                // getShopId and getBrandId are not read here.
                if (deviceInfo.getKryShopId() != null && !deviceInfo.getKryShopId().isEmpty()) {
                    map.put(SlsLogField.STORE_ID, deviceInfo.getKryShopId());
                }
                if (deviceInfo.getKryBrandId() != null && !deviceInfo.getKryBrandId().isEmpty()) {
                    map.put(SlsLogField.TENANT_ID, deviceInfo.getKryBrandId());
                }
            }
        }
        // This is the only way content reaches the map when slsLog is null, e.g.
        // formatSlsLog(null, d, "x") gives {"content":"x"} and the device info is ignored.
        if (content != null && !content.isEmpty()){
            map.put(SlsLogField.CONTENT, content);
        }
        return JSON.toJSONString(map);
    }

    /**
     * Device-free variant that otherwise builds the same map as the method above.
     */
    private static String formatSlsLog(SlsLog slsLog, String content) {
        Map<String, Object> map = new HashMap<>();
        if (slsLog != null) {
            map.put(SlsLogField.TRACE_ID, TraceAbility.getTraceId());
            AppConfig appConfig = SuperSlsContext.getAppConfig();
            if (appConfig != null) {
                map.put(SlsLogField.SERVICE_NAME, appConfig.getApplicationName()); //标签 服务名
                map.put(SlsLogField.VERSION, appConfig.getVersion()); //标签 versionCode
            }
            map.put(SlsLogField.BIZ_ACTION, slsLog.getBizAction());
            map.put(SlsLogField.BIZ_PROPERTY, slsLog.getBizProperty());
            map.put(SlsLogField.LEVEL, slsLog.getLevel());
            map.put(SlsLogField.CONTENT, content);
        }
        if (content != null && !content.isEmpty()){
            map.put(SlsLogField.CONTENT, content);
        }
        return JSON.toJSONString(map);
    }
}
