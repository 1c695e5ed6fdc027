/*
 * Dinner order setting query with a single switch that defaults to true, which the hand-written
 * toString reports before appending the base output.
 */
package com.ralrolia.saas.pos.base.settings.client.request;

import com.ralrolia.saas.pos.common.base.BaseRequest;

public class DinnerOrderSettingQueryRequest extends BaseRequest {

    /**
     * 是否查询优惠券替菜
     */
    private boolean queryCouponAddGoods = true;

    public boolean isQueryCouponAddGoods() {
        return queryCouponAddGoods;
    }

    public void setQueryCouponAddGoods(boolean queryCouponAddGoods) {
        this.queryCouponAddGoods = queryCouponAddGoods;
    }

    @Override
    public String toString() {
        return "DinnerOrderSetingQueryRequest{" +
                "queryCouponAddGoods=" + queryCouponAddGoods +
                "} " + super.toString();
    }
}
