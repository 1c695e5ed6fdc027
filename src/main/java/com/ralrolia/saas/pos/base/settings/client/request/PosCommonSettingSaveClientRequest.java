/*
 * Carries a setting type, its configuration value and a version number for saving a device
 * setting, with Lombok getters and setters.
 */
package com.ralrolia.saas.pos.base.settings.client.request;

import com.ralrolia.saas.pos.base.settings.dto.AbstractSettingConfig;
import com.ralrolia.saas.pos.base.settings.enums.setting.device.DeviceSettingsEnum;
import com.ralrolia.saas.pos.common.base.BaseRequest;
import lombok.Getter;
import lombok.Setter;

/**
 * @description: POS通用设置保存客户端Request
 */
@Getter
@Setter
public class PosCommonSettingSaveClientRequest extends BaseRequest {

    private Long version;

    private DeviceSettingsEnum type;

    /**
     * Typed as the abstract AbstractSettingConfig, so an instance of any of its subclasses can be
     * set here.
     */
    private AbstractSettingConfig configValue;

}
