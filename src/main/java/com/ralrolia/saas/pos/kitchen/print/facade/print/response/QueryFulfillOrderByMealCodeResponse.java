/*
 * Response to a meal-code lookup, holding a business id and the related fulfillment order details,
 * each exposed through plain getters and setters.
 */
package com.ralrolia.saas.pos.kitchen.print.facade.print.response;

import com.ralrolia.saas.pos.common.annotations.OpenField;
import com.ralrolia.saas.pos.kitchen.print.dto.delivery.FulfillOrderDetailDTO;

import java.util.List;

public class QueryFulfillOrderByMealCodeResponse {

    @OpenField
    private String bizId;

    /**
     * The setter stores the given list reference directly, so later changes by the caller show
     * through here; it stays null until set.
     */
    @OpenField
    private List<FulfillOrderDetailDTO> relateOrderList;

    public String getBizId() {
        return bizId;
    }

    public void setBizId(String bizId) {
        this.bizId = bizId;
    }

    public List<FulfillOrderDetailDTO> getRelateOrderList() {
        return relateOrderList;
    }

    public void setRelateOrderList(List<FulfillOrderDetailDTO> relateOrderList) {
        this.relateOrderList = relateOrderList;
    }
}
