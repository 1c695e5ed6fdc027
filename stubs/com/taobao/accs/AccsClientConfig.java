/*
 * Stand-in for the push SDK's client config (com.taobao.accs; the SDK cannot be had here). Only
 * the settings the project sets are kept.
 */
package com.taobao.accs;

public class AccsClientConfig {

    private String appKey;
    private String appSecret;
    private String tag;
    private int configEnv;
    private boolean keepAlive;
    private boolean accsHeartbeatEnable;
    private boolean quickReconnect;
    private String inappHost;
    private int inappPubKey;
    private String channelHost;
    private int channelPubKey;

    public String getTag() {
        return tag;
    }

    public String getInappHost() {
        return inappHost;
    }

    @Override
    public String toString() {
        return "AccsClientConfig{appKey='" + appKey + "', tag='" + tag + "', configEnv=" + configEnv
                + ", inappHost='" + inappHost + "', channelHost='" + channelHost + "'}";
    }

    public static class Builder {
        private final AccsClientConfig config = new AccsClientConfig();

        public Builder setAppKey(String appKey) {
            config.appKey = appKey;
            return this;
        }

        public Builder setAppSecret(String appSecret) {
            config.appSecret = appSecret;
            return this;
        }

        public Builder setTag(String tag) {
            config.tag = tag;
            return this;
        }

        public Builder setConfigEnv(int configEnv) {
            config.configEnv = configEnv;
            return this;
        }

        public Builder setKeepAlive(boolean keepAlive) {
            config.keepAlive = keepAlive;
            return this;
        }

        public Builder setAccsHeartbeatEnable(boolean enable) {
            config.accsHeartbeatEnable = enable;
            return this;
        }

        public Builder setQuickReconnect(boolean quickReconnect) {
            config.quickReconnect = quickReconnect;
            return this;
        }

        public Builder setInappHost(String inappHost) {
            config.inappHost = inappHost;
            return this;
        }

        public Builder setInappPubKey(int inappPubKey) {
            config.inappPubKey = inappPubKey;
            return this;
        }

        public Builder setChannelHost(String channelHost) {
            config.channelHost = channelHost;
            return this;
        }

        public Builder setChannelPubKey(int channelPubKey) {
            config.channelPubKey = channelPubKey;
            return this;
        }

        public AccsClientConfig build() throws AccsException {
            if (config.appKey == null || config.appKey.isEmpty()) {
                throw new AccsException("appKey is empty");
            }
            if (config.tag == null || config.tag.isEmpty()) {
                config.tag = "default";
            }
            return config;
        }
    }
}
