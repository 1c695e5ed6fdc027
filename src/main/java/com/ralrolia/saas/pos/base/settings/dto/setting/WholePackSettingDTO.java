/*
 * Setting config for the global whole-pack rule: it has one flag, which paramValidate checks and
 * getDefaultSettingConfig sets to N.
 */
package com.ralrolia.saas.pos.base.settings.dto.setting;

import com.ralrolia.saas.pos.base.settings.dto.AbstractSettingConfig;
import com.ralrolia.saas.pos.common.base.BaseRequest;
import com.ralrolia.saas.pos.common.enums.YesOrNoEnum;
import com.ralrolia.saas.pos.common.error.CommonErrorCode;
import com.ralrolia.saas.pos.common.utils.AssertUtils;

/**
 * 全局拼件（转两个半）规则配置项
 */
public class WholePackSettingDTO extends AbstractSettingConfig{
	/**
	 * 全局拼件（转两个半）规则标识
	 */
	private String wholePackFlag;

	@Override
	public void paramValidate() {
		// 参数校验
		AssertUtils.notNull(wholePackFlag, CommonErrorCode.ILLEGAL_PARAMETERS, "wholePackFlag不能为空");
		// Reached only when the flag is non-null; a code that YesOrNoEnum.getByCode cannot
		// resolve, such as "X", fails here with its own message.
		AssertUtils.notNull(YesOrNoEnum.getByCode(wholePackFlag), CommonErrorCode.ILLEGAL_PARAMETERS, "wholePackFlag值不合法，只能为Y或者N");

	}

	@Override
	public AbstractSettingConfig getDefaultSettingConfig(BaseRequest baseRequest) {
		// Overwrites the flag on this same instance and returns it, so any earlier value is
		// replaced by N.
		this.setWholePackFlag(YesOrNoEnum.N.getCode());
		return this;
	}

    public String getWholePackFlag() {
        return wholePackFlag;
    }

    public void setWholePackFlag(String wholePackFlag) {
        this.wholePackFlag = wholePackFlag;
    }
}
