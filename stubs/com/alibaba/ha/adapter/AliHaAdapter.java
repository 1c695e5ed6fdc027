/*
 * Stand-in for the high-availability (crash / remote log) SDK (com.alibaba.ha; the SDK and its
 * servers cannot be had here). It keeps the removed plug-ins, the remote-log settings and the
 * start settings; nothing leaves the machine.
 */
package com.alibaba.ha.adapter;

import java.util.Collections;
import java.util.EnumSet;
import java.util.Set;

public class AliHaAdapter {

    private static final AliHaAdapter INSTANCE = new AliHaAdapter();

    public final TLogService tLogService = new TLogService();

    private final Set<Plugin> removedPlugins = Collections.synchronizedSet(EnumSet.noneOf(Plugin.class));

    private volatile AliHaConfig config;

    public static AliHaAdapter getInstance() {
        return INSTANCE;
    }

    public void removePugin(Plugin plugin) {
        removedPlugins.add(plugin);
    }

    public boolean isPluginRemoved(Plugin plugin) {
        return removedPlugins.contains(plugin);
    }

    public void start(AliHaConfig config) {
        if (config == null || config.application == null) {
            throw new IllegalArgumentException("config or application is null");
        }
        this.config = config;
    }

    public AliHaConfig getConfig() {
        return config;
    }

    /**
     * Remote-debug log settings.
     */
    public static class TLogService {
        public volatile String ossBucket;
        public volatile String accsServiceId;
        public volatile String rsaPublishKey;
        public volatile boolean debug;

        public void changeRemoteDebugOssBucket(String bucket) {
            this.ossBucket = bucket;
        }

        public void changeAccsServiceId(String serviceId) {
            this.accsServiceId = serviceId;
        }

        public void changeRasPublishKey(String key) {
            this.rsaPublishKey = key;
        }

        public void OpenDebug(boolean debug) {
            this.debug = debug;
        }
    }
}
