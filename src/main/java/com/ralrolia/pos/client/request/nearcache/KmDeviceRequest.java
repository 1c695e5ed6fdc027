/*
 * Carries one device's identity for near-cache data: external brand and shop codes, the device
 * key, the client app key and the OS type, plus the device category from BaseDeviceRequest. Every
 * field is a plain string with a public getter and setter and no validation. Any field stays null
 * until it is set, and the setters can be called in any order.
 */
package com.ralrolia.pos.client.request.nearcache;

/**
 * 就-近缓存数据-设备信息
 */
public class KmDeviceRequest extends BaseDeviceRequest {

    // 外部商户号
    private String outBrandId;
    // 外部门店code
    private String outShopId;

    // 设备的deviceKey
    private String deviceKey;

    // 客户端应用key
    private String appKey;

    // 客户端操作系统类型
    private String osType;

    public String getOutBrandId() {
        return outBrandId;
    }

    public void setOutBrandId(String outBrandId) {
        this.outBrandId = outBrandId;
    }

    public String getOutShopId() {
        return outShopId;
    }

    public void setOutShopId(String outShopId) {
        this.outShopId = outShopId;
    }

    public String getDeviceKey() {
        return deviceKey;
    }

    public void setDeviceKey(String deviceKey) {
        this.deviceKey = deviceKey;
    }

    public String getAppKey() {
        return appKey;
    }

    public void setAppKey(String appKey) {
        this.appKey = appKey;
    }

    public String getOsType() {
        return osType;
    }

    public void setOsType(String osType) {
        this.osType = osType;
    }
}
