/*
 * Holds fulfillment counters as primitive ints, so an unset count reads as zero, not null.
 */
package com.ralrolia.saas.kds.model.statistics;

import lombok.Data;

@Data
public class FulfillCountModel {
    private int newTimeoutOrderCount;
    private int outTimeOrderCount;
    private int fulfillingItemNum;
    private int waitFulfillItemNum;
    private int waitAllocationNum;
    private int refundItemNum;
}
