/*
 * Returns the takings of a sales group split by time period, as a list of PosSalePeriodDTO.
 */
package com.ralrolia.saas.kposops.client.sale.dto;

import java.util.List;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@ToString(callSuper = true)
public class PeriodSplitPosSaleGroupDTO {

    /**
     * 分时段的实收金额
     */
    private List<PosSalePeriodDTO> periodList;

}
