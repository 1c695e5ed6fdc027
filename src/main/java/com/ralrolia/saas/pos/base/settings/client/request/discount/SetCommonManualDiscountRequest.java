/*
 * Carries one common manual discount to set on top of BaseRequest: its type, a promotion id and a
 * benefit value, all held as strings through plain accessors.
 */
package com.ralrolia.saas.pos.base.settings.client.request.discount;

import com.ralrolia.saas.pos.common.base.BaseRequest;

public class SetCommonManualDiscountRequest extends BaseRequest {
    private String discountType;
    private String promoId;
    /**
     * Held as text, not a number, so any parsing or range check on the value happens wherever the
     * request is read.
     */
    private String benefitValue;

    public String getDiscountType() {
        return discountType;
    }

    public void setDiscountType(String discountType) {
        this.discountType = discountType;
    }

    public String getPromoId() {
        return promoId;
    }

    public void setPromoId(String promoId) {
        this.promoId = promoId;
    }

    public String getBenefitValue() {
        return benefitValue;
    }

    public void setBenefitValue(String benefitValue) {
        this.benefitValue = benefitValue;
    }
}
