/*
 * Bundles an order, one order item and a task flow in one mutable holder; Lombok adds accessors
 * and both constructors, the full one taking fields in declared order.
 */
package com.ralrolia.saas.kds.model.fulfill.domain;

import com.ralrolia.saas.kds.model.order.OrderItemModel;
import com.ralrolia.saas.kds.model.order.OrderModel;
import com.ralrolia.saas.kds.model.order.TaskFlowModel;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@NoArgsConstructor
@AllArgsConstructor
public class FulfillTaskDomainModel {
    private OrderModel orderModel;
    private OrderItemModel orderItemModel;
    private TaskFlowModel taskFlowModel;
}
