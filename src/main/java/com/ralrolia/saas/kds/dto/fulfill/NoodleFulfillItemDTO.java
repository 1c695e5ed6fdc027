/*
 * Holds one stall's group within a noodle fulfil lane: the stall's identity and sort values, a
 * warn level, status counters, statistics and the order items listed under it. Lists of these sit
 * in NoodleStallFulfillItemDTO.fulfillItems.
 */
package com.ralrolia.saas.kds.dto.fulfill;

import com.ralrolia.saas.kds.prod.common.util.ListUtil;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import java.util.List;

/**
 * 面档出品泳道 档口维度 dto
 */

@Getter
@Setter
@ToString(callSuper = true)
public class NoodleFulfillItemDTO {


    private Long stallId;

    private String stallName;

    private Integer stallSort;

    private Integer mergeStallSort;

    private String attachGroupKey;

    private String attachProp;

    private Integer itemNum;

    private String warnLevel;

    /**
     * The four status counters start at zero, so a counter that is never set reads 0 rather than
     * null.
     */
    private Integer urgingCount = 0;

    private Integer normalCount = 0;

    private Integer warnCount = 0;

    private Integer urgentCount = 0;

    private String stallDishFulfillStatus;

    private String itemSign;

    private StatisticsCountDTO statisticsCount;

    private List<FulfillItemDTO> orderItems = ListUtil.list(false);
}
