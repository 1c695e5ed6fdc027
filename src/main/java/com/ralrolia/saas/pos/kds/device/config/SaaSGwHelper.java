/*
 * Converts an environment name into a SaasGwClient environment and initializes the shared gateway
 * client with it, either with the environment alone or together with device, shop and app ids.
 */
package com.ralrolia.saas.pos.kds.device.config;

import com.ralrolia.device.base.rpc.SaasGwClient;

/**
 * SaaS网关初始化
 */
public class SaaSGwHelper {

    /**
     * Starts on the DEBUG environment until initSaasGW replaces it; initSaasGWWithAuth builds its
     * own config and leaves this field unchanged.
     */
    public static SaasGwClient.SaasConfig saasConfig = SaasGwClient.SaasConfig.builder()
            .env(SaasGwClient.Env.DEBUG)
            .build();

    public static void initSaasGW(String env) {
        saasConfig = SaasGwClient.SaasConfig.builder()
                .env(getEnv(env))
                .build();
        SaasGwClient.getInstance().initSaasGw(getEnv(env));
    }

    public static void initSaasGWWithAuth(String deviceId, String shopId, String appId, String env) {
        SaasGwClient.SaasConfig config = SaasGwClient.SaasConfig.builder()
                .env(getEnv(env))
                .deviceId(deviceId)
                .shopId(shopId)
                .appId(appId)
                .build();
        SaasGwClient.getInstance().init(config);
    }

    /**
     * "DEV" gives DEBUG, "PRE" gives PRE, "PROD" gives RELEASE, and any other name, for example
     * lower-case "dev", gives RELEASE; a null name throws NullPointerException because a String
     * switch dereferences it.
     */
    private static SaasGwClient.Env getEnv(String env) {
        switch (env) {
            case "DEV":
                return SaasGwClient.Env.DEBUG;
            case "PRE":
                return SaasGwClient.Env.PRE;
            case "PROD":
                return SaasGwClient.Env.RELEASE;
            default:
                return SaasGwClient.Env.RELEASE;
        }
    }
}
