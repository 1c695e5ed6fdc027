/*
 * Request naming an invoice by UUID and its order by in-progress number, id and cloud number;
 * @Data adds accessors, equality and hashing.
 */
package com.ralrolia.saas.pos.hall.order.prod.client.request.invoice;

import com.ralrolia.saas.pos.common.base.BaseRequest;
import lombok.Data;

@Data
public class SyncInvoiceRequest extends BaseRequest {
    /**
     * 销售途中流水号
     */
    private String orderNo;

    /**
     * 销售单id
     */
    private String orderId;

    /**
     * 云端流水号
     */
    private String cloudOrderNo;

    /**
     * 发票uuid
     */
    private String invoiceUUID;



    @Override
    public String toString() {
        // This toString replaces the one @Data would generate and puts the base request text
        // first.
        return "SyncInvoiceRequest(super=" + super.toString() + ", orderNo=" + orderNo + ", orderId=" + orderId
                + ", cloudOrderNo=" + cloudOrderNo + ", invoiceUUID=" + invoiceUUID + ")";
    }
}
