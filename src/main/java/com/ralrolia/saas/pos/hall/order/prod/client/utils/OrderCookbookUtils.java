/*
 * Null-safe accessor that returns the order cookbook info held by an open-table cookbook item
 * info, or null when the holder itself is null.
 */
package com.ralrolia.saas.pos.hall.order.prod.client.utils;

import com.ralrolia.saas.pos.common.sdk.order.client.dto.model.dinner.OpenTableCookbookItemInfoDTO;
import com.ralrolia.saas.pos.common.sdk.order.client.dto.model.item.OrderCookbookInfoDTO;

public class OrderCookbookUtils {

    public static OrderCookbookInfoDTO getOrderCookbookInfoDTO(OpenTableCookbookItemInfoDTO openTableCookbookItemInfo) {
        if (openTableCookbookItemInfo == null) {
            return null;
        }
        return openTableCookbookItemInfo.getOrderCookbookInfo();
    }
}
