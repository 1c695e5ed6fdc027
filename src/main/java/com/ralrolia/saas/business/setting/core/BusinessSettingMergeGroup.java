/*
 * Groups setting keys merged into one model; the holder uses only the key list.
 */
package com.ralrolia.saas.business.setting.core;

import java.util.List;

public interface BusinessSettingMergeGroup {

    String getGroup();

    Class<?> getMergeModel();

    List<String> getSettingKeys();
}
