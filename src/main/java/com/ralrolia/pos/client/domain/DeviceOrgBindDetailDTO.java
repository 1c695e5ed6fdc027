/*
 * Carries where a device is bound: internal and external shop and device ids, brand, enterprise, a
 * mode, activation time, and the product model, device category and contract window. It is a plain
 * mutable bean with paired getters and setters and no validation, equals, hashCode or Serializable
 * support, so any field may be null and callers must check before use.
 */
package com.ralrolia.pos.client.domain;

import java.util.Date;

/**
 * @Description 设备归属信息
 **/
public class DeviceOrgBindDetailDTO {

    /**
     * Shop id is a String here, while DeviceRunStatusDTO and DevicePosVersionDTO hold it as a
     * Long, so moving values between them needs a conversion.
     */
    private String shopId;

    private String outShopId;

    private String deviceId;

    private String outDeviceId;

    private String brandId;

    private String enterpriseId;

    /**
     * Boxed Integer with no allowed range checked in this class; it stays null until set.
     */
    private Integer mode;

    private Date deviceActiveTime;

    /**
     * 设备型号
     */
    private String productModel;

    /**
     * 设备大类
     */
    private Integer deviceTypeNumber;

    /**
     * 所属业务大类值
     */
    private String contractProductCode;

    /**
     * 合同生效开始时间
     */
    private Date contractEffectTime;

    /**
     * 合同生效结束时间
     */
    private Date contractExpireTime;

    public String getShopId() {
        return shopId;
    }

    public void setShopId(String shopId) {
        this.shopId = shopId;
    }

    public String getOutShopId() {
        return outShopId;
    }

    public void setOutShopId(String outShopId) {
        this.outShopId = outShopId;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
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

    public String getEnterpriseId() {
        return enterpriseId;
    }

    public void setEnterpriseId(String enterpriseId) {
        this.enterpriseId = enterpriseId;
    }

    public Integer getMode() {
        return mode;
    }

    public void setMode(Integer mode) {
        this.mode = mode;
    }

    public Date getDeviceActiveTime() {
        return deviceActiveTime;
    }

    /**
     * Stores the caller's Date object itself, not a copy, so later changes made through the
     * caller's reference also change this field; the two contract dates behave the same way.
     */
    public void setDeviceActiveTime(Date deviceActiveTime) {
        this.deviceActiveTime = deviceActiveTime;
    }

    public String getProductModel() {
        return productModel;
    }

    public void setProductModel(String productModel) {
        this.productModel = productModel;
    }

    public Integer getDeviceTypeNumber() {
        return deviceTypeNumber;
    }

    public void setDeviceTypeNumber(Integer deviceTypeNumber) {
        this.deviceTypeNumber = deviceTypeNumber;
    }

    public String getContractProductCode() {
        return contractProductCode;
    }

    public void setContractProductCode(String contractProductCode) {
        this.contractProductCode = contractProductCode;
    }

    public Date getContractEffectTime() {
        return contractEffectTime;
    }

    /**
     * No check ties the effect time to the expire time, so an effect date later than the expire
     * date is accepted as given.
     */
    public void setContractEffectTime(Date contractEffectTime) {
        this.contractEffectTime = contractEffectTime;
    }

    public Date getContractExpireTime() {
        return contractExpireTime;
    }

    public void setContractExpireTime(Date contractExpireTime) {
        this.contractExpireTime = contractExpireTime;
    }
}
