/*
 * Holds one ranking: its type code, readable description and list of ranked shop entries, with
 * Lombok getters and hand-written setters.
 */
package com.ralrolia.saas.kposops.client.biz.dto;

import java.util.List;

import lombok.Getter;
import lombok.ToString;

@ToString(callSuper = true)
@Getter
public class TopDTO {

    /**
     * The setters do not check that topType and topTypeDesc describe the same ranking.
     */
    private String topType;
    private String topTypeDesc;

    private List<ShopTopDTO> list;

    public void setList(List<ShopTopDTO> list) {
        this.list = list;
    }

    public void setTopType(String topType) {
        this.topType = topType;
    }

    public void setTopTypeDesc(String topTypeDesc) {
        this.topTypeDesc = topTypeDesc;
    }
}
