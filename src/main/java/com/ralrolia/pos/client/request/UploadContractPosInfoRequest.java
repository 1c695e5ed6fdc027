/*
 * Holds a contract POS device's shop, serial number, model, type, Alipay device id, activation
 * flag, signature and outside shop id, exposed through plain getters and setters with no
 * validation annotations.
 */
package com.ralrolia.pos.client.request;

import com.ralrolia.pos.common.base.BaseRequest;

public class UploadContractPosInfoRequest extends BaseRequest {
    private Long shopId;
    private String sn;
    private String productModel;
    private Integer deviceType;
    private String alipayDeviceId;
    /**
     * Activation state is kept as the raw string sent, not parsed into a boolean.
     */
    private String contractActived;
    /**
     * The signature is only stored and returned here; this class neither computes nor checks it.
     */
    private String sign;
    /**
     * Stored separately from shopId; nothing here links the two ids.
     */
    private Long outShopId;

    public Long getShopId() {
        return shopId;
    }

    public void setShopId(Long shopId) {
        this.shopId = shopId;
    }

    public String getSn() {
        return sn;
    }

    public void setSn(String sn) {
        this.sn = sn;
    }

    public String getProductModel() {
        return productModel;
    }

    public void setProductModel(String productModel) {
        this.productModel = productModel;
    }

    public Integer getDeviceType() {
        return deviceType;
    }

    public void setDeviceType(Integer deviceType) {
        this.deviceType = deviceType;
    }

    public String getAlipayDeviceId() {
        return alipayDeviceId;
    }

    public void setAlipayDeviceId(String alipayDeviceId) {
        this.alipayDeviceId = alipayDeviceId;
    }

    public String getContractActived() {
        return contractActived;
    }

    public void setContractActived(String contractActived) {
        this.contractActived = contractActived;
    }

    public String getSign() {
        return sign;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }

    public Long getOutShopId() {
        return outShopId;
    }

    public void setOutShopId(Long outShopId) {
        this.outShopId = outShopId;
    }
}
