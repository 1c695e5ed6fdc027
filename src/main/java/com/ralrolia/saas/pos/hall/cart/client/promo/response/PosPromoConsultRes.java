/*
 * Bundles a POS promotion consult result: the best currently usable promotion info, hit info,
 * mutually exclusive promotion details, guidance on unused promotions, and amounts after manual
 * input is apportioned, at order and whole-shop level.
 */
package com.ralrolia.saas.pos.hall.cart.client.promo.response;

import com.ralrolia.saas.pos.hall.cart.dto.promo.AllCanUsePromoInfo;
import com.ralrolia.saas.pos.hall.cart.dto.promo.AllHitPromoInfo;
import com.ralrolia.saas.pos.hall.cart.dto.promo.PromoConsultDetailDTO;
import com.ralrolia.saas.pos.hall.cart.dto.promo.PromoGuideDTO;
import lombok.Data;

import java.util.ArrayList;
import java.util.List;

@Data
public class PosPromoConsultRes {
    /**
     * 当前可用最优价优惠信息
     */
    private AllCanUsePromoInfo allCanUsePromoInfo;


    /**
     * 命中信息
     */
    private AllHitPromoInfo allHitPromoInfo;

    /**
     * 互斥优惠详细信息
     */
    private List<PromoConsultDetailDTO> exclusionPromoDetailDTOList = new ArrayList<>();

    /**
     * 未使用优惠原因和引导信息
     */
    private List<PromoGuideDTO> promoGuideList = new ArrayList<>();

    /**
     * 整单手动输入分摊后金额
     */
    private Long shopManualCalculateAmount;

    /**
     * 手动输入分摊后金额
     */
    private Long manualCalculateAmount;

}
