/*
 * Wraps a business-format code and offers a factory that accepts only codes known to
 * BusinessFormatEnum.
 */
package com.ralrolia.saas.pos.common.model;

import com.ralrolia.saas.pos.common.enums.BusinessFormatEnum;
import com.ralrolia.saas.pos.common.error.CommonErrorCode;
import com.ralrolia.saas.pos.common.utils.AssertUtils;

public class BizCodeInfo {

    private String businessFormat;

    public String getBusinessFormat() {
        return businessFormat;
    }

    public void setBusinessFormat(String businessFormat) {
        this.businessFormat = businessFormat;
    }

    /**
     * Looks the code up with BusinessFormatEnum.getByCode; a null match goes to
     * AssertUtils.notNull with ILLEGAL_PARAMETERS before any object is built.
     */
    public static BizCodeInfo buildBizCodeInfo(String businessFormat) {
        AssertUtils.notNull(BusinessFormatEnum.getByCode(businessFormat), CommonErrorCode.ILLEGAL_PARAMETERS, "无效主业态信息");
        BizCodeInfo bizCodeInfo = new BizCodeInfo();
        bizCodeInfo.setBusinessFormat(businessFormat);
        return bizCodeInfo;
    }
}
