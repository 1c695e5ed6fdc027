/*
 * Carries the filter for a query of common manual discounts on top of BaseRequest, a list of
 * discount types plus one deprecated single type, through plain accessors with no checks.
 */
package com.ralrolia.saas.pos.base.settings.client.request.discount;

import com.ralrolia.saas.pos.common.base.BaseRequest;

import java.util.List;

public class QueryCommonManualDiscountRequest extends BaseRequest {

    /**
     * The list the caller set is stored and returned as is, so null, empty or duplicate types
     * reach the reader unchanged.
     */
    private List<String> discountTypeList;

    /**
     * 已弃用，使用 discountTypeList
     */
    @Deprecated
    private String discountType;

    public List<String> getDiscountTypeList() {
        return discountTypeList;
    }

    public void setDiscountTypeList(List<String> discountTypeList) {
        this.discountTypeList = discountTypeList;
    }

    public String getDiscountType() {
        return discountType;
    }

    public void setDiscountType(String discountType) {
        this.discountType = discountType;
    }
}
