/*
 * Carries an order reversal request: the order id, a list of reason objects and a free-text memo.
 */
package com.ralrolia.saas.pos.hall.cart.client.request.order;

import com.ralrolia.saas.pos.common.base.CartBaseRequest;
import com.ralrolia.saas.pos.common.sdk.order.client.dto.model.common.OrderReasonDto;

import java.util.List;

public class ReverseRequest extends CartBaseRequest {

    private String orderId;
    /**
     * Package-private, unlike the other fields, so classes in this package can reach it directly;
     * the setter stores the list as given, without a copy.
     */
    List<OrderReasonDto> reasons;
    private String reverseMemo;

    /**
     * Overrides the base class accessor so the order id is kept in this class's own field.
     */
    @Override
    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setReasons(List<OrderReasonDto> reasons) {
        this.reasons = reasons;
    }

    public void setReverseMemo(String reverseMemo) {
        this.reverseMemo = reverseMemo;
    }

    @Override
    public String getOrderId() {
        return orderId;
    }

    public String getReverseMemo() {
        return reverseMemo;
    }

    public List<OrderReasonDto> getReasons() {
        return reasons;
    }
}
