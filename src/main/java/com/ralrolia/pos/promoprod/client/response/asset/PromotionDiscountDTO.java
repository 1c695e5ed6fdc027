/*
 * Ordinary-promotion part of an asset discount result: a total amount plus the PromotionDTO
 * entries behind it. The total is stored, not summed from the list, so nothing here keeps the two
 * in step.
 */
package com.ralrolia.pos.promoprod.client.response.asset;

import java.util.List;

/**
 * 普通促销优惠
 * 
 *
 */
public class PromotionDiscountDTO {
    /**
     * 该资产的普通促销总优惠金额
     */
    private Long                  promotionDiscountAmount;
    /**
     * 参与优惠的普通促销活动列表
     */
    private List<PromotionDTO>    promotionDtoList;

    public List<PromotionDTO> getPromotionDtoList() {
        return promotionDtoList;
    }

    public void setPromotionDtoList(List<PromotionDTO> promotionDtoList) {
        this.promotionDtoList = promotionDtoList;
    }

    public Long getPromotionDiscountAmount() {
        return promotionDiscountAmount;
    }

    public void setPromotionDiscountAmount(Long promotionDiscountAmount) {
        this.promotionDiscountAmount = promotionDiscountAmount;
    }
}
