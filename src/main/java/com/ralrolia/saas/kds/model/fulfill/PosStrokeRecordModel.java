/*
 * Carries the input for striking produced dishes off. It names the order, kitchen order and their
 * item lines, the quantity produced, the operator and the source of the operation, and the
 * task-flow nodes the strike applies to.
 */
package com.ralrolia.saas.kds.model.fulfill;

import com.ralrolia.saas.kds.model.BaseModel;
import com.ralrolia.saas.kds.model.order.TaskFlowModel;
import lombok.Getter;
import lombok.Setter;

import java.math.BigDecimal;
import java.util.List;

/**
 * 出品画菜传参
 */
@Getter
@Setter
public class PosStrokeRecordModel extends BaseModel {
    /**
     * 订单id
     */
    private String orderId;
    /**
     * 出品单id
     */
    private String kitchenOrderId;
    /**
     * 订单商品项id
     */
    private String orderItemId;
    /**
     * 出品单商品项id
     */
    private String kitchenOrderItemId;
    /**
     * 出品数量
     */
    private BigDecimal itemNum;
    private String operatorId;
    private String operatorName;
    /**
     * 操作来源
     */
    private String operatorSource;
    /**
     * 画菜节点
     */
    private List<TaskFlowModel> taskFlows;

}
