/*
 * Groups CondDTO conditions under one rel and links at most one nested group through cg, so deeper
 * nesting forms a chain rather than a branching tree.
 */
package com.ralrolia.saas.kposops.client.monitor.dto;

import java.util.List;

import lombok.Getter;
import lombok.ToString;

@Getter
@ToString(callSuper = true)
public class CondGroupDTO {
    private String rel;// relation between the conditions
    private List<CondDTO> c;// conditions
    /**
     * A single nested group per level; a null here ends the chain.
     */
    private CondGroupDTO cg;// nested condition group

    public void setRel(String rel) {
        this.rel = rel;
    }

    public void setC(List<CondDTO> c) {
        this.c = c;
    }

    public void setCg(CondGroupDTO cg) {
        this.cg = cg;
    }
}
