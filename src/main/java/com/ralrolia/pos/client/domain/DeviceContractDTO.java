/*
 * Holds one device-to-contract record: a Long shop id, a device id, a product code, master and sub
 * contract numbers, effect and expiry dates, and an integer mode. It is a plain mutable bean with
 * direct accessors and no validation, and it does not override equals or hashCode, so records with
 * equal fields still compare unequal.
 */
package com.ralrolia.pos.client.domain;

import java.util.Date;

/**
 * 设备合约关系
 */
public class DeviceContractDTO {

    //主控商户id
    private Long shopId;

    //设备id
    private String deviceId;

    //合约商品编码
    private String productCode;

    //主合约号
    private String masterContractNo;

    //合约effect_time
    private Date gmtEffect;

    //合约expire_time
    private Date gmtInvalid;

    //授权下单设备id ，用于判断虚拟合约场景信息
    private String subContractNo;

    //设备模式
    //@see PosEnums.DeviceModeEnum
    private Integer mode;

    /**
     * Unlike the String shopId in DeviceCacheDTO, this is a Long. It may be null, and unboxing a
     * null to long throws NullPointerException.
     */
    public Long getShopId() {
        return shopId;
    }

    public void setShopId(Long shopId) {
        this.shopId = shopId;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public String getProductCode() {
        return productCode;
    }

    public void setProductCode(String productCode) {
        this.productCode = productCode;
    }

    public String getMasterContractNo() {
        return masterContractNo;
    }

    public void setMasterContractNo(String masterContractNo) {
        this.masterContractNo = masterContractNo;
    }

    /**
     * Both Date fields are stored and returned by reference, so mutating a returned or passed Date
     * changes this record.
     */
    public Date getGmtEffect() {
        return gmtEffect;
    }

    public void setGmtEffect(Date gmtEffect) {
        this.gmtEffect = gmtEffect;
    }

    public Date getGmtInvalid() {
        return gmtInvalid;
    }

    public void setGmtInvalid(Date gmtInvalid) {
        this.gmtInvalid = gmtInvalid;
    }

    public String getSubContractNo() {
        return subContractNo;
    }

    public void setSubContractNo(String subContractNo) {
        this.subContractNo = subContractNo;
    }

    public Integer getMode() {
        return mode;
    }

    public void setMode(Integer mode) {
        this.mode = mode;
    }
}
