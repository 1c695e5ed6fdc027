/*
 * Holds shop-level dinner panel settings as an AbstractSettingConfig, with the same default flow
 * as the device settings class. Both default hooks call refreshOrDefault, which sets a null mobile
 * fee flag to false. Validation is empty, and incremental update is reported as supported.
 */
package com.ralrolia.saas.pos.base.settings.dto.bizsetting;

import com.ralrolia.saas.pos.base.settings.dto.AbstractSettingConfig;
import com.ralrolia.saas.pos.common.base.BaseRequest;
import com.ralrolia.saas.kds.prod.common.util.ObjectUtil;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

@EqualsAndHashCode(callSuper = false)
@ToString(callSuper = true)
@Data
public class DinnerPanelCommonSettingShopDTO extends AbstractSettingConfig {

    /**
     * 移动端餐位费单价显示
     */
    private Boolean showMobilePerPersonFeeFlag;

    /**
     * KM 点餐桌位底部文字
     */
    private String kmTableBottomCont;

    /**
     * Returns this so the call can be chained, unlike the device class's void version.
     * kmTableBottomCont is never defaulted and may stay null.
     */
    public DinnerPanelCommonSettingShopDTO refreshOrDefault() {
        if (ObjectUtil.isNull(showMobilePerPersonFeeFlag)) {
            setShowMobilePerPersonFeeFlag(Boolean.FALSE);
        }
        return this;
    }

    @Override
    public AbstractSettingConfig getDefaultSettingConfig(BaseRequest request) {
        //setDefaultValue
        refreshOrDefault();
        return this;
    }

    @Override
    public void setPartDefaultSettingConfig(BaseRequest request) {
        refreshOrDefault();
    }



    @Override
    public void paramValidate() {

    }



    @Override
    public boolean supportIncUpdate() {
        return true;
    }
}
