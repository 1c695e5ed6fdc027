/*
 * Stand-in for part of the HTTPDNS client SDK "com.qualabex.rpc" (outside code, not served; its
 * native library cannot be had). The resolver settings and their builder.
 */
package com.qualabex.rpc;

import com.qualabex.rpc.cache.CacheTtlChanger;
import com.qualabex.rpc.logger.LogSink;
import com.qualabex.rpc.probe.IPProbeItem;
import com.qualabex.rpc.probe.MonitorItem;
import com.qualabex.rpc.probe.TtlChanger;

import java.util.ArrayList;
import java.util.List;

public class InitConfig {

    private final String region;
    private final int timeout;
    private final int monitorInterval;
    private final boolean enableExpiredIp;
    private final boolean enableCacheIp;
    private final boolean enableHttps;
    private final CacheTtlChanger cacheTtlChanger;
    private final List<IPProbeItem> ipProbeItems;
    private final List<MonitorItem> monitorItems;
    private final List<TtlChanger> ttlChangers;
    private final LogSink logSink;

    private InitConfig(Builder builder) {
        this.region = builder.region;
        this.timeout = builder.timeout;
        this.monitorInterval = builder.monitorInterval;
        this.enableExpiredIp = builder.enableExpiredIp;
        this.enableCacheIp = builder.enableCacheIp;
        this.enableHttps = builder.enableHttps;
        this.cacheTtlChanger = builder.cacheTtlChanger;
        this.ipProbeItems = builder.ipProbeItems;
        this.monitorItems = builder.monitorItems;
        this.ttlChangers = builder.ttlChangers;
        this.logSink = builder.logSink;
    }

    public String getRegion() {
        return region;
    }

    public int getTimeout() {
        return timeout;
    }

    public int getMonitorInterval() {
        return monitorInterval;
    }

    public boolean isEnableExpiredIp() {
        return enableExpiredIp;
    }

    public boolean isEnableCacheIp() {
        return enableCacheIp;
    }

    public boolean isEnableHttps() {
        return enableHttps;
    }

    public CacheTtlChanger getCacheTtlChanger() {
        return cacheTtlChanger;
    }

    public List<IPProbeItem> getIpProbeItems() {
        return ipProbeItems;
    }

    public List<MonitorItem> getMonitorItems() {
        return monitorItems;
    }

    public List<TtlChanger> getTtlChangers() {
        return ttlChangers;
    }

    public LogSink getLogSink() {
        return logSink;
    }

    public static class Builder {
        private String region = "";
        private int timeout = 2000;
        private int monitorInterval;
        private boolean enableExpiredIp = true;
        private boolean enableCacheIp;
        private boolean enableHttps;
        private CacheTtlChanger cacheTtlChanger;
        private List<IPProbeItem> ipProbeItems = new ArrayList<>();
        private List<MonitorItem> monitorItems = new ArrayList<>();
        private List<TtlChanger> ttlChangers = new ArrayList<>();
        private LogSink logSink;

        public Builder setRegion(String region) {
            this.region = region;
            return this;
        }

        public Builder setTimeout(int timeout) {
            this.timeout = timeout;
            return this;
        }

        public Builder setEnableCacheIp(boolean enableCacheIp) {
            this.enableCacheIp = enableCacheIp;
            return this;
        }

        public Builder setEnableHttps(boolean enableHttps) {
            this.enableHttps = enableHttps;
            return this;
        }

        public Builder setCacheTtlChanger(CacheTtlChanger cacheTtlChanger) {
            this.cacheTtlChanger = cacheTtlChanger;
            return this;
        }

        public InitConfig buildFor() {
            return new InitConfig(this);
        }
    }
}
