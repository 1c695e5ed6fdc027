/*
 * Reads KDS settings: it checks whether a dish-fulfil value selects the divide mode, and it
 * indexes settings by module code.
 */
package com.ralrolia.saas.kds.helper;

import com.ralrolia.saas.kds.model.setting.KdsSettingsModel;
import com.ralrolia.saas.kds.prod.common.enums.DivideDishFulfilTypeEnum;
import com.ralrolia.saas.kds.prod.common.util.CollectionUtil;
import com.ralrolia.saas.kds.prod.common.util.MapUtil;
import com.ralrolia.saas.kds.prod.common.util.StringUtil;

import java.util.List;
import java.util.Map;

public class KdsSettingsHelper {

    public static boolean isDivide(String value) {
        // A blank value returns false before any comparison, so null or whitespace never matches
        // the divide code.
        return StringUtil.isNotBlank(value) && StringUtil.equals(value, DivideDishFulfilTypeEnum.ONLY_DOUBLE_UNIT_WEIGHT_DISH.getCode());
    }
    
    public static Map<String, KdsSettingsModel> getMapByCode(List<KdsSettingsModel> kdsSettingsModels) {
        if (CollectionUtil.isEmpty(kdsSettingsModels)) {
            return MapUtil.empty();
        }
        Map<String, KdsSettingsModel> dataMap = MapUtil.newHashMap();
        // When settings repeat a module code, only the last one is kept.
        for (KdsSettingsModel kdsSettingsModel : kdsSettingsModels) {
            dataMap.put(kdsSettingsModel.getModuleCode(), kdsSettingsModel);
        }
        return dataMap;
    }
}
