/*
 * Carries one switch for a cooking-method count query, filterSellout, which starts false as a
 * primitive boolean.
 */
package com.ralrolia.saas.pos.goods.client.request;

import com.ralrolia.saas.pos.common.base.BaseRequest;

public class CookingMethodCountQueryRequest extends BaseRequest {

    private boolean filterSellout;

    public boolean isFilterSellout() {
        return filterSellout;
    }

    public void setFilterSellout(boolean filterSellout) {
        this.filterSellout = filterSellout;
    }

}
