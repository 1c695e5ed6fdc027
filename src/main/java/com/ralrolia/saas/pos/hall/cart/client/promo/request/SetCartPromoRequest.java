/*
 * Carries a request to set promotions on the cart: a scene string and a mode string, the promotion
 * types to hit, two member price flags, and explicit lists of SetHitPromotionDTO and
 * SetHitVoucherDTO entries. No field has an initializer, so the lists are null and both Boolean
 * flags are null rather than true until set. This differs from PosPromoConsultRequest, whose
 * member price flags start as true.
 */
package com.ralrolia.saas.pos.hall.cart.client.promo.request;

import com.ralrolia.saas.pos.common.base.CartBaseRequest;
import com.ralrolia.saas.pos.hall.cart.dto.promo.SetHitPromotionDTO;
import com.ralrolia.saas.pos.hall.cart.dto.promo.SetHitVoucherDTO;

import java.util.List;

public class SetCartPromoRequest extends CartBaseRequest {

    private String setPromoScene;
    private String setPromoMode;
    private List<String> setHitPromoTypes;
    /**
     * Boxed, so three states can arrive: true, false and null, where null means unset.
     */
    private Boolean useMemberPrice;
    private Boolean useMemberDayPrice;

    private List<SetHitPromotionDTO> setHitPromotionList;
    /**
     * Spelled setHitVocherList, and its accessors keep that spelling, so binding by property name
     * must use it.
     */
    private List<SetHitVoucherDTO> setHitVocherList;


    public String getSetPromoScene() {
        return setPromoScene;
    }

    public void setSetPromoScene(String setPromoScene) {
        this.setPromoScene = setPromoScene;
    }

    public String getSetPromoMode() {
        return setPromoMode;
    }

    public void setSetPromoMode(String setPromoMode) {
        this.setPromoMode = setPromoMode;
    }

    public List<String> getSetHitPromoTypes() {
        return setHitPromoTypes;
    }

    public void setSetHitPromoTypes(List<String> setHitPromoTypes) {
        this.setHitPromoTypes = setHitPromoTypes;
    }

    /**
     * Uses a get prefix with the boxed Boolean, unlike the is prefix in PosPromoConsultRequest.
     */
    public Boolean getUseMemberPrice() {
        return useMemberPrice;
    }

    public void setUseMemberPrice(Boolean useMemberPrice) {
        this.useMemberPrice = useMemberPrice;
    }

    public Boolean getUseMemberDayPrice() {
        return useMemberDayPrice;
    }

    public void setUseMemberDayPrice(Boolean useMemberDayPrice) {
        this.useMemberDayPrice = useMemberDayPrice;
    }

    public List<SetHitPromotionDTO> getSetHitPromotionList() {
        return setHitPromotionList;
    }

    public void setSetHitPromotionList(List<SetHitPromotionDTO> setHitPromotionList) {
        this.setHitPromotionList = setHitPromotionList;
    }

    public List<SetHitVoucherDTO> getSetHitVocherList() {
        return setHitVocherList;
    }

    public void setSetHitVocherList(List<SetHitVoucherDTO> setHitVocherList) {
        this.setHitVocherList = setHitVocherList;
    }
}
