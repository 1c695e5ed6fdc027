/*
 * Collects the outcome of the checks run before an order is placed: an overall success flag with a
 * reason, plus item lists from stock, cooking method, side dish and time price validation, and
 * limit information. success starts true, so a result counts as a pass until a producer sets it to
 * false. Every other field starts null. CopyDishPreCheckResult extends this class unchanged, so
 * both checks share one shape.
 */
package com.ralrolia.saas.pos.hall.cart.client.response;

import com.ralrolia.saas.pos.common.sdk.order.client.dto.model.val.LimitItemInfoDTO;
import com.ralrolia.saas.pos.common.sdk.order.client.dto.model.val.OrderItemStockValidateDTO;
import com.ralrolia.saas.pos.common.sdk.order.client.dto.model.val.OrderItemTimePriceValidateDTO;

import java.util.List;

public class CartOrderPreCheckResult {
    /**
     * Defaults to true, so an instance nobody updates reports success; storing null makes any
     * caller that unboxes it throw NullPointerException.
     */
    private Boolean success = true;

    /**
     * Text for a failed check; it is not cleared when success is set back to true.
     */
    private String reason;

    /**
     * A string flag, not a Boolean, set apart from success.
     */
    private String stockOversold;

    /**
     * This list, the cooking method list and the side dish list share the element type
     * OrderItemStockValidateDTO, so only the field tells which check an entry came from.
     */
    private List<OrderItemStockValidateDTO> checkOrderItems;

    private List<OrderItemStockValidateDTO> checkOrderCookingMethodItems;

    /**
     * Uses its own element type for time price validation and is null until set.
     */
    private List<OrderItemTimePriceValidateDTO> orderItemTimePriceValidateList;

    private List<OrderItemStockValidateDTO> checkOrderSideDishItems;

    /**
     * A single object rather than a list, null when no limit information was set.
     */
    private LimitItemInfoDTO limitItemInfo;

    public Boolean getSuccess() {
        return success;
    }

    public void setSuccess(Boolean success) {
        this.success = success;
    }

    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public String getStockOversold() {
        return stockOversold;
    }

    public void setStockOversold(String stockOversold) {
        this.stockOversold = stockOversold;
    }

    public List<OrderItemStockValidateDTO> getCheckOrderItems() {
        return checkOrderItems;
    }

    public void setCheckOrderItems(List<OrderItemStockValidateDTO> checkOrderItems) {
        this.checkOrderItems = checkOrderItems;
    }

    public List<OrderItemStockValidateDTO> getCheckOrderCookingMethodItems() {
        return checkOrderCookingMethodItems;
    }

    public void setCheckOrderCookingMethodItems(List<OrderItemStockValidateDTO> checkOrderCookingMethodItems) {
        this.checkOrderCookingMethodItems = checkOrderCookingMethodItems;
    }

    public List<OrderItemTimePriceValidateDTO> getOrderItemTimePriceValidateList() {
        return orderItemTimePriceValidateList;
    }

    public void setOrderItemTimePriceValidateList(List<OrderItemTimePriceValidateDTO> orderItemTimePriceValidateList) {
        this.orderItemTimePriceValidateList = orderItemTimePriceValidateList;
    }

    public List<OrderItemStockValidateDTO> getCheckOrderSideDishItems() {
        return checkOrderSideDishItems;
    }

    public void setCheckOrderSideDishItems(List<OrderItemStockValidateDTO> checkOrderSideDishItems) {
        this.checkOrderSideDishItems = checkOrderSideDishItems;
    }

    public LimitItemInfoDTO getLimitItemInfo() {
        return limitItemInfo;
    }

    public void setLimitItemInfo(LimitItemInfoDTO limitItemInfo) {
        this.limitItemInfo = limitItemInfo;
    }
}
