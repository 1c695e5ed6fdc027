/*
 * Wraps one setting config; the field's declared type is abstract, so it holds whichever concrete
 * subclass was set, or null.
 */
package com.ralrolia.saas.pos.base.settings.client.response;

import com.ralrolia.saas.pos.base.settings.dto.AbstractSettingConfig;

public class PosCommonSettingQueryClientResponse {

    private AbstractSettingConfig settingConfig;

    public AbstractSettingConfig getSettingConfig() {
        return settingConfig;
    }

    public void setSettingConfig(AbstractSettingConfig settingConfig) {
        this.settingConfig = settingConfig;
    }
}
