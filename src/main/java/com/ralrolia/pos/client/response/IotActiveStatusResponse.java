/*
 * Carries a device's activation and status details as a plain mutable bean with no logic. Each
 * field has a matching getter and setter that store or return the reference unchanged, with no
 * checks, defaults or conversions. Every field starts as null, including the boxed Boolean and
 * Integer ones, so callers must handle absent values themselves.
 */
package com.ralrolia.pos.client.response;

import com.ralrolia.pos.client.enums.PosTypeEnum;

import java.util.Map;

public class IotActiveStatusResponse {
    private String shopId;
    private String deviceId;
    /**
     * 参数到app映射传输
     */
    private Map<String,String> extInfo;

    /**
     * Activation and expiration times are kept as raw strings; nothing here parses them or checks
     * their format.
     */
    private String deviceActiveTime;
    /**
     * Boxed, so it may be null; unboxing it into a boolean, for example in an if test, throws
     * NullPointerException when it is unset.
     */
    private Boolean isContractPos;
    /**
     * Held as a string rather than a flag; this class defines no allowed values and checks none.
     */
    private String contractActived;

    private String alipayDeviceId;

    private String screenTypeCode;

    private String isvShopId;

    private String deviceExpirationTime;
    private String nfcStatus;
    private String nfcOpenStatus;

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

    private String brandId;

    private String enterpriseId;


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

    /**
     * Null until set, so a switch statement on this value throws NullPointerException if it was
     * never assigned.
     */
    private PosTypeEnum posType;
    /**
     * Boxed Integer that is null until set; arithmetic or comparisons that unbox it will throw
     * NullPointerException.
     */
    private Integer mode;
    private String contractProductCode;

    public PosTypeEnum getPosType() {
        return posType;
    }

    public void setPosType(PosTypeEnum posType) {
        this.posType = posType;
    }

    public Integer getMode() {
        return mode;
    }

    public void setMode(Integer mode) {
        this.mode = mode;
    }

    public String getContractProductCode() {
        return contractProductCode;
    }

    public void setContractProductCode(String contractProductCode) {
        this.contractProductCode = contractProductCode;
    }

    /**
     * Returns the stored map itself, not a copy, so changes the caller makes also show up in this
     * response.
     */
    public Map<String, String> getExtInfo() {
        return extInfo;
    }

    public void setExtInfo(Map<String, String> extInfo) {
        this.extInfo = extInfo;
    }

    public String getDeviceActiveTime() {
        return deviceActiveTime;
    }

    public void setDeviceActiveTime(String deviceActiveTime) {
        this.deviceActiveTime = deviceActiveTime;
    }

    /**
     * Because the field is a Boolean wrapper, the accessor uses the get prefix and can return
     * null.
     */
    public Boolean getIsContractPos() {
        return isContractPos;
    }

    public void setIsContractPos(Boolean isContractPos) {
        this.isContractPos = isContractPos;
    }

    public String getContractActived() {
        return contractActived;
    }

    public void setContractActived(String contractActived) {
        this.contractActived = contractActived;
    }

    public String getAlipayDeviceId() {
        return alipayDeviceId;
    }

    public void setAlipayDeviceId(String alipayDeviceId) {
        this.alipayDeviceId = alipayDeviceId;
    }

    public String getScreenTypeCode() {
        return screenTypeCode;
    }

    public void setScreenTypeCode(String screenTypeCode) {
        this.screenTypeCode = screenTypeCode;
    }

    public String getDeviceExpirationTime() {
        return deviceExpirationTime;
    }

    public void setDeviceExpirationTime(String deviceExpirationTime) {
        this.deviceExpirationTime = deviceExpirationTime;
    }

    public String getNfcStatus() {
        return nfcStatus;
    }

    public void setNfcStatus(String nfcStatus) {
        this.nfcStatus = nfcStatus;
    }

    public String getNfcOpenStatus() {
        return nfcOpenStatus;
    }

    public void setNfcOpenStatus(String nfcOpenStatus) {
        this.nfcOpenStatus = nfcOpenStatus;
    }
}
