/*
 * Holds a cached snapshot of one device: its id, the owning shop by numeric id and by outside
 * code, its brand, model, type code, network name, online status, app versions and a cache
 * version. It is a plain mutable holder with hand-written getters and setters and no checks, so
 * every field stays null until it is set. It declares no equals, hashCode or toString, so two
 * instances compare by identity even when their fields match.
 */
package com.ralrolia.pos.client.domain;

import java.util.List;

/**
 * 设备缓存
 *
 */
public class DeviceMasterCacheDTO {
    /**
     * 设备id
     */
    private String deviceId;
    /**
     * 所属门店id
     */
    private Long shopId;

    /**
     * 门店外部编码
     */
    private String outShopId;

    /**
     * 设备外部编码
     */
    private String outDeviceId;

    /**
     * 品牌id
     */
    private String brandId;

    /**
     * 品牌外部编码
     */
    private String outBrandId;

    /**
     * 链路id
     */
    private String traceId;

    /**
     * 设备型号
     */
    private String deviceModel;

    /**
     * 设备类型编码
     */
    private String deviceTypeNumber;

    /**
     * ssid
     */
    private String ssid;

    /**
     * 设备在线状态
     */
    private String onlineStatus;

    /**
     * app版本列表
     */
    private List<AppVersionCacheDTO> appVersionList;

    /**
     * 设备缓存版本信息
     */
    private String cacheVersion;

    private String utdid;




    /**
     * Identifies the device this cache entry describes; it is a string, unlike the numeric shop
     * id.
     */
    public String getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public String getOutShopId() {
        return outShopId;
    }

    public void setOutShopId(String outShopId) {
        this.outShopId = outShopId;
    }

    public String getOutDeviceId() {
        return outDeviceId;
    }

    public void setOutDeviceId(String outDeviceId) {
        this.outDeviceId = outDeviceId;
    }

    public String getBrandId() {
        return brandId;
    }

    public void setBrandId(String brandId) {
        this.brandId = brandId;
    }

    public String getOutBrandId() {
        return outBrandId;
    }

    public void setOutBrandId(String outBrandId) {
        this.outBrandId = outBrandId;
    }

    public String getTraceId() {
        return traceId;
    }

    public void setTraceId(String traceId) {
        this.traceId = traceId;
    }

    public String getDeviceModel() {
        return deviceModel;
    }

    public void setDeviceModel(String deviceModel) {
        this.deviceModel = deviceModel;
    }

    public String getDeviceTypeNumber() {
        return deviceTypeNumber;
    }

    public void setDeviceTypeNumber(String deviceTypeNumber) {
        this.deviceTypeNumber = deviceTypeNumber;
    }

    public String getSsid() {
        return ssid;
    }

    public void setSsid(String ssid) {
        this.ssid = ssid;
    }

    public String getOnlineStatus() {
        return onlineStatus;
    }

    public void setOnlineStatus(String onlineStatus) {
        this.onlineStatus = onlineStatus;
    }

    /**
     * Returns the stored list itself, so changes made through it also change this object.
     */
    public List<AppVersionCacheDTO> getAppVersionList() {
        return appVersionList;
    }

    /**
     * Keeps the caller's list reference without copying it and accepts null.
     */
    public void setAppVersionList(List<AppVersionCacheDTO> appVersionList) {
        this.appVersionList = appVersionList;
    }

    /**
     * Kept as free text; this class never compares or increments the version.
     */
    public String getCacheVersion() {
        return cacheVersion;
    }

    public void setCacheVersion(String cacheVersion) {
        this.cacheVersion = cacheVersion;
    }

    /**
     * Boxed Long, so a caller that unboxes it must handle a shop id that was never set.
     */
    public Long getShopId() {
        return shopId;
    }

    public void setShopId(Long shopId) {
        this.shopId = shopId;
    }

    /**
     * Field accessed under its own name; like every other field it is neither derived nor checked
     * here.
     */
    public String getUtdid() {
        return utdid;
    }

    public void setUtdid(String utdid) {
        this.utdid = utdid;
    }

}
