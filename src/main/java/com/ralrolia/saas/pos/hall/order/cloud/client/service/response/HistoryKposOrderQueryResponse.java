/*
 * Hand-written response bean pairing an order payload typed only as Object with its
 * OrderInvoiceInfo.
 */
package com.ralrolia.saas.pos.hall.order.cloud.client.service.response;

public class HistoryKposOrderQueryResponse {


    /**
     * Typed as Object, so callers must cast or serialize it themselves; no shape is enforced here.
     */
    private Object dataKposOrderInfo;

    private OrderInvoiceInfo orderInvoiceInfo;

    public Object getDataKposOrderInfo() {
        return dataKposOrderInfo;
    }

    public void setDataKposOrderInfo(Object dataKposOrderInfo) {
        this.dataKposOrderInfo = dataKposOrderInfo;
    }

    public OrderInvoiceInfo getOrderInvoiceInfo() {
        return orderInvoiceInfo;
    }

    public void setOrderInvoiceInfo(OrderInvoiceInfo orderInvoiceInfo) {
        this.orderInvoiceInfo = orderInvoiceInfo;
    }

    @Override
    public String toString() {
        // Concatenation calls each field's toString, and an unset field prints as null.
        return "HistoryKposOrderQueryResponse{" +
                "dataKposOrderInfo=" + dataKposOrderInfo +
                ", orderInvoiceInfo=" + orderInvoiceInfo +
                '}';
    }
}
