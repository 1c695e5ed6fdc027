/*
 * Groups one CabinetDto with the OrderItemFulfillDto entries attached to it. OrderDetailResponse
 * holds lists of these groups.
 */
package com.ralrolia.saas.pos.kds.dto.response;

import com.ralrolia.saas.pos.kds.dto.CabinetDto;
import com.ralrolia.saas.pos.kds.dto.OrderItemFulfillDto;

import java.util.List;

public class CabinetPostResponse {
    /**
     * The fields are package-private, so classes in this package can read or replace them without
     * the accessors.
     */
    CabinetDto cabinetInfo;
    List<OrderItemFulfillDto> orderItemFulfills;

    public CabinetDto getCabinetInfo() {
        return cabinetInfo;
    }

    public void setCabinetInfo(CabinetDto cabinetInfo) {
        this.cabinetInfo = cabinetInfo;
    }

    public List<OrderItemFulfillDto> getOrderItemFulfills() {
        return orderItemFulfills;
    }

    public void setOrderItemFulfills(List<OrderItemFulfillDto> orderItemFulfills) {
        this.orderItemFulfills = orderItemFulfills;
    }
}
