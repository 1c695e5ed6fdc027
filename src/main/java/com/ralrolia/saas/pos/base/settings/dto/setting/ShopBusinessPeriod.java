/*
 * A setting config for shop business periods, stored as a list of string lists.
 */
package com.ralrolia.saas.pos.base.settings.dto.setting;

import com.ralrolia.saas.pos.base.settings.dto.AbstractSettingConfig;
import com.ralrolia.saas.pos.common.error.CommonErrorCode;
import com.ralrolia.saas.pos.common.utils.AssertUtils;

import java.util.List;

public class ShopBusinessPeriod extends AbstractSettingConfig {

    private List<List<String>> businessPeriod;

    @Override
    public void paramValidate() {
        // Only the outer list is checked. For example, [[]] or [["x"]] passes, because the inner
        // lists and the strings inside them are not inspected.
        AssertUtils.notEmptyCollection(businessPeriod, CommonErrorCode.ILLEGAL_PARAMETERS, "businessPeriod 不能为空");
    }

    public List<List<String>> getBusinessPeriod() {
        return businessPeriod;
    }

    public void setBusinessPeriod(List<List<String>> businessPeriod) {
        this.businessPeriod = businessPeriod;
    }

}
