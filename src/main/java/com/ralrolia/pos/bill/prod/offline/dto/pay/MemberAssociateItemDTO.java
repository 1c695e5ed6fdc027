/*
 * Holds a list of cart item mappings, a member consumption fee cap and two all-item flags, all
 * through plain accessors with no validation or equals override.
 */
package com.ralrolia.pos.bill.prod.offline.dto.pay;

import java.util.List;

/**
 * 会员消费时关联关系
 */
public class MemberAssociateItemDTO {

    /**
     * Stored and returned by reference, with no copy made.
     */
    private List<CartDishMappingDTO> cartDishMappingDTOList;

    /**
     * 最大包含会员的消费金额
     */
    private Long maxMemberConsumeFee;


    /**
     * Primitive flags default to false when never set, unlike the fee, which stays null until it
     * is assigned.
     */
    private boolean orderValidateAllItem;

    /**
     * Set independently of orderValidateAllItem; nothing here relates the two flags.
     */
    private boolean shopValidateAllItem;

    public List<CartDishMappingDTO> getCartDishMappingDTOList() {
        return cartDishMappingDTOList;
    }

    public void setCartDishMappingDTOList(List<CartDishMappingDTO> cartDishMappingDTOList) {
        this.cartDishMappingDTOList = cartDishMappingDTOList;
    }

    public Long getMaxMemberConsumeFee() {
        return maxMemberConsumeFee;
    }

    public void setMaxMemberConsumeFee(Long maxMemberConsumeFee) {
        this.maxMemberConsumeFee = maxMemberConsumeFee;
    }

    public boolean isOrderValidateAllItem() {
        return orderValidateAllItem;
    }

    public void setOrderValidateAllItem(boolean orderValidateAllItem) {
        this.orderValidateAllItem = orderValidateAllItem;
    }

    public boolean isShopValidateAllItem() {
        return shopValidateAllItem;
    }

    public void setShopValidateAllItem(boolean shopValidateAllItem) {
        this.shopValidateAllItem = shopValidateAllItem;
    }
}
