/*
 * Holds the parameters for one LAN TCP connection: address, name, shop and device identifiers,
 * platform type, SLS switch, heartbeat period, socket timeout and reconnect strategy. The nested
 * builder collects values over its own defaults, and build copies them into a fresh config while
 * clamping the timeout to 1000–10000 ms and the heartbeat to 15000–60000 ms. The config's own
 * setters store values as given, so these ranges hold only for values that come through build.
 */
package com.ralrolia.saas.pos.lan.client;

import com.ralrolia.saas.pos.lan.TCPAddress;
import com.ralrolia.saas.pos.lan.strategy.NeverRetryStrategy;
import com.ralrolia.saas.pos.lan.strategy.RetryStrategy;

import java.util.Collections;
import java.util.List;

/**
 * 连接参数配置信息
 */
public class ConnectConfig {
    /**
     * These bounds are applied only in build, never by the setters.
     */
    private static final int MAX_TCP_TIMEOUT_MILLIS = 10 * 1000;
    private static final int MIN_TCP_TIMEOUT_MILLIS = 1 * 1000;
    private static final int MAX_HEART_BEAT_INTERVAL_MILLIS = 60 * 1000;
    private static final int MIN_HEART_BEAT_INTERVAL_MILLIS = 15 * 1000;
    /**
     * 连接地址
     */
    private TCPAddress address;
    /**
     * 连接名称
     */
    private String name = "";
    /**
     * 门店id
     */
    private String shopId = "";
    /**
     * 设备id
     */
    private String deviceId = "";
    /**
     * 平台类型
     */
    private int type = -1;
    /**
     * 是否开启SLS
     */
    private boolean isOpenSls = true;
    /**
     * 心跳周期
     */
    private int heartbeatIntervalMillis = 20 * 1000;
    /**
     * tcp超时时间(构建时限定在[1000,10000])
     */
    private int tcpTimeoutMillis = 3 * 1000;

    /**
     * Null when the config is created directly; the builder supplies a NeverRetryStrategy unless
     * another one is given.
     */
    private RetryStrategy reconnectStrategy;


    public TCPAddress getAddress() {
        return address;
    }

    public void setAddress(TCPAddress address) {
        this.address = address;
    }

    /**
     * 连接地址列表：未设地址时为空列表
     */
    public List<TCPAddress> getAddressList() {
        // Both returned lists are immutable, so callers must copy before adding; at most one
        // address is ever returned.
        return address == null ? Collections.<TCPAddress>emptyList() : Collections.singletonList(address);
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getShopId() {
        return shopId;
    }

    public void setShopId(String shopId) {
        this.shopId = shopId;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    /**
     * There is no setter, so only build can change this from its default of true.
     */
    public boolean isOpenSls() {
        return isOpenSls;
    }

    public int getHeartbeatIntervalMillis() {
        return heartbeatIntervalMillis;
    }

    /**
     * Stored as given, without the 15000 to 60000 ms bounds that build enforces.
     */
    public void setHeartbeatIntervalMillis(int heartbeatIntervalMillis) {
        this.heartbeatIntervalMillis = heartbeatIntervalMillis;
    }

    public int getTcpTimeoutMillis() {
        return tcpTimeoutMillis;
    }

    /**
     * Stored as given, without the [1000,10000] clamp that build applies.
     */
    public void setTcpTimeoutMillis(int tcpTimeoutMillis) {
        this.tcpTimeoutMillis = tcpTimeoutMillis;
    }

    public RetryStrategy getReconnectStrategy() {
        return reconnectStrategy;
    }

    public void setReconnectStrategy(RetryStrategy reconnectStrategy) {
        this.reconnectStrategy = reconnectStrategy;
    }

    /**
     * Mutable builder with no synchronization; each build call creates a new config from the
     * current values, so one builder can produce several configs.
     */
    public static final class ConnectConfigBuilder {
        private TCPAddress address;
        private String name;
        private String shopId;
        private String deviceId;
        private int type;
        private int heartbeatInterval;
        private int timeoutMillis;
        /**
         * The constructor does not set this, so it starts false, unlike the config field's default
         * of true; withOpenSls(true) is needed to enable SLS.
         */
        private boolean isOpenSls;
        private RetryStrategy reconnectStrategy;
        public ConnectConfigBuilder() {
            // Builder defaults: a 15000 ms heartbeat, which is the lowest allowed and differs from
            // the field default of 20000 ms, a 3000 ms timeout, empty strings, type -1 and a
            // never-retry strategy.
            this.heartbeatInterval = 15 * 1000;
            this.timeoutMillis = 3000;
            this.name = "";
            this.shopId ="";
            this.deviceId = "";
            this.type = -1;
            this.reconnectStrategy = new NeverRetryStrategy();
        }

        /**
         * If this is never called, address stays null and getAddressList on the built config
         * returns an empty list.
         */
        public ConnectConfigBuilder withAddress(TCPAddress address) {
            this.address = address;
            return this;
        }
        public ConnectConfigBuilder withName( String name) {
            this.name = name;
            return this;
        }
        public ConnectConfigBuilder withShopId( String shopId) {
            this.shopId = shopId;
            return this;
        }
        public ConnectConfigBuilder withDeviceId( String deviceId) {
            this.deviceId = deviceId;
            return this;
        }
        public ConnectConfigBuilder withType( int type) {
            this.type = type;
            return this;
        }

        public ConnectConfigBuilder withHeartbeatInterval(int heartbeatInterval) {
            this.heartbeatInterval = heartbeatInterval;
            return this;
        }
        public ConnectConfigBuilder withTimeoutMillis(int timeoutMillis) {
            this.timeoutMillis = timeoutMillis;
            return this;
        }
       public ConnectConfigBuilder withReconnectStrategy(RetryStrategy reconnectStrategy) {
            this.reconnectStrategy = reconnectStrategy;
            return this;
        }
        /**
         * 是否开启SLS
         */
        public ConnectConfigBuilder withOpenSls(boolean isOpenSls) {
            this.isOpenSls = isOpenSls;
            return this;
        }

        public ConnectConfig build() {
            ConnectConfig connectConfig = new ConnectConfig();
            connectConfig.address = this.address;
            connectConfig.name = this.name;
            connectConfig.shopId = this.shopId;
            connectConfig.deviceId = this.deviceId;
            connectConfig.type = this.type;
            // Clamps into [1000,10000]: 500 becomes 1000, 25000 becomes 10000, and 3000 stays
            // 3000.
            connectConfig.tcpTimeoutMillis = Math.min(Math.max(this.timeoutMillis, MIN_TCP_TIMEOUT_MILLIS),
                    MAX_TCP_TIMEOUT_MILLIS);
            // The same clamp into [15000,60000]: 5000 becomes 15000 and 90000 becomes 60000.
            connectConfig.heartbeatIntervalMillis = Math.min(Math.max(this.heartbeatInterval, MIN_HEART_BEAT_INTERVAL_MILLIS), MAX_HEART_BEAT_INTERVAL_MILLIS);
            // Copied as is, so passing null to withReconnectStrategy leaves the config with no
            // strategy.
            connectConfig.reconnectStrategy = this.reconnectStrategy;
            connectConfig.isOpenSls = this.isOpenSls;
            return connectConfig;
        }

    }
}
