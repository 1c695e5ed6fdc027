/*
 * Result of a refund for an order and payment: per-detail outcomes, the refund ids and one overall
 * status string.
 */
package com.ralrolia.pos.bill.prod.offline.dto.pay.result;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import java.util.List;

@Getter
@Setter
@ToString(callSuper = true)
public class RefundResultDTO {
    private String orderId;
    private String payId;
    private List<RefundResultDetailDTO> refundDetails;
    private List<String> refundIds;
    private String totalRefundStatus;

}
