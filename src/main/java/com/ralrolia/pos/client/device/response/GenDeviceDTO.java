/*
 * Carries the general device record: ids for device, shop and brand, hardware and network details,
 * time values, client app entries, a work mode and a deprecated online status. Each field is a
 * plain bean property whose setter stores the given value, including null, with no checks. It is
 * Serializable, and DeviceSearchDTO extends it to add search result fields.
 */
package com.ralrolia.pos.client.device.response;

import com.ralrolia.pos.client.domain.GenDeviceAppVersionDTO;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

public class GenDeviceDTO implements Serializable {

    /**
     * Fixed version id, so serialized forms stay readable across builds as long as this value and
     * the field layout agree.
     */
    private static final long serialVersionUID = 1L;
    /** 设备id */
    private String deviceId;
    /** 门店Id */
    private Long shopId;
    /**
     * Kept as a String, unlike the Long shopId above, so the two ids cannot be compared without
     * conversion.
     */
    private String outShopId;
    private String brandId;
    private String outBrandId;
    /**
     * A String, while the separate model field further down is an Integer; the two are set
     * independently and neither is derived from the other.
     */
    private String deviceModel;
    private Integer deviceTypeNumber;
    private String ssid;
    /** 设别名称 */
    private String aliasName;
    /** 激活时间 */
    private String activateTime;
    /** 主屏变更时间 */
    private String becomeMasterTime;
    /** 客户端信息 */
    private List<GenDeviceAppVersionDTO> apps;


    /**
     * Gateway address; toString reports it, but not ipv4 or mode.
     */
    private String gateway;
    /** 在线状态 */
    @Deprecated
    private Integer onlineStatus;

    /** 工作模式 */
    private Integer mode;
    /** ip */
    private String ipv4;


    /**
     * The gmtModified field is declared below its accessors; it is a Date, whereas activateTime
     * and becomeMasterTime are Strings.
     */
    public Date getGmtModified() {
        return gmtModified;
    }


    public void setGmtModified(Date gmtModified) {
        this.gmtModified = gmtModified;
    }


    private Date gmtModified;

    public String getIpv4() {
        return ipv4;
    }


    public void setIpv4(String ipv4) {
        this.ipv4 = ipv4;
    }

    public Integer getMode() {
        return mode;
    }

    public void setMode(Integer mode) {
        this.mode = mode;
    }

    public String getBecomeMasterTime() {
        return becomeMasterTime;
    }

    public void setBecomeMasterTime(String becomeMasterTime) {
        this.becomeMasterTime = becomeMasterTime;
    }

    public String getActivateTime() {
        return activateTime;
    }

    public void setActivateTime(String activateTime) {
        this.activateTime = activateTime;
    }

    public String getAliasName() {
        return aliasName;
    }

    public void setAliasName(String aliasName) {
        this.aliasName = aliasName;
    }

    /**
     * Returns the stored list reference itself, so changes made through it show up in this object;
     * it is null until set.
     */
    public List<GenDeviceAppVersionDTO> getApps() {
        return apps;
    }

    /**
     * Stores the caller's list reference as is, so later changes to that list also change this
     * object.
     */
    public void setApps(List<GenDeviceAppVersionDTO> apps) {
        this.apps = apps;
    }

    /** aliyun设备 utdid */
    private String utdid;
    /** 操作系统名称 */
    private String osType;
    /** 设备唯一码 */
    private String sn;
    /** 云上key */
    private String appKey;
    /** 型号 */
    private Integer model;


    public String getDeviceId() {
        return deviceId;
    }


    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }


    public Long getShopId() {
        return shopId;
    }

    public void setShopId(Long shopId) {
        this.shopId = shopId;
    }

    public String getOutShopId() {
        return outShopId;
    }


    public void setOutShopId(String outShopId) {
        this.outShopId = outShopId;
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


    public String getDeviceModel() {
        return deviceModel;
    }


    public void setDeviceModel(String deviceModel) {
        this.deviceModel = deviceModel;
    }


    public Integer getDeviceTypeNumber() {
        return deviceTypeNumber;
    }


    public void setDeviceTypeNumber(Integer deviceTypeNumber) {
        this.deviceTypeNumber = deviceTypeNumber;
    }


    public String getSsid() {
        return ssid;
    }


    public void setSsid(String ssid) {
        this.ssid = ssid;
    }


    /**
     * Reads the field marked deprecated above; the mark sits on the field only, not on this
     * accessor or its setter.
     */
    public Integer getOnlineStatus() {
        return onlineStatus;
    }


    public void setOnlineStatus(Integer onlineStatus) {
        this.onlineStatus = onlineStatus;
    }


    public String getUtdid() {
        return utdid;
    }


    public void setUtdid(String utdid) {
        this.utdid = utdid;
    }


    public String getSn() {
        return sn;
    }


    public void setSn(String sn) {
        this.sn = sn;
    }


    public String getOsType() {
        return osType;
    }


    public void setOsType(String osType) {
        this.osType = osType;
    }


    public String getAppKey() {
        return appKey;
    }


    public void setAppKey(String appKey) {
        this.appKey = appKey;
    }

    public Integer getModel() {
        return model;
    }

    public void setModel(Integer model) {
        this.model = model;
    }

    public String getGateway() {
        return gateway;
    }

    public void setGateway(String gateway) {
        this.gateway = gateway;
    }

    /**
     * The text lists deviceId through gateway in the order shown, while aliasName, activateTime,
     * becomeMasterTime, mode, ipv4 and gmtModified do not appear in it; a null field prints as
     * null, for example shopId=null.
     */
    @Override
    public String toString() {
        return "GenDeviceDTO [deviceId=" + deviceId + ", shopId=" + shopId + ", outShopId=" + outShopId + ", brandId="
                + brandId + ", outBrandId=" + outBrandId + ", deviceModel=" + deviceModel + ", deviceTypeNumber="
                + deviceTypeNumber + ", ssid=" + ssid + ", onlineStatus=" + onlineStatus + ", utdid=" + utdid + ", sn="
                + sn + ", osType=" + osType + ", appKey=" + appKey + ", model=" + model + ", apps=" + apps + ", gateway="+gateway+"]";
    }
}
