/*
 * Stand-in for the push library's connection settings (the library cannot be had here). The
 * builder points every environment at this machine: host from the system property pos.push.host
 * (default 127.0.0.1), port from pos.push.port (default 9600); callers may override host, port and
 * backHost afterwards.
 */
package com.ralrolia.saas.pos.message.push.config;

public class PushConfig {

    public String host;

    public int port;

    public String backHost;

    public Long shopId;

    public String deviceId;

    public EnvironmentType environmentType;

    @Override
    public String toString() {
        return "PushConfig{host='" + host + "', port=" + port + ", backHost='" + backHost
                + "', shopId=" + shopId + ", deviceId='" + deviceId + "', environmentType=" + environmentType + '}';
    }

    public static class PushConfigBuilder {
        private Long shopId;
        private String deviceId;
        private EnvironmentType environmentType = EnvironmentType.RELEASE;

        public PushConfigBuilder setShopId(Long shopId) {
            this.shopId = shopId;
            return this;
        }

        public PushConfigBuilder setDeviceId(String deviceId) {
            this.deviceId = deviceId;
            return this;
        }

        public PushConfigBuilder setEnvironmentType(EnvironmentType environmentType) {
            this.environmentType = environmentType;
            return this;
        }

        public PushConfig build() {
            PushConfig config = new PushConfig();
            config.shopId = shopId;
            config.deviceId = deviceId;
            config.environmentType = environmentType;
            config.host = System.getProperty("pos.push.host", "127.0.0.1");
            config.port = Integer.getInteger("pos.push.port", 9600);
            config.backHost = config.host;
            return config;
        }
    }
}
