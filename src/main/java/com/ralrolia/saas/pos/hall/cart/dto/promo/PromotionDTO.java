/*
 * Describes one promotion or voucher for display and calculation, with its detail, manual discount
 * spread over dishes, status, unavailable reason, amounts, display texts and the cart items it
 * applies to.
 */
package com.ralrolia.saas.pos.hall.cart.dto.promo;

import com.ralrolia.saas.pos.kitchen.print.dto.BaseDTO;
import lombok.Data;

import java.math.BigDecimal;
import java.util.List;

/**
 * Lombok generates the accessors, toString, equals and hashCode; by default equals and hashCode
 * use only the fields declared here, not those inherited from BaseDTO.
 */
@Data
public class PromotionDTO extends BaseDTO {

    /**
     * 优惠详情
     */
    private PromoDetailViewDTO promotionDetail;

    /**
     * 手动优惠数量
     */
    private BigDecimal manualDiscountNum;

    /**
     * 手动优惠规则分摊到菜品列表
     */
    private List<PromoItemManualDiscountDTO> manualDiscountItemList;
    /**
     * 优惠活动id
     */
    private String promotionId;

    /**
     * 活动详情展示文案
     */
    private String promoActionInfo;

    /**
     * 优惠类型
     */
    private String promotionTypeName;

    /**
     * 状态
     */
    private String status;

    /**
     * 卡券不可用原因
     */
    private String unavailableReason;

    /**
     * 卡券优惠金额
     */
    private Long discountAmount;

    /**
     * 统一优惠金额，与 discountAmount 含义不同
     */
    private Long discountCount;

    private String medialShowText;

    private String detailShowText;

    private PromotionCalculateDTO promotionCalculateDTO;

    private List<String> applyCartItemIds;

    private String useConditionText;
}
