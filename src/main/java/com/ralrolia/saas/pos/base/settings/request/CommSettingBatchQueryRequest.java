/*
 * Carries a batch lookup of common settings: one category type, a list of setting keys and a group
 * id. Lombok generates the getters, the setters are written out, and toString also prints
 * BaseRequest's fields.
 */
package com.ralrolia.saas.pos.base.settings.request;

import com.ralrolia.saas.pos.common.base.BaseRequest;
import lombok.Getter;
import lombok.ToString;

import java.util.List;

/**
 * 按设置项Key批量查询请求
 */
@ToString(callSuper = true)
public class CommSettingBatchQueryRequest extends BaseRequest {

    /**
     * @see com.ralrolia.saas.pos.base.settings.repository.enmus.COMM_SETTING_TYPE
     * 通用配置表分类类型
     */
    @Getter
    private String type;

    /**
     * @see com.ralrolia.saas.pos.base.settings.repository.enmus.COMM_SETTINGS
     * 通用配置表Key
     */
    @Getter
    private List<String> settingKeys;

    /**
     * 生命周期内具有唯一性的ID
     */
    @Getter
    private String groupId;

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    /**
     * Keeps the caller's list itself, so later changes to that list show up in this request.
     */
    public void setSettingKeys(List<String> settingKeys) {
        this.settingKeys = settingKeys;
    }

    public void setType(String type) {
        this.type = type;
    }
}
