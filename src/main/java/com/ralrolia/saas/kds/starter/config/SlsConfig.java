/*
 * Holds a fixed table of log project settings (project, endpoint, log store) for each pair of
 * environment and log appender type. The static block fills the table once, at class load.
 * getConfig builds the same key as the static block and returns the matching entry. It returns
 * null for any pair that was not registered, so callers must handle a missing entry.
 */
package com.ralrolia.saas.kds.starter.config;

import com.ralrolia.saas.kds.base.enums.EnvEnum;
import com.ralrolia.saas.kds.prod.common.util.MapUtil;
import com.ralrolia.saas.pos.component.log.appender.AppenderTypeEnum;
import com.ralrolia.saas.pos.component.log.config.ProjConfig;

import java.util.Map;

public class SlsConfig {

    /**
     * Written only by the static initializer. After that it is only read through getConfig.
     */
    private static final Map<String, ProjConfig> CONFIG_MAP = MapUtil.newConcurrentHashMap();

    static {
        //日志组
        CONFIG_MAP.put(genKey(EnvEnum.GLD, AppenderTypeEnum.XLOG),
            ProjConfig.builder().project("kry-pos").endPoint("cn-wulanchabu.log.aliyuncs.com").logStore("dev").build());
        CONFIG_MAP.put(genKey(EnvEnum.GLD, AppenderTypeEnum.SUNFIRE), ProjConfig.builder()
            .project("kry-pos")
            .endPoint("cn-wulanchabu.log.aliyuncs.com")
            .logStore("saas-kpos-pre-sunfire")
            .build());

        CONFIG_MAP.put(genKey(EnvEnum.PRE, AppenderTypeEnum.XLOG),
            ProjConfig.builder().project("kry-pos").endPoint("cn-wulanchabu.log.aliyuncs.com").logStore("kpos-pre").build());
        CONFIG_MAP.put(genKey(EnvEnum.PRE, AppenderTypeEnum.SUNFIRE), ProjConfig.builder()
                .project("kry-pos")
                .endPoint("cn-wulanchabu.log.aliyuncs.com")
                .logStore("saas-kpos-pre-sunfire")
                .build());

        CONFIG_MAP.put(genKey(EnvEnum.PROD, AppenderTypeEnum.XLOG), ProjConfig.builder()
                .project("kry-pos")
                .endPoint("cn-wulanchabu.log.aliyuncs.com")
                .logStore("kpos-online")
                .build());
        CONFIG_MAP.put(genKey(EnvEnum.PROD, AppenderTypeEnum.SUNFIRE), ProjConfig.builder()
                .project("kry-pos")
                .endPoint("cn-wulanchabu.log.aliyuncs.com")
                .logStore("saas-kpos-prod-sunfire")
                .build());
    }

    private static String genKey(EnvEnum env, AppenderTypeEnum appenderType) {
        // The key is the environment code with the appender enum name appended and no separator,
        // for example an environment code followed by "XLOG". The static block and getConfig must
        // both build keys this way.
        return env.getCode() + appenderType.name();
    }

    public static ProjConfig getConfig(EnvEnum env, AppenderTypeEnum appenderType) {
        String key = genKey(env, appenderType);
        // Returns null when the pair has no entry, for example an environment other than GLD, PRE
        // or PROD.
        return CONFIG_MAP.get(key);
    }

}
