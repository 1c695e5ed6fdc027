/*
 * Recharge-balance part of an asset discount result: the offset amount, whether it is selected,
 * the available balance and a reason when it is not selected. All fields are wrapper types with
 * plain accessors, so each reads null until set, and nothing checks the amount against the
 * balance.
 */
package com.ralrolia.pos.promoprod.client.response.asset;

/**
 * 充值金优惠
 * 
 *
 */
public class RechargeDiscountDTO {

    /**
     * 优惠金额
     */
    private Long    discountAmount;
    /**
     * 是否被选中
     */
    private Boolean selected;
    /**
     * 可用余额
     */
    private Long    availableRemainValue;
    /**
     * 不选中时的原因说明
     */
    private String  unselectedReason;

    public Long getDiscountAmount() {
        return discountAmount;
    }

    public void setDiscountAmount(Long discountAmount) {
        this.discountAmount = discountAmount;
    }

    /**
     * Null when unset; unboxing it directly throws NullPointerException.
     */
    public Boolean getSelected() {
        return selected;
    }

    public void setSelected(Boolean selected) {
        this.selected = selected;
    }

    public Long getAvailableRemainValue() {
        return availableRemainValue;
    }

    public void setAvailableRemainValue(Long availableRemainValue) {
        this.availableRemainValue = availableRemainValue;
    }

    public String getUnselectedReason() {
        return unselectedReason;
    }

    public void setUnselectedReason(String unselectedReason) {
        this.unselectedReason = unselectedReason;
    }
}
