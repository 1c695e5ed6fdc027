/*
 * Reports the checks made before entering self-weighing: payment, prepayment, multiple member
 * cards, partial use of member price or promotions, member login, and items without required cook
 * methods or sides. Each check is a YesOrNoEnum code string, and the response also carries the
 * order and cart ids. Building it through getDefault starts every flag at the N code instead of
 * null.
 */
package com.ralrolia.saas.pos.hall.cart.facade.response;

import com.ralrolia.saas.pos.common.enums.YesOrNoEnum;

public class CheckEnterSelfWeighingResponse {
    //有无支付
    private String hasPay;
    //有无不是必选配方或必选配料的单品
    private String hasNotNoRequiredCookMethodOrSideMustItem;
    //有无定金
    private String hasPrepayment;
    //有无多张会员卡
    private String hasMultiCard;
    //部分会员价
    private String memberPriceUsePartOrAllPay;
    //部分优惠
    private String promoUsePartOrAllPay;
    /**
     * getDefault does not set orderId or cartId, so both stay null until a caller fills them.
     */
    private String orderId;
    private String cartId;
    private String loginInMember;

    /**
     * Sets all seven flag fields to YesOrNoEnum.N's code, including loginInMember, which has no
     * comment of its own, and leaves orderId and cartId null. A response made with a plain
     * constructor call has all nine fields null, so no flag reads N unless this method or a setter
     * sets it.
     */
    public static CheckEnterSelfWeighingResponse getDefault() {
        CheckEnterSelfWeighingResponse response = new CheckEnterSelfWeighingResponse();
        response.setHasPay(YesOrNoEnum.N.getCode());
        response.setHasNotNoRequiredCookMethodOrSideMustItem(YesOrNoEnum.N.getCode());
        response.setHasPrepayment(YesOrNoEnum.N.getCode());
        response.setHasMultiCard(YesOrNoEnum.N.getCode());
        response.setMemberPriceUsePartOrAllPay(YesOrNoEnum.N.getCode());
        response.setPromoUsePartOrAllPay(YesOrNoEnum.N.getCode());
        response.setLoginInMember(YesOrNoEnum.N.getCode());
        return response;
    }


    /**
     * loginInMember is declared after the ids, yet getDefault still sets it to N along with the
     * six commented flags.
     */
    public String getLoginInMember() {
        return loginInMember;
    }

    public void setLoginInMember(String loginInMember) {
        this.loginInMember = loginInMember;
    }

    public String getHasPay() {
        return hasPay;
    }

    public void setHasPay(String hasPay) {
        this.hasPay = hasPay;
    }

    public String getHasNotNoRequiredCookMethodOrSideMustItem() {
        return hasNotNoRequiredCookMethodOrSideMustItem;
    }

    public void setHasNotNoRequiredCookMethodOrSideMustItem(String hasNotNoRequiredCookMethodOrSideMustItem) {
        this.hasNotNoRequiredCookMethodOrSideMustItem = hasNotNoRequiredCookMethodOrSideMustItem;
    }

    public String getHasPrepayment() {
        return hasPrepayment;
    }

    public void setHasPrepayment(String hasPrepayment) {
        this.hasPrepayment = hasPrepayment;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getMemberPriceUsePartOrAllPay() {
        return memberPriceUsePartOrAllPay;
    }

    public void setMemberPriceUsePartOrAllPay(String memberPriceUsePartOrAllPay) {
        this.memberPriceUsePartOrAllPay = memberPriceUsePartOrAllPay;
    }

    public String getPromoUsePartOrAllPay() {
        return promoUsePartOrAllPay;
    }

    public void setPromoUsePartOrAllPay(String promoUsePartOrAllPay) {
        this.promoUsePartOrAllPay = promoUsePartOrAllPay;
    }

    public String getCartId() {
        return cartId;
    }

    public void setCartId(String cartId) {
        this.cartId = cartId;
    }

    public String getHasMultiCard() {
        return hasMultiCard;
    }

    public void setHasMultiCard(String hasMultiCard) {
        this.hasMultiCard = hasMultiCard;
    }

}
