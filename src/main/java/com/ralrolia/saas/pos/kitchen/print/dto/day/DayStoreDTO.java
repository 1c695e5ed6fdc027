/*
 * Summarises store-value activity for a day-end report: several fee totals, a new-user count, a
 * remark and a nested DayOverDetailDTO for the breakdown, all as plain fields without checks.
 */
package com.ralrolia.saas.pos.kitchen.print.dto.day;

import com.ralrolia.saas.pos.kitchen.print.dto.BaseDTO;

public class DayStoreDTO extends BaseDTO {
    /**
     * The three fees are separate values; none is computed from another here, so storeFee need not
     * equal cardFee plus giveFee unless the code filling them makes it so.
     */
    private Long storeFee;
    private Long cardFee;
    private Long giveFee;
    private Integer newUserCount;
    private String remark;
    private DayOverDetailDTO storeDetail;

    public Integer getNewUserCount() {
        return newUserCount;
    }

    public void setNewUserCount(Integer newUserCount) {
        this.newUserCount = newUserCount;
    }

    public Long getStoreFee() {
        return storeFee;
    }

    public void setStoreFee(Long storeFee) {
        this.storeFee = storeFee;
    }

    public Long getCardFee() {
        return cardFee;
    }

    public void setCardFee(Long cardFee) {
        this.cardFee = cardFee;
    }

    public Long getGiveFee() {
        return giveFee;
    }

    public void setGiveFee(Long giveFee) {
        this.giveFee = giveFee;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public DayOverDetailDTO getStoreDetail() {
        return storeDetail;
    }

    public void setStoreDetail(DayOverDetailDTO storeDetail) {
        this.storeDetail = storeDetail;
    }
}
