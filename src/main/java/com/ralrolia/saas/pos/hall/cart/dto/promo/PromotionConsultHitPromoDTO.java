/*
 * Carries the promotion choices sent with a promotion consult: two member-discount switches plus
 * the selected promotion types, activities and vouchers. PromotionConsultOptionsDTO holds an
 * instance of it as its hitPromoDTO.
 */
package com.ralrolia.saas.pos.hall.cart.dto.promo;

import java.util.List;

public class PromotionConsultHitPromoDTO {
    // 是否勾选使用会员折扣
    private Boolean useMemberPrice;
    // 是否勾选使用会员日折扣
    private Boolean useMemberDayPrice;
    // 活动类型
    private List<String> setHitPromoTypes;
    // 活动列表数据
    private List<SetHitPromotionDTO> setHitPromotionList;
    // 卡券列表数据
    private List<SetHitVoucherDTO> setHitVoucherList;

    /**
     * The getter returns the Boolean wrapper, so the value is null until it is set, and unboxing
     * it to boolean in a condition would then throw NullPointerException.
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

    public List<String> getSetHitPromoTypes() {
        return setHitPromoTypes;
    }

    public void setSetHitPromoTypes(List<String> setHitPromoTypes) {
        this.setHitPromoTypes = setHitPromoTypes;
    }

    /**
     * The list getters and setters hand over the same list object without copying, so changing a
     * returned list also changes this DTO.
     */
    public List<SetHitPromotionDTO> getSetHitPromotionList() {
        return setHitPromotionList;
    }

    public void setSetHitPromotionList(List<SetHitPromotionDTO> setHitPromotionList) {
        this.setHitPromotionList = setHitPromotionList;
    }

    public List<SetHitVoucherDTO> getSetHitVoucherList() {
        return setHitVoucherList;
    }

    public void setSetHitVoucherList(List<SetHitVoucherDTO> setHitVoucherList) {
        this.setHitVoucherList = setHitVoucherList;
    }
}
