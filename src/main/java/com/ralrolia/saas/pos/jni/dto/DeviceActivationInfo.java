/*
 * Carries a device's activation details as mutable properties: identifiers for brand, device,
 * enterprise and shops, sn and uttid, plus model, environment, a master flag and the activation
 * time. AlscPosDeviceLibraryFacade uses it as the data type when it parses the JSON returned by
 * the native activation query into a CommonBizResult. No equals or hashCode is defined, so
 * instances compare by identity.
 */
package com.ralrolia.saas.pos.jni.dto;

public class DeviceActivationInfo {

    private String brandId;
    private String deviceId;
    private String enterpriseId;
    private String isvShopId;
    private String shopId;
    private String sn;
    private String uttid;
    private String deviceModel;
    /**
     * 环境
     */
    private String env;
    /**
     * 是否主机
     */
    private Boolean isMaster;
    /**
     * Kept as a String, so no date format is checked or parsed here.
     */
    private String deviceActiveTime;

    public void setBrandId(String brandId) {
        this.brandId = brandId;
    }

    public void setDeviceActiveTime(String deviceActiveTime) {
        this.deviceActiveTime = deviceActiveTime;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public void setDeviceModel(String deviceModel) {
        this.deviceModel = deviceModel;
    }

    public void setEnterpriseId(String enterpriseId) {
        this.enterpriseId = enterpriseId;
    }

    public void setEnv(String env) {
        this.env = env;
    }

    /**
     * Named setIsMaster to pair with getIsMaster for the isMaster property. Because the type is
     * Boolean, the flag stays null until it is set, giving three possible states.
     */
    public void setIsMaster(Boolean master) {
        isMaster = master;
    }

    public void setIsvShopId(String isvShopId) {
        this.isvShopId = isvShopId;
    }

    public void setShopId(String shopId) {
        this.shopId = shopId;
    }

    public void setSn(String sn) {
        this.sn = sn;
    }

    public void setUttid(String uttid) {
        this.uttid = uttid;
    }

    /**
     * Starts with Object's own toString (class name and identity hash), since the superclass is
     * Object. It then lists every field, including null ones.
     */
    @Override
    public String toString() {
        return "DeviceActivationInfo(super=" + super.toString() + ", brandId=" + this.getBrandId() + ", deviceId=" + this.getDeviceId() + ", enterpriseId=" + this.getEnterpriseId() + ", isvShopId=" + this.getIsvShopId() + ", shopId=" + this.getShopId() + ", sn=" + this.getSn() + ", uttid=" + this.getUttid() + ", deviceModel=" + this.getDeviceModel() + ", env=" + this.getEnv() + ", isMaster=" + this.getIsMaster() + ", deviceActiveTime=" + this.getDeviceActiveTime() + ")";
    }

    public String getBrandId() {
        return this.brandId;
    }

    public String getDeviceId() {
        return this.deviceId;
    }

    public String getEnterpriseId() {
        return this.enterpriseId;
    }

    public String getIsvShopId() {
        return this.isvShopId;
    }

    public String getShopId() {
        return this.shopId;
    }

    public String getSn() {
        return this.sn;
    }

    public String getUttid() {
        return this.uttid;
    }

    public String getDeviceModel() {
        return this.deviceModel;
    }

    public String getEnv() {
        return this.env;
    }

    public Boolean getIsMaster() {
        return this.isMaster;
    }

    public String getDeviceActiveTime() {
        return this.deviceActiveTime;
    }

    public DeviceActivationInfo() {
    }
}
