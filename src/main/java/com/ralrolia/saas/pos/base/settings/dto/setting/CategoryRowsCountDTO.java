/*
 * Holds the category row count setting under the common setting-config base: paramValidate
 * requires rowsCount to be present, and getDefaultSettingConfig supplies one row as the default.
 */
package com.ralrolia.saas.pos.base.settings.dto.setting;

import com.ralrolia.saas.pos.base.settings.dto.AbstractSettingConfig;
import com.ralrolia.saas.pos.common.base.BaseRequest;
import com.ralrolia.saas.pos.common.error.CommonErrorCode;
import com.ralrolia.saas.pos.common.utils.AssertUtils;

public class CategoryRowsCountDTO extends AbstractSettingConfig {

    /**
     * 分类显示行数，校验时不能为空
     */
    private Integer rowsCount;

    public void setRowsCount(Integer rowsCount) {
        this.rowsCount = rowsCount;
    }

    public Integer getRowsCount() {
        return rowsCount;
    }

    @Override
    public void paramValidate() {
        AssertUtils.notNull(getRowsCount(), CommonErrorCode.ILLEGAL_PARAMETERS,"rowsCount不能为空");
    }

    @Override
    public AbstractSettingConfig getDefaultSettingConfig(BaseRequest request) {
        setRowsCount(1);

        return this;
    }
}
