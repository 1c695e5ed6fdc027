/*
 * Gathers the outputs of a stroke operation. These are task flows for a first-task check, task
 * flows of urged items, priority batch numbers to check, pass tickets, kitchen order items, stroke
 * records, task flow details and POS stroke records. Each collection is created when the object is
 * constructed, and the two add methods filter before appending. Lombok @Data also generates
 * setters, so a caller can replace any collection outright.
 */
package com.ralrolia.saas.kds.model.fulfill;

import com.ralrolia.saas.kds.model.order.OrderItemModel;
import com.ralrolia.saas.kds.model.order.TaskFlowDetailModel;
import com.ralrolia.saas.kds.model.order.TaskFlowModel;
import com.ralrolia.saas.kds.model.printer.PrintPassItemModel;
import com.ralrolia.saas.kds.prod.common.enums.YesOrNoEnum;
import com.ralrolia.saas.kds.prod.common.util.ListUtil;
import com.ralrolia.saas.kds.prod.common.util.ObjectUtil;
import com.ralrolia.saas.kds.prod.common.util.StringUtil;
import lombok.Data;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

@Data
public class StrokeItemResultModel {
    private List<TaskFlowModel> firstTaskCheckTask = ListUtil.list(false);
    private List<TaskFlowModel> urgingTaskFlowIds = ListUtil.list(false);
    /**
     * Because this is a Set, a batch number that is added twice is kept once.
     */
    private Set<String> checkPriorityBatchNo = new HashSet<>();
    private List<PrintPassItemModel> passItemTicket = ListUtil.list(false);
    private List<PrintPassItemModel> passFulfillingItemTicket = ListUtil.list(false);
    private List<OrderItemModel> kitchenOrderItemIds = ListUtil.list(false);
    private List<StrokeItemRecordModel> strokeItemRecords = ListUtil.list(false);
    private List<TaskFlowDetailModel> taskFlowDetailModels = ListUtil.list(false);
    private List<PosStrokeRecordModel> posStrokeRecordModels = ListUtil.list(false);

    public void addFirstTaskCheckTask(TaskFlowModel taskFlowModel) {
        if (ObjectUtil.isNull(taskFlowModel)) {
            return;
        }
        this.firstTaskCheckTask.add(taskFlowModel);
    }

    /**
     * The method returns early when the order item is null. Otherwise it appends the task flow
     * only when the item's urging flag equals the code of YesOrNoEnum.Y, and it does not
     * null-check the task flow itself.
     */
    public void addUrgingTaskFlowId(OrderItemModel orderItemModel, TaskFlowModel taskFlowModel) {
        if (ObjectUtil.isNull(orderItemModel)) {
            return;
        }
        if (StringUtil.equals(orderItemModel.getUrgingDishFlag(), YesOrNoEnum.Y.getCode())) {
            urgingTaskFlowIds.add(taskFlowModel);
        }
    }
}
