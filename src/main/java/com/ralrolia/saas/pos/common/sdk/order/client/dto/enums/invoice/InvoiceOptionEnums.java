/*
 * Lists the invoice actions an order can offer, keyed by string code: print, cancel a paper
 * invoice, invalidate the invoice code, and reverse. Its lookup returns null when nothing matches.
 */
package com.ralrolia.saas.pos.common.sdk.order.client.dto.enums.invoice;

import com.ralrolia.saas.kds.prod.common.util.StringUtil;

public enum InvoiceOptionEnums {

    ALLOW_PRINT_INVOICE("ALLOW_PRINT_INVOICE","打印发票"),
    CANCEL_PAPER_INVOICE("CANCEL_PAPER_INVOICE","取消开纸质发票"),
    INVALIDATE_INVOICE_CODE("INVALIDATE_INVOICE_CODE","作废发票码"),
    REVERSE_INVOICE("REVERSE_INVOICE","发票冲红"),
    ;

    private String  code;
    private String  desc;

    InvoiceOptionEnums(String code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    public String getCode() {
        return code;
    }

    public String getDesc() {
        return desc;
    }

    /**
     * Input that StringUtil.isBlank rejects returns null before the loop, so code.equals below
     * never sees null; matching is exact and case-sensitive, so "reverse_invoice" returns null.
     */
    public static InvoiceOptionEnums getByCode(String code){
        if (StringUtil.isBlank(code)){
            return null;
        }
        for (InvoiceOptionEnums invoiceOptionEnums : InvoiceOptionEnums.values()){
            if (code.equals(invoiceOptionEnums.getCode())){
                return invoiceOptionEnums;
            }
        }
        return null;
    }
}
