/*
 * Bundles the promotion sources a cart may draw on into separate lists, one per kind. These are
 * member cards, vouchers, member-day and member-price activities, general and third-party
 * promotions, and promo packages. Each getter returns the stored list reference and each setter
 * keeps the reference it is given, so changing a returned list changes this object. The fields
 * start as null rather than empty, so readers must guard each list.
 */
package com.ralrolia.saas.pos.hall.cart.dto.promo;

import com.ralrolia.saas.pos.hall.cart.dto.promo.time.MemberDayPriceActivityDTO;
import com.ralrolia.saas.pos.hall.cart.dto.promo.time.MemberPriceActivityDTO;

import java.util.List;

public class AllCanUsePromoInfo {

    /**
     * Member cards have no comment of their own, unlike the lists below. This list follows the
     * same null-until-set rule.
     */
    private List<MemberCardOfflineDTO> allMemberCardDTOList;
    // 兑换券
    private List<VoucherOfflineDTO> allVoucherDTOList;
    // 限时特价
    private List<MemberDayPriceActivityDTO> memberDayPriceActivityModels;
    // 等级价
    private List<MemberPriceActivityDTO> memberPriceActivityModels;
    // 活动
    private List<PromotionDTO> allPromotionDTOList;

    /**
     * This has the same element type as allPromotionDTOList but is kept in its own field.
     * Third-party promotions can be read here without filtering the general list.
     */
    private List<PromotionDTO> thirdPromoDTOList;

    /**
     * Promo packages use their own element type, separate from PromotionDTO.
     */
    private List<PromoPackageDTO> allPromoPackageDTOList;

    public List<PromotionDTO> getThirdPromoDTOList() {
        return thirdPromoDTOList;
    }

    /**
     * Stores the reference as given. Passing null clears the list.
     */
    public void setThirdPromoDTOList(List<PromotionDTO> thirdPromoDTOList) {
        this.thirdPromoDTOList = thirdPromoDTOList;
    }

    public List<PromotionDTO> getAllPromotionDTOList() {
        return allPromotionDTOList;
    }

    public void setAllPromotionDTOList(List<PromotionDTO> allPromotionDTOList) {
        this.allPromotionDTOList = allPromotionDTOList;
    }

    public List<MemberPriceActivityDTO> getMemberPriceActivityModels() {
        return memberPriceActivityModels;
    }

    public void setMemberPriceActivityModels(List<MemberPriceActivityDTO> memberPriceActivityModels) {
        this.memberPriceActivityModels = memberPriceActivityModels;
    }

    public List<MemberDayPriceActivityDTO> getMemberDayPriceActivityModels() {
        return memberDayPriceActivityModels;
    }

    public void setMemberDayPriceActivityModels(List<MemberDayPriceActivityDTO> memberDayPriceActivityModels) {
        this.memberDayPriceActivityModels = memberDayPriceActivityModels;
    }

    public List<VoucherOfflineDTO> getAllVoucherDTOList() {
        return allVoucherDTOList;
    }

    public void setAllVoucherDTOList(List<VoucherOfflineDTO> allVoucherDTOList) {
        this.allVoucherDTOList = allVoucherDTOList;
    }

    public List<MemberCardOfflineDTO> getAllMemberCardDTOList() {
        return allMemberCardDTOList;
    }

    public void setAllMemberCardDTOList(List<MemberCardOfflineDTO> allMemberCardDTOList) {
        this.allMemberCardDTOList = allMemberCardDTOList;
    }

    public List<PromoPackageDTO> getAllPromoPackageDTOList() {
        return allPromoPackageDTOList;
    }

    public void setAllPromoPackageDTOList(List<PromoPackageDTO> allPromoPackageDTOList) {
        this.allPromoPackageDTOList = allPromoPackageDTOList;
    }
}
