/*
 * Looks up one configuration entry by its name.
 */
package com.ralrolia.saas.kds.facade.setting.request;

import com.ralrolia.saas.kds.prod.common.base.BaseRequest;

public class QueryConfigureRequest extends BaseRequest {

    /**
     * 配置名
     */
    private String configName;

    public void setConfigName(String configName) {
        this.configName = configName;
    }

    /**
     * Appends configName to the BaseRequest text, so the name being looked up shows in logs.
     */
    public String toString() {
        return "QueryConfigureRequest(super=" + super.toString() + ", configName=" + this.getConfigName() + ")";
    }

    public String getConfigName() {
        return this.configName;
    }
}
