package com.ralrolia.saas.kds.repository.basic;

import com.ralrolia.saas.kds.model.setting.KdsSettingsModel;

import java.util.List;

/**
 * Settings are addressed three ways: by setting code alone, by device with one or more codes, or
 * by shop for batch deletion. The int results come straight from the implementation.
 */
public interface KdsSettingsRepository {

    int updateSettings(KdsSettingsModel kdsSettingsModel);

    KdsSettingsModel getKdsSettingsByCode(String settingCode);

    int deleteSettingByCode(String settingCode);

    /**
     * Scoped by shop, while the query methods are scoped by device. Only the listed codes are
     * removed.
     */
    int deviceSettingsBatchDelete(String shopId, List<String> settingCodes);

    void insert(KdsSettingsModel kdsSettingsModel);

    /**
     * 获取同步数据详情
     *
     * @param deviceId
     * @param settingCodes
     * @return
     */
    List<KdsSettingsModel> queryDeviceSettings(String deviceId, List<String> settingCodes);

    /**
     * 查询单个
     *
     * @param deviceId
     * @param settingCode
     * @return
     */
    KdsSettingsModel queryDeviceSetting(String deviceId, String settingCode);

    /**
     * 批量保存同步数据
     *
     * @param syncDataList
     * @return
     */
    int deviceSettingsBatchSave(List<KdsSettingsModel> syncDataList);

    /**
     * 查询全部设置
     *
     * @return
     */
    List<KdsSettingsModel> queryAllKdsSettings();

    /**
     * 批量同步
     *
     * @param syncModelList
     */
    void batchSyncData(List<KdsSettingsModel> syncModelList);

    /**
     * 物理删除，没有加事务
     *
     * @param deleteList
     * @return
     */
    int delete(List<KdsSettingsModel> deleteList);

    /**
     * 物理删除失效的数据
     *
     * @return
     */
    int deleteInvalid();

    /**
     * 删除全部
     *
     * @return
     */
    int deleteAllSettings();
}
