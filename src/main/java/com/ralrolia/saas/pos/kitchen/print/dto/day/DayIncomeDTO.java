/*
 * Holds one income summary for a day-end report, an overall fee plus its breakdown, as plain
 * mutable fields with no checks.
 */
package com.ralrolia.saas.pos.kitchen.print.dto.day;

import com.ralrolia.saas.pos.kitchen.print.dto.BaseDTO;

import java.util.List;

public class DayIncomeDTO extends BaseDTO {
    private Long totalFee;
    /**
     * The list is set and returned by reference; the class copies nothing.
     */
    private List<DayIncomeDetailDTO> detailList;

    public Long getTotalFee() {
        return totalFee;
    }

    public void setTotalFee(Long totalFee) {
        this.totalFee = totalFee;
    }

    public List<DayIncomeDetailDTO> getDetailList() {
        return detailList;
    }

    public void setDetailList(List<DayIncomeDetailDTO> detailList) {
        this.detailList = detailList;
    }
}
