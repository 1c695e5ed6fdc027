/*
 * Holds two filter flags for a dish count query. Both start true, so each reads false only after
 * its setter is called with false.
 */
package com.ralrolia.saas.pos.goods.client.request;

import com.ralrolia.saas.pos.common.base.BaseRequest;

public class DishCountQueryRequest extends BaseRequest {

    /**
     * 是否过滤掉套餐
     */
    private boolean filterCombo = true;

    /**
     * 是否过滤掉不能单点的菜
     */
    private boolean filterNoSingleOrder = true;

    public void setFilterCombo(boolean filterCombo) {
        this.filterCombo = filterCombo;
    }

    public void setFilterNoSingleOrder(boolean filterNoSingleOrder) {
        this.filterNoSingleOrder = filterNoSingleOrder;
    }

    @Override
    public String toString() {
        // Prints both flags through their getters after the superclass text.
        return "DishCountQueryRequest(super=" + super.toString() + ", filterCombo=" + isFilterCombo()
                + ", filterNoSingleOrder=" + isFilterNoSingleOrder() + ")";
    }

    public boolean isFilterCombo() {
        return filterCombo;
    }

    public boolean isFilterNoSingleOrder() {
        return filterNoSingleOrder;
    }
}
