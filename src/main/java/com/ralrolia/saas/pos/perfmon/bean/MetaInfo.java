/*
 * Public string fields describing the environment, the app, the shop, the store and the device.
 * Each is null until assigned, and there are no accessors or checks.
 */
package com.ralrolia.saas.pos.perfmon.bean;

// 元信息
public class MetaInfo {
    public String env;
    public String appName;
    public String appId;
    public String appVersionName;
    public String appVersionCode;
    public String shopId;
    public String brandId;
    public String storeShopId;
    public String storeId;
    public String shopName;
    public String deviceId;
    public String deviceModel;
    public String deviceType;
}
