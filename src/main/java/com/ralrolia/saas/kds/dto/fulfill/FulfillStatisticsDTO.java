/*
 * Holds summary counters for the kitchen display: timed-out orders, plus item counts by
 * fulfillment stage and refunds.
 */
package com.ralrolia.saas.kds.dto.fulfill;

import lombok.Getter;
import lombok.Setter;

/**
 * Every counter is a primitive int, so an unset one reads as zero, never null.
 */
@Setter
@Getter
public class FulfillStatisticsDTO {

    /**
     * 新开单超时单数
     */
    private int newTimeoutOrderCount;

    /**
     * 出菜超时单数
     */
    private int outTimeOrderCount;

    /**
     * 出菜中单品数
     */
    private int fulfillingItemNum;

    /**
     * 待出菜单品数
     */
    private int waitFulfillItemNum;

    /**
     * 待分配数量
     */
    private int waitAllocationNum;

    /**
     * 退菜单品数
     */
    private int refundItemNum;

}
