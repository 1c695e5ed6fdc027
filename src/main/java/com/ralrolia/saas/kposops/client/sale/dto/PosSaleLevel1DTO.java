/*
 * Top tree node: a PosSaleDTO row that also holds its child rows as a list of level-two nodes,
 * adding nothing else.
 */
package com.ralrolia.saas.kposops.client.sale.dto;

import java.util.List;

public class PosSaleLevel1DTO extends PosSaleDTO {
    private List<PosSaleLevel2DTO> lv2List;

    public void setLv2List(List<PosSaleLevel2DTO> lv2List) {
        this.lv2List = lv2List;
    }

    public String toString() {
        return "PosSaleLevel1DTO(super=" + super.toString() + ", lv2List=" + this.getLv2List() + ")";
    }

    public List<PosSaleLevel2DTO> getLv2List() {
        return this.lv2List;
    }
}
