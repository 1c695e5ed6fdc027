/*
 * Nests one level deeper: its public list holds BizAggGroupDTO entries, each with its own
 * BizAggDTO rows.
 */
package com.ralrolia.saas.kposops.client.biz.dto;

import java.util.List;

import lombok.Getter;
import lombok.ToString;

/**
 * PaymentBizAggGroupDTO
 */
@Getter
@ToString(callSuper = true)
public class PaymentBizAggGroupDTO extends BizAggDTO {
    public List<BizAggGroupDTO> list;

    public void setList(List<BizAggGroupDTO> list) {
        this.list = list;
    }
}
