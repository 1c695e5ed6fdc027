/*
 * Pairs one order with its item lines as a response payload, holding an OrderDTO and a list of
 * PosOrderItemDTO with no link or check between them.
 */
package com.ralrolia.saas.pos.hall.order.prod.client.response.order;

import com.ralrolia.saas.pos.common.sdk.order.client.dto.model.item.PosOrderItemDTO;
import com.ralrolia.saas.pos.common.sdk.order.client.dto.model.order.OrderDTO;

import java.util.List;

public class OrderDishInfo {

    /**
     * 订单信息
     */
    private OrderDTO orderDTO;
    /**
     * 订单商品明细
     */
    private List<PosOrderItemDTO> orderItems;

    public OrderDTO getOrderDTO() {
        return orderDTO;
    }

    public void setOrderDTO(OrderDTO orderDTO) {
        this.orderDTO = orderDTO;
    }

    public List<PosOrderItemDTO> getOrderItems() {
        return orderItems;
    }

    /**
     * The list is stored as given, not copied, and may be null or empty; nothing here checks that
     * the items belong to orderDTO.
     */
    public void setOrderItems(List<PosOrderItemDTO> orderItems) {
        this.orderItems = orderItems;
    }
}
