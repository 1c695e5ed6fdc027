/*
 * Table info setting config holding a device type and a list of sort rules, following the
 * AbstractSettingConfig validate-and-default contract.
 */
package com.ralrolia.saas.pos.base.settings.dto.setting;

import com.ralrolia.saas.pos.base.settings.dto.AbstractSettingConfig;
import com.ralrolia.saas.pos.common.base.BaseRequest;
import com.ralrolia.saas.pos.common.error.CommonErrorCode;
import com.ralrolia.saas.pos.common.utils.AssertUtils;
import lombok.Data;

import java.util.ArrayList;
import java.util.List;

@Data
public class TableInfoSettingDTO extends AbstractSettingConfig {

    /**
     * 瓷片模板
     */
    private String deviceType;

    /**
     * 排序规则
     */
    private List<SortSettingDTO> sortSettingDTOList;

    @Override
    public void paramValidate() {
        // Fails with ILLEGAL_PARAMETERS when the sort list is null or empty; deviceType is not
        // checked here.
        AssertUtils.notEmptyCollection(this.sortSettingDTOList,
                CommonErrorCode.ILLEGAL_PARAMETERS, "sortSettingDTOList不能为空");
    }

    @Override
    public AbstractSettingConfig getDefaultSettingConfig(BaseRequest request) {
        // Replaces any existing list with a new empty one, leaves deviceType as it is, and returns
        // this same instance without using the request.
        this.sortSettingDTOList = new ArrayList<>();
        return this;
    }
}
