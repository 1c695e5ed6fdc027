/*
 * Carries the data assembled when an order is created for fulfilment: the order, its items, tasks,
 * task details, task flows and detail-to-flow relations, on top of OrderOperateBaseModel. Lombok
 * generates getters and setters. getAllTaskFlowModels builds a flat flow list by walking each
 * task's own nested details rather than reading the taskFlowModels field, so the two lists can
 * differ.
 */
package com.ralrolia.saas.kds.model.fulfill;

import com.ralrolia.saas.kds.model.order.OrderItemModel;
import com.ralrolia.saas.kds.model.order.OrderModel;
import com.ralrolia.saas.kds.model.order.OrderOperateBaseModel;
import com.ralrolia.saas.kds.model.order.TaskDetailModel;
import com.ralrolia.saas.kds.model.order.TaskFlowDetailModel;
import com.ralrolia.saas.kds.model.order.TaskFlowModel;
import com.ralrolia.saas.kds.model.order.TaskModel;
import com.ralrolia.saas.kds.prod.common.util.CollectionUtil;
import com.ralrolia.saas.kds.prod.common.util.ListUtil;
import lombok.Getter;
import lombok.Setter;

import java.util.List;

@Setter
@Getter
public class FulfillCreateOrderDataModel extends OrderOperateBaseModel {

    /**
     * 订单模型
     */
    private OrderModel orderModel;

    /**
     * 订单商品
     */
    private List<OrderItemModel> orderItemModels;

    /**
     * task模型
     */
    private List<TaskModel> taskModels = ListUtil.list(false);

    /**
     * 物理标签
     */
    private List<TaskDetailModel> taskDetailModels = ListUtil.list(false);

    /**
     * 制作流程
     */
    private List<TaskFlowModel> taskFlowModels = ListUtil.list(false);

    /**
     * 标签与规则关系
     */
    private List<TaskFlowDetailModel> taskFlowDetailModels;

    /**
     * Flattens flows in task, then detail, then flow order, with no de-duplication; for example,
     * two tasks whose details hold 2 and 1 flows give a new list of 3.
     */
    public List<TaskFlowModel> getAllTaskFlowModels(){
        if(CollectionUtil.isEmpty(this.taskModels)){
            return ListUtil.list(false);
        }
        List<TaskFlowModel> list = ListUtil.list(false);
        for (TaskModel taskModel : this.taskModels) {
            // Tasks with a null or empty detail list are skipped instead of failing, and details
            // with a null or empty flow list are skipped the same way.
            if(CollectionUtil.isEmpty(taskModel.getTaskDetailModels())){
                continue;
            }
            for (TaskDetailModel taskDetailModel : taskModel.getTaskDetailModels()) {
                if(CollectionUtil.isNotEmpty(taskDetailModel.getTaskFlowModels())){
                    list.addAll(taskDetailModel.getTaskFlowModels());
                }
            }
        }
        return list;
    }
}
