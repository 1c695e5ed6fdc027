/*
 * Combined sync reply. It holds one SyncModuleResponse each for orders, order item fulfillments,
 * order properties and order item properties, plus a syncFinish flag.
 */
package com.ralrolia.saas.pos.kds.dto.response;

import com.ralrolia.saas.pos.kds.dto.OrderDto;
import com.ralrolia.saas.pos.kds.dto.OrderItemFulfillDto;
import com.ralrolia.saas.pos.kds.dto.OrderItemPropDto;
import com.ralrolia.saas.pos.kds.dto.OrderPropDto;

public class SyncResponse {
    /**
     * Each module section carries its own serverUpdateTime and maxId, mirroring the fields of
     * ModuleSyncRequest, so sync positions are kept per module rather than once for the whole
     * reply. These fields are package-private and stay null until set.
     */
    SyncModuleResponse<OrderDto> order;
    /**
     * The field is named orderItem, but its rows are OrderItemFulfillDto, so this module delivers
     * fulfillment records.
     */
    SyncModuleResponse<OrderItemFulfillDto> orderItem;
    SyncModuleResponse<OrderPropDto> orderProp;
    SyncModuleResponse<OrderItemPropDto> orderItemProp;
    /**
     * Primitive boolean, so it is false unless setSyncFinish(true) is called, regardless of which
     * module sections are filled.
     */
    private boolean syncFinish;

    public SyncModuleResponse<OrderDto> getOrder() {
        return this.order;
    }

    public void setOrder(SyncModuleResponse<OrderDto> order) {
        this.order = order;
    }

    public SyncModuleResponse<OrderItemFulfillDto> getOrderItem() {
        return this.orderItem;
    }

    public void setOrderItem(SyncModuleResponse<OrderItemFulfillDto> orderItem) {
        this.orderItem = orderItem;
    }

    public SyncModuleResponse<OrderPropDto> getOrderProp() {
        return orderProp;
    }

    public void setOrderProp(SyncModuleResponse<OrderPropDto> orderProp) {
        this.orderProp = orderProp;
    }

    public SyncModuleResponse<OrderItemPropDto> getOrderItemProp() {
        return orderItemProp;
    }

    public void setOrderItemProp(SyncModuleResponse<OrderItemPropDto> orderItemProp) {
        this.orderItemProp = orderItemProp;
    }

    public boolean isSyncFinish() {
        return syncFinish;
    }

    public void setSyncFinish(boolean syncFinish) {
        this.syncFinish = syncFinish;
    }
}
