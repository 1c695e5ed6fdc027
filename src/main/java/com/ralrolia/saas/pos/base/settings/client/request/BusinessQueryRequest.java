/*
 * Business settings query that narrows by a settings sub-type and a list of setting keys, both
 * plain fields with hand-written accessors.
 */
package com.ralrolia.saas.pos.base.settings.client.request;

import com.ralrolia.saas.pos.common.base.BaseRequest;

import java.util.List;

public class BusinessQueryRequest extends BaseRequest {
    /**
     * Both criteria are optional at this level: either may stay null, and nothing here requires
     * that one is set.
     */
    private String bizSettingSubType;
    private List<String> settingKeys;

    public String getBizSettingSubType() {
        return bizSettingSubType;
    }

    public void setBizSettingSubType(String bizSettingSubType) {
        this.bizSettingSubType = bizSettingSubType;
    }

    public List<String> getSettingKeys() {
        return settingKeys;
    }

    public void setSettingKeys(List<String> settingKeys) {
        this.settingKeys = settingKeys;
    }
}
