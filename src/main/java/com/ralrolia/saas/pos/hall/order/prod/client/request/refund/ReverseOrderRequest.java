/*
 * Asks for one order to be reversed, giving its id and the reasons for the reversal.
 */
package com.ralrolia.saas.pos.hall.order.prod.client.request.refund;

import com.ralrolia.saas.pos.common.base.BaseRequest;
import com.ralrolia.saas.pos.common.sdk.order.client.dto.model.common.OrderReasonDto;

import java.util.List;

public class ReverseOrderRequest extends BaseRequest {

    private String orderId;

    /**
     * Marked deprecated, though its getter and setter still read and write it. The reason entries
     * go in reasons.
     */
    @Deprecated
    private String reverseMemo;

    /**
     * No default is assigned, so an unset list is null rather than empty.
     */
    private List<OrderReasonDto> reasons;

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getReverseMemo() {
        return reverseMemo;
    }

    public void setReverseMemo(String reverseMemo) {
        this.reverseMemo = reverseMemo;
    }

    public List<OrderReasonDto> getReasons() {
        return reasons;
    }

    public void setReasons(List<OrderReasonDto> reasons) {
        this.reasons = reasons;
    }
}
