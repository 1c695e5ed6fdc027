/*
 * Setting that holds the barcode-scale on/off flag as a code that YesOrNoEnum must resolve, with a
 * default of off.
 */
package com.ralrolia.saas.pos.base.settings.dto.setting;

import com.ralrolia.saas.pos.base.settings.dto.AbstractSettingConfig;
import com.ralrolia.saas.pos.common.base.BaseRequest;
import com.ralrolia.saas.pos.common.enums.YesOrNoEnum;
import com.ralrolia.saas.pos.common.error.CommonErrorCode;
import com.ralrolia.saas.pos.common.utils.AssertUtils;

/**
 *   条码秤: 开关
 */
public class BarcodeScaleSwitchDTO extends AbstractSettingConfig {

    //值:Y-开 N-关 默认条码开关值为关闭状态
    /**
     * 条码秤开关
     */
    private String barcodeScaleSwitch;

    @Override
    public void paramValidate() {
        AssertUtils.notBlank(barcodeScaleSwitch, CommonErrorCode.ILLEGAL_PARAMETERS, "barcodeScaleSwitch不能为空");
        // A null from getByCode marks an unknown code, so anything the enum does not define is
        // rejected after the blank check.
        AssertUtils.notNull(YesOrNoEnum.getByCode(barcodeScaleSwitch), CommonErrorCode.ILLEGAL_PARAMETERS, "barcodeScaleSwitch值不合法，只能为Y或者N");
    }

    @Override
    public AbstractSettingConfig getDefaultSettingConfig(BaseRequest request){
        // This sets N on the receiver itself and returns it, rather than building a new instance.
        this.setBarcodeScaleSwitch(YesOrNoEnum.N.getCode());
        return this;
    }

    public String getBarcodeScaleSwitch() {
        return barcodeScaleSwitch;
    }

    public void setBarcodeScaleSwitch(String barcodeScaleSwitch) {
        this.barcodeScaleSwitch = barcodeScaleSwitch;
    }

    @Override
    public boolean notifyAllApp() {
        return true;
    }
}
