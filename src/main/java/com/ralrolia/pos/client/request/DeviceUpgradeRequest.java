/*
 * Plain serializable bean naming a device type and a SaaS shop id for an upgrade.
 */
package com.ralrolia.pos.client.request;

import java.io.Serializable;

/**
 * Implements Serializable directly instead of extending BaseRequest like the other requests here.
 */
public class DeviceUpgradeRequest implements Serializable {

    /**
     * Fixed so Java serialization does not derive the id from the class shape, which would change
     * on any edit.
     */
    private static final long serialVersionUID = 1L;

    /**
     * 设备类型编码
     */
    private String deviceType;

    /**
     * saas的shopId
     */
    private Long saasShopId;

    public Long getSaasShopId() {
        return saasShopId;
    }

    public void setSaasShopId(Long saasShopId) {
        this.saasShopId = saasShopId;
    }

    public String getDeviceType() {
        return deviceType;
    }

    public void setDeviceType(String deviceType) {
        this.deviceType = deviceType;
    }
}
