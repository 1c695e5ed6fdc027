/*
 * Holds one amount in three parts (real, gift and total), each as a Long with a matching String
 * field. Nothing here computes totalValue from the other two parts or derives a string from its
 * number, so the writer must set all six fields. For example, setting realValue to 100 and
 * giftValue to 20 leaves totalValue null until it is set to 120.
 */
package com.ralrolia.pos.promoprod.card;

public class UnionRechargeAccountAmountPosPromoDTO {

    /**
     * These are nullable Long fields, so an unset amount reads as null rather than 0.
     */
    private Long realValue;
    private String realValueStr;
    private Long giftValue;
    private String giftValueStr;
    private Long totalValue;
    private String totalValueStr;

    public Long getRealValue() {
        return realValue;
    }

    public void setRealValue(Long realValue) {
        this.realValue = realValue;
    }

    public String getRealValueStr() {
        return realValueStr;
    }

    public void setRealValueStr(String realValueStr) {
        this.realValueStr = realValueStr;
    }

    public Long getGiftValue() {
        return giftValue;
    }

    public void setGiftValue(Long giftValue) {
        this.giftValue = giftValue;
    }

    public String getGiftValueStr() {
        return giftValueStr;
    }

    public void setGiftValueStr(String giftValueStr) {
        this.giftValueStr = giftValueStr;
    }

    public Long getTotalValue() {
        return totalValue;
    }

    public void setTotalValue(Long totalValue) {
        this.totalValue = totalValue;
    }

    public String getTotalValueStr() {
        return totalValueStr;
    }

    public void setTotalValueStr(String totalValueStr) {
        this.totalValueStr = totalValueStr;
    }
}
