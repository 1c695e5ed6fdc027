/*
 * Carries the order id for a check before reversal, and Lombok's equals and hashCode here also
 * compare BaseRequest's fields.
 */
package com.ralrolia.saas.pos.hall.order.prod.client.request.refund;

import com.ralrolia.saas.pos.common.base.BaseRequest;
import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class ReversePreCheckRequest extends BaseRequest {

    private String orderId;
}
