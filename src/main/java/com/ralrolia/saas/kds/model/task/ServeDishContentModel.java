/*
 * Content for a serve-dish task: the order ID and the IDs of the order's dishes it covers.
 */
package com.ralrolia.saas.kds.model.task;

import java.util.List;
import lombok.Setter;
import lombok.ToString;

@Setter
@ToString(callSuper = true)
public class ServeDishContentModel extends TaskContentModel {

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
