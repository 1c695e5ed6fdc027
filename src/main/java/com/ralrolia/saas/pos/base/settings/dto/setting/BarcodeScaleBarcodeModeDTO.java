/*
 * Setting that records which barcode recognition mode barcode scales use, stored as a
 * BarcodeModeEnum code. paramValidate rejects blank or unknown codes. The class supplies no
 * default config and asks for all apps to be notified of the change.
 */
package com.ralrolia.saas.pos.base.settings.dto.setting;

import com.ralrolia.saas.pos.base.settings.dto.AbstractSettingConfig;
import com.ralrolia.saas.pos.base.settings.dto.setting.enums.BarcodeModeEnum;
import com.ralrolia.saas.pos.common.base.BaseRequest;
import com.ralrolia.saas.pos.common.error.CommonErrorCode;
import com.ralrolia.saas.pos.common.utils.AssertUtils;

/**
 * 条码秤条码识别模式
 */
public class BarcodeScaleBarcodeModeDTO extends AbstractSettingConfig {

    /**
     * 条码识别模式 {@link com.ralrolia.saas.pos.base.settings.dto.setting.enums.BarcodeModeEnum}
     */
    private String barcodeScaleBarcodeMode;

    /**
     * The blank check runs first, so getByCode is only reached with a non-blank value. An unknown
     * code fails with a message that lists every accepted code from BarcodeModeEnum.getAllCodes().
     */
    @Override
    public void paramValidate() {
        AssertUtils.notBlank(this.barcodeScaleBarcodeMode, CommonErrorCode.ILLEGAL_PARAMETERS, "barcodeScaleBarcodeMode不能为空");
        AssertUtils.notNull(BarcodeModeEnum.getByCode(this.barcodeScaleBarcodeMode), CommonErrorCode.ILLEGAL_PARAMETERS, "barcodeScaleBarcodeMode条码识别模式不合法，可取值范围：" + BarcodeModeEnum.getAllCodes());
    }

    public String getBarcodeScaleBarcodeMode() {
        return barcodeScaleBarcodeMode;
    }

    public void setBarcodeScaleBarcodeMode(String barcodeScaleBarcodeMode) {
        this.barcodeScaleBarcodeMode = barcodeScaleBarcodeMode;
    }

    /**
     * Always returns null, so this setting contributes no default config of its own.
     */
    @Override
    public AbstractSettingConfig getDefaultSettingConfig(BaseRequest baseRequest) {
        return null;
    }

    /**
     * Returns true for every instance, whatever mode is stored.
     */
    @Override
    public boolean notifyAllApp() {
        return true;
    }
}
