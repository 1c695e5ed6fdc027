/*
 * A setting config for the smart-printer error-remind master switch. Validation requires it to be
 * non-null; a full default sets it to Y, and a partial default fills it with Y only when it is
 * blank.
 */
package com.ralrolia.saas.pos.base.settings.dto.setting;

import com.ralrolia.saas.pos.base.common.enums.YesOrNEnum;
import com.ralrolia.saas.pos.base.settings.dto.AbstractSettingConfig;
import com.ralrolia.saas.pos.common.base.BaseRequest;
import com.ralrolia.saas.pos.common.error.CommonErrorCode;
import com.ralrolia.saas.kds.prod.common.util.StringUtil;
import com.ralrolia.saas.pos.common.utils.AssertUtils;

/**
 * 智能打印机消息开关
 */
public class SmartPrinterErrorRemindDTO extends AbstractSettingConfig {

    /**
     * 总开关
     */
    private String enableFlag;

    @Override
    public void paramValidate() {
        // Only null is rejected, so an empty or whitespace flag passes validation.
        AssertUtils.isNotNull(this.enableFlag, CommonErrorCode.ILLEGAL_PARAMETERS, "enableFlag 不能为空");
    }

    @Override
    public AbstractSettingConfig getDefaultSettingConfig(BaseRequest version) {
        // Overwrites any existing value with Y and returns this same instance. The version
        // argument is unused.
        this.setEnableFlag(YesOrNEnum.Y.getCode());
        return this;
    }

    @Override
    public void setPartDefaultSettingConfig(BaseRequest version) {
        // Unlike paramValidate, this also replaces empty or whitespace values: null, "" and " "
        // all become Y, while an existing N is kept.
        if (StringUtil.isBlank(this.getEnableFlag())) {
            this.setEnableFlag(YesOrNEnum.Y.getCode());
        }
    }

    public String getEnableFlag() {
        return enableFlag;
    }

    public void setEnableFlag(String enableFlag) {
        this.enableFlag = enableFlag;
    }
}
