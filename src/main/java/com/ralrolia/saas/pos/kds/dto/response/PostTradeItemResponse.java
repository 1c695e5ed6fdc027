/*
 * Response that pairs one CabinetDto with a list of OrderItemFulfillDto entries, exposed as
 * tradeItems. It has the same shape as CabinetPostResponse, but its fields are private.
 */
package com.ralrolia.saas.pos.kds.dto.response;

import com.ralrolia.saas.pos.kds.dto.CabinetDto;
import com.ralrolia.saas.pos.kds.dto.OrderItemFulfillDto;

import java.util.List;

public class PostTradeItemResponse {
    private CabinetDto cabinetInfo;
    private List<OrderItemFulfillDto> tradeItems;

    public CabinetDto getCabinetInfo() {
        return cabinetInfo;
    }

    public void setCabinetInfo(CabinetDto cabinetInfo) {
        this.cabinetInfo = cabinetInfo;
    }

    public List<OrderItemFulfillDto> getTradeItems() {
        return tradeItems;
    }

    public void setTradeItems(List<OrderItemFulfillDto> tradeItems) {
        this.tradeItems = tradeItems;
    }
}
