/*
 * Relays kitchen display configuration to the cloud: general settings, data version, merge rules,
 * the smart-fulfil flag and per-device settings. Settings, merge-rule and smart-fulfil writes and
 * the settings query are mapped through KdsSettingTransform; the remaining calls build their
 * requests inline from brand and shop. Device settings go through a separate device-settings
 * client from KdsCloudClientManager, while all other calls use the settings client. Every method
 * returns the remote result after CommonBizResultUtil.checkAndGet.
 */
package com.ralrolia.saas.kds.kpos.setting.impl;

import com.ralrolia.saas.kds.kpos.setting.KdsCloudClientManager;
import com.ralrolia.saas.kds.kpos.setting.KdsSettingsServiceClient;
import com.ralrolia.saas.kds.model.BaseModel;
import com.ralrolia.saas.kds.model.setting.KdsSettingsModel;
import com.ralrolia.saas.kds.model.setting.MergeRuleModel;
import com.ralrolia.saas.kds.model.setting.QuerySettingsModel;
import com.ralrolia.saas.kds.model.setting.SettingSmartFulfillModel;
import com.ralrolia.saas.kds.prod.common.base.BaseRequest;
import com.ralrolia.saas.kds.prod.common.util.CommonBizResultUtil;
import com.ralrolia.saas.kds.transform.setting.KdsSettingTransform;
import com.ralrolia.saas.pos.kds.client.setting.request.KdsSettingRequest;
import com.ralrolia.saas.pos.kds.client.setting.request.QueryKdsSettingRequest;
import com.ralrolia.saas.pos.kds.client.setting.request.SaveKdsDeviceSettingRequest;
import com.ralrolia.saas.pos.kds.client.setting.request.SaveMergeRuleRequest;
import com.ralrolia.saas.pos.kds.client.setting.request.SettingSmartFulfillRequest;
import com.ralrolia.saas.pos.kds.prod.dto.setting.DataVersionDTO;
import com.ralrolia.saas.pos.kds.prod.dto.setting.MergeRuleDTO;
import com.ralrolia.saas.pos.kds.prod.dto.setting.SettingsListDTO;
import com.ralrolia.saas.pos.kds.prod.dto.setting.SmartFulfillFlagDTO;
import com.ralrolia.saas.pos.kds.prod.dto.setting.device.KdsDeviceSettingDTO;
import com.ralrolia.saas.pos.kds.prod.dto.setting.device.SaveKdsDeviceSettingDTO;

import java.util.List;
import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

/**
 * 对接KPOS cloud端配置客户端实现
 *
 */
@Component
public class KdsSettingsServiceClientImpl implements KdsSettingsServiceClient {

    /**
     * Provides both the settings client and the device-settings client used below.
     */
    @Autowired
    private KdsCloudClientManager kdsCloudClientManager;
    @Autowired
    private KdsSettingTransform kdsSettingTransform;

    @Override
    public Boolean saveConfigSetting(KdsSettingsModel settingsModel) {
        // Mapping of the whole settings model is left to KdsSettingTransform.
        KdsSettingRequest settingRequest = kdsSettingTransform.toKdsSettingRequest(settingsModel);
        return CommonBizResultUtil.checkAndGet(kdsCloudClientManager.getKdsSettingsClient().saveConfigSetting(settingRequest));
    }

    @Override
    public SettingsListDTO queryKdsSetting(QuerySettingsModel querySettingsModel) {
        QueryKdsSettingRequest queryKdsSettingRequest = kdsSettingTransform.toQueryKdsSettingRequest(querySettingsModel);
        return CommonBizResultUtil.checkAndGet(kdsCloudClientManager.getKdsSettingsClient().queryKdsSetting(queryKdsSettingRequest));
    }

    @Override
    public DataVersionDTO queryDataVersion(String brandId, String shopId) {
        // Only brand and shop are set; unlike the request builders in the other setting clients,
        // no request origin is added here.
        BaseRequest baseRequest = new BaseRequest();
        baseRequest.setBrandId(brandId);
        baseRequest.setShopId(shopId);
        return CommonBizResultUtil.checkAndGet(kdsCloudClientManager.getKdsSettingsClient().queryDataVersion(baseRequest));
    }

    @Override
    public Boolean saveMergeRule(MergeRuleModel mergeRuleModel) {
        // KdsSettingTransform converts the merge rule model, and this method only forwards the
        // result.
        SaveMergeRuleRequest saveMergeRuleRequest = kdsSettingTransform.toSaveMergeRuleRequest(mergeRuleModel);
        return CommonBizResultUtil.checkAndGet(kdsCloudClientManager.getKdsSettingsClient().saveMergeRule(saveMergeRuleRequest));
    }

    @Override
    public MergeRuleDTO queryMergeRule(BaseModel baseModel) {
        // Reads just brand and shop from the model, so any other field of the BaseModel is not
        // sent.
        BaseRequest baseRequest = new BaseRequest();
        baseRequest.setBrandId(baseModel.getBrandId());
        baseRequest.setShopId(baseModel.getShopId());
        return CommonBizResultUtil.checkAndGet(kdsCloudClientManager.getKdsSettingsClient().queryMergeRule(baseRequest));
    }

    @Override
    public Boolean settingSmartFulfillFlag(SettingSmartFulfillModel settingSmartFulfillModel) {
        // KdsSettingTransform builds the full smart-fulfil request from the model.
        SettingSmartFulfillRequest baseRequest = kdsSettingTransform.toSettingSmartFulfillRequest(settingSmartFulfillModel);
        return CommonBizResultUtil.checkAndGet(kdsCloudClientManager.getKdsSettingsClient().settingSmartFulfill(baseRequest));
    }

    @Override
    public SmartFulfillFlagDTO querySmartFulfillFlag(BaseModel baseModel) {
        // Sends the same brand-and-shop-only request as queryMergeRule, but to the smart-fulfil
        // flag query.
        BaseRequest baseRequest = new BaseRequest();
        baseRequest.setBrandId(baseModel.getBrandId());
        baseRequest.setShopId(baseModel.getShopId());
        return CommonBizResultUtil.checkAndGet(kdsCloudClientManager.getKdsSettingsClient().querySmartFulfillFlag(baseRequest));
    }

    /**
     * query device settings from cloud api
     */
    @Override
    public KdsDeviceSettingDTO queryCloudDeviceSettings(String brandId, String shopId, String deviceId, List<String> moduleCodeList) {
        // Reuses QueryKdsSettingRequest but fills it by hand with device id and module codes,
        // without KdsSettingTransform, and sends it to the device-settings client.
        QueryKdsSettingRequest request = new QueryKdsSettingRequest();
        request.setBrandId(brandId);
        request.setShopId(shopId);
        request.setDeviceId(deviceId);
        // The module code list is passed as given; this method neither checks it for null or empty
        // nor removes duplicates.
        request.setModuleCodeList(moduleCodeList);
        return CommonBizResultUtil.checkAndGet(kdsCloudClientManager.getKdsDeviceSettingsClient().queryKdsDeviceSettings(request));
    }

    @Override
    public SaveKdsDeviceSettingDTO saveDeviceSettings(String brandId, String shopId, String deviceId, Map<String, Object> settings, String requestOrigin) {
        // Unlike the other methods here, the request origin comes from the caller rather than
        // being fixed, and the settings map is forwarded unchanged.
        SaveKdsDeviceSettingRequest request = new SaveKdsDeviceSettingRequest();
        request.setBrandId(brandId);
        request.setShopId(shopId);
        request.setDeviceId(deviceId);
        request.setSettings(settings);
        request.setRequestOrigin(requestOrigin);
        return CommonBizResultUtil.checkAndGet(kdsCloudClientManager.getKdsDeviceSettingsClient().saveKdsDeviceSettings(request));
    }
}
