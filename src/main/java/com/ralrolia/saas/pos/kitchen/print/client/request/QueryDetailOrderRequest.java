/*
 * Request for an order's print details, keyed by order id and carrying a print status string.
 */
package com.ralrolia.saas.pos.kitchen.print.client.request;

import com.ralrolia.saas.pos.common.base.BaseRequest;
import lombok.Data;

@Data
public class QueryDetailOrderRequest extends BaseRequest {

    private String orderId;
    /**
     * PrintStatusEnum
     */
    private String printStatus;
}
