/*
 * Carries the data for cancelling a promotion on a cart: the cart id, a cancel type, the promotion
 * id and two flag strings. cancelWayType starts at the NORM_CANCEL code of CancelWayType, and
 * thirdPromoExclusionFlag starts at the N code of YesOrNoEnum, so both hold a value even when
 * never set. The other fields are null until set. The two @Deprecated fields keep full getters and
 * setters.
 */
package com.ralrolia.saas.pos.hall.cart.client.request;

import com.ralrolia.saas.pos.common.base.CartBaseRequest;
import com.ralrolia.saas.pos.common.enums.YesOrNoEnum;
import com.ralrolia.saas.pos.hall.cart.client.enums.CancelWayType;

public class CancelPromoRequest extends CartBaseRequest {

    private String cartId;

    private String cancelPromoType;

    private String promotionId;
    //正常取消/折上折取消
    private String cancelWayType = CancelWayType.NORM_CANCEL.getCode();

    private String thirdPromoExclusionFlag = YesOrNoEnum.N.getCode();

    @Deprecated
    private Boolean cancelMemberCardOtherPromotion;

    @Deprecated
    private String memberCardId;

    public String getThirdPromoExclusionFlag() {
        return thirdPromoExclusionFlag;
    }

    public void setThirdPromoExclusionFlag(String thirdPromoExclusionFlag) {
        this.thirdPromoExclusionFlag = thirdPromoExclusionFlag;
    }

    public String getCartId() {
        return cartId;
    }

    public void setCartId(String cartId) {
        this.cartId = cartId;
    }

    public String getCancelPromoType() {
        return cancelPromoType;
    }

    public void setCancelPromoType(String cancelPromoType) {
        this.cancelPromoType = cancelPromoType;
    }

    public String getPromotionId() {
        return promotionId;
    }

    public void setPromotionId(String promotionId) {
        this.promotionId = promotionId;
    }

    public String getCancelWayType() {
        return cancelWayType;
    }

    public void setCancelWayType(String cancelWayType) {
        this.cancelWayType = cancelWayType;
    }

    /**
     * Returns a Boolean that is null unless set; unboxing it to boolean throws a
     * NullPointerException in that case.
     */
    public Boolean getCancelMemberCardOtherPromotion() {
        return cancelMemberCardOtherPromotion;
    }

    public void setCancelMemberCardOtherPromotion(Boolean cancelMemberCardOtherPromotion) {
        this.cancelMemberCardOtherPromotion = cancelMemberCardOtherPromotion;
    }

    public String getMemberCardId() {
        return memberCardId;
    }

    public void setMemberCardId(String memberCardId) {
        this.memberCardId = memberCardId;
    }
}
