/*
 * Request that carries the same cabinet and trade pair as PostTradeItemRequest, but without a list
 * of order item fulfillment ids. It therefore identifies only the trade and the cabinet.
 */
package com.ralrolia.saas.pos.kds.dto.request;

import com.ralrolia.saas.pos.common.base.BaseRequest;
import com.ralrolia.saas.pos.kds.dto.CabinetDto;
import com.ralrolia.saas.pos.kds.dto.OrderDto;

public class RevokeTradeItemRequest extends BaseRequest {
    private CabinetDto cabinetInfo;
    private OrderDto trade;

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
}
