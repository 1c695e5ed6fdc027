/*
 * Adds two filters for listing deposit e-tickets to the base deposit e-ticket request. Both are
 * primitive booleans with fixed defaults.
 */
package com.ralrolia.saas.pos.hall.order.prod.client.request.deposit;

public class DepositEticketQueryListRequest extends BaseLsDepositEticketRequest {

    /**
     * 是否只过滤有可用余额的押金券
     */
    private boolean filterAvailableBalance = false;

    /**
     * 只过滤已经绑定的押金券
     */
    private boolean filterOnlyBound = true;

    public boolean isFilterAvailableBalance() {
        return filterAvailableBalance;
    }

    public void setFilterAvailableBalance(boolean filterAvailableBalance) {
        this.filterAvailableBalance = filterAvailableBalance;
    }

    public boolean isFilterOnlyBound() {
        return filterOnlyBound;
    }

    public void setFilterOnlyBound(boolean filterOnlyBound) {
        this.filterOnlyBound = filterOnlyBound;
    }
}
