/*
 * Lock descriptor extending AbstractLockInfo with a device id. It builds its key from the
 * inherited brandId and shopId plus the device, and supplies a fixed "too fast, try again later"
 * message. A null device id appears in the key as the text null.
 */
package com.ralrolia.saas.kds.common.lock;

/**
 * 按品牌、门店、设备加锁，同一设备的请求互斥
 */
public class KdsLockInfo extends AbstractLockInfo {

    private static final String KDS_LOCK = "KDS";

    protected String deviceId;

    public String getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    /**
     * 如品牌b1、门店s1、设备d1，锁key为 KDS-b1-s1-d1
     */
    @Override
    public String toLockKey() {
        return KDS_LOCK + "-" + brandId + "-" + shopId + "-" + deviceId;
    }

    @Override
    public String getErrorMessage() {
        return "您操作太快了，请稍后重试";
    }
}
