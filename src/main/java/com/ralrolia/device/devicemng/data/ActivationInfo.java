/*
 * Carries a device's activation details as plain strings plus one boolean, with hand-written
 * getters and setters. @SuperBuilder gives the class a builder and a constructor that takes the
 * builder. Equality and hash code compare every field of this class. toString also includes the
 * Object superclass's output, so it shows the identity hash.
 */
package com.ralrolia.device.devicemng.data;

import lombok.EqualsAndHashCode;
import lombok.ToString;
import lombok.experimental.SuperBuilder;

/**
 * 终端激活信息：包括设备ID、支付宝设备ID、门店ID、品牌ID、mff门店ID、设备时间、激活时间
 *
 */
@SuperBuilder
@ToString(callSuper = true)
@EqualsAndHashCode
public class ActivationInfo {
    private String deviceId;
    private String shopId;
    private String brandId;
    private String enterpriseId;
    private String isvShopId;
    //设备型号
    private String deviceModel;
    //终端激活时间
    private String deviceActiveTime;
    //支付宝设备ID
    private String alipayDeviceId;
    //是否是连锁版设备
    private boolean isContractPos;
    //连锁版激活时间
    private String contractActived;

    public String getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public String getShopId() {
        return shopId;
    }

    public void setShopId(String shopId) {
        this.shopId = shopId;
    }

    public String getBrandId() {
        return brandId;
    }

    public void setBrandId(String brandId) {
        this.brandId = brandId;
    }

    public String getEnterpriseId() {
        return enterpriseId;
    }

    public void setEnterpriseId(String enterpriseId) {
        this.enterpriseId = enterpriseId;
    }

    public String getIsvShopId() {
        return isvShopId;
    }

    public void setIsvShopId(String isvShopId) {
        this.isvShopId = isvShopId;
    }

    public String getDeviceModel() {
        return deviceModel;
    }

    public void setDeviceModel(String deviceModel) {
        this.deviceModel = deviceModel;
    }

    /**
     * Activation times are kept as raw strings; nothing here parses or checks their format.
     */
    public String getDeviceActiveTime() {
        return deviceActiveTime;
    }

    public void setDeviceActiveTime(String deviceActiveTime) {
        this.deviceActiveTime = deviceActiveTime;
    }

    public String getAlipayDeviceId() {
        return alipayDeviceId;
    }

    public void setAlipayDeviceId(String alipayDeviceId) {
        this.alipayDeviceId = alipayDeviceId;
    }

    /**
     * Accessors follow the JavaBean boolean form, so the isContractPos field is exposed as the
     * property contractPos, and it defaults to false when never set.
     */
    public boolean isContractPos() {
        return isContractPos;
    }

    public void setContractPos(boolean contractPos) {
        isContractPos = contractPos;
    }

    /**
     * Stored alongside the contract flag, but nothing here requires that the two agree.
     */
    public String getContractActived() {
        return contractActived;
    }

    public void setContractActived(String contractActived) {
        this.contractActived = contractActived;
    }
}
