/*
 * Holds a handover order's takeaway extension amounts; the three third-party fee fields all start
 * at zero.
 */
package com.ralrolia.pos.bill.prod.offline.client.handover.response;

public class HandoverOrderTakeawayExtDTO {

    private Long id;

    private String orderId;


    private Long requireDeliveryTime;


    private Long shopActualAmount;

    private Long thirdServiceFee = 0L;

    /**
     * Initializers run in declaration order, so this copies thirdServiceFee's 0L once at
     * construction and does not track later changes.
     */
    private Long thirdSubsidiesFee = thirdServiceFee;

    private Long thirdDeliveryFee = thirdSubsidiesFee;


}
