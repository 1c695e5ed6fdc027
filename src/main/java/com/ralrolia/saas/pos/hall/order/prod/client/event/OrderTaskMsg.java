/*
 * Carries an order task as an action type paired with a business type. Neither field has a
 * default, so each reads null until its setter is called.
 */
package com.ralrolia.saas.pos.hall.order.prod.client.event;

import com.ralrolia.saas.pos.hall.order.prod.client.conf.OrderActionType;
import com.ralrolia.saas.pos.hall.order.prod.client.conf.OrderBizType;

public class OrderTaskMsg {

    private OrderActionType actionType;

    private OrderBizType bizType;

    public OrderBizType getBizType() {
        return bizType;
    }

    public void setBizType(OrderBizType bizType) {
        this.bizType = bizType;
    }

    public OrderActionType getActionType() {
        return actionType;
    }

    public void setActionType(OrderActionType actionType) {
        this.actionType = actionType;
    }
}
