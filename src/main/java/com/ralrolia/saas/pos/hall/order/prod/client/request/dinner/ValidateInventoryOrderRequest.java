/*
 * Holds only the list of order items whose stock should be validated.
 */
package com.ralrolia.saas.pos.hall.order.prod.client.request.dinner;

import com.ralrolia.saas.pos.common.base.BaseRequest;
import com.ralrolia.saas.pos.common.sdk.order.client.dto.model.item.PosOrderItemDTO;

import java.util.List;

public class ValidateInventoryOrderRequest extends BaseRequest {
    /**
     * Null until set; the getter returns this same list reference rather than a copy.
     */
    private List<PosOrderItemDTO> orderItemList;

    public List<PosOrderItemDTO> getOrderItemList() {
        return orderItemList;
    }

    public void setOrderItemList(List<PosOrderItemDTO> orderItemList) {
        this.orderItemList = orderItemList;
    }
}
