/*
 * Selects which device setting to query with a DeviceSettingsEnum value, with Lombok getters and
 * setters only.
 */
package com.ralrolia.saas.pos.base.settings.client.request;

import com.ralrolia.saas.pos.base.settings.enums.setting.device.DeviceSettingsEnum;
import com.ralrolia.saas.pos.common.base.BaseRequest;
import lombok.Getter;
import lombok.Setter;

/**
 * @description: POS通用设置查询客户端Request
 */
@Getter
@Setter
public class PosCommonSettingQueryClientRequest extends BaseRequest {

    private DeviceSettingsEnum type;
}
