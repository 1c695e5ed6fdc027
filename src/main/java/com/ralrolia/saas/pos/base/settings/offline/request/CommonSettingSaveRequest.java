package com.ralrolia.saas.pos.base.settings.offline.request;

import com.ralrolia.saas.pos.base.settings.enums.setting.device.DeviceSettingsEnum;

import lombok.Data;

/**
 * Request for the deprecated CommonSettingClient.save, where T carries the setting payload.
 */
@Data
public class CommonSettingSaveRequest<T> {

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
}
