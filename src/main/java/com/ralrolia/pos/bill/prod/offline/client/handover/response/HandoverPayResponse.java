/*
 * Bundles payment, payment-detail, refund and takeaway-extension lists with one paySource; Lombok
 * @Data generates the accessors, equals, hashCode and toString.
 */
package com.ralrolia.pos.bill.prod.offline.client.handover.response;

import java.util.List;

import lombok.Data;

@Data
public class HandoverPayResponse {
    private List<HandoverPayDTO> payList;
    private List<HandoverPayDetailDTO> payDetailList;
    private List<HandoverPayRefundDTO> payRefundList;
    private List<HandoverOrderTakeawayExtDTO> takeawayExtList;
    private String paySource;
}
