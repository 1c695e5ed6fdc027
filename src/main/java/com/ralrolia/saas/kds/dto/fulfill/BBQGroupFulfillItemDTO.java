/*
 * Holds one sub-group of a dish: the items that share a spice, spec and remark key, with quantity
 * totals per warning level. The item list and the three counts start empty or zero, so
 * BBQFulfillItemDTO can append and add to them without null checks.
 */
package com.ralrolia.saas.kds.dto.fulfill;

import com.ralrolia.saas.kds.prod.common.util.ListUtil;
import lombok.Getter;
import lombok.Setter;

import java.math.BigDecimal;
import java.util.List;

/**
 * BBQGroupFulfillItemDTO
 *
 */
@Getter
@Setter
public class BBQGroupFulfillItemDTO {

    private String addSpice;
    private String attachProp;
    private String remark;
    private String refundAddSpice;

    private String groupKey;

    /**
     * 任务列表
     */
    private List<FulfillItemDTO> fulfillItems = ListUtil.list(false);

    private String joinItemType;
    private List<FulfillItemDTO> joinItems;
    private FulfillItemDTO joinParentItem;

    private StatisticsCountDTO statisticsCount;

    private BigDecimal normalCount = BigDecimal.ZERO;

    private BigDecimal warnCount = BigDecimal.ZERO;

    private BigDecimal urgentCount = BigDecimal.ZERO;

}
