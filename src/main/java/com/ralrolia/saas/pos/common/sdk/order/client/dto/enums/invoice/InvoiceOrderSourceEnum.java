/*
 * Tells which system an invoiced order came from, keyed by a primitive int platform code.
 */
package com.ralrolia.saas.pos.common.sdk.order.client.dto.enums.invoice;

public enum InvoiceOrderSourceEnum {
    KPOS(1, "客如云kpos订单"),
    PAAS(2, "域内订单"),
    ;

    private int paasCode;
    private String desc;

    InvoiceOrderSourceEnum(int paasCode, String desc) {
        this.paasCode = paasCode;
        this.desc = desc;
    }

    public int getPaasCode() {
        return paasCode;
    }

    public String getDesc() {
        return desc;
    }

    /**
     * Matches on paasCode: getByCode(1) returns KPOS, getByCode(2) returns PAAS, and any other
     * value, including 0, returns null.
     */
    public static InvoiceOrderSourceEnum getByCode(int paasCode) {
        for (InvoiceOrderSourceEnum iose : InvoiceOrderSourceEnum.values()) {
            if (paasCode == iose.getPaasCode()) {
                return iose;
            }
        }
        return null;
    }
}
