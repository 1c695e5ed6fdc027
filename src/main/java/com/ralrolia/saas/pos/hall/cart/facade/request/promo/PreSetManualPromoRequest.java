/*
 * Describes a manual promotion to preset on a cart as three strings: a join-promo flag, the promo
 * type and its benefit value.
 */
package com.ralrolia.saas.pos.hall.cart.facade.request.promo;

import com.ralrolia.saas.pos.common.base.CartBaseRequest;
import com.ralrolia.saas.pos.common.enums.YesOrNoEnum;

public class PreSetManualPromoRequest extends CartBaseRequest {


    /**
     * Starts as the code of YesOrNoEnum.N and keeps it unless a caller sets another code.
     */
    private String joinPromoFlag = YesOrNoEnum.N.getCode();

    // 1-7 枚举值
    private String manualPromoType;

    /**
     * Kept as a string, so any numeric parsing or range check is left to whoever reads it.
     */
    private String benefitValue;

    public String getJoinPromoFlag() {
        return joinPromoFlag;
    }

    public void setJoinPromoFlag(String joinPromoFlag) {
        this.joinPromoFlag = joinPromoFlag;
    }

    public String getManualPromoType() {
        return manualPromoType;
    }

    public void setManualPromoType(String manualPromoType) {
        this.manualPromoType = manualPromoType;
    }

    public String getBenefitValue() {
        return benefitValue;
    }

    public void setBenefitValue(String benefitValue) {
        this.benefitValue = benefitValue;
    }
}
