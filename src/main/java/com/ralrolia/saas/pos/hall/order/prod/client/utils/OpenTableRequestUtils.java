/*
 * Walks from an open-table request to its cookbook item info and then to the order cookbook info,
 * returning null as soon as either step is null.
 */
package com.ralrolia.saas.pos.hall.order.prod.client.utils;

import com.ralrolia.saas.pos.common.sdk.order.client.dto.model.dinner.OpenTableCookbookItemInfoDTO;
import com.ralrolia.saas.pos.common.sdk.order.client.dto.model.item.OrderCookbookInfoDTO;
import com.ralrolia.saas.pos.hall.order.prod.client.request.dinner.OpenTableRequest;

public class OpenTableRequestUtils {

    public static OrderCookbookInfoDTO getOrderCookbookInfoDTO(OpenTableRequest openTableRequest) {
        if (null == openTableRequest) {
            return null;
        }
        OpenTableCookbookItemInfoDTO openTableCookbookItemInfo = openTableRequest.getOpenTableCookbookItemInfo();
        if (null == openTableCookbookItemInfo) {
            return null;
        }
        // Same result as OrderCookbookUtils.getOrderCookbookInfoDTO applied to the request's
        // cookbook item info.
        return openTableCookbookItemInfo.getOrderCookbookInfo();
    }

}
