/*
 * Request that ties one trade, given as an OrderDto, to one cabinet, given as a CabinetDto, along
 * with the string ids of the order item fulfillments involved. The getters return the stored
 * references, so changing a returned list changes this request.
 */
package com.ralrolia.saas.pos.kds.dto.request;

import com.ralrolia.saas.pos.common.base.BaseRequest;
import com.ralrolia.saas.pos.kds.dto.CabinetDto;
import com.ralrolia.saas.pos.kds.dto.OrderDto;

import java.util.List;

public class PostTradeItemRequest extends BaseRequest {
    private CabinetDto cabinetInfo;
    private OrderDto trade;
    /**
     * Nothing in this class rejects duplicate ids, an empty list or null.
     */
    private List<String> orderItemFulfillIds;

    public CabinetDto getCabinetInfo() {
        return cabinetInfo;
    }

    public void setCabinetInfo(CabinetDto cabinetInfo) {
        this.cabinetInfo = cabinetInfo;
    }

    public OrderDto getTrade() {
        return trade;
    }

    public void setTrade(OrderDto trade) {
        this.trade = trade;
    }

    public List<String> getOrderItemFulfillIds() {
        return orderItemFulfillIds;
    }

    public void setOrderItemFulfillIds(List<String> orderItemFulfillIds) {
        this.orderItemFulfillIds = orderItemFulfillIds;
    }
}
