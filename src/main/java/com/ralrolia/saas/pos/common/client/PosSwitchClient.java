package com.ralrolia.saas.pos.common.client;

/**
 * 业务开关配置
 */
public interface PosSwitchClient {

    /**
     * 取业务开关配置
     *
     * @param key 开关的 key
     * @return 配置内容（一般为 JSON），没有配置时为 null
     */
    String getBizSwitchConfig(String key);
}
