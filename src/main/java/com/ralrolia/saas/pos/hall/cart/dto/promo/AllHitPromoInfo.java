/*
 * Groups the consult details of promotions that matched. There is one overall list and four lists
 * split by source: promotions, third-party, manual and voucher. Every list holds the same element
 * type. No method here links the overall list to the four split lists, so whoever fills this
 * object decides how they relate.
 */
package com.ralrolia.saas.pos.hall.cart.dto.promo;

import java.util.List;

public class AllHitPromoInfo {

    /**
     * Setting this list leaves the other four unchanged, and the reverse also holds.
     */
    private List<PromoConsultDetailDTO> allHitPromoDetailDTOList;
    private List<PromoConsultDetailDTO> promotionDetailDTOList;
    private List<PromoConsultDetailDTO> thirdPromoDetailDTOList;
    private List<PromoConsultDetailDTO> manualDetailDTOList;
    private List<PromoConsultDetailDTO> voucherDetailDTOList;

    /**
     * Returns the stored reference, which is null until it is set.
     */
    public List<PromoConsultDetailDTO> getAllHitPromoDetailDTOList() {
        return allHitPromoDetailDTOList;
    }

    public void setAllHitPromoDetailDTOList(List<PromoConsultDetailDTO> allHitPromoDetailDTOList) {
        this.allHitPromoDetailDTOList = allHitPromoDetailDTOList;
    }

    public List<PromoConsultDetailDTO> getPromotionDetailDTOList() {
        return promotionDetailDTOList;
    }

    public void setPromotionDetailDTOList(List<PromoConsultDetailDTO> promotionDetailDTOList) {
        this.promotionDetailDTOList = promotionDetailDTOList;
    }

    public List<PromoConsultDetailDTO> getThirdPromoDetailDTOList() {
        return thirdPromoDetailDTOList;
    }

    public void setThirdPromoDetailDTOList(List<PromoConsultDetailDTO> thirdPromoDetailDTOList) {
        this.thirdPromoDetailDTOList = thirdPromoDetailDTOList;
    }

    public List<PromoConsultDetailDTO> getManualDetailDTOList() {
        return manualDetailDTOList;
    }

    public void setManualDetailDTOList(List<PromoConsultDetailDTO> manualDetailDTOList) {
        this.manualDetailDTOList = manualDetailDTOList;
    }

    public List<PromoConsultDetailDTO> getVoucherDetailDTOList() {
        return voucherDetailDTOList;
    }

    public void setVoucherDetailDTOList(List<PromoConsultDetailDTO> voucherDetailDTOList) {
        this.voucherDetailDTOList = voucherDetailDTOList;
    }
}
