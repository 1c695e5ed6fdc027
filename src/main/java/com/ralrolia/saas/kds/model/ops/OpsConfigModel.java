/*
 * Holds one configuration push record as a mutable bean: its targets (devices, shops, brands, a
 * shop blacklist, a level), its code, name and content, client app and OS fields, a version, a
 * status and two shop counters. Every field has a plain setter and getter that store and return
 * the value unchanged, with no validation.
 */
package com.ralrolia.saas.kds.model.ops;

public class OpsConfigModel {

    /**
     * The id is a boxed Long, so it is null until set, while version and the two counters are
     * primitives that start at 0.
     */
    private Long id;
    //下发设备
    private String devices;
    //店铺下发
    private String shops;
    //品牌下发
    private String brands;
    //下发层级
    private String configLevel;
    //下发内容
    private String configValue;
    //下发id
    private String configCode;
    //下发名称
    private String configName;
    //版本号
    private long version;
    //下发状态
    private String status;
    //客户端版本号
    private String appVersion;
    //应用名称
    private String appName;
    //下发成功店铺数
    private int shopReceive;
    //店铺收到指令数
    private int shopReceived;
    //操作系统类型
    private String osType;
    //黑名单
    private String blackShops;

    public void setAppName(String appName) {
        this.appName = appName;
    }

    public void setAppVersion(String appVersion) {
        this.appVersion = appVersion;
    }

    /**
     * The blacklist, like devices, shops and brands, is a single String; this class does not split
     * or check its contents.
     */
    public void setBlackShops(String blackShops) {
        this.blackShops = blackShops;
    }

    public void setBrands(String brands) {
        this.brands = brands;
    }

    public void setConfigCode(String configCode) {
        this.configCode = configCode;
    }

    public void setConfigLevel(String configLevel) {
        this.configLevel = configLevel;
    }

    public void setConfigName(String configName) {
        this.configName = configName;
    }

    public void setConfigValue(String configValue) {
        this.configValue = configValue;
    }

    public void setDevices(String devices) {
        this.devices = devices;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setOsType(String osType) {
        this.osType = osType;
    }

    /**
     * Counters are stored as given: nothing keeps them non-negative or ties shopReceive to
     * shopReceived.
     */
    public void setShopReceive(int shopReceive) {
        this.shopReceive = shopReceive;
    }

    public void setShopReceived(int shopReceived) {
        this.shopReceived = shopReceived;
    }

    public void setShops(String shops) {
        this.shops = shops;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setVersion(long version) {
        this.version = version;
    }

    /**
     * Returns null when setId was never called, so unboxing the result to a long would throw
     * NullPointerException.
     */
    public Long getId() {
        return id;
    }

    public String getDevices() {
        return devices;
    }

    public String getShops() {
        return shops;
    }

    public String getBrands() {
        return brands;
    }

    public String getConfigLevel() {
        return configLevel;
    }

    public String getConfigValue() {
        return configValue;
    }

    public String getConfigCode() {
        return configCode;
    }

    public String getConfigName() {
        return configName;
    }

    /**
     * An unset version reads as 0, the same as an explicit setVersion(0).
     */
    public long getVersion() {
        return version;
    }

    public String getStatus() {
        return status;
    }

    public String getAppVersion() {
        return appVersion;
    }

    public String getAppName() {
        return appName;
    }

    public int getShopReceive() {
        return shopReceive;
    }

    public int getShopReceived() {
        return shopReceived;
    }

    public String getOsType() {
        return osType;
    }

    public String getBlackShops() {
        return blackShops;
    }
}
