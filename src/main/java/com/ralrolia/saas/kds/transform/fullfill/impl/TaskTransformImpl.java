/*
 * Converts fulfillment tasks between records and models, and builds new task models, either for an
 * order or as the merged task for a split order item. Record conversion has the same two forms as
 * the detail transforms: the plain form adds defaults and timestamps, the sync form returns raw
 * mapper output. mergeTaskModel builds a task whose id comes from the original item. It then asks
 * the detail transform for one merged detail, which in turn merges the flows and flow details. The
 * returned task holds that single detail.
 */
package com.ralrolia.saas.kds.transform.fullfill.impl;

import com.ralrolia.saas.kds.base.enums.SaveTypeEnum;
import com.ralrolia.saas.kds.base.generator.IdGenerator;
import com.ralrolia.saas.kds.base.generator.IdTypeEnum;
import com.ralrolia.saas.kds.context.LocalServerSpringHolder;
import com.ralrolia.saas.kds.covert.fulfill.TaskCovert;
import com.ralrolia.saas.kds.entity.fulfill.TaskDO;
import com.ralrolia.saas.kds.helper.BaseModelUtil;
import com.ralrolia.saas.kds.model.order.OrderItemModel;
import com.ralrolia.saas.kds.model.order.OrderModel;
import com.ralrolia.saas.kds.model.order.TaskDetailModel;
import com.ralrolia.saas.kds.model.order.TaskFlowDetailModel;
import com.ralrolia.saas.kds.model.order.TaskFlowModel;
import com.ralrolia.saas.kds.model.order.TaskModel;
import com.ralrolia.saas.kds.prod.common.enums.YesOrNoEnum;
import com.ralrolia.saas.kds.prod.common.util.CollectionUtil;
import com.ralrolia.saas.kds.prod.common.util.ListUtil;
import com.ralrolia.saas.kds.prod.common.util.ObjectUtil;
import com.ralrolia.saas.kds.prod.common.util.StringUtil;
import com.ralrolia.saas.kds.transform.fullfill.TaskDetailTransform;
import com.ralrolia.saas.kds.transform.fullfill.TaskTransform;

import java.util.Date;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

/**
 * <p>Description: <／p>
 * 任务模型的转化器
 *
 */
@Component
public class TaskTransformImpl implements TaskTransform {

    /**
     * Detail converter used only by mergeTaskModel.
     */
    @Autowired
    private TaskDetailTransform taskDetailTransform;

    @Override
    public TaskModel transTaskDoToModel(TaskDO tdo) {
        return TaskCovert.INSTANCE.covertTaskDoToModel(tdo);
    }

    @Override
    public List<TaskModel> transTaskDosToModels(List<TaskDO> taskDOS) {
        // Null and empty input both return ListUtil.list(false); otherwise each record becomes one
        // model, in order.
        if (CollectionUtil.isEmpty(taskDOS)) {
            return ListUtil.list(false);
        }
        List<TaskModel> taskModels = ListUtil.list(false);
        for (TaskDO tdo : taskDOS) {
            taskModels.add(this.transTaskDoToModel(tdo));
        }
        return taskModels;
    }

    @Override
    public TaskDO transTaskModelToDo(TaskModel taskModel) {
        // Defaults are filled only where the mapped record lacks them; the modification time below
        // is always refreshed.
        TaskDO taskDO = TaskCovert.INSTANCE.covertTaskModelToDo(taskModel);
        if (ObjectUtil.isNull(taskDO.getGmtCreate())) {
            taskDO.setGmtCreate(new Date());
        }

        if (StringUtil.isBlank(taskDO.getStatusFlag())) {
            taskDO.setStatusFlag(YesOrNoEnum.Y.getCode());
        }

        if (StringUtil.isBlank(taskDO.getEnv())) {
            taskDO.setEnv(LocalServerSpringHolder.getContext().getEnv().getCode());
        }

        taskDO.setGmtModified(new Date());
        return taskDO;
    }

    @Override
    public TaskDO transSyncTaskModelToDo(TaskModel taskModel) {
        // Sync form: no defaults or timestamps are added.
        return TaskCovert.INSTANCE.covertTaskModelToDo(taskModel);
    }

    @Override
    public List<TaskDO> transTaskModelsToDos(List<TaskModel> taskModels) {
        if (CollectionUtil.isEmpty(taskModels)) {
            return ListUtil.list(false);
        }
        List<TaskDO> tdos = ListUtil.list(false);
        for (TaskModel tm : taskModels) {
            tdos.add(this.transTaskModelToDo(tm));
        }
        return tdos;
    }

    @Override
    public List<TaskDO> transSyncTaskModelsToDos(List<TaskModel> taskModels) {
        if (CollectionUtil.isEmpty(taskModels)) {
            return ListUtil.list(false);
        }
        List<TaskDO> tdos = ListUtil.list(false);
        for (TaskModel tm : taskModels) {
            tdos.add(this.transSyncTaskModelToDo(tm));
        }
        return tdos;
    }

    @Override
    public TaskModel buildTask(OrderModel orderModel) {
        TaskModel taskModel = new TaskModel();
        // Each call draws a new id of the fulfillment-task type.
        String taskId = IdGenerator.getInstance().generate(IdTypeEnum.FULFILL_TASK, null);
        taskModel.setId(taskId);
        taskModel.setBrandId(orderModel.getBrandId());
        taskModel.setShopId(orderModel.getShopId());
        // Starts with an empty detail list; no details are added by this method.
        taskModel.setTaskDetailModels(ListUtil.list(false));
        taskModel.setGmtCreate(new Date());
        taskModel.setGmtModified(new Date());
        taskModel.setEnv(LocalServerSpringHolder.getContext().getEnv().getCode());
        taskModel.setStatusFlag(YesOrNoEnum.Y.getCode());

        // Marked for insert.
        BaseModelUtil.setSaveType(taskModel, SaveTypeEnum.INSERT.getCode());
        return taskModel;
    }

    /**
     * Builds the merged task for an order item. Its id is DIVIDE_ followed by the order item id,
     * so 123 gives DIVIDE_123. Unlike the public overload, it sets no timestamps, environment or
     * save type.
     */
    private TaskModel buildTask(OrderItemModel orderItemModel) {
        TaskModel task = new TaskModel();
        task.setId("DIVIDE_" + orderItemModel.getOrderItemId());
        task.setBrandId(orderItemModel.getBrandId());
        task.setShopId(orderItemModel.getShopId());
        task.setStatusFlag(YesOrNoEnum.Y.getCode());
        task.setTaskDetailModels(ListUtil.list(false));
        return task;
    }

    @Override
    public TaskModel mergeTaskModel(OrderItemModel originItem,
        List<OrderItemModel> splitItems, List<TaskFlowModel> taskFlows, 
        List<TaskFlowDetailModel> taskFlowDetails) {
        // The task is built first because buildTaskDetailModel copies the task's id into the
        // detail's task id, so the detail ends up with task id DIVIDE_ plus the item id.
        TaskModel task = this.buildTask(originItem);
        // The single merged detail is wrapped in a list, which replaces the empty list that
        // buildTask set.
        List<TaskDetailModel> taskDetails = ListUtil.toList(taskDetailTransform.mergeTaskDetailModel(originItem,
            splitItems, task, taskFlows, taskFlowDetails));
        task.setTaskDetailModels(taskDetails);
        return task;
    }
}
