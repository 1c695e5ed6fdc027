/*
 * Extends the order, item and task-flow holder with a task-flow detail and fulfilment progress: a
 * status, three item counts and a finish time. The nine-argument constructor passes its first
 * three values to the parent constructor and assigns the other six here.
 */
package com.ralrolia.saas.kds.model.fulfill.domain;

import com.ralrolia.saas.kds.model.order.OrderItemModel;
import com.ralrolia.saas.kds.model.order.OrderModel;
import com.ralrolia.saas.kds.model.order.TaskFlowDetailModel;
import com.ralrolia.saas.kds.model.order.TaskFlowModel;

import java.math.BigDecimal;
import java.util.Date;

import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * Lombok's generated equals and hashCode here compare only the fields declared in this class, not
 * the three inherited ones.
 */
@Data
@NoArgsConstructor
public class MonitorTableFulfillTaskModel extends FulfillTaskDomainModel {
    /**
     * Unlike its siblings this field is package-private, but Lombok still generates its getter and
     * setter.
     */
    TaskFlowDetailModel taskFlowDetailModel;
    private String fulfillStatus;
    private BigDecimal validItemNum;
    private BigDecimal itemNum;
    private BigDecimal finishItemNum;
    private Date fulfillFinishTime;

    public MonitorTableFulfillTaskModel(OrderModel orderModel, OrderItemModel orderItemModel, TaskFlowModel taskFlowModel, TaskFlowDetailModel taskFlowDetailModel, String fulfillStatus, BigDecimal validItemNum, BigDecimal itemNum, BigDecimal finishItemNum, Date fulfillFinishTime) {
        super(orderModel, orderItemModel, taskFlowModel);
        this.taskFlowDetailModel = taskFlowDetailModel;
        this.fulfillStatus = fulfillStatus;
        this.validItemNum = validItemNum;
        this.itemNum = itemNum;
        this.finishItemNum = finishItemNum;
        this.fulfillFinishTime = fulfillFinishTime;
    }
}
