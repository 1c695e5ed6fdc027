/*
 * Holds one kitchen order item on a pass ticket: its stroke quantity, its order, an optional next
 * station, and the current and next users.
 */
package com.ralrolia.saas.kds.model.printer;

import java.math.BigDecimal;

import lombok.Data;

@Data
public class PrintPassItemModel {

    private String kitchenOrderItemId;

    private BigDecimal strokeNum;

    private Long nextStationId;

    private String orderId;

    private String curUserId;

    private String curUserName;

    private String nextUserId;

    private String nextUserName;

    public PrintPassItemModel(String kitchenOrderItemId, BigDecimal strokeNum, String orderId) {
        this.kitchenOrderItemId = kitchenOrderItemId;
        this.strokeNum = strokeNum;
        this.orderId = orderId;
    }

    /**
     * Adds the next station to the three-argument form; the user fields stay null in both
     * constructors.
     */
    public PrintPassItemModel(String kitchenOrderItemId, BigDecimal strokeNum, Long nextStationId, String orderId) {
        this.kitchenOrderItemId = kitchenOrderItemId;
        this.strokeNum = strokeNum;
        this.nextStationId = nextStationId;
        this.orderId = orderId;
    }

    /**
     * Declared because the two constructors above remove Java's implicit no-argument constructor.
     */
    public PrintPassItemModel() {
    }
}
