/*
 * Holds two YesOrNoEnum code flags for partial use of member price and of promotions. Each starts
 * at the N code when the object is built, so an untouched response reads N, not null.
 */
package com.ralrolia.saas.pos.hall.cart.facade.response;

import com.ralrolia.saas.pos.common.enums.YesOrNoEnum;

public class CheckSelfWeighPromoResponse {

    /**
     * 部分会员价
     */
    private String memberPriceUsePartOrAllPay = YesOrNoEnum.N.getCode();
    /**
     * 部分优惠
     */
    private String promoUsePartOrAllPay = YesOrNoEnum.N.getCode();

    public String getMemberPriceUsePartOrAllPay() {
        return memberPriceUsePartOrAllPay;
    }

    /**
     * A setter call can still replace that default with null.
     */
    public void setMemberPriceUsePartOrAllPay(String memberPriceUsePartOrAllPay) {
        this.memberPriceUsePartOrAllPay = memberPriceUsePartOrAllPay;
    }

    public String getPromoUsePartOrAllPay() {
        return promoUsePartOrAllPay;
    }

    public void setPromoUsePartOrAllPay(String promoUsePartOrAllPay) {
        this.promoUsePartOrAllPay = promoUsePartOrAllPay;
    }
}
