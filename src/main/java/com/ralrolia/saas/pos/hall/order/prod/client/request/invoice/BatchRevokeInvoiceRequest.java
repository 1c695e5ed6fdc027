/*
 * Request carrying an old and a new sales order id; Lombok generates accessors, equality and a
 * toString that includes BaseRequest's output.
 */
package com.ralrolia.saas.pos.hall.order.prod.client.request.invoice;

import com.ralrolia.saas.pos.common.base.BaseRequest;
import lombok.Data;
import lombok.ToString;

@Data
@ToString(callSuper = true)
public class BatchRevokeInvoiceRequest extends BaseRequest {

    /**
     * 旧销售单id
     */
    private String orderId;

    /**
     * 新销售单id
     */
    private String newOrderId;
}
