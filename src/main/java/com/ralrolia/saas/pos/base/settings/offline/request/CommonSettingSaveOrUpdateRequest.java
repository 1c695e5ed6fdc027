/*
 * Holds the input for one setting save-or-update: the target shop and device, the setting type, a
 * generic value and several behaviour flags, all read and written through plain accessors.
 * CommonSettingClient.saveOrUpdate takes this type with T bound to AbstractSettingConfig, though
 * the class itself leaves T unbounded. No field is validated, defaulted from another or derived
 * here.
 */
package com.ralrolia.saas.pos.base.settings.offline.request;

import com.ralrolia.saas.pos.base.settings.enums.setting.device.DeviceSettingsEnum;

public class CommonSettingSaveOrUpdateRequest<T> {
    /**
     * 门店id
     */
    private String shopId;

    /**
     * 设备id
     */
    private String deviceId;

    /**
     * 类型
     */
    private DeviceSettingsEnum type;

    /**
     * 业务信息
     */
    private T value;

    /**
     * 是否需要上传
     */
    private boolean needUpload = true;

    /**
     * 是否支持增量推送
     */
    private boolean supportIncUpdate;

    /**
     * 是否通知到门店下所有设备
     */
    private boolean notifyAllApp;

    /**
     * 实体版本 记录实体版本，用于版本控制
     */
    private Long version;

    /**
     * 是否需要检查版本
     */
    private boolean needCheckVersion;


    public String getShopId() {
        return shopId;
    }

    public void setShopId(String shopId) {
        this.shopId = shopId;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public DeviceSettingsEnum getType() {
        return type;
    }

    public void setType(DeviceSettingsEnum type) {
        this.type = type;
    }

    public T getValue() {
        return value;
    }

    public void setValue(T value) {
        this.value = value;
    }

    /**
     * needUpload starts as true, so a new request reports true until setNeedUpload(false) is
     * called; supportIncUpdate, notifyAllApp and needCheckVersion all start as false.
     */
    public boolean isNeedUpload() {
        return needUpload;
    }

    public void setNeedUpload(boolean needUpload) {
        this.needUpload = needUpload;
    }

    public boolean isSupportIncUpdate() {
        return supportIncUpdate;
    }

    public void setSupportIncUpdate(boolean supportIncUpdate) {
        this.supportIncUpdate = supportIncUpdate;
    }

    public boolean isNotifyAllApp() {
        return notifyAllApp;
    }

    public void setNotifyAllApp(boolean notifyAllApp) {
        this.notifyAllApp = notifyAllApp;
    }

    /**
     * version is a boxed Long and stays null until set; needCheckVersion is a separate flag, and
     * nothing here requires a version when that flag is true.
     */
    public Long getVersion() {
        return version;
    }

    public void setVersion(Long version) {
        this.version = version;
    }

    public boolean isNeedCheckVersion() {
        return needCheckVersion;
    }

    public void setNeedCheckVersion(boolean needCheckVersion) {
        this.needCheckVersion = needCheckVersion;
    }
}
