/*
 * Single-key form of the batch query: the same type and group id, but one settingKey string
 * instead of a list. Lombok generates the getters, the setters are written out, and toString
 * includes BaseRequest's fields.
 */
package com.ralrolia.saas.pos.base.settings.request;

import com.ralrolia.saas.pos.common.base.BaseRequest;
import lombok.Getter;
import lombok.ToString;

/**
 * 按设置项Key查询请求
 */
@ToString(callSuper = true)
public class CommSettingQueryRequest extends BaseRequest {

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
    private String settingKey;

    /**
     * 生命周期内具有唯一性的ID
     */
    @Getter
    private String groupId;

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public void setSettingKey(String settingKey) {
        this.settingKey = settingKey;
    }

    public void setType(String type) {
        this.type = type;
    }
}
