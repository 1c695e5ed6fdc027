/*
 * Defines how the invoice amount is chosen for a payment mode: no invoice, the received amount,
 * the customer-paid amount, the principal spent, or the on-account amount. getByCode resolves a
 * setting from its code.
 */
package com.ralrolia.saas.business.model.common.enums.payment;

public enum PaymentModeInvoiceConfigEnum {
    NOT_REQUIRED("NOT_REQUIRED", "不开票"),
    ACTUAL_RECEIVE("ACTUAL_RECEIVE", "按实收金额开票"),
    CUSTOMER_PAY("CUSTOMER_PAY", "按顾客实付金额开票"),
    PRINCIPAL("PRINCIPAL", "按本金消费金额开票"),
    UNPAID_AMOUNT("UNPAID_AMOUNT", "按挂账金额开票");

    private String code;
    private String desc;

    public String getCode() {
        return code;
    }

    public String getDesc() {
        return desc;
    }

    PaymentModeInvoiceConfigEnum(String code, String desc){
        this.code = code;
        this.desc = desc;
    }

    /**
     * Calls getCode().equals on each constant, so null or unmatched input returns null; for
     * example, "PRINCIPAL" returns PRINCIPAL.
     */
    public static PaymentModeInvoiceConfigEnum getByCode(String inputCode){
        for(PaymentModeInvoiceConfigEnum paymentModeInvoiceConfigEnum:values()){
            if(paymentModeInvoiceConfigEnum.getCode().equals(inputCode)){
                return paymentModeInvoiceConfigEnum;
            }
        }
        return null;
    }





}
