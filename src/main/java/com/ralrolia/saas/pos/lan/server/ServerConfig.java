/*
 * Mutable settings for starting a LAN server. They cover the app, shop and device identity, the
 * connection type, the listening port, two timeouts in milliseconds, an ACK verification switch,
 * and three shop and device descriptors. The nested builder holds the same defaults and copies
 * every field into a new ServerConfig in build(), so later builder calls do not change configs
 * that were already built. outShopId, shopName and deviceModel have setters but no getters here,
 * so only toString reads them back.
 */
package com.ralrolia.saas.pos.lan.server;

public class ServerConfig {
    /**
     * 该连接服务的应用名称
     */
    private String name = "";
    /**
     * 当前门店ID
     */
    private String shopId = "";
    /**
     * 当前设备ID
     */
    private String deviceId = "";
    /**
     * 连接设备类型
     */
    private int type = -1;
    /**
     * 服务器端口号
     */
    private int port;
    /**
     * 客户端超过指定时间没有消息交流会被服务端强制踢下线，单位毫秒
     */
    private int clientTimeoutDisconnectMillis = 15 * 1000;
    /**
     * tcp连接超时时间，单位毫秒
     */
    private int tcpTimeoutMillis = 30 * 1000;

    /**
     * Defaults to true; it is read through isVerifyACK(), written through setVerifyACK, and
     * printed as verifyACK by toString.
     */
    private boolean isVerifyACK = true;
    /**
     * 外部门店ID
     */
    private String outShopId;
    /**
     * 门店名称
     */
    private String shopName;
    /**
     * 设备型号
     */
    private String deviceModel;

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

    /**
     * Returns -1 until set; SunfireLogUtil logs this value as text in extra1 for server start and
     * stop events.
     */
    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    /**
     * Has no initializer, so it is 0 unless set; no range check is done here.
     */
    public int getPort() {
        return port;
    }

    public void setPort(int port) {
        this.port = port;
    }

    /**
     * Defaults to 15 * 1000 = 15000 ms; the setter accepts any int without checking it.
     */
    public int getClientTimeoutDisconnectMillis() {
        return clientTimeoutDisconnectMillis;
    }

    public void setClientTimeoutDisconnectMillis(int clientTimeoutDisconnectMillis) {
        this.clientTimeoutDisconnectMillis = clientTimeoutDisconnectMillis;
    }

    /**
     * Defaults to 30 * 1000 = 30000 ms and, like the other timeout, is stored unchecked.
     */
    public int getTcpTimeoutMillis() {
        return tcpTimeoutMillis;
    }

    public void setTcpTimeoutMillis(int tcpTimeoutMillis) {
        this.tcpTimeoutMillis = tcpTimeoutMillis;
    }

    public boolean isVerifyACK() {
        return isVerifyACK;
    }

    public void setVerifyACK(boolean verifyACK) {
        isVerifyACK = verifyACK;
    }

    /**
     * Write-only here; the value shows up only in toString.
     */
    public void setOutShopId(String outShopId) {
        this.outShopId = outShopId;
    }

    public void setShopName(String shopName) {
        this.shopName = shopName;
    }

    public void setDeviceModel(String deviceModel) {
        this.deviceModel = deviceModel;
    }

    /**
     * Prints all eleven fields; the three descriptor fields print as "null" when they were never
     * set.
     */
    @Override
    public String toString() {
        return "ServerConfig{" +
                "name='" + name + '\'' +
                ", shopId='" + shopId + '\'' +
                ", deviceId='" + deviceId + '\'' +
                ", type=" + type +
                ", port=" + port +
                ", clientTimeoutDisconnectMillis=" + clientTimeoutDisconnectMillis +
                ", tcpTimeoutMillis=" + tcpTimeoutMillis +
                ", verifyACK=" + isVerifyACK +
                ", outShopId='" + outShopId + '\'' +
                ", shopName='" + shopName + '\'' +
                ", deviceModel='" + deviceModel + '\'' +
                '}';
    }

    /**
     * The defaults mirror the outer field initializers, so a builder with no with-calls produces
     * the same values as new ServerConfig().
     */
    public final static class ServerConfigBuilder {
        private String name = "";
        private String shopId = "";
        private String deviceId = "";
        private int type = -1;
        private int port;
        private int clientTimeoutDisconnectMillis = 15 * 1000;
        private int tcpTimeoutMillis = 30 * 1000;
        private boolean isVerifyACK = true;
        private String outShopId;
        private String shopName;
        private String deviceModel;

        /**
         * Each with-method returns this so calls can be chained; passing null replaces the ""
         * default with null.
         */
        public ServerConfigBuilder withName(String name) {
            this.name = name;
            return this;
        }

        public ServerConfigBuilder withShopId(String shopId) {
            this.shopId = shopId;
            return this;
        }

        public ServerConfigBuilder withDeviceId(String deviceId) {
            this.deviceId = deviceId;
            return this;
        }

        public ServerConfigBuilder withType(int type) {
            this.type = type;
            return this;
        }

        public ServerConfigBuilder withPort(int port) {
            this.port = port;
            return this;
        }

        public ServerConfigBuilder withClientTimeoutDisconnectMillis(int clientTimeoutDisconnectMillis) {
            this.clientTimeoutDisconnectMillis = clientTimeoutDisconnectMillis;
            return this;
        }

        public ServerConfigBuilder withTcpTimeoutMillis(int tcpTimeoutMillis) {
            this.tcpTimeoutMillis = tcpTimeoutMillis;
            return this;
        }

        public ServerConfigBuilder withVerifyACK(boolean isVerifyACK) {
            this.isVerifyACK = isVerifyACK;
            return this;
        }

        public ServerConfigBuilder withOutShopId(String outShopId) {
            this.outShopId = outShopId;
            return this;
        }

        public ServerConfigBuilder withShopName(String shopName) {
            this.shopName = shopName;
            return this;
        }

        public ServerConfigBuilder withDeviceModel(String deviceModel) {
            this.deviceModel = deviceModel;
            return this;
        }

        /**
         * Copies each value through the setters; for example, withPort(8080).build() gives port
         * 8080, type -1, timeouts of 15000 and 30000, and ACK verification on.
         */
        public ServerConfig build() {
            ServerConfig serverConfig = new ServerConfig();
            serverConfig.setPort(port);
            serverConfig.setClientTimeoutDisconnectMillis(clientTimeoutDisconnectMillis);
            serverConfig.setTcpTimeoutMillis(tcpTimeoutMillis);
            serverConfig.setDeviceId(deviceId);
            serverConfig.setShopId(shopId);
            serverConfig.setName(name);
            serverConfig.setType(type);
            serverConfig.setVerifyACK(isVerifyACK);
            serverConfig.setOutShopId(outShopId);
            serverConfig.setShopName(shopName);
            serverConfig.setDeviceModel(deviceModel);
            return serverConfig;
        }
    }
}
