/*
 * Plain mutable holder pairing a card identifier with a list of MemberCardPromotionInfo entries.
 * PromoExclusionCheckRequest carries a list of these.
 */
package com.ralrolia.saas.pos.hall.cart.client.promo.request;

import java.util.List;

public class MemberCardInfo {

    private String cardId;

    /**
     * Null until set. The setter stores the caller's list and the getter returns that same list,
     * so changes through either reference are shared.
     */
    private List<MemberCardPromotionInfo> promotionList;

    public String getCardId() {
        return cardId;
    }

    public void setCardId(String cardId) {
        this.cardId = cardId;
    }

    public List<MemberCardPromotionInfo> getPromotionList() {
        return promotionList;
    }

    public void setPromotionList(List<MemberCardPromotionInfo> promotionList) {
        this.promotionList = promotionList;
    }
}
