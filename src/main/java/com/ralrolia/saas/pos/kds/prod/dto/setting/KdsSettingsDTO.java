/*
 * Holds one setting row for a device, where a module code names the setting and a module value
 * holds its content as a single string. SettingsListDTO carries a list of these.
 */
package com.ralrolia.saas.pos.kds.prod.dto.setting;

import lombok.ToString;

@ToString(callSuper = true)
public class KdsSettingsDTO {
    /**
     * id
     */
    private String id;
    /**
     * 终端id
     */
    private String deviceId;
    /**
     * 设置模块
     */
    private String moduleCode;
    /**
     * 设置内容
     */
    private String moduleValue;

    public void setId(String id) {
        this.id = id;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public void setModuleCode(String moduleCode) {
        this.moduleCode = moduleCode;
    }

    /**
     * The value is raw text, and any structure inside it is parsed by the reader, not here.
     */
    public void setModuleValue(String moduleValue) {
        this.moduleValue = moduleValue;
    }

    public String getId() {
        return id;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public String getModuleCode() {
        return moduleCode;
    }

    public String getModuleValue() {
        return moduleValue;
    }
}
