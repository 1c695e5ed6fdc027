/*
 * Converts fulfillment task details between persistence records and in-memory models, copies them,
 * and builds new details from order items. Model-to-record conversion comes in two forms. The
 * plain form fills a creation time, status flag and environment code when they are missing, and
 * always stamps a modification time. The sync form returns the mapper output unchanged. List
 * methods call the single-item methods in order. The merge path folds an original order item and
 * its split items into one detail whose id comes from that item, and hands flow building to the
 * injected flow transform.
 */
package com.ralrolia.saas.kds.transform.fullfill.impl;

import com.ralrolia.saas.kds.base.enums.SaveTypeEnum;
import com.ralrolia.saas.kds.base.generator.IdGenerator;
import com.ralrolia.saas.kds.base.generator.IdTypeEnum;
import com.ralrolia.saas.kds.context.LocalServerSpringHolder;
import com.ralrolia.saas.kds.covert.fulfill.TaskDetailCovert;
import com.ralrolia.saas.kds.entity.fulfill.TaskDetailDO;
import com.ralrolia.saas.kds.helper.BaseModelUtil;
import com.ralrolia.saas.kds.helper.OrderItemHelper;
import com.ralrolia.saas.kds.model.order.OrderItemModel;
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
import com.ralrolia.saas.kds.transform.fullfill.TaskFlowTransform;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

/**
 * Description
 * 任务详情模型转化层
 */
@Component
public class TaskDetailTransformImpl implements TaskDetailTransform {

    /**
     * Flow converter used only by mergeTaskDetailModel, to build the merged detail's task flows.
     */
    @Autowired
    private TaskFlowTransform taskFlowTransform;

    @Override
    public TaskDetailModel transTaskDetailDoToModel(TaskDetailDO tddo) {
        return TaskDetailCovert.INSTANCE.covertTaskDetailDoToModel(tddo);
    }

    @Override
    public List<TaskDetailModel> transTaskTailDosToModels(List<TaskDetailDO> tddos) {
        // Null and empty input both return an empty list from ListUtil; otherwise each record
        // becomes one model, in input order.
        if (CollectionUtil.isEmpty(tddos)) {
            return ListUtil.list(false);
        }
        List<TaskDetailModel> models = ListUtil.list(false);
        for (TaskDetailDO tddo : tddos) {
            models.add(this.transTaskDetailDoToModel(tddo));
        }
        return models;
    }

    @Override
    public TaskDetailDO transTaskDetailModelToDo(TaskDetailModel detailModel) {
        // The mapper output is then completed with defaults. A creation time, status flag or
        // environment already present is kept, so re-saving a loaded detail does not overwrite
        // them.
        TaskDetailDO tddo = TaskDetailCovert.INSTANCE.covertTaskDetailModelToDo(detailModel);
        if (ObjectUtil.isNull(tddo.getGmtCreate())) {
            tddo.setGmtCreate(new Date());
        }
        // A null or blank flag defaults to the Y code. Elsewhere in this document only N on a flow
        // detail is reported as deleted.
        if (StringUtil.isBlank(tddo.getStatusFlag())) {
            tddo.setStatusFlag(YesOrNoEnum.Y.getCode());
        }
        if (StringUtil.isBlank(tddo.getEnv())) {
            // The environment code is read from the context held by LocalServerSpringHolder, so
            // that context must exist before this conversion runs.
            tddo.setEnv(LocalServerSpringHolder.getContext().getEnv().getCode());
        }
        // Set on every call, whatever the model held, so each converted record carries the time of
        // this conversion.
        tddo.setGmtModified(new Date());
        return tddo;
    }

    @Override
    public TaskDetailDO transSyncTaskDetailModelToDo(TaskDetailModel detailModel) {
        // Sync form: no defaults and no timestamps, so the record holds only what the mapper
        // produced from the model.
        return TaskDetailCovert.INSTANCE.covertTaskDetailModelToDo(detailModel);
    }

    @Override
    public List<TaskDetailDO> transTaskDetailsModelToDos(List<TaskDetailModel> detailModels) {
        if (CollectionUtil.isEmpty(detailModels)) {
            return ListUtil.list(false);
        }
        List<TaskDetailDO> tddos = ListUtil.list(false);
        for (TaskDetailModel tdm : detailModels) {
            // Each element goes through the defaulting conversion; transSyncTaskDetailsModelToDos
            // is the variant that adds nothing.
            tddos.add(this.transTaskDetailModelToDo(tdm));
        }
        return tddos;
    }

    @Override
    public List<TaskDetailDO> transSyncTaskDetailsModelToDos(List<TaskDetailModel> detailModels) {
        if (CollectionUtil.isEmpty(detailModels)) {
            return ListUtil.list(false);
        }

        List<TaskDetailDO> taskDetailDOS = ListUtil.list(false);
        for (TaskDetailModel taskDetailModel : detailModels) {
            taskDetailDOS.add(this.transSyncTaskDetailModelToDo(taskDetailModel));
        }
        return taskDetailDOS;
    }

    @Override
    public TaskDetailModel copyTaskDetailsModel(TaskDetailModel detailModel) {
        return TaskDetailCovert.INSTANCE.copyTaskDetailModel(detailModel);
    }

    @Override
    public TaskDetailModel copyTaskDetailsModelExceptTaskFlow(TaskDetailModel detailModel) {
        TaskDetailModel taskDetailModel = TaskDetailCovert.INSTANCE.copyTaskDetailModel(detailModel);
        // The copy gets a new empty flow list, so flows added to it later do not go into whatever
        // list the copy received from the source.
        taskDetailModel.setTaskFlowModels(new ArrayList<>());
        return taskDetailModel;
    }

    @Override
    public List<TaskDetailModel> copyTaskDetailsModels(List<TaskDetailModel> detailModels) {
        if (CollectionUtil.isEmpty(detailModels)) {
            // Unlike the other list methods in this class, empty input returns ListUtil.empty()
            // here rather than ListUtil.list(false).
            return ListUtil.empty();
        }

        List<TaskDetailModel> models = ListUtil.list(false);
        for (TaskDetailModel tdm : detailModels) {
            models.add(this.copyTaskDetailsModel(tdm));
        }
        return models;
    }

    @Override
    public TaskDetailModel buildTaskDetailModel(TaskModel taskModel, OrderItemModel orderItemModel) {
        TaskDetailModel taskDetailModel = new TaskDetailModel();
        taskDetailModel.setTaskId(taskModel.getId());
        // Each call draws a new id of the fulfillment-task-detail type, so two builds from the
        // same item never share an id.
        String taskDetailId = IdGenerator.getInstance().generate(IdTypeEnum.FULFILL_TASK_DETAIL, null);
        taskDetailModel.setId(taskDetailId);
        taskDetailModel.setItemNum(orderItemModel.getItemNum());
        // The kitchen order item id comes from getId, while the merge path builds the detail id
        // from getOrderItemId; these are two separate getters.
        taskDetailModel.setKitchenOrderItemId(orderItemModel.getId());
        taskDetailModel.setOrderItemModel(orderItemModel);
        taskDetailModel.setBrandId(orderItemModel.getBrandId());
        taskDetailModel.setShopId(orderItemModel.getShopId());
        taskDetailModel.setGmtCreate(new Date());
        taskDetailModel.setGmtModified(new Date());
        taskDetailModel.setEnv(LocalServerSpringHolder.getContext().getEnv().getCode());
        taskDetailModel.setStatusFlag(YesOrNoEnum.Y.getCode());

        // Marked for insert. The new detail is not added to the task's own detail list here.
        BaseModelUtil.setSaveType(taskDetailModel, SaveTypeEnum.INSERT.getCode());
        return taskDetailModel;
    }

    @Override
    public TaskDetailModel mergeTaskDetailModel(OrderItemModel originItem, 
        List<OrderItemModel> splitItems, TaskModel task, 
        List<TaskFlowModel> taskFlows, List<TaskFlowDetailModel> taskFlowDetails) {

        // 处理状态机的状态
        OrderItemModel mergeStatusItem = OrderItemHelper.mergeDivideItemsStatus(originItem, splitItems);

        // 根据订单项构造任务明细
        TaskDetailModel taskDetailModel = this.buildTaskDetailModel(task, mergeStatusItem);
        // Replaces the generated id with one derived from the order item; for example, order item
        // 123 gives DIVIDE_123. This is set before taskDetailModel is passed to the flow merge, so
        // the merge receives this id rather than the generated one.
        taskDetailModel.setId("DIVIDE_" + mergeStatusItem.getOrderItemId());

        // 组装任务流
        List<TaskFlowModel> taskFlowModels = this.taskFlowTransform.mergeTaskFlowModel(mergeStatusItem, 
            taskDetailModel, taskFlows, taskFlowDetails);
        // The merged flows are appended to the merged item's existing flow list, which must be
        // non-null. The list holding the same flows is then attached to the detail as well.
        mergeStatusItem.getTaskFlowModels().addAll(taskFlowModels);
        taskDetailModel.setTaskFlowModels(taskFlowModels);
        taskDetailModel.setOrderItemModel(mergeStatusItem);
        return taskDetailModel;
    }

}
