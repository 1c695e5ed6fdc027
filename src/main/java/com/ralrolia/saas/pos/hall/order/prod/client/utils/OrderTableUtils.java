/*
 * Null-safe copy helper for an order lock-table DTO that returns the result of its clone method.
 */
package com.ralrolia.saas.pos.hall.order.prod.client.utils;

import com.ralrolia.saas.pos.common.sdk.order.client.dto.model.order.OrderLockTableDTO;

public class OrderTableUtils {

    public static OrderLockTableDTO copyOrderLockTableDTO(OrderLockTableDTO from) {
        if (from == null) {
            return null;
        }
        return from.clone();
    }

}
