/*
 * Holds a discount to save as a type, a unit and a BigDecimal value; it does not extend
 * BaseRequest, so unlike most requests beside it, it carries none of that base class's fields.
 */
package com.ralrolia.saas.pos.base.settings.client.request.possetting;

import java.math.BigDecimal;

public class DiscountSaveRequest {

    /**
     * 折扣类型
     */
    private String discountType;

    /**
     * 折扣单位
     */
    private String discountUnit;

    /**
     * 折扣值
     */
    private BigDecimal discountValue;

    public String getDiscountType() {
        return discountType;
    }

    public void setDiscountType(String discountType) {
        this.discountType = discountType;
    }

    public String getDiscountUnit() {
        return discountUnit;
    }

    public void setDiscountUnit(String discountUnit) {
        this.discountUnit = discountUnit;
    }

    /**
     * Returns the value as set, possibly null; neither its scale nor its sign is checked here.
     */
    public BigDecimal getDiscountValue() {
        return discountValue;
    }

    public void setDiscountValue(BigDecimal discountValue) {
        this.discountValue = discountValue;
    }
}
