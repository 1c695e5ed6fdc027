/*
 * Asks for specific business settings by a list of setting keys. The list starts null and is
 * stored by reference as set, without de-duplication or checks.
 */
package com.ralrolia.saas.pos.base.settings.facade.request;

import com.ralrolia.saas.pos.common.base.BaseRequest;

import java.util.List;

/**
 * @description 查询指定businessSetting
 */
public class BusinessSettingsQueryRequest extends BaseRequest {

    /**
     * 配置项key列表
     */
    private List<String> settingKeys;

    public List<String> getSettingKeys() {
        return settingKeys;
    }

    public void setSettingKeys(List<String> settingKeys) {
        this.settingKeys = settingKeys;
    }
}
