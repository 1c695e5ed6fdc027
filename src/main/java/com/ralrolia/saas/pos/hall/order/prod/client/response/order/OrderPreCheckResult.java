/*
 * Holds two lists of OrderItemPreCheckInfo for an order pre-check, one for cleaned items and one
 * for insufficient items, with plain accessors.
 */
package com.ralrolia.saas.pos.hall.order.prod.client.response.order;

import java.util.List;

/**
 * Marked deprecated, so any use of this class draws a compiler warning.
 */
@Deprecated
public class OrderPreCheckResult {
    private List<OrderItemPreCheckInfo> cleanedItems;
    private List<OrderItemPreCheckInfo> insufficientItems;

    public List<OrderItemPreCheckInfo> getCleanedItems() {
        return cleanedItems;
    }

    public void setCleanedItems(List<OrderItemPreCheckInfo> cleanedItems) {
        this.cleanedItems = cleanedItems;
    }

    public List<OrderItemPreCheckInfo> getInsufficientItems() {
        return insufficientItems;
    }

    public void setInsufficientItems(List<OrderItemPreCheckInfo> insufficientItems) {
        this.insufficientItems = insufficientItems;
    }
}
