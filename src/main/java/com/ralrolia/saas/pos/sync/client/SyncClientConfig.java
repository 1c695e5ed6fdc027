/*
 * Serializable value holder for the settings a sync client needs: server IP, client id, port and a
 * reconnect strategy. Constructors and setters store values as given, with no defaults or
 * validation, so an unset port stays 0 and an unset IP stays null.
 */
package com.ralrolia.saas.pos.sync.client;

import com.ralrolia.saas.pos.lan.strategy.RetryStrategy;

import java.io.Serializable;

public class SyncClientConfig implements Serializable {
    /**
     * A fixed version id keeps serialized configs readable after compatible changes to this class.
     */
    private static final long serialVersionUID = 5458096812807666622L;

    /**
     * Zero when not set; JavaSyncClient, for its own port argument, treats zero or below as its
     * default port.
     */
    private int port;
    //IP
    private String serverIP;
    private String clientId;
    // 重连策略
    private RetryStrategy retryStrategy;

    public SyncClientConfig() {
    }

    public SyncClientConfig(String clientId) {
        this.clientId = clientId;
    }

    public SyncClientConfig(String serverIP, String clientId) {
        this.serverIP = serverIP;
        this.clientId = clientId;
    }

    public SyncClientConfig(String clientId, int port) {
        this.port = port;
        this.clientId = clientId;
    }

    public SyncClientConfig(String serverIP, String clientId, int port) {
        this.serverIP = serverIP;
        this.clientId = clientId;
        this.port = port;
    }

    /**
     * Takes the port first, while the other constructors that take a port put it last.
     */
    public SyncClientConfig(int port, String serverIP, String clientId, RetryStrategy retryStrategy) {
        this.port = port;
        this.serverIP = serverIP;
        this.clientId = clientId;
        this.retryStrategy = retryStrategy;
    }

    public int getPort() {
        return port;
    }

    public void setPort(int port) {
        this.port = port;
    }

    public String getServerIP() {
        return serverIP;
    }

    public void setServerIP(String serverIP) {
        this.serverIP = serverIP;
    }

    public String getClientId() {
        return clientId;
    }

    public void setClientId(String clientId) {
        this.clientId = clientId;
    }

    public RetryStrategy getRetryStrategy() {
        return retryStrategy;
    }

    public void setRetryStrategy(RetryStrategy retryStrategy) {
        this.retryStrategy = retryStrategy;
    }

    @Override
    public String toString() {
        return "SyncClientConfig{" +
                "port=" + port +
                ", serverIP='" + serverIP + '\'' +
                ", clientId='" + clientId + '\'' +
                ", retryStrategy=" + retryStrategy +
                '}';
    }
}
