/*
 * Request payload for saving KDS device settings as an open map from setting name to value. Any
 * keys and value types the caller sends are accepted at this layer.
 */
package com.ralrolia.saas.kds.facade.setting.request;

import com.ralrolia.saas.kds.prod.common.base.BaseRequest;
import lombok.ToString;

import java.util.Map;

/**
 * 保存KDS设备设置 请求参数
 */
@ToString(callSuper = true)
public class SaveKdsDeviceSettingRequest extends BaseRequest {
    private Map<String, Object> settings;

    public void setSettings(Map<String, Object> settings) {
        this.settings = settings;
    }

    public Map<String, Object> getSettings() {
        return settings;
    }
}
