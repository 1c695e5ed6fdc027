/*
 * Carries the result of an offline member consult: associate items split into selected and
 * unselected lists, a Long cap on the member-discount bill, and two flags for whether the
 * associate items are satisfied for the order and for the whole shop.
 */
package com.ralrolia.saas.pos.hall.cart.client.promo.response;

import com.ralrolia.saas.pos.hall.cart.dto.promo.SelectPromoAssociateItem;
import lombok.Getter;
import lombok.Setter;

import java.util.List;

/**
 * Lombok writes the accessors; the boolean flags default to false and get is-prefixed getters,
 * while the lists and fee stay null until set.
 */
@Setter
@Getter
public class MemberOfflineConsultResponse {
    /**
     * 选中关联品列表
     */
    private List<SelectPromoAssociateItem> selectAssociateItemList;
    /**
     * 未选中关联品列表
     */
    private List<SelectPromoAssociateItem> unSelectAssociateItemList;
    /**
     * 会员折扣最大账单
     */
    private Long maxMemberConsumeFee;

    /**
     * 订单关联品是否满足
     */
    private boolean orderValidateAllItem;
    /**
     * 整单关联品是否满足
     */
    private boolean shopValidateAllItem;

}
