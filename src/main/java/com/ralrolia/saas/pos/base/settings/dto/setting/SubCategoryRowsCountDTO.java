/*
 * Setting config for the number of sub-category rows under the AbstractSettingConfig contract:
 * paramValidate rejects a missing rowsCount with ILLEGAL_PARAMETERS, and getDefaultSettingConfig
 * sets one row.
 */
package com.ralrolia.saas.pos.base.settings.dto.setting;

import com.ralrolia.saas.pos.base.settings.dto.AbstractSettingConfig;
import com.ralrolia.saas.pos.common.base.BaseRequest;
import com.ralrolia.saas.pos.common.error.CommonErrorCode;
import com.ralrolia.saas.pos.common.utils.AssertUtils;
import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class SubCategoryRowsCountDTO extends AbstractSettingConfig {

    /**
     * 默认为单行
     */
    private Integer rowsCount;

    @Override
    public void paramValidate() {
        AssertUtils.notNull(getRowsCount(),
                CommonErrorCode.ILLEGAL_PARAMETERS, "rowsCount不能为空");
    }

    @Override
    public AbstractSettingConfig getDefaultSettingConfig(BaseRequest request) {
        // Mutates and returns this same instance instead of building a new one; the request is
        // ignored.
        this.setRowsCount(1);
        return this;
    }
}
