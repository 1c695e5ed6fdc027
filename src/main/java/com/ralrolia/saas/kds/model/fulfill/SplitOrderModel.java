/*
 * Holds an order with its items, urged items, tasks and items grouped under a string key, plus a
 * kitchen-notify flag, on top of the fields inherited from OrderOperateBaseModel. Its one method
 * walks the task list, then each task's details, and gathers every detail's task flows into a
 * single list, so callers get all flows without nesting loops themselves.
 */
package com.ralrolia.saas.kds.model.fulfill;

import com.ralrolia.saas.kds.model.order.OrderItemModel;
import com.ralrolia.saas.kds.model.order.OrderModel;
import com.ralrolia.saas.kds.model.order.OrderOperateBaseModel;
import com.ralrolia.saas.kds.model.order.TaskDetailModel;
import com.ralrolia.saas.kds.model.order.TaskFlowModel;
import com.ralrolia.saas.kds.model.order.TaskModel;
import com.ralrolia.saas.kds.prod.common.util.CollectionUtil;
import com.ralrolia.saas.kds.prod.common.util.ListUtil;
import lombok.Getter;
import lombok.Setter;

import java.util.List;
import java.util.Map;

@Getter
@Setter
public class SplitOrderModel extends OrderOperateBaseModel {

    /**
     * 是否通知厨房
     */
    private boolean isNotifyKitchen;

    /**
     * 订单信息
     */
    private OrderModel orderModel;

    /**
     * 订单子项
     */
    private List<OrderItemModel> orderItemModels;

    /**
     * 催单子项
     */
    private List<OrderItemModel> urgentItemModels;

    /**
     * TaskModel
     */
    private List<TaskModel> taskModels;
    /**
     * 按合并键分组的子项
     */
    private Map<String, List<OrderItemModel>> mapByMergeKey;

    /**
     * @return 所有任务明细下的TaskFlowModel
     */
    public List<TaskFlowModel> getAllTaskFlowModels() {
        // With no tasks the method returns a list from ListUtil right away instead of null, so
        // callers can iterate the result directly.
        if (CollectionUtil.isEmpty(taskModels)) {
            return ListUtil.list(false);
        }

        List<TaskFlowModel> allTaskFlowModels = ListUtil.list(false);
        // Flows are added in task order and then detail order. Tasks and details with no flows are
        // skipped, so two tasks whose details hold 2 and 3 flows give a list of 5.
        for (TaskModel taskModel : taskModels) {
            if (CollectionUtil.isEmpty(taskModel.getTaskDetailModels())) {
                continue;
            }
            for (TaskDetailModel taskDetailModel : taskModel.getTaskDetailModels()) {
                if (CollectionUtil.isNotEmpty(taskDetailModel.getTaskFlowModels())) {
                    allTaskFlowModels.addAll(taskDetailModel.getTaskFlowModels());
                }
            }
        }
        return allTaskFlowModels;
    }

}
