/*
 * Models the invoice lifecycle from not invoiced through issuing, reversal and abolition. Each
 * state has a numeric platform code and a coarser string code that several states share. Because
 * the string codes repeat, a string lookup merges states, while the numeric lookup tells them
 * apart.
 */
package com.ralrolia.saas.pos.common.sdk.order.client.dto.enums.invoice;

public enum InvoiceStatusEnum {

    /**
     * PRE_INVOICE has no platform code, so getByPaasCode can never return it.
     */
    PRE_INVOICE(null, "PRE_INVOICE", "未开票"),
    APPLY(0, "APPLY", "待扫码开票"),
    INVOICING(1, "APPLY", "开票中"),
    INVOICE_SUCCESS(2, "INVOICE_SUCCESS", "已开票"),
    INVOICE_FAIL(3, "APPLY", "开票失败"),
    REVERSING(4, "INVOICE_SUCCESS", "冲红中"),
    REVERSE_SUCCESS(5, "PRE_INVOICE", "冲红成功"),
    REVERSE_FAIL(6, "INVOICE_SUCCESS", "冲红失败"),
    ABOLISH(7,"PRE_INVOICE","已作废")
    ;

    private Integer paasCode;
    private String code;
    private String desc;

    InvoiceStatusEnum(Integer paasCode, String code, String desc) {
        this.paasCode = paasCode;
        this.code = code;
        this.desc = desc;
    }

    public Integer getPaasCode() {
        return paasCode;
    }

    public String getCode() {
        return this.code;
    }

    public String getDesc() {
        return this.desc;
    }

    /**
     * Returns the first constant in declaration order with that code, so "APPLY" always gives
     * APPLY and never INVOICING or INVOICE_FAIL, and "PRE_INVOICE" gives PRE_INVOICE and never
     * REVERSE_SUCCESS or ABOLISH; a null statusCode throws NullPointerException.
     */
    public static InvoiceStatusEnum getByCode(String statusCode) {
        for (InvoiceStatusEnum ise : InvoiceStatusEnum.values()) {
            if (statusCode.equals(ise.getCode())) {
                return ise;
            }
        }
        return null;
    }


    /**
     * getByPaasCode(4) returns REVERSING; a null input returns null rather than PRE_INVOICE.
     */
    public static InvoiceStatusEnum getByPaasCode(Integer paasCode) {
        if (paasCode == null) {
            return null;
        }

        for (InvoiceStatusEnum ise : InvoiceStatusEnum.values()) {
            if (paasCode == ise.getPaasCode()) {
                return ise;
            }
        }

        return null;
    }
}
