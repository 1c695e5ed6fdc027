/*
 * A setting config with a single Y/N switch for scan-code preview. It validates the switch against
 * YesOrNoEnum, defaults it to N, and asks for every app to be notified.
 */
package com.ralrolia.saas.pos.base.settings.dto.setting;

import com.ralrolia.saas.pos.base.settings.dto.AbstractSettingConfig;
import com.ralrolia.saas.pos.common.base.BaseRequest;
import com.ralrolia.saas.pos.common.enums.YesOrNoEnum;
import com.ralrolia.saas.pos.common.error.CommonErrorCode;
import com.ralrolia.saas.pos.common.utils.AssertUtils;

public class ScanCodePreviewDTO extends AbstractSettingConfig {

    private String scanCodePreviewSwitch;

    @Override
    public void paramValidate() {
        // The blank check runs first, so getByCode is only reached with a non-blank code. Any code
        // the enum does not recognise then fails the notNull check.
        AssertUtils.notBlank(scanCodePreviewSwitch,
                CommonErrorCode.ILLEGAL_PARAMETERS, "scanCodePreviewSwitch不能为空");
        YesOrNoEnum yesOrNoEnum = YesOrNoEnum.getByCode(scanCodePreviewSwitch);
        AssertUtils.notNull(yesOrNoEnum, CommonErrorCode.ILLEGAL_PARAMETERS,
                "scanCodePreviewSwitch值不合法，只能为Y或者N");
    }

    @Override
    public AbstractSettingConfig getDefaultSettingConfig(BaseRequest version) {
        // This mutates and returns the same instance rather than a new one. The version argument
        // is ignored.
        this.setScanCodePreviewSwitch(YesOrNoEnum.N.getCode());
        return this;
    }

    public String getScanCodePreviewSwitch() {
        return scanCodePreviewSwitch;
    }

    public void setScanCodePreviewSwitch(String scanCodePreviewSwitch) {
        this.scanCodePreviewSwitch = scanCodePreviewSwitch;
    }

    @Override
    public boolean notifyAllApp() {
        return true;
    }
}
