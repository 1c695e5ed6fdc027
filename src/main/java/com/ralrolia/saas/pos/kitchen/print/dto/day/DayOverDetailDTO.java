/*
 * Describes one section of a day-end report: a headline count, refund count and total fee, plus
 * the item rows that make it up. Its numeric fields mirror DayOverItemDTO, so a section and its
 * rows carry the same figures, including the table-opening diner count and denomination.
 */
package com.ralrolia.saas.pos.kitchen.print.dto.day;

import com.ralrolia.saas.pos.kitchen.print.dto.BaseDTO;

import java.util.List;

public class DayOverDetailDTO extends BaseDTO {
    private Integer count;
    private Integer refundCount;
    private Long totalFee;
    /**
     * Nothing here ties totalFee or count to the sum of these items; whoever builds the section
     * sets both.
     */
    private List<DayOverItemDTO> itemList;
    //  开台数据，就餐人数
    private Integer dinnerPersons;
    private Long denominationFee;

    public Integer getCount() {
        return count;
    }

    public void setCount(Integer count) {
        this.count = count;
    }

    public Integer getRefundCount() {
        return refundCount;
    }

    public void setRefundCount(Integer refundCount) {
        this.refundCount = refundCount;
    }

    public Long getTotalFee() {
        return totalFee;
    }

    public void setTotalFee(Long totalFee) {
        this.totalFee = totalFee;
    }

    public List<DayOverItemDTO> getItemList() {
        return itemList;
    }

    public void setItemList(List<DayOverItemDTO> itemList) {
        this.itemList = itemList;
    }

    public Integer getDinnerPersons() {
        return dinnerPersons;
    }

    public void setDinnerPersons(Integer dinnerPersons) {
        this.dinnerPersons = dinnerPersons;
    }

    public Long getDenominationFee() {
        return denominationFee;
    }

    public void setDenominationFee(Long denominationFee) {
        this.denominationFee = denominationFee;
    }
}
