/*
 * Declares the conversions used by the settings code. Facade requests become internal models, and
 * models become client request objects. A KPOS server address list can be turned into a settings
 * record and back again. KdsSettingTransformImpl is the Spring component that implements these
 * methods.
 */
package com.ralrolia.saas.kds.transform.setting;

import com.ralrolia.saas.kds.dto.basic.KposServerDTO;
import com.ralrolia.saas.kds.facade.setting.request.KdsSettingsRequest;
import com.ralrolia.saas.kds.facade.setting.request.QueryKdsSettingsRequest;
import com.ralrolia.saas.kds.model.basic.KposServerModel;
import com.ralrolia.saas.kds.model.setting.KdsSettingsModel;
import com.ralrolia.saas.kds.model.setting.MergeRuleModel;
import com.ralrolia.saas.kds.model.setting.QuerySettingsModel;
import com.ralrolia.saas.kds.model.setting.SettingSmartFulfillModel;
import com.ralrolia.saas.pos.kds.client.setting.request.KdsSettingRequest;
import com.ralrolia.saas.pos.kds.client.setting.request.QueryKdsSettingRequest;
import com.ralrolia.saas.pos.kds.client.setting.request.SaveMergeRuleRequest;
import com.ralrolia.saas.pos.kds.client.setting.request.SettingSmartFulfillRequest;

public interface KdsSettingTransform {
    /**
     * The implementation stores the boolean as the server model's local-setting flag and reads the
     * server IPs from the record's module value.
     */
    KposServerModel toKposServerModel(KdsSettingsModel model, boolean b);

    /**
     * The implementation builds a new, enabled settings record for the current brand and shop from
     * a module code and a module value.
     */
    KdsSettingsModel toKdsSettingsModel(String code, String value);

    KdsSettingsModel toKdsSettingsModel(KposServerModel model);

    /**
     * The implementation builds a non-local server model from a semicolon-separated address string
     * and a device identifier.
     */
    KposServerModel toKposServerModel(String serverIp, String deviceIdentifier);

    KposServerDTO toKposServerDTO(KposServerModel model);

    QuerySettingsModel toQuerySettingsModel(QueryKdsSettingsRequest request);

    KdsSettingsModel toKdsSettingsModel(KdsSettingsRequest request);

    KdsSettingRequest toKdsSettingRequest(KdsSettingsModel model);

    SaveMergeRuleRequest toSaveMergeRuleRequest(MergeRuleModel model);

    QueryKdsSettingRequest toQueryKdsSettingRequest(QuerySettingsModel querySettingsModel);

    SettingSmartFulfillRequest toSettingSmartFulfillRequest(SettingSmartFulfillModel model);
}
