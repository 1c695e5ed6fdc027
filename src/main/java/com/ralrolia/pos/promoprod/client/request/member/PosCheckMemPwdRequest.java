/*
 * Carries a member payment-password check from a POS: the customer ID, the password, whether it is
 * already encrypted, and two query strings. It has plain getters and setters and no equals or
 * hashCode override.
 */
package com.ralrolia.pos.promoprod.client.request.member;

import com.ralrolia.pos.promoprod.client.request.base.BasePromoRequest;

public class PosCheckMemPwdRequest extends BasePromoRequest {
    private String customerId;
    private String payPwd;
    /**
     * Starts as false, but the setter accepts null, so callers of getHasEncrypted may still see
     * null.
     */
    private Boolean hasEncrypted = false;
    private String queryIdentity;
    private String queryPosType;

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

    public String getQueryIdentity() {
        return queryIdentity;
    }

    public void setQueryIdentity(String queryIdentity) {
        this.queryIdentity = queryIdentity;
    }

    public String getQueryPosType() {
        return queryPosType;
    }

    public void setQueryPosType(String queryPosType) {
        this.queryPosType = queryPosType;
    }
}
