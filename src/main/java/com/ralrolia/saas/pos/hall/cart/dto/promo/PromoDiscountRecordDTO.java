/*
 * Holds per-promotion usage counts for the current day and for the user's history, as a Lombok
 * data bean.
 */
package com.ralrolia.saas.pos.hall.cart.dto.promo;

import lombok.Data;

@Data
public class PromoDiscountRecordDTO {

    private String outPromotionId;

    private Integer currentDayDiscountNum;

    private Integer userHistoryDiscountNum;
    /**
     * 当次购物车总条数
     */
    private Integer currentDayDiscountItemNum;

    /**
     * 用户当天所有的购物车总条数
     */
    private Integer userHistoryDiscountItemNum;

}
