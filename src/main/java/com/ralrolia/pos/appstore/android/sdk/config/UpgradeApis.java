/*
 * Lists the app store's remote calls, each as three strings: the fully qualified service
 * interface, the argument type name and the method name. A caller can read them through the
 * getters or the public fields, and toString prints all three.
 */
package com.ralrolia.pos.appstore.android.sdk.config;

/**
 * 应用商店接口定义
 */
public enum UpgradeApis {

    /**
     * 版本升级
     */
    QUERY_UPDATE_VERSION("com.ralrolia.saas.pos.appstore.client.MobileMarketService",
            "com.ralrolia.saas.pos.appstore.client.request.QueryUpdateForAppRequest",
            "queryUpdateForApp"),

    GET_NEWEST_APP_INFO("com.ralrolia.saas.pos.appstore.client.MobileMarketService",
            "com.ralrolia.saas.pos.appstore.client.request.GetNewestAppInfoRequest",
            "getNewestAppInfo"),

    /**
     * Unlike the others, this one targets a different service and takes a plain java.lang.Long
     * instead of a request class.
     */
    QUERY_MAIN_POS_VERSION("com.ralrolia.pos.client.service.MasterSlaveService",
            "java.lang.Long",
            "queryShopMainPosVersionCode"),

    QUERY_COMPAT_VERSION("com.ralrolia.saas.pos.appstore.client.MobileMarketService",
            "com.ralrolia.saas.pos.appstore.client.request.QueryVersionForAppRequest",
            "queryVersionForApp"),

    QUERY_DOWNLOAD_URL("com.ralrolia.saas.pos.appstore.client.MobileMarketService",
            "com.ralrolia.saas.pos.appstore.client.request.GetAppDownloadUrlRequest",
            "getAppDownloadUrl"),

    REPORT_VERSION_UPDATED("com.ralrolia.saas.pos.appstore.client.MobileMarketService",
            "com.ralrolia.saas.pos.appstore.client.request.NewVersionUpdatedRequest",
            "newVersionUpdated"),
    ;

    /**
     * The fields are public and not final, so an assignment changes the shared enum constant for
     * every user.
     */
    public String service;

    public String argTypes;

    public String method;

    UpgradeApis(String service, String argTypes, String method) {
        this.service = service;
        this.argTypes = argTypes;
        this.method = method;
    }

    public String getArgTypes() {
        return argTypes;
    }

    public String getMethod() {
        return method;
    }

    public String getService() {
        return service;
    }

    /**
     * Wraps each value in single quotes; a null prints as 'null'.
     */
    @Override
    public String toString() {
        return "UpgradeApis{" +
                "service='" + service + '\'' +
                ", argTypes='" + argTypes + '\'' +
                ", method='" + method + '\'' +
                '}';
    }
}
