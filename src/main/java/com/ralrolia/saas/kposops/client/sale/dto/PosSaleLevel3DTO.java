/*
 * Lowest branch node: its children are plain PosSaleDTO rows, which carry no child list and so end
 * the tree.
 */
package com.ralrolia.saas.kposops.client.sale.dto;

import java.util.List;

public class PosSaleLevel3DTO extends PosSaleDTO {
    private List<PosSaleDTO> lv4List;

    public void setLv4List(List<PosSaleDTO> lv4List) {
        this.lv4List = lv4List;
    }

    public String toString() {
        return "PosSaleLevel3DTO(super=" + super.toString() + ", lv4List=" + this.getLv4List() + ")";
    }

    public List<PosSaleDTO> getLv4List() {
        return this.lv4List;
    }
}
