/*
 * Content for an urge-dish task, shaped the same as the serve-dish content: an order ID plus order
 * dish IDs.
 */
package com.ralrolia.saas.kds.model.task;

import java.util.List;
import lombok.Setter;
import lombok.ToString;

@Setter
@ToString(callSuper = true)
public class UrgeDishContentModel extends TaskContentModel {

    /**
     * 订单ID
     */
    private String orderId;

    /**
     * 订单菜品ID
     */
    private List<String> orderItems;

    public String getOrderId() {
        return orderId;
    }

    /**
     * Returns the stored list itself, not a copy.
     */
    public List<String> getOrderItems() {
        return orderItems;
    }
}
