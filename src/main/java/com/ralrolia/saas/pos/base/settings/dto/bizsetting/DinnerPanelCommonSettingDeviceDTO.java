/*
 * Holds device-level dinner panel display settings as an AbstractSettingConfig. Both default hooks
 * go through refreshOrDefault, which turns null flags into false. Validation does nothing, and
 * supportIncUpdate always returns true.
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
public class DinnerPanelCommonSettingDeviceDTO extends AbstractSettingConfig {

    /**
     * 餐位费单价显示
     */
    private Boolean showPerPersonFeeFlag;

    /**
     * 菜品图片显示
     */
    private Boolean showDishPicture;

    /**
     * PDA桌位底部文字
     */
    private String posTableBottomCont;


    /**
     * Changes this instance in place. A null posTableBottomCont is left null, so readers must
     * allow for a missing label.
     */
    public void refreshOrDefault() {
        if (ObjectUtil.isNull(showPerPersonFeeFlag)) {
            setShowPerPersonFeeFlag(Boolean.FALSE);
        }
        if (ObjectUtil.isNull(showDishPicture)) {
            setShowDishPicture(Boolean.FALSE);
        }
    }


    /**
     * Returns this same object after filling defaults, not a fresh copy, so the caller's instance
     * is changed; the request argument is unused.
     */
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
