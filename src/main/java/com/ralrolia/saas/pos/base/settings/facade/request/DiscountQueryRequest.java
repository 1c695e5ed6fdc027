/*
 * Asks for the discount list filtered by an integer discount type, which stays null until set and
 * is returned unchanged by its getter.
 */
package com.ralrolia.saas.pos.base.settings.facade.request;

import com.ralrolia.saas.pos.common.base.BaseRequest;

/**
 * @description 查询折扣列表
 */
public class DiscountQueryRequest extends BaseRequest {

    /**
     * 折扣类型
     */
    private Integer discountType;

    public Integer getDiscountType() {
        return discountType;
    }

    public void setDiscountType(Integer discountType) {
        this.discountType = discountType;
    }
}
