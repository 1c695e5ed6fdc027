/*
 * Per-target log settings whose name and version delegate at call time to whichever AppConfig
 * SuperSlsContext holds at that moment.
 */
package com.ralrolia.saas.pos.log.api;

/**
 * saas-log 通用配置
 */
public abstract class SlsConfig {

    public String getApplicationName() {
        return SuperSlsContext.getAppConfig().getApplicationName();
    }

    public String getVersion() {
        return SuperSlsContext.getAppConfig().getVersion();
    }

    public String getProjectName() {
        return SlsConstant.PROJECT;
    }

    public String getEndPoint() {
        return SlsConstant.END_POINT;
    }

    /**
     * Subclasses choose which of the Env's logstore names to return.
     */
    public abstract String getLogStore(Env env);
}
