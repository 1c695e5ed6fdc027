/*
 * Returns several settings keyed by String with untyped Object values, so callers must cast each
 * value to the type they expect.
 */
package com.ralrolia.saas.pos.base.settings.facade.response;

import java.util.Map;

public class PosCommonSettingBatchQueryResponse {

    private Map<String, Object> settingConfigMap;

    public Map<String, Object> getSettingConfigMap() {
        return settingConfigMap;
    }

    public void setSettingConfigMap(Map<String, Object> settingConfigMap) {
        this.settingConfigMap = settingConfigMap;
    }
}
