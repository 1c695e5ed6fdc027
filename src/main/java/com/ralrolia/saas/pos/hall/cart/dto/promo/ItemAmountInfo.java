/*
 * Holds four extra amounts for a single item as Long values, each starting at 0L rather than null,
 * so reading one before any set yields zero. Plain getters and setters read and replace them, with
 * no summing or checks.
 */
package com.ralrolia.saas.pos.hall.cart.dto.promo;

/**
 * 存储item级别的金额
 *
 */
public class ItemAmountInfo {

    // 第几份餐，增加金额
    private Long dinnerNumExtraTotalFee = 0L;

    // 额外BJF费用
    private Long extraBJFTotalFee = 0L;

    // 参与折扣的额外金额
    private Long extraJoinDiscountTotalFee = 0L;

    // 其他增加费用
    private Long itemOtherAddTotalFee = 0L;


    public Long getDinnerNumExtraTotalFee() {
        return dinnerNumExtraTotalFee;
    }

    /**
     * Passing null replaces the 0L default, after which the matching getter returns null instead
     * of zero; the other three setters behave the same way.
     */
    public void setDinnerNumExtraTotalFee(Long dinnerNumExtraTotalFee) {
        this.dinnerNumExtraTotalFee = dinnerNumExtraTotalFee;
    }

    public Long getExtraBJFTotalFee() {
        return extraBJFTotalFee;
    }

    public void setExtraBJFTotalFee(Long extraBJFTotalFee) {
        this.extraBJFTotalFee = extraBJFTotalFee;
    }

    public Long getItemOtherAddTotalFee() {
        return itemOtherAddTotalFee;
    }

    public void setItemOtherAddTotalFee(Long itemOtherAddTotalFee) {
        this.itemOtherAddTotalFee = itemOtherAddTotalFee;
    }

    public Long getExtraJoinDiscountTotalFee() {
        return extraJoinDiscountTotalFee;
    }

    public void setExtraJoinDiscountTotalFee(Long extraJoinDiscountTotalFee) {
        this.extraJoinDiscountTotalFee = extraJoinDiscountTotalFee;
    }
}
