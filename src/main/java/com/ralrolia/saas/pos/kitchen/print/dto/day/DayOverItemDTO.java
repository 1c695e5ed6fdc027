/*
 * Holds one named row within a day-end section, with the same count, refund, fee and table-opening
 * figures as its enclosing DayOverDetailDTO, as plain mutable fields.
 */
package com.ralrolia.saas.pos.kitchen.print.dto.day;

import com.ralrolia.saas.pos.kitchen.print.dto.BaseDTO;

public class DayOverItemDTO extends BaseDTO {
    /**
     * The label is stored as given; nothing requires it to be unique within a list, so duplicate
     * names stay separate rows.
     */
    private String name;
    /**
     * Wrapper types let a row leave a figure unset as null, and unboxing such a value throws
     * NullPointerException.
     */
    private Integer count;
    private Integer refundCount;
    private Long totalFee;
    private Integer dinnerPersons;//  开台数据，就餐人数
    private Long denominationFee; //开台面额

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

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
