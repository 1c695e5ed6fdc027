package com.ralrolia.saas.kds.service.basic;

import com.ralrolia.saas.kds.model.setting.KdsDataVersionModel;
import com.ralrolia.saas.kds.model.setting.KdsSettingsModel;
import com.ralrolia.saas.kds.prod.common.enums.PrintChannelEnum;

import java.util.List;

/**
 * Holds KDS configuration items, looked up and removed by configCode, and the KDS data version.
 * Settings and data versions are synced and cleared separately.
 */
public interface KdsSettingsService {

  /**
   * 批量同步 KDS 配置项
   */
  void batchSyncData(List<KdsSettingsModel> dataList);

  /**
   * 删除所有 KDS 配置项
   */
  void deleteSettingsAll();

  /**
   * 批量同步 KDS 数据版本
   */
  void batchSyncDataVersion(List<KdsDataVersionModel> dataList);

  /**
   * 删除所有 KDS 数据版本
   */
  void deleteDataVersionAll();

  /**
   * 获取 KDS 数据版本
   */
  KdsDataVersionModel getKdsDataVersion();

  /**
   * 更新 KDS 配置项
   */
  boolean saveKdsSetting(KdsSettingsModel kdsSettingsModel);

  /**
   * 根据 configCode 获取 KDS 配置项
   */
  KdsSettingsModel getKdsSettingsByCode(String configCode);

  /**
   * 根据 configCode 删除 KDS 配置项
   */
  boolean deleteKdsSettingsByCode(String configCode);

  /**
   * 查询当前使用打印通道
   */
  PrintChannelEnum queryPrintChannel();
}
