/*
 * Holds a customer id and the payment password to check for that customer, plus a flag that says
 * whether the password is already encrypted.
 */
package com.ralrolia.saas.pos.hall.cart.facade.request.promo;

import com.ralrolia.saas.pos.common.base.CartBaseRequest;

public class CheckMemberPasswordRequest extends CartBaseRequest {

    private String customerId;

    private String payPwd;

    /**
     * Boxed Boolean that starts as false. A setter call with null leaves it null, so a reader has
     * to handle three states.
     */
    private Boolean hasEncrypted = false;

    public String getCustomerId() {
        return customerId;
    }

    public void setCustomerId(String customerId) {
        this.customerId = customerId;
    }

    public String getPayPwd() {
        return payPwd;
    }

    public void setPayPwd(String payPwd) {
        this.payPwd = payPwd;
    }


    public Boolean getHasEncrypted() {
        return hasEncrypted;
    }

    public void setHasEncrypted(Boolean hasEncrypted) {
        this.hasEncrypted = hasEncrypted;
    }
}
