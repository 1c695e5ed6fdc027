/*
 * Holds one settings entry as a record ID, a module code and a module value, all as strings.
 */
package com.ralrolia.saas.kds.facade.setting.request;

import com.ralrolia.saas.kds.prod.common.base.BaseRequest;

/**
 * This class does not override toString, so printing it shows the superclass text rather than
 * these three fields.
 */
public class KdsSettingsRequest extends BaseRequest {

    /**
     * 主键Id
     */
    private String id;

    /**
     * 模块编号
     */
    private String moduleCode;

    /**
     * 模块值
     */
    private String moduleValue;

    public void setId(String id) {
        this.id = id;
    }

    public void setModuleCode(String moduleCode) {
        this.moduleCode = moduleCode;
    }

    public void setModuleValue(String moduleValue) {
        this.moduleValue = moduleValue;
    }

    public String getId() {
        return this.id;
    }

    public String getModuleCode() {
        return this.moduleCode;
    }

    public String getModuleValue() {
        return this.moduleValue;
    }
}
