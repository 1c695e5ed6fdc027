package com.ralrolia.saas.pos.kds.client.setting;

import com.ralrolia.saas.kds.prod.common.base.CommonBizResult;
import com.ralrolia.saas.pos.kds.client.setting.request.QueryKdsSettingRequest;
import com.ralrolia.saas.pos.kds.client.setting.request.SaveKdsDeviceSettingRequest;
import com.ralrolia.saas.pos.kds.prod.dto.setting.device.KdsDeviceSettingDTO;
import com.ralrolia.saas.pos.kds.prod.dto.setting.device.SaveKdsDeviceSettingDTO;

/**
 * kds终端设备设置
 */
public interface KdsDeviceSettingsClient {

    /**
     * 查询当期设备的所有设置项
     *
     * @param request
     * @return
     */
    CommonBizResult<KdsDeviceSettingDTO> queryKdsDeviceSettings(QueryKdsSettingRequest request);

    /**
     * 保存设备配置
     * @param request
     * @return
     */
    CommonBizResult<SaveKdsDeviceSettingDTO> saveKdsDeviceSettings(SaveKdsDeviceSettingRequest request);
}
