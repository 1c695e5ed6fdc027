/*
 * Request naming the setting keys to look up, held as a list on top of the shared base request.
 */
package com.ralrolia.saas.pos.base.settings.client.request;

import com.ralrolia.saas.pos.common.base.BaseRequest;

import java.util.List;

public class BaseSettingsQueryRequest extends BaseRequest {

    /**
     * A null or empty list is passed through unchanged, and no filtering or deduplication happens
     * here.
     */
    private List<String> settingKeys;

    public List<String> getSettingKeys() {
        return settingKeys;
    }

    public void setSettingKeys(List<String> settingKeys) {
        this.settingKeys = settingKeys;
    }
}
