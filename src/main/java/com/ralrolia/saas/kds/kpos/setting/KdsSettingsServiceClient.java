/*
 * Contract for a shop's KDS configuration: general settings, order-merge rules, the smart fulfil
 * switch, a deprecated data version query and per-device settings. Most calls take model objects,
 * while the version and device-settings calls take ids directly. The id order differs between
 * them: tenantId then shopId for the version query and for saving device settings, shopId then
 * tenantId for querying device settings.
 */
package com.ralrolia.saas.kds.kpos.setting;

import com.ralrolia.saas.kds.model.BaseModel;
import com.ralrolia.saas.kds.model.setting.KdsSettingsModel;
import com.ralrolia.saas.kds.model.setting.MergeRuleModel;
import com.ralrolia.saas.kds.model.setting.QuerySettingsModel;
import com.ralrolia.saas.kds.model.setting.SettingSmartFulfillModel;
import com.ralrolia.saas.pos.kds.prod.dto.setting.DataVersionDTO;
import com.ralrolia.saas.pos.kds.prod.dto.setting.MergeRuleDTO;
import com.ralrolia.saas.pos.kds.prod.dto.setting.SettingsListDTO;
import com.ralrolia.saas.pos.kds.prod.dto.setting.SmartFulfillFlagDTO;
import com.ralrolia.saas.pos.kds.prod.dto.setting.device.KdsDeviceSettingDTO;
import com.ralrolia.saas.pos.kds.prod.dto.setting.device.SaveKdsDeviceSettingDTO;

import java.util.List;
import java.util.Map;

public interface KdsSettingsServiceClient {
	/**
	 * 查询KDS设置
	 *
	 * @param settingsModel
	 * @return
	 */
	public SettingsListDTO queryKdsSetting(QuerySettingsModel settingsModel);

	/**
	 * 保存KDS设置
	 *
	 * @param kdsSettingsModel
	 * @return
	 */
	public Boolean saveConfigSetting(KdsSettingsModel kdsSettingsModel);

	/**
	 * 查询合单规则
	 *
	 * @param queryMergeRuleModel
	 * @return
	 */
	public MergeRuleDTO queryMergeRule(BaseModel queryMergeRuleModel);

	/**
	 * 保存合单规则
	 *
	 * @param savedMergeRuleModel
	 * @return
	 */
	public Boolean saveMergeRule(MergeRuleModel savedMergeRuleModel);

	/**
	 * 设置智能出单开关
	 *
	 * @param settingSmartFulfillModel
	 * @return
	 */
	public Boolean settingSmartFulfillFlag(SettingSmartFulfillModel settingSmartFulfillModel);

	/**
	 * 查询智能出单开关
	 *
	 * @param settingSmartFulfillModel
	 * @return
	 */
	public SmartFulfillFlagDTO querySmartFulfillFlag(BaseModel settingSmartFulfillModel);

	/**
	 * 查询设置版本号
	 * @param tenantId
	 * @param shopId
	 * @return
	 */
	@Deprecated
	public DataVersionDTO queryDataVersion(String tenantId, String shopId);

	/**
	 * Takes tenantId before shopId, the reverse of queryCloudDeviceSettings; both are plain
	 * strings, so swapped arguments still compile.
	 */
	SaveKdsDeviceSettingDTO  saveDeviceSettings(String tenantId, String shopId, String instanceCode, Map<String, Object>  newSettingFields,String updatedBy);

	/**
	 * Takes shopId before tenantId; fields names the settings to fetch for the device given by
	 * instanceCode.
	 */
	KdsDeviceSettingDTO queryCloudDeviceSettings(String shopId ,String tenantId,String instanceCode,List<String> fields);
}
