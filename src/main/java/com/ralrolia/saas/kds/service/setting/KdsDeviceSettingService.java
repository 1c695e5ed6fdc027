/*
 * Contract for reading and saving per-device KDS settings identified by device id and module code,
 * plus boolean display checks; the divide-item and stroked-display checks also take a shop id.
 */
package com.ralrolia.saas.kds.service.setting;

import com.ralrolia.saas.kds.model.setting.KdsSettingsModel;

import java.util.List;

public interface KdsDeviceSettingService {

    List<KdsSettingsModel> queryDeviceSettings(String deviceId, List<String> moduleCodes);

    boolean saveDeviceSettings(List<KdsSettingsModel> kdsSettingsList, String deviceId);

    KdsSettingsModel queryDeviceSettingByKey(String deviceId, String moduleCode);

    boolean checkDivideItem(Long shopId, String deviceId);

    boolean checkShowAllLane(String deviceId);

    boolean checkMergeAllLane(String deviceId);

    boolean checkOrderStrokedDishDisplay(Long shopId, String deviceId);

    boolean checkOrderStrokedNumDisplay(Long shopId, String deviceId);

}
