/*
 * Carries a single map keyed by payment order number; the getter and setter pass the map reference
 * through without copying it.
 */
package com.ralrolia.saas.pos.hall.order.prod.client.response.check;

import java.util.Map;

public class QueryOrderNoResult {

    /**
     * key支付订单号
     */
    private Map<String, String> orderNoMap;

    public Map<String, String> getOrderNoMap() {
        return orderNoMap;
    }

    public void setOrderNoMap(Map<String, String> orderNoMap) {
        this.orderNoMap = orderNoMap;
    }
}
