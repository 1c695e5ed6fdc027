/*
 * Static registry with one ProjConfig per appender type; setConfig replaces any earlier entry, and
 * getConfig returns null for a type never set.
 */
package com.ralrolia.saas.pos.component.log.config;

import com.ralrolia.saas.kds.prod.common.util.MapUtil;
import com.ralrolia.saas.pos.component.log.appender.AppenderTypeEnum;

import java.util.Map;

public class SlsConfigHolder {

    private static final Map<AppenderTypeEnum, ProjConfig> configMap = MapUtil.newConcurrentHashMap();


    private SlsConfigHolder() {

    }

    public static void setConfig(AppenderTypeEnum type, ProjConfig projConfig) {
        configMap.put(type, projConfig);
    }

    public static ProjConfig getConfig(AppenderTypeEnum type) {
        return configMap.get(type);
    }

}
