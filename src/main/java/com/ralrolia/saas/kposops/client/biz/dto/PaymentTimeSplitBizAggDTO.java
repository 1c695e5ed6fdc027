/*
 * Root of a three-level tree returned by aggByPaymentGroup. It holds PaymentBizAggGroupDTO
 * entries, which hold BizAggGroupDTO entries, which in turn hold BizAggDTO rows.
 */
package com.ralrolia.saas.kposops.client.biz.dto;

import java.util.List;

import lombok.Getter;
import lombok.ToString;

/**
 * PaymentTimeSplitBizAggDTO
 */
@Getter
@ToString(callSuper = true)
public class PaymentTimeSplitBizAggDTO extends BizAggDTO {
    private List<PaymentBizAggGroupDTO> list;

    public void setList(List<PaymentBizAggGroupDTO> list) {
        this.list = list;
    }
}
