/*
 * Declares a cache of settings models read by module code, singly or as a list.
 */
package com.ralrolia.saas.kds.cache.settings;

import com.ralrolia.saas.kds.model.setting.KdsSettingsModel;

import java.util.List;

public interface KdsSettingsCacheService {

    /**
     * Separator that implementations put between a module code and a device id to form one key.
     */
    String CONNECT_SYMBOL = "-";

    void put(KdsSettingsModel kdsSettingsModel);

    void put(List<KdsSettingsModel> kdsSettingsModels);

    KdsSettingsModel get(String moduleCode);

    List<KdsSettingsModel> get(List<String> moduleCodes);
}
