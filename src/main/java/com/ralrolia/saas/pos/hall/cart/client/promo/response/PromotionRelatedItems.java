/*
 * Describes the items tied to a promotion: the SKU IDs taking part, a usage cap, the spend
 * threshold, who bears the benefit, auto-added gifts and item details when a manual discount
 * applies.
 */
package com.ralrolia.saas.pos.hall.cart.client.promo.response;

import com.ralrolia.saas.pos.hall.cart.dto.promo.AutoAddGiftSkuDTO;
import com.ralrolia.saas.pos.hall.cart.dto.promo.PromoItemManualDiscountDTO;
import lombok.Data;

import java.math.BigDecimal;
import java.util.List;

@Data
public class PromotionRelatedItems {
    /** 活动参与品, 基础属性 */
    private List<String> skuIds;
    /** 优惠封顶次数 */
    private BigDecimal maxUseNum;

    /** 多少钱可用 */
    private Long denomination;

    /** 优惠承当方 */
    private String benefitType;

    private List<AutoAddGiftSkuDTO> autoAddGifts;
    /** 有手动优惠时的明细 */
    private List<PromoItemManualDiscountDTO> promoItemList;
}
