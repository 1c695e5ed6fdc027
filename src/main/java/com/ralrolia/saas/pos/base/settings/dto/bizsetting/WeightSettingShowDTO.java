/*
 * Holds three weighing display switches as a setting config; both default hooks route through
 * refreshOrDefault to fill them.
 */
package com.ralrolia.saas.pos.base.settings.dto.bizsetting;

import com.ralrolia.saas.pos.base.settings.dto.AbstractSettingConfig;
import com.ralrolia.saas.pos.common.base.BaseRequest;
import com.ralrolia.saas.kds.prod.common.util.ObjectUtil;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class WeightSettingShowDTO extends AbstractSettingConfig {
    /** 称重时显示去皮*/
    private Boolean showTare;
    /** 称重是否显示清零*/
    private Boolean showClear;
    /** 称重时是否显示重量*/
    private Boolean showWeight;

    /**
     * Only a null showTare triggers defaults: tare and clear on, weight off, overwriting any
     * showWeight already set; otherwise a null showClear or showWeight stays null.
     */
    public void refreshOrDefault() {
        if(ObjectUtil.isNull(this.showTare)){
            this.setShowTare(true);
            this.setShowClear(true);
            this.setShowWeight(false);
        }
    }

    @Override
    public boolean supportIncUpdate() {
        return true;
    }

    @Override
    public AbstractSettingConfig getDefaultSettingConfig(BaseRequest navigateRequest) {
        // Fills defaults in place and returns this same instance.
        this.refreshOrDefault();
        return this;
    }

    @Override
    public void setPartDefaultSettingConfig(BaseRequest baseRequest) {
        this.refreshOrDefault();
    }

    @Override
    public void paramValidate() {

    }
}
