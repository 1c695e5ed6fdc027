/*
 * Maps an environment and a log appender type to a log project configuration, all built once when
 * the class loads. GLD, PRE and PROD each get one XLOG and one SUNFIRE entry; all six share one
 * project and endpoint and differ only in log store. getConfig rebuilds the lookup key with the
 * same genKey used during registration and hands back config.copy(), or null for a pair that was
 * never registered.
 */
package com.ralrolia.saas.pos.common.context.config;

import com.ralrolia.saas.kds.prod.common.util.MapUtil;
import com.ralrolia.saas.kds.prod.common.util.ObjectUtil;
import com.ralrolia.saas.pos.component.log.appender.AppenderTypeEnum;
import com.ralrolia.saas.pos.component.log.config.ProjConfig;

import java.util.Map;

import com.ralrolia.saas.kds.base.enums.EnvEnum;

public class SlsConfig {

    /**
     * Written only in the static block below and only read afterward, by getConfig.
     */
    private final static Map<String, ProjConfig> CONFIG_MAP = MapUtil.newConcurrentHashMap();

    static {
        // ee is reassigned before each pair of puts, so each pair registers under the environment
        // set just above it.
        EnvEnum ee = EnvEnum.GLD;
        CONFIG_MAP.put(genKey(ee, AppenderTypeEnum.XLOG), ProjConfig.builder()
                .project("kry-pos")
                .endPoint("cn-wulanchabu.log.aliyuncs.com")
                .logStore("dev")
                .build());
        // The GLD SUNFIRE entry names the same log store as the PRE SUNFIRE entry.
        CONFIG_MAP.put(genKey(ee, AppenderTypeEnum.SUNFIRE), ProjConfig.builder()
                .project("kry-pos")
                .endPoint("cn-wulanchabu.log.aliyuncs.com")
                .logStore("saas-kpos-pre-sunfire")
                .build());
        ee = EnvEnum.PRE;
        CONFIG_MAP.put(genKey(ee, AppenderTypeEnum.XLOG), ProjConfig.builder()
                .project("kry-pos")
                .endPoint("cn-wulanchabu.log.aliyuncs.com")
                .logStore("kpos-pre")
                .build());
        CONFIG_MAP.put(genKey(ee, AppenderTypeEnum.SUNFIRE), ProjConfig.builder()
                .project("kry-pos")
                .endPoint("cn-wulanchabu.log.aliyuncs.com")
                .logStore("saas-kpos-pre-sunfire")
                .build());
        ee = EnvEnum.PROD;
        CONFIG_MAP.put(genKey(ee, AppenderTypeEnum.XLOG), ProjConfig.builder()
                .project("kry-pos")
                .endPoint("cn-wulanchabu.log.aliyuncs.com")
                .logStore("kpos-online")
                .build());
        CONFIG_MAP.put(genKey(ee, AppenderTypeEnum.SUNFIRE), ProjConfig.builder()
                .project("kry-pos")
                .endPoint("cn-wulanchabu.log.aliyuncs.com")
                .logStore("saas-kpos-prod-sunfire")
                .build());
    }

    /**
     * Joins the environment code and the appender's enum name with no separator; a code "X" with
     * XLOG gives "XXLOG".
     */
    private static String genKey(EnvEnum ee, AppenderTypeEnum ate) {
        return ee.getCode() + ate.name();
    }

    public static ProjConfig getConfig(EnvEnum ee, AppenderTypeEnum ate) {
        String s = genKey(ee, ate);
        ProjConfig config = CONFIG_MAP.get(s);
        // Any environment besides the three registered ones, or an appender type other than XLOG
        // and SUNFIRE, finds no entry and yields null, so callers must check the result.
        if (ObjectUtil.isNull(config)) {
            return null;
        }
        // Callers receive the result of copy(), not the map entry itself.
        return config.copy();
    }

}
