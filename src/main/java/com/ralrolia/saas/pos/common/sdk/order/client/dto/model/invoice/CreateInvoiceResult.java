/*
 * Carries the outcome of an invoice creation request as seven independently settable fields, each
 * with a plain getter and setter and no validation, defaults or cross-field checks, so callers may
 * fill and read them in any order.
 */
package com.ralrolia.saas.pos.common.sdk.order.client.dto.model.invoice;

/**
 * 创建发票申请结果
 */
public class CreateInvoiceResult {
    /**
     * 本次发票的总金额
     */
    private Long invoiceTotalFee;
    /**
     * 发票类型
     */
    private String invoiceKind;
    /**
     * 订单id
     */
    private String orderId;
    /**
     * 订单编号
     */
    private String orderNo;
    /**
     * 云单号
     */
    private String cloudOrderNo;
    /**
     * 发票开具的查看地址
     */
    private String invoiceUrl;
    /**
     * 发票UUID
     */
    private String invoiceUUID;

    /**
     * Boxed Long, so this returns null until set, and unboxing it into a long then throws
     * NullPointerException.
     */
    public Long getInvoiceTotalFee() {
        return invoiceTotalFee;
    }

    /**
     * Stores the value as given; null or negative amounts are not rejected.
     */
    public void setInvoiceTotalFee(Long invoiceTotalFee) {
        this.invoiceTotalFee = invoiceTotalFee;
    }

    public String getInvoiceKind() {
        return invoiceKind;
    }

    public void setInvoiceKind(String invoiceKind) {
        this.invoiceKind = invoiceKind;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public String getCloudOrderNo() {
        return cloudOrderNo;
    }

    public void setCloudOrderNo(String cloudOrderNo) {
        this.cloudOrderNo = cloudOrderNo;
    }

    /**
     * Returned exactly as stored; nothing checks that it is a well-formed URL.
     */
    public String getInvoiceUrl() {
        return invoiceUrl;
    }

    public void setInvoiceUrl(String invoiceUrl) {
        this.invoiceUrl = invoiceUrl;
    }

    public String getInvoiceUUID() {
        return invoiceUUID;
    }

    /**
     * Any string, including null or empty, is kept without a format check.
     */
    public void setInvoiceUUID(String invoiceUUID) {
        this.invoiceUUID = invoiceUUID;
    }
}
