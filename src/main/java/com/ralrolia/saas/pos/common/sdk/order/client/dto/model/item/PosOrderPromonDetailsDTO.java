/*
 * Pairs one order item with one promotion detail so the two travel together as a single value.
 */
package com.ralrolia.saas.pos.common.sdk.order.client.dto.model.item;

import com.ralrolia.saas.pos.common.sdk.order.client.dto.model.promo.PosOrderPromoDetailDTO;

/**
 * 订单商品
 * 活动详情
 */
public class PosOrderPromonDetailsDTO {
    // 订单商品
    private PosOrderItemDTO posOrderItemDTO;
    // 活动详情
    private PosOrderPromoDetailDTO orderPromoDetailDTO;

    public PosOrderItemDTO getPosOrderItemDTO() {
        return posOrderItemDTO;
    }

    public void setPosOrderItemDTO(PosOrderItemDTO posOrderItemDTO) {
        this.posOrderItemDTO = posOrderItemDTO;
    }

    public PosOrderPromoDetailDTO getOrderPromoDetailDTO() {
        return orderPromoDetailDTO;
    }

    public void setOrderPromoDetailDTO(PosOrderPromoDetailDTO orderPromoDetailDTO) {
        this.orderPromoDetailDTO = orderPromoDetailDTO;
    }

    /**
     * Stores both references as given with no null check or copy; the no-argument constructor
     * below leaves both fields null until their setters are called.
     */
    public PosOrderPromonDetailsDTO(PosOrderItemDTO posOrderItemDTO, PosOrderPromoDetailDTO orderPromoDetailDTO) {
        this.posOrderItemDTO = posOrderItemDTO;
        this.orderPromoDetailDTO = orderPromoDetailDTO;
    }

    public PosOrderPromonDetailsDTO() {
    }
}
