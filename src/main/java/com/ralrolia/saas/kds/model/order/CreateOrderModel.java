/*
 * Carries a new order and its items, adding Lombok accessors on top of BaseModel.
 */
package com.ralrolia.saas.kds.model.order;

import com.ralrolia.saas.kds.model.BaseModel;
import lombok.Getter;
import lombok.Setter;

import java.util.List;

@Setter
@Getter
public class CreateOrderModel extends BaseModel {
    private OrderModel order;
    private List<OrderItemModel> orderItems;
    /**
     * Stays true unless a caller sets it false.
     */
    private boolean notifyKitchen = true;
}
