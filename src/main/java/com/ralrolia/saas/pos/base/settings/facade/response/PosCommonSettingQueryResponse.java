/*
 * Returns one setting as an untyped Object, which the caller must cast.
 */
package com.ralrolia.saas.pos.base.settings.facade.response;

public class PosCommonSettingQueryResponse {

    private Object settingConfig;

    public Object getSettingConfig() {
        return settingConfig;
    }

    public void setSettingConfig(Object settingConfig) {
        this.settingConfig = settingConfig;
    }
}
