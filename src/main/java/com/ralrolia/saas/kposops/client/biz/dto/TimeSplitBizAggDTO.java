/*
 * Extends BizAggDTO with a list of grouped aggregates; Lombok generates the getters and the list
 * setter is hand-written.
 */
package com.ralrolia.saas.kposops.client.biz.dto;

import java.util.List;

import lombok.Getter;
import lombok.ToString;

/**
 * callSuper = true makes toString include the BizAggDTO part before the list.
 */
@ToString(callSuper = true)
@Getter
public class TimeSplitBizAggDTO extends BizAggDTO{

    private List<BizAggGroupDTO> list;

    public void setList(List<BizAggGroupDTO> list) {
        this.list = list;
    }
}
