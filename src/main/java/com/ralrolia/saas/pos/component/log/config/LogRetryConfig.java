/*
 * Process-wide static holder for device identity fields and for the list of retry configs parsed
 * from JSON.
 */
package com.ralrolia.saas.pos.component.log.config;

import com.ralrolia.saas.pos.common.util.JsonUtil;
import com.ralrolia.saas.pos.component.log.sunfire.SunfireLogRetryConfig;

import java.util.List;

import com.ralrolia.saas.kds.base.enums.EnvEnum;

public class LogRetryConfig {

    public static final String SUNFIRE_LOG_RETRY_CONFIG_KEY = "SUNFIRE_LOG_RETRY_CONFIG_KEY";
    public static EnvEnum envEnum;
    public static String shopId;
    public static String brandId;
    public static String deviceId;

    public static List<SunfireLogRetryConfig> sunfireLogRetryConfigs;

    /**
     * Null or empty text sets the list to null rather than to an empty list, so readers must
     * handle null. Otherwise the list is replaced by the parsed JSON array.
     */
    public static void refreshLogRetryConfig(String config) {
        if (config == null || config.isEmpty()) {
            sunfireLogRetryConfigs = null;
            return;
        }
        sunfireLogRetryConfigs = JsonUtil.parseArray(config, SunfireLogRetryConfig.class);
    }

}
