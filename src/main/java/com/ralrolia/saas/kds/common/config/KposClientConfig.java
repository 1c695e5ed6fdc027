/*
 * A single process-wide holder of client connection settings: host, port, connect/read/write
 * timeouts, a receive buffer size and extra headers. Callers get the shared instance from
 * getInstance and chain the fluent setters, which return that same object, so a change made by any
 * caller is seen by all others.
 */
package com.ralrolia.saas.kds.common.config;

import java.util.HashMap;
import java.util.Map;

public class KposClientConfig {

    private String host = "127.0.0.1";
    private int port = 8624;
    private int connectTimeout = 10000;
    private int readTimeout = 30000;
    private int writeTimeout = 10000;
    /**
     * 2 * 1024 = 2048; its setter is void, so unlike the other settings it cannot be chained.
     */
    private int soRcvbuf = 2 * 1024;
    private Map<String, String> header = new HashMap<>();

    private KposClientConfig() {

    }

    /**
     * The JVM initializes this holder only when getInstance first touches it, so the instance is
     * built lazily and exactly once, without explicit locking.
     */
    private static class SingletonServerClientConfig {
        private static final KposClientConfig instance = new KposClientConfig();
    }

    public static KposClientConfig getInstance() {
        return SingletonServerClientConfig.instance;
    }

    public String getHost() {
        return host;
    }

    public KposClientConfig host(String host) {
        this.host = host;
        return this;
    }

    public int getPort() {
        return port;
    }

    public KposClientConfig port(int port) {
        this.port = port;
        return this;
    }

    public KposClientConfig putHeader(String key, String value) {
        this.header.put(key, value);
        return this;
    }

    public KposClientConfig putHeader(Map<String, String> map) {
        // A null or empty map leaves the headers unchanged; keys already present are overwritten
        // by the map's values.
        if (map != null && map.size() > 0) {
            this.header.putAll(map);
        }
        return this;
    }

    public KposClientConfig removeHeader(String key) {
        if (this.header != null) {
            this.header.remove(key);
        }
        return this;
    }

    public int getConnectTimeout() {
        return connectTimeout;
    }

    public KposClientConfig connectTimeout(int connectTimeout) {
        this.connectTimeout = connectTimeout;
        return this;
    }

    public int getReadTimeout() {
        return readTimeout;
    }

    public KposClientConfig readTimeout(int readTimeout) {
        this.readTimeout = readTimeout;
        return this;
    }

    public int getWriteTimeout() {
        return writeTimeout;
    }

    public KposClientConfig writeTimeout(int writeTimeout) {
        this.writeTimeout = writeTimeout;
        return this;
    }

    public int getSoRcvbuf() {
        return soRcvbuf;
    }

    public void setSoRcvbuf(int soRcvbuf) {
        this.soRcvbuf = soRcvbuf;
    }

    /**
     * Returns the live map rather than a copy, so edits through it change the shared instance's
     * headers.
     */
    public Map<String, String> getHeader() {
        return header;
    }
}
