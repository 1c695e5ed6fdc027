/*
 * Adds a list of child BizAggDTO rows beneath the totals this object inherits.
 */
package com.ralrolia.saas.kposops.client.biz.dto;

import java.util.List;

import lombok.Getter;
import lombok.ToString;

@Getter
@ToString(callSuper = true)
public class BizAggGroupDTO extends BizAggDTO {

    private List<BizAggDTO> list;

    public void setList(List<BizAggDTO> list) {
        this.list = list;
    }
}
