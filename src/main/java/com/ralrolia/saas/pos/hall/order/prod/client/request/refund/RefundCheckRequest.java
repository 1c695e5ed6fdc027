/*
 * Carries the order id for a refund check, and Lombok's @Data equals and hashCode compare only
 * orderId.
 */
package com.ralrolia.saas.pos.hall.order.prod.client.request.refund;

import com.ralrolia.saas.pos.common.base.BaseRequest;
import lombok.Data;

@Data
public class RefundCheckRequest extends BaseRequest {

    private String orderId;
}
