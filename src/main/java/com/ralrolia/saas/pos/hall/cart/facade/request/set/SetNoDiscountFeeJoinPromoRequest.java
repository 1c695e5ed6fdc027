/*
 * Carries a manually set price, a manual promotion type code and a join-promotion flag, all as
 * strings, so any numeric parsing or code checking is left to whatever reads the request.
 */
package com.ralrolia.saas.pos.hall.cart.facade.request.set;

import com.ralrolia.saas.pos.common.base.CartBaseRequest;

public class SetNoDiscountFeeJoinPromoRequest extends CartBaseRequest {

    /**
     * 手动修改的价格
     */
    private String benefitValue;

    /**
     * 0.案场特价
     * 1.不参与优惠
     */
    private String manualPromoType;

    /**
     * Kept as a string; no allowed values for it are defined here.
     */
    private String joinPromoFlag;

    public String getBenefitValue() {
        return benefitValue;
    }

    public void setBenefitValue(String benefitValue) {
        this.benefitValue = benefitValue;
    }

    public String getManualPromoType() {
        return manualPromoType;
    }

    public void setManualPromoType(String manualPromoType) {
        this.manualPromoType = manualPromoType;
    }

    public String getJoinPromoFlag() {
        return joinPromoFlag;
    }

    public void setJoinPromoFlag(String joinPromoFlag) {
        this.joinPromoFlag = joinPromoFlag;
    }

}
