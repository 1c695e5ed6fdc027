/*
 * Extends PeriodSaleDTO with a nested list of PeriodSaleDTO entries; toString prints the parent's
 * output first, then each entry through List.toString.
 */
package com.ralrolia.saas.kposops.client.sale.dto;

import java.util.List;

public class SaleDTO extends PeriodSaleDTO {
    /**
     * 周期列表
     */
    private List<PeriodSaleDTO> list;

    public void setList(List<PeriodSaleDTO> list) {
        this.list = list;
    }

    public String toString() {
        return "SaleDTO(super=" + super.toString() + ", list=" + this.getList() + ")";
    }

    public List<PeriodSaleDTO> getList() {
        return this.list;
    }
}
