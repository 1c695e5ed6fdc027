/*
 * Weight details for an item: a tare name, plus gross weight, tare count and tare weight as
 * BigDecimal values; Lombok @Data generates the accessors.
 */
package com.ralrolia.saas.pos.hall.order.prod.client.request.common;

import lombok.Data;

import java.math.BigDecimal;

@Data
public class OrderShellingInfoDTO {
    /**
     * 皮重名称
     */
    private String tareName;

    /**
     * 商品总重量
     */
    private BigDecimal grossNum;

    /**
     * 皮重数量
     */
    private BigDecimal tareNum;

    /**
     * 皮重重量
     */
    private BigDecimal tareWeigh;
}
