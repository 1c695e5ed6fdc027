/*
 * Describes one dish not yet served: its order, its order item and their task flows, plus a
 * decimal count held in umMakeNum, with accessors generated by Lombok.
 */
package com.ralrolia.saas.kds.model.fulfill;

import com.ralrolia.saas.kds.model.order.OrderItemModel;
import com.ralrolia.saas.kds.model.order.OrderModel;
import com.ralrolia.saas.kds.model.order.TaskFlowModel;
import lombok.Data;

import java.math.BigDecimal;
import java.util.List;

/**
 * 未出餐菜品模型
 */
@Data
public class UnFulfillItemModel {

    private OrderModel orderModel;

    private OrderItemModel orderItemModel;

    private List<TaskFlowModel> taskFlowModels;

    private BigDecimal umMakeNum;
}
