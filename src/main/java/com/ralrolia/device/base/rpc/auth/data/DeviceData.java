/*
 * Holds device and shop ids in one static in-memory slot: read returns null before any write or
 * after clear, and nothing survives a process restart.
 */
package com.ralrolia.device.base.rpc.auth.data;

//本地缓存设备信息
public class DeviceData {

    static DeviceData cache;
    public String deviceId;
    public String shopId;

    public DeviceData(String deviceId, String shopId) {
        this.deviceId = deviceId;
        this.shopId = shopId;
    }

    public static void write(DeviceData deviceData) {
        DeviceData.cache = deviceData;
    }

    public static DeviceData read() {
        return DeviceData.cache;
    }

    public static void clear() {
        DeviceData.cache = null;
    }
}
