/*
 * Moves dishes into a destination order by copying each order item, its divided single sub-items
 * and their task details, task flows and task flow details under newly generated ids, while
 * marking the source rows invalid. The work runs on state kept in instance fields.
 * buildMoveOrderItemModel stores the source lists and the old-to-new id map and empties the output
 * lists. moveOrderItems fills those lists and appends the copies to the destination
 * CompleteOrderModel. saveData then writes everything in one transaction, and getBatchNos reports
 * the batch numbers touched, so calls must follow that order.
 */
package com.ralrolia.saas.kds.service.fulfill.impl;

import com.ralrolia.saas.kds.allocation.SmartAllocationService;
import com.ralrolia.saas.kds.base.constants.ExtraKey;
import com.ralrolia.saas.kds.base.enums.SaveTypeEnum;
import com.ralrolia.saas.kds.base.generator.IdGenerator;
import com.ralrolia.saas.kds.base.generator.IdTypeEnum;
import com.ralrolia.saas.kds.dao.config.KdsDaoFactory;
import com.ralrolia.saas.kds.helper.BaseModelUtil;
import com.ralrolia.saas.kds.helper.CompleteOrderHelper;
import com.ralrolia.saas.kds.helper.OrderItemHelper;
import com.ralrolia.saas.kds.model.order.CompleteOrderModel;
import com.ralrolia.saas.kds.model.order.MoveDishModel;
import com.ralrolia.saas.kds.model.order.MoveOrderItemModel;
import com.ralrolia.saas.kds.model.order.OrderItemModel;
import com.ralrolia.saas.kds.model.order.TaskDetailModel;
import com.ralrolia.saas.kds.model.order.TaskFlowDetailModel;
import com.ralrolia.saas.kds.model.order.TaskFlowModel;
import com.ralrolia.saas.kds.model.order.TaskModel;
import com.ralrolia.saas.kds.prod.common.enums.YesOrNoEnum;
import com.ralrolia.saas.pos.common.util.BooleanUtil;
import com.ralrolia.saas.kds.prod.common.util.CollectionUtil;
import com.ralrolia.saas.kds.prod.common.util.ListUtil;
import com.ralrolia.saas.kds.prod.common.util.ObjectUtil;
import com.ralrolia.saas.kds.prod.common.util.StringUtil;
import com.ralrolia.saas.kds.repository.fulfill.OrderItemRepository;
import com.ralrolia.saas.kds.repository.fulfill.TaskFlowRepository;
import com.ralrolia.saas.kds.service.fulfill.MoveDishService;
import com.ralrolia.saas.kds.service.fulfill.OrderItemService;
import com.ralrolia.saas.kds.service.fulfill.OrderService;
import com.ralrolia.saas.kds.service.fulfill.TaskDetailService;
import com.ralrolia.saas.kds.service.fulfill.TaskFlowDetailService;
import com.ralrolia.saas.kds.service.fulfill.TaskFlowService;
import com.ralrolia.saas.kds.transform.fullfill.OrderItemTransform;
import com.ralrolia.saas.kds.transform.fullfill.TaskFlowDetailTransform;
import com.ralrolia.saas.kds.transform.fullfill.TaskFlowTransform;
import com.ralrolia.saas.kds.transform.fullfill.TaskTransform;
import com.ralrolia.saas.pos.common.templates.transaction.TransactionExecuteCallback;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class MoveDishServiceImpl implements MoveDishService {

    @Autowired
    private OrderItemTransform orderItemTransform;

    @Autowired
    private TaskTransform taskTransform;

    @Autowired
    private OrderItemService orderItemService;

    @Autowired
    private TaskDetailService taskDetailService;

    @Autowired
    private TaskFlowService taskFlowService;

    @Autowired
    private TaskFlowDetailService taskFlowDetailService;

    @Autowired
    private TaskFlowTransform taskFlowTransform;

    @Autowired
    private TaskFlowDetailTransform taskFlowDetailTransform;

    /**
     * Each copied task flow is unregistered here under its old flow and registered under its new
     * flow, so allocation follows the move.
     */
    @Autowired
    private SmartAllocationService smartAllocationService;

    @Autowired
    private OrderService orderService;

    @Autowired
    private TaskService taskService;

    /**
     * Supplies the transaction template that saveData runs all inserts and updates inside.
     */
    @Autowired
    private KdsDaoFactory kdsDaoFactory;

    /**
     * 移入的订单原来的itemModel
     */
    private List<OrderItemModel> orderItemModels;

    /**
     * 新生成的itemModels
     */
    private List<OrderItemModel> newOrderItemModels;

    /**
     * 拆分品需要修改的item
     */
    private List<OrderItemModel> modifyDivideItems;

    /**
     * 移入的订单所有的task详情
     */
    private List<TaskDetailModel> taskDetailModels;

    /**
     * 新生成的taskDetail
     */
    private List<TaskDetailModel> newTaskDetailModels;

    /**
     * 移入的订单所有的taskFows
     */
    private List<TaskFlowModel> taskFlowModels;

    /**
     * 新生成的taskFlows
     */
    private List<TaskFlowModel> newTaskFlowModels;

    /**
     * 移入的订单所有的taskFlowDetails
     */
    private List<TaskFlowDetailModel> taskFlowDetailModels;

    /**
     * 新生成的taskFlowDetails
     */
    private List<TaskFlowDetailModel> newTaskFlowDetailModels;

    /**
     * 新旧id映射关系
     */
    private Map<String, String> mapIds;

    /**
     * 移入的订单所有的taskModel
     */
    private List<TaskModel> taskModels;

    /**
     * 批次号
     */
    private Set<String> setBatchNos;

    /**
     * Keeps the caller's lists as references, not copies, so the later invalidation of originals
     * changes the caller's own models, and saveData writes those same objects back.
     */
    @Override
    public void buildMoveOrderItemModel(List<OrderItemModel> orderItemModels,
                                        List<TaskDetailModel> taskDetailModels,
                                        List<TaskFlowModel> taskFlowModels,
                                        List<TaskFlowDetailModel> taskFlowDetailModels,
                                        Map<String, String> mapIds,
                                        List<TaskModel> taskModels) {
        this.orderItemModels = orderItemModels;
        this.taskDetailModels = taskDetailModels;
        this.taskFlowModels = taskFlowModels;
        this.taskFlowDetailModels = taskFlowDetailModels;
        this.mapIds = mapIds;
        // The output collections start empty on every call, so a second move on this instance does
        // not resave the first move's copies.
        this.setBatchNos = new HashSet<>();
        this.newOrderItemModels = ListUtil.list(false);
        this.newTaskFlowModels = ListUtil.list(false);
        this.newTaskFlowDetailModels = ListUtil.list(false);
        this.newTaskDetailModels = ListUtil.list(false);
        this.modifyDivideItems = ListUtil.list(false);
        this.taskModels = taskModels;
    }

    /**
     * Copies every stored source item under the new task built here, renumbers batch sequence
     * numbers past the destination's current batch count, then attaches the new task, task details
     * and items to the destination order.
     */
    @Override
    public void moveOrderItems(MoveDishModel moveDishModel,
                               Map<String, List<OrderItemModel>> divideItemsMap,
                               String newBatchNo,
                               Boolean isChangeTable) {
        // A blank newBatchNo means the copies keep their source batch number, and only the source
        // batch numbers are reported by getBatchNos.
        if (StringUtil.isNotBlank(newBatchNo)) {
            setBatchNos.add(newBatchNo);
        }
        // 将kitchenOrderItemId作为key获取对应的taskDetailModels
        Map<String, List<TaskDetailModel>> taskDetailMap =
                this.taskDetailService.getTaskDetailsMapByKitchenItemId(taskDetailModels);
        // 将taskDetailId作为key获取对应的taskFlowModels
        Map<String, List<TaskFlowModel>> taskFlowMap = this.taskFlowService.getMapByTaskDetailId(taskFlowModels);
        // 将taskFlowId作为key获取对应的taskFlowDetailModels
        Map<String, List<TaskFlowDetailModel>> taskFlowDetailMap = this.taskFlowDetailService.getMapByFlowId(taskFlowDetailModels);
        //目标订单当前的批次数
        Integer batchMaxNo = CompleteOrderHelper.queryBatchCount(moveDishModel.getDestCompleteOrderModel());
        // Each distinct source batch number gets one new sequence number, so items that shared a
        // batch stay together in the destination.
        Map<String, Integer> batchNoToMaxSeqNo = new HashMap<>();
        Map<String, MoveOrderItemModel> moveOrderItemMap = moveDishModel.genMoveOrderItemMap();
        // A single new task is built for the whole move, and every copied task detail points at
        // its id.
        TaskModel taskModel = taskTransform.buildTask(moveDishModel.getDestCompleteOrderModel().getOrderModel());
        //遍历orderItems，移入所有菜品，包括拆分品和普通菜品
        for (OrderItemModel orderItemModel : this.orderItemModels) {
            //将原orderItemModel状态置为无效
            BaseModelUtil.setSaveType(orderItemModel, SaveTypeEnum.UPDATE.getCode());
            // Source batch numbers are collected too, so getBatchNos covers both the old batches
            // and the new one.
            setBatchNos.add(orderItemModel.getBatchNo());
            OrderItemModel newOrderItemModel = this.moveOrderItem(orderItemModel, isChangeTable);
            // Extra info and divided children are keyed by the business orderItemId, while task
            // details are keyed by the row id getId.
            MoveOrderItemModel moveOrderItemModel = moveOrderItemMap.get(orderItemModel.getOrderItemId());
            if (ObjectUtil.isNotNull(moveOrderItemModel)) {
                OrderItemHelper.modifyItemExtInfo(newOrderItemModel, moveOrderItemModel.getExtInfo());
            }
            String oldBatchNo = orderItemModel.getBatchNo();
            // Example: the destination has 3 batches and the source items carry batches A, A, B.
            // The first A gets 4, the second A reuses 4, and B gets 5, leaving batchMaxNo at 5.
            Integer currentMaxNo = batchNoToMaxSeqNo.get(oldBatchNo);
            if (currentMaxNo == null) {
                currentMaxNo = ++batchMaxNo;
                batchNoToMaxSeqNo.put(oldBatchNo, currentMaxNo);
                batchMaxNo = currentMaxNo;
            }
            // 改变批次号
            newOrderItemModel.setBatchSeqNo(String.valueOf(currentMaxNo));
            if (StringUtil.isNotBlank(newBatchNo)) {
                newOrderItemModel.setBatchNo(newBatchNo);
            }
            BaseModelUtil.setSaveType(newOrderItemModel, SaveTypeEnum.INSERT.getCode());
            // The copy is recorded before its task details move, and its row id is what the copied
            // task details and flows point to.
            this.newOrderItemModels.add(newOrderItemModel);
            // 移入taskDetail
            this.moveTaskDetail(
                    newOrderItemModel,
                    taskDetailMap.get(orderItemModel.getId()),
                    taskFlowMap,
                    taskFlowDetailMap,
                    taskModel);
            // 移入拆分品
            if (OrderItemHelper.isDivideParent(orderItemModel)) {
                // Divided children get the parent's new batch sequence number and batch number, so
                // they display in the same batch as their parent.
                this.moveDivideItems(divideItemsMap.get(orderItemModel.getOrderItemId()), newBatchNo, String.valueOf(currentMaxNo),
                        taskDetailMap, taskFlowMap, taskFlowDetailMap, isChangeTable, taskModel);
            }
        }
        CompleteOrderModel destCompleteOrderModel = moveDishModel.getDestCompleteOrderModel();
        //更新目标订单的订单菜品模型集合
        if (destCompleteOrderModel.getTaskModelList()==null){
            destCompleteOrderModel.setTaskModelList(new ArrayList<>());
        }
        // The new task is appended even when no item was moved, and the null checks create the
        // destination lists on first use.
        destCompleteOrderModel.getTaskModelList().add(taskModel);
        if (destCompleteOrderModel.getTaskDetailModels()==null){
            destCompleteOrderModel.setTaskDetailModels(new ArrayList<>());
        }
        destCompleteOrderModel.getTaskDetailModels().addAll(this.newTaskDetailModels);
        if (destCompleteOrderModel.getOrderItemList() == null) {
            destCompleteOrderModel.setOrderItemList(new ArrayList<>());
        }
        if (CollectionUtil.isNotEmpty(newOrderItemModels)){
            destCompleteOrderModel.getOrderItemList().addAll(this.newOrderItemModels);
        }
    }

    /**
     * Copies only the divided children flagged as single items. Each original is flagged invalid,
     * marked changed and queued for update, and each copy is queued for insert with its task
     * details.
     */
    private void moveDivideItems(List<OrderItemModel> divideItemModels,
                                 String newBatchNo,
                                 String batchSeqNo,
                                 Map<String, List<TaskDetailModel>> taskDetailMap,
                                 Map<String, List<TaskFlowModel>> taskFlowMap,
                                 Map<String, List<TaskFlowDetailModel>> taskFlowDetailMap,
                                 boolean isChangeTable,
                                 TaskModel taskModel) {
        if (CollectionUtil.isEmpty(divideItemModels)) {
            return;
        }
        //只动拆分品中的单品
        for (OrderItemModel existItemModel : divideItemModels) {
            // Children that are not single items are left untouched and are neither copied nor
            // invalidated.
            if (BooleanUtil.isFalse(OrderItemHelper.isDivideSingle(existItemModel))) {
                continue;
            }
            OrderItemModel divideOrderItem = this.moveDivideOrderItem(existItemModel, isChangeTable);
            // 改变批次号
            divideOrderItem.setBatchSeqNo(String.valueOf(batchSeqNo));
            if (StringUtil.isNotBlank(newBatchNo)) {
                divideOrderItem.setBatchNo(newBatchNo);
            }
            // 将原来的标记为无效
            existItemModel.setStatusFlag(YesOrNoEnum.N.getCode());
            // The change flag plus UPDATE save type routes the invalidated original into
            // modifyDivideItems, which saveData updates separately from orderItemModels.
            existItemModel.setChange(true);
            BaseModelUtil.setSaveType(existItemModel, SaveTypeEnum.UPDATE.getCode());
            this.modifyDivideItems.add(existItemModel);
            this.newOrderItemModels.add(divideOrderItem);
            // 拆分品的taskDetail
            this.moveTaskDetail(
                    divideOrderItem,
                    taskDetailMap.get(existItemModel.getId()),
                    taskFlowMap,
                    taskFlowDetailMap,
                    taskModel);
        }
    }

    /**
     * Copies each source task detail under a new id, points it at the new item and the new task,
     * moves its flows, then queues it for insert. A missing or empty list moves nothing.
     */
    private void moveTaskDetail(OrderItemModel newOrderItemModel,
                                List<TaskDetailModel> taskDetailModels,
                                Map<String, List<TaskFlowModel>> taskFlowMap,
                                Map<String, List<TaskFlowDetailModel>> taskFlowDetailMap,
                                TaskModel task) {
        if (CollectionUtil.isEmpty(taskDetailModels)) {
            return;
        }
        for (TaskDetailModel taskDetailModel : taskDetailModels) {
            // The copy excludes task flows because moveTaskFlowModels rebuilds them under new ids.
            TaskDetailModel newTaskDetailModel = this.taskDetailService.copyTaskDetailsModelExceptTaskFlow(taskDetailModel);
            newTaskDetailModel.setId(IdGenerator.getInstance().generate(IdTypeEnum.FULFILL_TASK_DETAIL, null));
            newTaskDetailModel.setKitchenOrderItemId(newOrderItemModel.getId());
            newTaskDetailModel.setTaskId(task.getId());
            // 移入taskFlowModel
            this.moveTaskFlowModels(
                    newOrderItemModel,
                    newTaskDetailModel,
                    taskFlowMap.get(taskDetailModel.getId()),
                    taskFlowDetailMap);
            BaseModelUtil.setSaveType(newTaskDetailModel, SaveTypeEnum.INSERT.getCode());
            this.newTaskDetailModels.add(newTaskDetailModel);
        }
    }

    /**
     * 移入orderItem
     */
    private OrderItemModel moveOrderItem(OrderItemModel orderItemModel, boolean isChangeTable) {
        // The source item is only flagged invalid here; its UPDATE save type is set by
        // moveOrderItems.
        OrderItemModel newOrderItemModel = this.orderItemTransform.copyExceptTaskFlow(orderItemModel);
        orderItemModel.setStatusFlag(YesOrNoEnum.N.getCode());
        newOrderItemModel.setId(IdGenerator.getInstance().generate(IdTypeEnum.FULFILL_ORDER_ITEM, null));
        // Unlike the other ids, orderId and orderNo are looked up without a containsKey check, so
        // mapIds must hold both for every moved item.
        newOrderItemModel.setOrderId(this.mapIds.get(newOrderItemModel.getOrderId()));
        newOrderItemModel.setOrderNo(this.mapIds.get(newOrderItemModel.getOrderNo()));
        // Item, parent and main item ids are replaced only when mapped, otherwise the copy keeps
        // the source value.
        if (this.mapIds.containsKey(newOrderItemModel.getOrderItemId())) {
            newOrderItemModel.setOrderItemId(this.mapIds.get(newOrderItemModel.getOrderItemId()));
        }
        if (this.mapIds.containsKey(newOrderItemModel.getParentId())) {
            newOrderItemModel.setParentId(this.mapIds.get(newOrderItemModel.getParentId()));
        }
        if (this.mapIds.containsKey(newOrderItemModel.getMainOrderItemId())) {
            newOrderItemModel.setMainOrderItemId(this.mapIds.get(newOrderItemModel.getMainOrderItemId()));
        }
        // 换桌标记
        if (isChangeTable) {
            // The change-table flag is written into existing extra info or a new map when the item
            // has none.
            Map<String, String> extInfo = newOrderItemModel.getExtInfo();
            if (ObjectUtil.isNull(extInfo)) {
                extInfo = new HashMap<>();
            }
            extInfo.put(ExtraKey.CHANGE_TABLE, YesOrNoEnum.Y.getCode());
            newOrderItemModel.setExtInfo(extInfo);
        }
        // kitchenOrderId
        if (this.mapIds.containsKey(newOrderItemModel.getKitchenOrderId())) {
            newOrderItemModel.setKitchenOrderId(this.mapIds.get(newOrderItemModel.getKitchenOrderId()));
        }
        // 重新生成mergeKey
        newOrderItemModel.setMergeKey(this.orderItemService.getMergeKey(newOrderItemModel));
        // 未推送厨打
        newOrderItemModel.setPushFlag(YesOrNoEnum.N.getCode());
        // The copy gets a merge key recomputed from its remapped fields and a push flag of N, so
        // it is treated as not yet sent to kitchen printing.
        return newOrderItemModel;
    }

    /**
     * 移入拆分品
     */
    private OrderItemModel moveDivideOrderItem(OrderItemModel divideOrderItemModel, boolean isChangeTable) {
        // Works like moveOrderItem, but also queues the source for update itself and rebuilds the
        // child's orderItemId from its divide parent id.
        OrderItemModel newDivideOrderItemModel = this.orderItemTransform.copyExceptTaskFlow(divideOrderItemModel);
        divideOrderItemModel.setStatusFlag(YesOrNoEnum.N.getCode());
        BaseModelUtil.setSaveType(divideOrderItemModel, SaveTypeEnum.UPDATE.getCode());
        newDivideOrderItemModel.setId(IdGenerator.getInstance().generate(IdTypeEnum.FULFILL_ORDER_ITEM, null));
        newDivideOrderItemModel.setOrderId(this.mapIds.get(newDivideOrderItemModel.getOrderId()));
        newDivideOrderItemModel.setOrderNo(this.mapIds.get(newDivideOrderItemModel.getOrderNo()));
        // Example: with orderItemId "P1-2", divide parent "P1" and "P1" mapped to "Q9", the child
        // becomes "Q9-2" with divide parent "Q9". Every occurrence of the old parent id is
        // replaced. An unmapped parent leaves both ids unchanged.
        String newDivideParentId = this.mapIds.get(newDivideOrderItemModel.getDivideParentId());
        if (StringUtil.isNotBlank(newDivideParentId)) {
            newDivideOrderItemModel.setOrderItemId(
                    newDivideOrderItemModel.getOrderItemId()
                            .replace(newDivideOrderItemModel.getDivideParentId(),
                                    newDivideParentId));
            newDivideOrderItemModel.setDivideParentId(newDivideParentId);
        }
        if (this.mapIds.containsKey(newDivideOrderItemModel.getParentId())) {
            newDivideOrderItemModel.setParentId(this.mapIds.get(newDivideOrderItemModel.getParentId()));
        }
        if (this.mapIds.containsKey(newDivideOrderItemModel.getMainOrderItemId())) {
            newDivideOrderItemModel.setMainOrderItemId(this.mapIds.get(newDivideOrderItemModel.getMainOrderItemId()));
        }
        // 换桌标记
        if (isChangeTable) {
            Map<String, String> extInfo = newDivideOrderItemModel.getExtInfo();
            if (ObjectUtil.isNull(extInfo)) {
                extInfo = new HashMap<>();
            }
            extInfo.put(ExtraKey.CHANGE_TABLE, YesOrNoEnum.Y.getCode());
            newDivideOrderItemModel.setExtInfo(extInfo);
        }
        // kitchenOrderId
        if (this.mapIds.containsKey(newDivideOrderItemModel.getKitchenOrderId())) {
            newDivideOrderItemModel.setKitchenOrderId(this.mapIds.get(newDivideOrderItemModel.getKitchenOrderId()));
        }
        // 重新生成mergeKey
        newDivideOrderItemModel.setMergeKey(this.orderItemService.getMergeKey(newDivideOrderItemModel));
        // 未推送厨打
        newDivideOrderItemModel.setPushFlag(YesOrNoEnum.N.getCode());
        // 新增
        BaseModelUtil.setSaveType(newDivideOrderItemModel, SaveTypeEnum.INSERT.getCode());
        // The copy leaves with save type INSERT already set, and moveDivideItems adds it to
        // newOrderItemModels.
        return newDivideOrderItemModel;
    }

    /**
     * Copies each source flow under a new id tied to the new item and task detail, invalidates the
     * source, moves allocation from old to new, and links the copies in list order.
     */
    private void moveTaskFlowModels(OrderItemModel orderItemModel,
                                    TaskDetailModel newTaskDetailModel,
                                    List<TaskFlowModel> taskFlowModels,
                                    Map<String, List<TaskFlowDetailModel>> taskFlowDetailMap) {
        if (CollectionUtil.isEmpty(taskFlowModels)) {
            return;
        }
        // Holds the previous copy so consecutive flows get next and pre ids. For source flows F1,
        // F2, F3 the copies are linked C1 to C2 to C3, and C1 has no pre id set here.
        TaskFlowModel lastTaskFlowModel = null;
        for (TaskFlowModel existTaskFlowModel : taskFlowModels) {
            TaskFlowModel taskFlowModel = this.taskFlowTransform.copyTaskFlowModelExceptTaskFlowDetail(existTaskFlowModel);
            // 将taskflow设为无效
            existTaskFlowModel.setStatusFlag(YesOrNoEnum.N.getCode());
            BaseModelUtil.setSaveType(existTaskFlowModel, SaveTypeEnum.UPDATE.getCode());
            taskFlowModel.setId(IdGenerator.getInstance().generate(IdTypeEnum.FULFILL_TASK_FLOW, null));
            taskFlowModel.setKitchenOrderItemId(orderItemModel.getId());
            taskFlowModel.setOrderNo(orderItemModel.getOrderNo());
            taskFlowModel.setKitchenOrderId(orderItemModel.getKitchenOrderId());
            taskFlowModel.setTaskDetailId(newTaskDetailModel.getId());
            // The old flow's whole valid quantity is released before the copy claims its own valid
            // quantity.
            this.smartAllocationService.removeFulfillTaskFlow(orderItemModel,
                    existTaskFlowModel,
                    existTaskFlowModel.getValidItemNum(),
                    true);
            this.smartAllocationService.addFulfillTaskFlow(orderItemModel,
                    taskFlowModel,
                    taskFlowModel.getValidItemNum());
            if (!ObjectUtil.isNull(lastTaskFlowModel)) {
                lastTaskFlowModel.setNextTaskFlowId(taskFlowModel.getId());
                taskFlowModel.setPreTaskFlowId(lastTaskFlowModel.getId());
            }
            BaseModelUtil.setSaveType(taskFlowModel, SaveTypeEnum.INSERT.getCode());
            this.newTaskFlowModels.add(taskFlowModel);
            // The new item's task flow list must already exist, because the copy is appended to it
            // directly.
            orderItemModel.getTaskFlowModels().add(taskFlowModel);
            // 移入taskFlowDetail
            this.moveTaskFLowDetailModels(taskFlowModel, taskFlowDetailMap.get(existTaskFlowModel.getId()));
            lastTaskFlowModel = taskFlowModel;
        }
    }

    /**
     * Copies each valid flow detail under a new id, attaches it to the new flow and its item, and
     * queues it for insert.
     */
    private void moveTaskFLowDetailModels(TaskFlowModel taskFlowModel, List<TaskFlowDetailModel> taskFlowDetailModels) {
        if (CollectionUtil.isEmpty(taskFlowDetailModels)) {
            return;
        }
        for (TaskFlowDetailModel taskFlowDetailModel : taskFlowDetailModels) {
            // Details already flagged invalid are skipped and are not carried to the destination.
            if (StringUtil.equals(taskFlowDetailModel.getStatusFlag(), YesOrNoEnum.N.getCode())) {
                continue;
            }
            TaskFlowDetailModel newTaskFlowDetailModel = this.taskFlowDetailTransform.copy(taskFlowDetailModel);
            newTaskFlowDetailModel.setId(IdGenerator.getInstance().generate(IdTypeEnum.FULFILL_TASK_FLOW_DETAIL, null));
            newTaskFlowDetailModel.setKitchenOrderItemId(taskFlowModel.getKitchenOrderItemId());
            newTaskFlowDetailModel.setTaskFlowId(taskFlowModel.getId());
            BaseModelUtil.setSaveType(newTaskFlowDetailModel, SaveTypeEnum.INSERT.getCode());
            taskFlowModel.getFlowDetailModelList().add(newTaskFlowDetailModel);
            this.newTaskFlowDetailModels.add(newTaskFlowDetailModel);
        }
    }

    /**
     * Runs all writes in one transaction so that a partial move is not stored. The callback
     * returns TRUE, and the method returns what the template's execute yields.
     */
    @Override
    public Boolean saveData(OrderItemRepository orderItemRepository, TaskFlowRepository taskFlowRepository) {
        return this.kdsDaoFactory.getTransactionTemplate().execute(new TransactionExecuteCallback<Boolean>() {
            @Override
            public Boolean doAction() {
                // Copies are inserted, and the invalidated source items and divided children are
                // updated.
                orderItemService.batchInsert(newOrderItemModels);
                orderItemService.batchUpdate(orderItemModels);
                orderItemService.batchUpdate(modifyDivideItems);
                taskDetailService.batchInsert(newTaskDetailModels);
                // Source flows are updated through the given repository because moveTaskFlowModels
                // flagged them invalid with save type UPDATE.
                taskFlowRepository.batchUpdate(taskFlowModels);
                taskFlowRepository.batchInsert(newTaskFlowModels);
                taskFlowDetailService.batchInsert(newTaskFlowDetailModels);
                return Boolean.TRUE;
            }
        });
    }

    /**
     * Returns the new batch number, if it was not blank, plus every source item's batch number,
     * each once and in no guaranteed order.
     */
    @Override
    public List<String> getBatchNos() {
        return ListUtil.toList(setBatchNos);
    }

}
