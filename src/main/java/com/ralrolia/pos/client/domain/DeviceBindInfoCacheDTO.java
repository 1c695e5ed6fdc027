/*
 * Holds a device's binding snapshot as cached: shop, device and brand identifiers in internal and
 * external form, the enterprise, bind mode, activation and contract dates, model and type, plus a
 * cache data version and a trace ID. Every identifier is a String here, so numeric shop IDs from
 * other objects must be converted before copying in. The hand-written accessors do nothing beyond
 * reading or assigning their field.
 */
package com.ralrolia.pos.client.domain;

import java.util.Date;

/**
 * No equals, hashCode or toString is declared, so comparison is by identity and logging shows only
 * the class name and hash.
 */
public class DeviceBindInfoCacheDTO {



    /**
     * 门店ID
     */
    private String shopId;

    /**
     * 外部门店ID
     */
    private String outShopId;

    /**
     * 设备ID
     */
    private String deviceId;

    /**
     * 外部设备ID
     */
    private String outDeviceId;

    /**
     * 内部品牌ID
     */
    private String brandId;

    /**
     * 外部品牌ID
     */
    private String outBrandId;

    /**
     * 企业ID
     */
    private String enterpriseId;

    /**
     * 设备绑定模式
     */
    private Integer mode;

    /**
     * 设备激活时间
     */
    private Date deviceActiveTime;

    /**
     * 合约到期时间
     */
    private Date contractExpireTime;

    /**
     * 合约生效时间
     */
    private Date contractEffectTime;

    /**
     * 设备型号
     */
    private String productModel;

    /**
     * 设备类型编号
     */
    private Integer deviceTypeNumber;

    /**
     * 合约产品编码
     */
    private String contractProductCode;

    /**
     * 缓存数据版本
     */
    private String cacheVersion;

    /**
     * 全链路traceId
     */
    private String traceId;


    /**
     * Returns null until setShopId is called; no field here has a default value.
     */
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

    public String getOutBrandId() {
        return outBrandId;
    }

    public void setOutBrandId(String outBrandId) {
        this.outBrandId = outBrandId;
    }

    public String getEnterpriseId() {
        return enterpriseId;
    }

    public void setEnterpriseId(String enterpriseId) {
        this.enterpriseId = enterpriseId;
    }

    /**
     * Boxed Integer: a caller that unboxes it to int gets a NullPointerException when no mode was
     * set.
     */
    public Integer getMode() {
        return mode;
    }

    public void setMode(Integer mode) {
        this.mode = mode;
    }

    /**
     * Returns the stored Date object itself, so a caller that changes it also changes this cached
     * value; the contract date getters below behave the same way.
     */
    public Date getDeviceActiveTime() {
        return deviceActiveTime;
    }

    /**
     * Keeps the passed Date reference rather than a copy, so later changes made by the caller show
     * up here.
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

    /**
     * Holds whatever version string the writer supplies; nothing in this class compares or checks
     * it.
     */
    public String getCacheVersion() {
        return cacheVersion;
    }

    public void setCacheVersion(String cacheVersion) {
        this.cacheVersion = cacheVersion;
    }

    public String getTraceId() {
        return traceId;
    }

    public void setTraceId(String traceId) {
        this.traceId = traceId;
    }

    public Date getContractExpireTime() {
        return contractExpireTime;
    }

    public void setContractExpireTime(Date contractExpireTime) {
        this.contractExpireTime = contractExpireTime;
    }

    public Date getContractEffectTime() {
        return contractEffectTime;
    }

    public void setContractEffectTime(Date contractEffectTime) {
        this.contractEffectTime = contractEffectTime;
    }
}
