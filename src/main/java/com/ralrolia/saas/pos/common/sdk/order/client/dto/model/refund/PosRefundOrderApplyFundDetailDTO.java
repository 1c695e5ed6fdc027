/*
 * One fund line of a refund application: the order and payment refunded, the amount, and a cash
 * flag; Lombok builds accessors and BaseDTO-aware equality.
 */
package com.ralrolia.saas.pos.common.sdk.order.client.dto.model.refund;

import com.ralrolia.saas.pos.common.sdk.order.client.dto.model.BaseDTO;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

@Data
@ToString
@EqualsAndHashCode(callSuper = true)
public class PosRefundOrderApplyFundDetailDTO extends BaseDTO {

    private String applyRefundOrderNo;
    private String applyRefundOrderFundId;
    private String orderNo;
    private String payNo;
    private Long refundFee;
    private Boolean refundCash;

}
