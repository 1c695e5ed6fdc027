/*
 * Request to reverse an invoice that is identified by its UUID and tied to a sales order by id and
 * number. It also carries the invoice's blue or red kind, and Lombok generates the getters and
 * setters.
 */
package com.ralrolia.saas.pos.hall.order.prod.client.request.invoice;

import com.ralrolia.saas.pos.common.base.BaseRequest;
import com.ralrolia.saas.pos.common.sdk.order.client.dto.enums.invoice.InvoiceKindEnum;
import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class ReverseInvoiceRequest extends BaseRequest {
    /**
     * 发票id
     */
    private String invoiceUUID;
    /**
     * 发票关联销售单id
     */
    private String orderId;
    /**
     * 发票关联销售单no
     */
    private String orderNo;
    /**
     * 发票蓝红字类型
     */
    private InvoiceKindEnum invoiceKind;


    @Override
    public String toString() {
        // Builds the text by hand with the base request output first.
        return "ReverseInvoiceRequest(super=" + super.toString() + ", invoiceUUID=" + invoiceUUID
                + ", orderId=" + orderId + ", orderNo=" + orderNo+", invoiceKind="+invoiceKind + ")";
    }
}
