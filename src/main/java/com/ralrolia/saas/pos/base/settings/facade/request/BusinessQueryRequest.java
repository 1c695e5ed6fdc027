/*
 * Queries business settings by a sub-type string and a list of setting keys. Both fields start
 * null and are stored exactly as passed in.
 */
package com.ralrolia.saas.pos.base.settings.facade.request;

import com.ralrolia.saas.pos.common.base.BaseRequest;

import java.util.List;

/**
 * @description 查询bizSettings
 */
public class BusinessQueryRequest extends BaseRequest {

    /**
     * 配置子项类型
     */
    private String bizSettingSubType;

    /**
     * Keys are held as given, so duplicates or an empty list are not filtered here.
     */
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
