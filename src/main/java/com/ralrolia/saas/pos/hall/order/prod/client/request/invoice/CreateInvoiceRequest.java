/*
 * Request to issue an invoice for one order. It holds the total in fen, the blue or red invoice
 * kind, the order id and whether to print after issuing. Every accessor is a hand-written get or
 * set with no checks.
 */
package com.ralrolia.saas.pos.hall.order.prod.client.request.invoice;

import com.ralrolia.saas.pos.common.base.BaseRequest;
import com.ralrolia.saas.pos.common.sdk.order.client.dto.enums.invoice.InvoiceKindEnum;

public class CreateInvoiceRequest extends BaseRequest {

    /**
     * 发票总金额 单位分
     */
    private Long invoiceTotalFee;

    /**
     * 蓝红字类型
     */
    private InvoiceKindEnum invoiceKind;

    /**
     * 订单id
     */
    private String orderId;

    /**
     * 开具后是否需要打印
     */
    private Boolean needPrint;

    /**
     * The amount is a boxed Long in fen, so null means the amount is unset rather than zero.
     */
    public Long getInvoiceTotalFee() {
        return invoiceTotalFee;
    }

    public void setInvoiceTotalFee(Long invoiceTotalFee) {
        this.invoiceTotalFee = invoiceTotalFee;
    }

    public InvoiceKindEnum getInvoiceKind() {
        return invoiceKind;
    }

    public void setInvoiceKind(InvoiceKindEnum invoiceKind) {
        this.invoiceKind = invoiceKind;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    /**
     * Returns the boxed flag, so callers must handle null when it was never set.
     */
    public Boolean getNeedPrint() {
        return needPrint;
    }

    public void setNeedPrint(Boolean needPrint) {
        this.needPrint = needPrint;
    }

    @Override
    public String toString() {
        // Lists the fee, kind and order id, then appends the BaseRequest text; the print flag is
        // not included in the output.
        return "CreateInvoiceRequest{" +
            "invoiceTotalFee=" + invoiceTotalFee +
            ", invoiceKind=" + invoiceKind +
            ", orderId='" + orderId + '\'' +
            "} " + super.toString();
    }
}
