/*
 * Names one payment method by its type code and display name; a plain holder with getters and
 * setters, no validation, and both fields null until set.
 */
package com.ralrolia.saas.pos.hall.cart.client.request.model;

public class ExclusionPaymentInfo {

    /*
    支付方式code
     */
    private String payModeType;

    /*
    支付名称
     */
    private String paymentName;

    public String getPayModeType() {
        return payModeType;
    }

    public void setPayModeType(String payModeType) {
        this.payModeType = payModeType;
    }

    public String getPaymentName() {
        return paymentName;
    }

    public void setPaymentName(String paymentName) {
        this.paymentName = paymentName;
    }
}
