/*
 * Tells electronic invoices from paper ones, each with a numeric platform code, a string code and
 * a label, and offers a lookup by either code that returns null when nothing matches.
 */
package com.ralrolia.saas.pos.common.sdk.order.client.dto.enums.invoice;

public enum InvoiceKindEnum {

    ELEC(0,"ELEC","电子发票"),
    PAPER(1,"PAPER","纸质普票"),
    ;

    private Integer paasCode;
    private String code;
    private String desc;

    InvoiceKindEnum(int paasCode, String code, String desc) {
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
     * The code must be non-null, because equals is called on it and null throws
     * NullPointerException; matching is case-sensitive, so "elec" returns null.
     */
    public static InvoiceKindEnum getByCode(String code) {
        for (InvoiceKindEnum ike : InvoiceKindEnum.values()) {
            if (code.equals(ike.getCode())) {
                return ike;
            }
        }
        return null;
    }


    /**
     * Unlike getByCode, this accepts null and returns null for it; getByPaasCode(0) returns ELEC.
     */
    public static InvoiceKindEnum getByPaasCode(Integer paasCode) {
        if (paasCode == null) {
            return null;
        }

        for (InvoiceKindEnum ike : InvoiceKindEnum.values()) {
            if (paasCode == ike.getPaasCode()) {
                return ike;
            }
        }
        return null;
    }
}
