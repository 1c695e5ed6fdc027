/*
 * Stand-in for the high-availability (crash / remote log) SDK (com.alibaba.ha; the SDK and its
 * servers cannot be had here). It takes the remote-log settings and checks the start settings;
 * nothing leaves the machine.
 */
package com.alibaba.ha.adapter;

public class AliHaAdapter {

    private static final AliHaAdapter INSTANCE = new AliHaAdapter();

    public final TLogService tLogService = new TLogService();

    public static AliHaAdapter getInstance() {
        return INSTANCE;
    }

    public void removePugin(Plugin plugin) {
    }

    public void start(AliHaConfig config) {
        if (config == null || config.application == null) {
            throw new IllegalArgumentException("config or application is null");
        }
    }

    /**
     * Remote-debug log settings.
     */
    public static class TLogService {
        public void changeRemoteDebugOssBucket(String bucket) {
        }

        public void changeAccsServiceId(String serviceId) {
        }

        public void changeRasPublishKey(String key) {
        }

        public void OpenDebug(boolean debug) {
        }
    }
}
