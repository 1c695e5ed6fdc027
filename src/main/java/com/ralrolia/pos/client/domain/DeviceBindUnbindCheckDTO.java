/*
 * Carries the facts a bind or unbind check needs about one device: its external ID, type ID and
 * type number, model, manufacturer, where the operation came from, and whether it is a bind.
 */
package com.ralrolia.pos.client.domain;

import com.ralrolia.pos.client.enums.OperateSourceEnum;

/**
 * 设备绑定校验传输对象（传输主要校验信息）
 */
public class DeviceBindUnbindCheckDTO {

    /**
     * These five fields are package-private, so other classes in this package can read or set them
     * without going through the accessors.
     */
    String outDeviceId;

    String deviceTypeId;

    Integer deviceTypeNumber;

    String productModel;

    OperateSourceEnum operateSource;

    /**
     * A primitive, so it stays false until setBind(true) is called; a freshly constructed instance
     * therefore reads as not binding.
     */
    boolean bind;

    private String manufacturerId;

    private Boolean kpos;

    /**
     * May return null because kpos is a boxed Boolean; unboxing it in a condition then throws a
     * NullPointerException.
     */
    public Boolean getKpos() {
        return kpos;
    }

    public void setKpos(Boolean kpos) {
        this.kpos = kpos;
    }

    public String getManufacturerId() {
        return manufacturerId;
    }

    public void setManufacturerId(String manufacturerId) {
        this.manufacturerId = manufacturerId;
    }

    public OperateSourceEnum getOperateSource() {
        return operateSource;
    }

    public void setOperateSource(OperateSourceEnum operateSource) {
        this.operateSource = operateSource;
    }

    public String getOutDeviceId() {
        return outDeviceId;
    }

    public void setOutDeviceId(String outDeviceId) {
        this.outDeviceId = outDeviceId;
    }

    public String getDeviceTypeId() {
        return deviceTypeId;
    }

    public void setDeviceTypeId(String deviceTypeId) {
        this.deviceTypeId = deviceTypeId;
    }

    public Integer getDeviceTypeNumber() {
        return deviceTypeNumber;
    }

    public void setDeviceTypeNumber(Integer deviceTypeNumber) {
        this.deviceTypeNumber = deviceTypeNumber;
    }

    public String getProductModel() {
        return productModel;
    }

    public void setProductModel(String productModel) {
        this.productModel = productModel;
    }

    public boolean isBind() {
        return bind;
    }

    public void setBind(boolean bind) {
        this.bind = bind;
    }
}
