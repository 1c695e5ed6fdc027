/*
 * Abstract application settings that the loggers read through SuperSlsContext. Subclasses supply
 * the name, version, version code, credentials and environment. The env fallback, endpoint and
 * project are filled in here.
 */
package com.ralrolia.saas.pos.log.api;

public abstract class AppConfig {

    /**
     * 应用名称 用于sls上报
     *
     * @return 应用名称
     */
    public abstract String getApplicationName();

    /**
     * 应用版本 用于sls上报
     *
     * @return 应用版本
     */
    public abstract String getVersion();

    /**
     * 应用versionCode 用于sls上报
     *
     * @return 应用versionCode
     */
    public abstract int getVersionCode();

    /**
     * 阿里云AccessKeyId
     */
    public abstract String getAccessKeyId();

    /**
     * 阿里云AccessKeySecret
     */
    public abstract String getAccessKeySecret();

    public abstract Env getEnvironment();

    /**
     * Falls back to ONLINE when a subclass returns null, so callers of getEnv never receive null.
     */
    public Env getEnv() {
        Env env = getEnvironment();
        if (env == null) {
            return Env.ONLINE;
        }
        return env;
    }

    /**
     * sls上报地址：设置项 kds.sls.endpoint（指向本机）；未设置时为null，不上报
     */
    public String getEndPoint() {
        // Read on each call, so a property set after startup applies from the next call on.
        return System.getProperty("kds.sls.endpoint");
    }

    /**
     * sls project
     */
    public String getProjectName() {
        return SlsConstant.PROJECT;
    }
}
