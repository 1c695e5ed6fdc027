/*
 * Input for abolishing several orders in one call. It holds the order groups, the reason entries,
 * a print switch and queue ticket ids, on top of the cart context from CartBaseRequest.
 */
package com.ralrolia.saas.pos.hall.cart.facade.request.batch;

import com.ralrolia.saas.pos.common.base.CartBaseRequest;
import com.ralrolia.saas.pos.common.sdk.order.client.dto.model.common.OrderReasonDto;
import com.ralrolia.saas.pos.hall.order.prod.client.request.abolish.BatchAbolishOrderRequest;

import java.util.List;

/**
 * @FileName: BatchAbolishRequest
 *
 */
public class BatchAbolishRequest extends CartBaseRequest {

    /**
     * 多组订单
     */
    private List<BatchAbolishOrderRequest.AbolishOrderGroup> orderList;

    /**
     * 餐品退菜/单据退菜原因
     */
    private List<OrderReasonDto> reasons;

    /**
     * 退菜后是否需要打印
     */
    private Boolean needPrint;

    /**
     * 排队门票编号
     */
    private List<String> ticketExitIds;


    /**
     * needPrint is a Boolean wrapper, so it is null when the caller never sets it; readers must
     * handle null apart from true and false, since unboxing null throws NullPointerException.
     */
    public Boolean getNeedPrint() {
        return needPrint;
    }

    public void setNeedPrint(Boolean needPrint) {
        this.needPrint = needPrint;
    }

    public List<OrderReasonDto> getReasons() {
        return reasons;
    }

    public void setReasons(List<OrderReasonDto> reasons) {
        this.reasons = reasons;
    }

    /**
     * Groups reuse the nested type of BatchAbolishOrderRequest, so a change to that type changes
     * the shape of this request too.
     */
    public List<BatchAbolishOrderRequest.AbolishOrderGroup> getOrderList() {
        return orderList;
    }

    public void setOrderList(List<BatchAbolishOrderRequest.AbolishOrderGroup> orderList) {
        this.orderList = orderList;
    }

    /**
     * The ticket ids are kept as one flat list, not per order group.
     */
    public List<String> getTicketExitIds() {
        return ticketExitIds;
    }

    public void setTicketExitIds(List<String> ticketExitIds) {
        this.ticketExitIds = ticketExitIds;
    }
}
