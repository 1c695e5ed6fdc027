/*
 * Checkout payment response holding two switches, a custom sort string and the list of payment
 * modes, exposed through plain getters and setters.
 */
package com.ralrolia.saas.pos.base.settings.client.response;

import java.util.List;

public class CheckOutPaymentResp {

    /**
     * Set to false explicitly, which a primitive boolean would default to anyway, so an unset
     * response reports both switches off.
     */
    private boolean aggPaySwitch = false;
    /**
     * Stored and returned as text; no parsing or ordering is applied in this class.
     */
    private String customSort;
    private boolean mergeCustom = false;
    /**
     * Null until setPaymentModeList is called; the getter returns the stored list itself, not a
     * copy.
     */
    private List<PaymentModeResp> paymentModeList;

    public List<PaymentModeResp> getPaymentModeList() {
        return paymentModeList;
    }

    public void setPaymentModeList(List<PaymentModeResp> paymentModeList) {
        this.paymentModeList = paymentModeList;
    }

    public boolean isAggPaySwitch() {
        return aggPaySwitch;
    }

    public void setAggPaySwitch(boolean aggPaySwitch) {
        this.aggPaySwitch = aggPaySwitch;
    }

    public boolean isMergeCustom() {
        return mergeCustom;
    }

    public void setMergeCustom(boolean mergeCustom) {
        this.mergeCustom = mergeCustom;
    }

    public String getCustomSort() {
        return customSort;
    }

    public void setCustomSort(String customSort) {
        this.customSort = customSort;
    }
}
