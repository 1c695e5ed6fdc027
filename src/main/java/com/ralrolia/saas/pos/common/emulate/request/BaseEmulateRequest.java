/*
 * Carries the identifiers every emulate request shares on top of the Request base: device,
 * enterprise, and two pairs of shop and brand ids. Subclasses add their own fields and build their
 * toString on this one through super.toString(). Each field is a String with a plain getter and
 * setter, and nothing is checked or defaulted, so any field may be null.
 */
package com.ralrolia.saas.pos.common.emulate.request;

import com.ralrolia.saas.pos.component.base.Request;

/**
 * Extended directly by BaseRecordRequest and OpenReplayRequest, and through BaseRecordRequest by
 * the start-record and mock query requests.
 */
public class BaseEmulateRequest extends Request {

    /**
     * 设备编码
     */
    private String deviceId;

    /**
     * 企业编码
     */
    private String enterpriseId;

    /**
     * 口碑门店id
     */
    private String kryShopId;

    /**
     * 口碑品牌id
     */
    private String kryBrandId;

    /**
     * POP id
     */
    private String shopId;

    /**
     * POP 品牌id
     */
    private String brandId;

    public void setBrandId(String brandId) {
        this.brandId = brandId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public void setEnterpriseId(String enterpriseId) {
        this.enterpriseId = enterpriseId;
    }

    public void setKryBrandId(String kryBrandId) {
        this.kryBrandId = kryBrandId;
    }

    public void setKryShopId(String kryShopId) {
        this.kryShopId = kryShopId;
    }

    public void setShopId(String shopId) {
        this.shopId = shopId;
    }

    @Override
    public String toString() {
        // Reads each field through its getter and puts the Request text first, e.g.
        // BaseEmulateRequest(super=..., deviceId=null, ...) when nothing is set.
        return "BaseEmulateRequest(super=" + super.toString() + ", deviceId=" + this.getDeviceId() + ", enterpriseId=" + this.getEnterpriseId() + ", kryShopId=" + this.getKryShopId() + ", kryBrandId=" + this.getKryBrandId() + ", shopId=" + this.getShopId() + ", brandId=" + this.getBrandId() + ")";
    }

    public String getDeviceId() {
        return this.deviceId;
    }

    public String getEnterpriseId() {
        return this.enterpriseId;
    }

    public String getKryShopId() {
        return this.kryShopId;
    }

    public String getKryBrandId() {
        return this.kryBrandId;
    }

    public String getShopId() {
        return this.shopId;
    }

    public String getBrandId() {
        return this.brandId;
    }
}
