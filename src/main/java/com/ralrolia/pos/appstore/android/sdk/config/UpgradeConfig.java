/*
 * Holds the settings the upgrade SDK works with: app, shop and device identity, session values, an
 * environment number, a download directory and three behaviour flags. Values can be set through
 * public fields, through setters, or through the nested Builder, which copies its own fields into
 * a fresh instance. Three getters turn null strings into empty strings, while the rest return
 * fields as stored.
 */
package com.ralrolia.pos.appstore.android.sdk.config;

/**
 * 升级配置
 */
public class UpgradeConfig {

    /**
     * Plain int passed through unchanged; defaults to 0.
     */
    public int env;

    /**
     * 应用ID
     */
    public String appId;
    public String shopId;
    /**
     * getDeviceId substitutes "" for a null value, like getAppId and getShopId.
     */
    public String deviceId;
    public String deviceType;
    public String deviceModel;
    public String sessionId;
    public String salt;
    /**
     * 升级文件存放的目录
     */
    public String upgradeDir;
    /**
     * 是否在POS环境上
     */
    public boolean isOnPos;
    /**
     * 自动升级成功上报
     */
    public boolean isAutoReport = true;
    /**
     * 跳过依赖应用下载安装
     */
    public boolean isSkipDownloadInstallOfReliedApp;

    /**
     * Returns "" for a null appId; reading the public field directly still yields null, so callers
     * should use the getter when they need a non-null value.
     */
    public String getAppId() {
        return appId == null ? "" : appId;
    }

    public String getDeviceId() {
        return deviceId == null ? "" : deviceId;
    }

    /**
     * No null substitution here, unlike getAppId, getDeviceId and getShopId.
     */
    public String getDeviceModel() {
        return deviceModel;
    }

    public String getDeviceType() {
        return deviceType;
    }

    public int getEnv() {
        return env;
    }

    public String getSalt() {
        return salt;
    }

    public String getSessionId() {
        return sessionId;
    }

    public String getShopId() {
        return shopId == null ? "" : shopId;
    }

    public String getUpgradeDir() {
        return upgradeDir;
    }

    /**
     * True for a config made with new, since the field initializer sets it.
     */
    public boolean isAutoReport() {
        return isAutoReport;
    }

    public boolean isOnPos() {
        return isOnPos;
    }

    public boolean isSkipDownloadInstallOfReliedApp() {
        return isSkipDownloadInstallOfReliedApp;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public void setAutoReport(boolean autoReport) {
        isAutoReport = autoReport;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public void setDeviceModel(String deviceModel) {
        this.deviceModel = deviceModel;
    }

    public void setDeviceType(String deviceType) {
        this.deviceType = deviceType;
    }

    public void setEnv(int env) {
        this.env = env;
    }

    public void setOnPos(boolean onPos) {
        isOnPos = onPos;
    }

    public void setSalt(String salt) {
        this.salt = salt;
    }

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }

    public void setShopId(String shopId) {
        this.shopId = shopId;
    }

    public void setSkipDownloadInstallOfReliedApp(boolean skipDownloadInstallOfReliedApp) {
        isSkipDownloadInstallOfReliedApp = skipDownloadInstallOfReliedApp;
    }

    public void setUpgradeDir(String upgradeDir) {
        this.upgradeDir = upgradeDir;
    }

    /**
     * Prints every field, including sessionId and salt, with null strings shown as 'null'.
     */
    @Override
    public String toString() {
        return "UpgradeConfig{" +
                "env=" + env +
                ", appId='" + appId + '\'' +
                ", shopId='" + shopId + '\'' +
                ", deviceId='" + deviceId + '\'' +
                ", deviceType='" + deviceType + '\'' +
                ", deviceModel='" + deviceModel + '\'' +
                ", sessionId='" + sessionId + '\'' +
                ", salt='" + salt + '\'' +
                ", upgradeDir='" + upgradeDir + '\'' +
                ", isOnPos=" + isOnPos +
                ", isAutoReport=" + isAutoReport +
                ", isSkipDownloadInstallOfReliedApp=" + isSkipDownloadInstallOfReliedApp +
                '}';
    }

    /**
     * Fluent builder; its isAutoReport has no initializer, so it starts false, unlike the true
     * default on UpgradeConfig.
     */
    public static final class Builder {
        public int env;
        public String appId;
        public String shopId;
        public String deviceId;
        public String deviceType;
        public String deviceModel;
        public String sessionId;
        public String salt;
        public String upgradeDir;
        public boolean isOnPos;
        public boolean isAutoReport;
        public boolean isSkipDownloadInstallOfReliedApp;

        /**
         * Static entry point, same as new Builder().
         */
        public static Builder anUpgradeConfig() {
            return new Builder();
        }

        /**
         * Creates a new UpgradeConfig on each call, so one builder can produce several independent
         * configs; later builder changes do not affect earlier results.
         */
        public UpgradeConfig build() {
            UpgradeConfig upgradeConfig = new UpgradeConfig();
            upgradeConfig.setEnv(env);
            upgradeConfig.setAppId(appId);
            upgradeConfig.setShopId(shopId);
            upgradeConfig.setDeviceId(deviceId);
            upgradeConfig.setDeviceType(deviceType);
            upgradeConfig.setDeviceModel(deviceModel);
            upgradeConfig.setSessionId(sessionId);
            upgradeConfig.setSalt(salt);
            upgradeConfig.setUpgradeDir(upgradeDir);
            // The three flags are written straight to the fields, with the same effect as their
            // setters.
            upgradeConfig.isSkipDownloadInstallOfReliedApp = this.isSkipDownloadInstallOfReliedApp;
            upgradeConfig.isOnPos = this.isOnPos;
            // Example: if withIsAutoReport is never called on the builder, false is copied here,
            // so the built config has isAutoReport false even though new UpgradeConfig() would
            // give true.
            upgradeConfig.isAutoReport = this.isAutoReport;
            return upgradeConfig;
        }

        /**
         * Each with- method stores one value and returns this for chaining; calling one twice
         * keeps the last value.
         */
        public Builder withAppId(String appId) {
            this.appId = appId;
            return this;
        }

        public Builder withDeviceId(String deviceId) {
            this.deviceId = deviceId;
            return this;
        }

        public Builder withDeviceModel(String deviceModel) {
            this.deviceModel = deviceModel;
            return this;
        }

        public Builder withDeviceType(String deviceType) {
            this.deviceType = deviceType;
            return this;
        }

        public Builder withEnv(int env) {
            this.env = env;
            return this;
        }

        public Builder withIsAutoReport(boolean isAutoReport) {
            this.isAutoReport = isAutoReport;
            return this;
        }

        public Builder withIsOnPos(boolean isOnPos) {
            this.isOnPos = isOnPos;
            return this;
        }

        public Builder withIsSkipDownloadInstallOfReliedApp(boolean isSkipDownloadInstallOfReliedApp) {
            this.isSkipDownloadInstallOfReliedApp = isSkipDownloadInstallOfReliedApp;
            return this;
        }

        public Builder withSalt(String salt) {
            this.salt = salt;
            return this;
        }

        public Builder withSessionId(String sessionId) {
            this.sessionId = sessionId;
            return this;
        }

        public Builder withShopId(String shopId) {
            this.shopId = shopId;
            return this;
        }

        /**
         * build does no checks, so upgradeDir or any other value may still be null in the result.
         */
        public Builder withUpgradeDir(String upgradeDir) {
            this.upgradeDir = upgradeDir;
            return this;
        }
    }
}
