/*
 * Carries a map of named on/off switches for dish card labels, validated and defaulted through the
 * AbstractSettingConfig hooks it overrides.
 */
package com.ralrolia.saas.pos.base.settings.dto.bizsetting;

import com.ralrolia.saas.pos.base.settings.dto.AbstractSettingConfig;
import com.ralrolia.saas.pos.common.base.BaseRequest;
import com.ralrolia.saas.pos.common.error.CommonErrorCode;
import com.ralrolia.saas.pos.common.utils.AssertUtils;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import java.util.Map;

/**
 * 菜品卡片标签设置
 */
@Getter
@Setter
@ToString(callSuper = true)
public class DishCardLabelSettingDTO extends AbstractSettingConfig {

    /**
     * 开关
     */
    private Map<String, Boolean> switchMap;

    @Override
    public void paramValidate() {
        // Only the map itself must be non-null; an empty map passes.
        AssertUtils.isNotNull(switchMap, CommonErrorCode.ILLEGAL_PARAMETERS, "switchMap不能为空");
    }

    @Override
    public boolean supportIncUpdate() {
        // Returning false marks this setting as not supporting incremental update.
        return Boolean.FALSE;
    }

    @Override
    public AbstractSettingConfig getDefaultSettingConfig(BaseRequest request) {
        DishCardLabelSettingDTO settingDTO = new DishCardLabelSettingDTO();
        // The default leaves switchMap null, so a default object fails paramValidate.
        settingDTO.setSwitchMap(null);
        return settingDTO;
    }

}
