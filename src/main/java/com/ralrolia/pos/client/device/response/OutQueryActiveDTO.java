/*
 * Pairs a device id with a DeviceShopInfoDTO describing that device's shop.
 */
package com.ralrolia.pos.client.device.response;

public class OutQueryActiveDTO {

    private String deviceId;
    private DeviceShopInfoDTO shopInfo;

    public String getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public DeviceShopInfoDTO getShopInfo() {
        return shopInfo;
    }

    public void setShopInfo(DeviceShopInfoDTO shopInfo) {
        this.shopInfo = shopInfo;
    }

    /**
     * Quotes deviceId but not shopInfo, whose text comes from its own toString; a null deviceId
     * prints as deviceId='null'.
     */
    @Override
    public String toString() {
        return "OutQueryActiveDTO{" +
                "deviceId='" + deviceId + '\'' +
                ", shopInfo=" + shopInfo +
                '}';
    }
}
