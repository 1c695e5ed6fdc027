/*
 * Single-order request to stroke a decimal quantity of one combo kitchen order item at a station.
 */
package com.ralrolia.saas.kds.facade.fulfill.request;

import lombok.Getter;
import lombok.Setter;

import java.math.BigDecimal;

@Getter
@Setter
public class StrokeComboRequest extends OprOrderRequest {
    private Long stationId;
    private BigDecimal num;
    private String kitchenOrderItemId;
}
