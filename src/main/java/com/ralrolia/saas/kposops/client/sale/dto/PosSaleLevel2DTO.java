/*
 * Middle tree node: a PosSaleDTO row whose children are level-three nodes, and which sits in a
 * level-one node's list.
 */
package com.ralrolia.saas.kposops.client.sale.dto;

import java.util.List;

public class PosSaleLevel2DTO extends PosSaleDTO {
    private List<PosSaleLevel3DTO> lv3List;

    public void setLv3List(List<PosSaleLevel3DTO> lv3List) {
        this.lv3List = lv3List;
    }

    public String toString() {
        return "PosSaleLevel2DTO(super=" + super.toString() + ", lv3List=" + this.getLv3List() + ")";
    }

    public List<PosSaleLevel3DTO> getLv3List() {
        return this.lv3List;
    }
}
