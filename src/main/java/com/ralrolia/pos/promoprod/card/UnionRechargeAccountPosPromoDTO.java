/*
 * Describes a recharge account with four amount objects of type
 * UnionRechargeAccountAmountPosPromoDTO, each holding real, gift and total parts. The four are the
 * remaining total, its available and unavailable shares, and an overall total. The nested objects
 * are kept by reference, so a change made to one after it was set also shows through this object.
 */
package com.ralrolia.pos.promoprod.card;

public class UnionRechargeAccountPosPromoDTO {

    /**
     * Each of the four fields is null until it is set, so a reader must check it before reading
     * its real, gift or total parts.
     */
    private UnionRechargeAccountAmountPosPromoDTO remainTotalValue;
    private UnionRechargeAccountAmountPosPromoDTO remainAvailableValue;
    private UnionRechargeAccountAmountPosPromoDTO remainUnavailableValue;
    private UnionRechargeAccountAmountPosPromoDTO totalValue;

    public UnionRechargeAccountAmountPosPromoDTO getRemainTotalValue() {
        return remainTotalValue;
    }

    public void setRemainTotalValue(UnionRechargeAccountAmountPosPromoDTO remainTotalValue) {
        this.remainTotalValue = remainTotalValue;
    }

    public UnionRechargeAccountAmountPosPromoDTO getRemainAvailableValue() {
        return remainAvailableValue;
    }

    public void setRemainAvailableValue(UnionRechargeAccountAmountPosPromoDTO remainAvailableValue) {
        this.remainAvailableValue = remainAvailableValue;
    }

    public UnionRechargeAccountAmountPosPromoDTO getRemainUnavailableValue() {
        return remainUnavailableValue;
    }

    public void setRemainUnavailableValue(UnionRechargeAccountAmountPosPromoDTO remainUnavailableValue) {
        this.remainUnavailableValue = remainUnavailableValue;
    }

    public UnionRechargeAccountAmountPosPromoDTO getTotalValue() {
        return totalValue;
    }

    public void setTotalValue(UnionRechargeAccountAmountPosPromoDTO totalValue) {
        this.totalValue = totalValue;
    }
}
