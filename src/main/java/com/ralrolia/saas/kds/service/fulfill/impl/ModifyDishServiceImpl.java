/*
 * Applies one dish-modification request to the stored kitchen order items and their task details
 * and task flows, then turns the collected changes into speech and print events. modifyDish groups
 * task details by kitchen order item, picks one operation per original item (resume, urge, weighed
 * quantity change or refund of add spice), and changes that item, its divided child items and
 * their flows in place, keeping smart-allocation counts in step. Every handler appends to shared
 * lists held by ModifyOrderItemModel, so modifyDish must run before getModifyOrderItems and the
 * build…Event methods, which only read those lists.
 */
package com.ralrolia.saas.kds.service.fulfill.impl;

import com.ralrolia.saas.kds.allocation.SmartAllocationService;
import com.ralrolia.saas.kds.base.constants.LoggerName;
import com.ralrolia.saas.kds.base.enums.FulfillStatusEnum;
import com.ralrolia.saas.kds.base.enums.ItemOpTypeEnum;
import com.ralrolia.saas.kds.base.enums.SaveTypeEnum;
import com.ralrolia.saas.kds.base.enums.ServingStatusEnum;
import com.ralrolia.saas.kds.dao.config.KdsDaoFactory;
import com.ralrolia.saas.kds.helper.BaseModelUtil;
import com.ralrolia.saas.kds.helper.CompleteOrderHelper;
import com.ralrolia.saas.kds.helper.OrderItemHelper;
import com.ralrolia.saas.kds.helper.TaskFlowHelper;
import com.ralrolia.saas.kds.model.allocation.AllocationResultModel;
import com.ralrolia.saas.kds.model.order.CompleteOrderModel;
import com.ralrolia.saas.kds.model.order.ModifyDishModel;
import com.ralrolia.saas.kds.model.order.ModifyOrderItemModel;
import com.ralrolia.saas.kds.model.order.OrderItemModel;
import com.ralrolia.saas.kds.model.order.OrderModel;
import com.ralrolia.saas.kds.model.order.TaskDetailModel;
import com.ralrolia.saas.kds.model.order.TaskFlowDetailModel;
import com.ralrolia.saas.kds.model.order.TaskFlowModel;
import com.ralrolia.saas.kds.model.order.TaskModel;
import com.ralrolia.saas.kds.model.printer.FulfillItemTicketModel;
import com.ralrolia.saas.kds.model.printer.FulfillTicketModel;
import com.ralrolia.saas.kds.model.printer.TicketEventModel;
import com.ralrolia.saas.kds.model.speech.SpeechEventModel;
import com.ralrolia.saas.kds.prod.common.enums.YesOrNoEnum;
import com.ralrolia.saas.pos.common.util.BooleanUtil;
import com.ralrolia.saas.kds.prod.common.util.CollectionUtil;
import com.ralrolia.saas.kds.prod.common.util.ListUtil;
import com.ralrolia.saas.pos.common.utils.LoggerUtil;
import com.ralrolia.saas.kds.prod.common.util.ObjectUtil;
import com.ralrolia.saas.kds.prod.common.util.StringUtil;
import com.ralrolia.saas.kds.repository.fulfill.OrderItemRepository;
import com.ralrolia.saas.kds.repository.fulfill.TaskDetailRepository;
import com.ralrolia.saas.kds.repository.fulfill.TaskFlowRepository;
import com.ralrolia.saas.kds.service.fulfill.CheckFulfillStatusService;
import com.ralrolia.saas.kds.service.fulfill.ModifyDishService;
import com.ralrolia.saas.kds.service.fulfill.OrderItemService;
import com.ralrolia.saas.kds.service.fulfill.TaskFlowDetailService;
import com.ralrolia.saas.kds.service.printer.PrintEventService;
import com.ralrolia.saas.kds.service.speech.SpeechEventService;
import com.ralrolia.saas.kds.transform.fullfill.TaskTransform;

import java.math.BigDecimal;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * 菜品修改
 */
@Service
public class ModifyDishServiceImpl implements ModifyDishService {

    /**
     * Recomputes the parent item's fulfill status after divided child tasks are merged into one
     * task.
     */
    @Autowired
    private CheckFulfillStatusService fulfillStatusService;

    @Autowired
    private KdsDaoFactory kdsDaoFactory;

    /**
     * Supplies the weighed-item check, merge keys, filtering of changed items and grouping of
     * items by id or kitchen order id.
     */
    @Autowired
    private OrderItemService orderItemService;

    /**
     * Builds the fulfill-ticket and refund-side print events from the lists gathered during
     * modifyDish.
     */
    @Autowired
    private PrintEventService printEventService;

    /**
     * Tracks the quantity each task flow holds in smart allocation. Wherever a flow's valid
     * quantity changes here, the old amount is removed before the new amount is added, so the
     * counts follow the new value.
     */
    @Autowired
    private SmartAllocationService smartAllocationService;

    /**
     * Builds the call-dish, urging and first-task speech events from flow lists filled by the
     * handlers.
     */
    @Autowired
    private SpeechEventService speechEventService;

    /**
     * Used by saveTaskModels to insert the task-flow details gathered from merged tasks.
     */
    @Autowired
    private TaskFlowDetailService taskFlowDetailService;

    @Autowired
    private TaskService taskService;

    /**
     * Builds the single merged task when a divided weighed item is collapsed back into its parent.
     */
    @Autowired
    private TaskTransform taskTransform;

    /**
     * Used only to log operation types that no branch handles.
     */
    private final Logger LOGGER = LoggerFactory.getLogger(LoggerName.SERVICE_LOG);

    /**
     * Original items come from getOrderItemModels and incoming versions from getMapOrderItem keyed
     * by orderItemId. Task details are looked up by the original item's id, because
     * getTaskDetailMap keys them by kitchenOrderItemId. mapDivideItem, keyed by orderItemId, gives
     * the divided child items of a parent.
     */
    @Override
    public void modifyDish(ModifyDishModel modifyDishModel, Map<String, List<OrderItemModel>> mapDivideItem,
                           ModifyOrderItemModel modifyOrderItemModel) {
        // 获取分单菜
        Map<String, List<TaskDetailModel>> mapTaskDetail = getTaskDetailMap(modifyOrderItemModel);
        // 原菜品
        List<OrderItemModel> orderItems = modifyOrderItemModel.getOrderItemModels();
        // 新菜品
        Map<String, OrderItemModel> mapOrderItemModel = modifyOrderItemModel.getMapOrderItem();
        // Each original item is matched to its incoming version by orderItemId, and exactly one
        // operation is applied per item per call.
        for (OrderItemModel orderItem : orderItems) {
            // 获取新的菜品
            OrderItemModel modifyOrderItem = mapOrderItemModel.get(orderItem.getOrderItemId());
            // Null when the item has no task details; every handler checks for an empty list
            // before touching flows.
            List<TaskDetailModel> taskDetailModels = mapTaskDetail.get(orderItem.getId());

            // 获取菜品类型
            ItemOpTypeEnum modifyItemEnum = this.getItemOpType(modifyDishModel, orderItem, modifyOrderItem);
            // For resume, urge and refund the parent is handled first, then the same operation is
            // applied to its divided children. The weighed-quantity case acts only when
            // OrderItemHelper.isModifyWeigh holds and never cascades through modifyDivideDish.
            switch (modifyItemEnum) {
                case RESUME_DISH:
                    // 呼叫菜
                    this.callDish(orderItem, taskDetailModels, modifyOrderItemModel);
                    // 处理分单菜
                    this.modifyDivideDish(mapDivideItem.get(orderItem.getOrderItemId()), modifyOrderItem,
                            mapTaskDetail, modifyItemEnum, modifyOrderItemModel);
                    break;
                case URGING_DISH:
                    // 催菜
                    this.urgingDish(orderItem, taskDetailModels, modifyOrderItemModel);
                    // 处理分单菜
                    this.modifyDivideDish(mapDivideItem.get(orderItem.getOrderItemId()), modifyOrderItem,
                            mapTaskDetail, modifyItemEnum, modifyOrderItemModel);
                    break;
                case MODIFY_ITEM_NUM:
                    // 称重菜变更数量
                    if (OrderItemHelper.isModifyWeigh(orderItem, modifyOrderItem)) {
                        // 分单主菜
                        if (OrderItemHelper.isDivideParent(orderItem)) {
                            // The stored item is passed as the first item argument and the
                            // incoming item as the second, so inside modifyDivideDishWeigh the
                            // parameter newOrder is the stored item that gets changed. Only the
                            // first complete order of the request is used to find flow details.
                            this.modifyDivideDishWeigh(modifyDishModel.getCompleteOrders().get(0), orderItem,
                                    modifyOrderItem, mapDivideItem.get(orderItem.getOrderItemId()), mapTaskDetail,
                                    modifyOrderItemModel);
                        } else {
                            // A weighed item that is not a divided parent keeps its own task
                            // details and only has their quantities rewritten.
                            this.modifyWeighItemNum(orderItem, modifyOrderItem, taskDetailModels, modifyOrderItemModel);
                        }
                    }
                    break;
                // getItemOpType never infers REFUND_SIDE from item fields, so this branch runs
                // only when the request carries that operation code explicitly.
                case REFUND_SIDE:
                    // 退作料
                    this.modifyAddSpice(orderItem, modifyOrderItem, taskDetailModels, modifyOrderItemModel);
                    // 处理分单菜
                    this.modifyDivideDish(mapDivideItem.get(orderItem.getOrderItemId()), modifyOrderItem,
                            mapTaskDetail, modifyItemEnum, modifyOrderItemModel);
                    break;
                // UNKNOWN and any other operation fall here: the item is only logged, not changed
                // or marked as changed.
                default:
                    LoggerUtil.info(LOGGER, "未知菜品操作类别 orderItemId:{0}", modifyOrderItem.getOrderItemId());
            }
        }
    }

    /**
     * Applies the parent's operation to each divided child, using the child's own task details.
     * For refund of add spice the incoming parent is the source, so children take the parent's
     * spice, refund and ext info values.
     */
    private void modifyDivideDish(List<OrderItemModel> divideItems, OrderItemModel parentItem,
                                  Map<String, List<TaskDetailModel>> mapTaskDetail, ItemOpTypeEnum modifyItemEnum,
                                  ModifyOrderItemModel modifyOrderItemModel) {
        if (CollectionUtil.isEmpty(divideItems)) {
            return;
        }
        // 添加变更的output菜品
        modifyOrderItemModel.getModifyOrderItems().addAll(divideItems);
        for (OrderItemModel divideItem : divideItems) {
            List<TaskDetailModel> taskDetailModels = mapTaskDetail.get(divideItem.getId());
            switch (modifyItemEnum) {
                case RESUME_DISH:
                    // 呼叫菜
                    this.callDish(divideItem, taskDetailModels, modifyOrderItemModel);
                    break;
                case URGING_DISH:
                    // 催菜
                    this.urgingDish(divideItem, taskDetailModels, modifyOrderItemModel);
                    break;
                case REFUND_SIDE:
                    // 退作料
                    this.modifyAddSpice(divideItem, parentItem, taskDetailModels, modifyOrderItemModel);
                    break;
                default:
                    // MODIFY_ITEM_NUM is never passed here by modifyDish, so this branch only
                    // logs.
                    LoggerUtil.info(LOGGER, "未知菜品操作类别 orderItemId:{0}", parentItem.getOrderItemId());
            }
        }
    }

    /**
     * Collapses a divided weighed item back into one task. Each child's flows are withdrawn from
     * smart allocation and collected, the child is saved as disabled, the flows and their stored
     * details are merged into a new task for the parent, and the new weight is then applied to
     * that merged task. An empty child list returns at once and leaves the parent divided.
     */
    private void modifyDivideDishWeigh(CompleteOrderModel completeOrderModel, OrderItemModel newOrder,
                                       OrderItemModel oldOrder, List<OrderItemModel> divideItems,
                                       Map<String, List<TaskDetailModel>> mapTaskDetail,
                                       ModifyOrderItemModel modifyOrderItemModel) {
        if (CollectionUtil.isEmpty(divideItems)) {
            return;
        }
        // 添加变更的output菜品
        List<OrderItemModel> modifyOrderItems = modifyOrderItemModel.getModifyOrderItems();
        // 新增任务
        List<TaskModel> addTaskModels = modifyOrderItemModel.getMergeTaskModel();
        // 原分单任务流
        List<TaskFlowModel> oldTaskFlowModels = ListUtil.list(false);
        // A child with no task details is skipped whole: it is not disabled and not added to the
        // output items.
        for (OrderItemModel divideItem : divideItems) {
            List<TaskDetailModel> taskDetailModels = mapTaskDetail.get(divideItem.getId());
            if (CollectionUtil.isEmpty(taskDetailModels)) {
                continue;
            }
            for (TaskDetailModel taskDetailModel : taskDetailModels) {
                if (CollectionUtil.isEmpty(taskDetailModel.getTaskFlowModels())) {
                    continue;
                }
                // The full valid quantity of every child flow leaves smart allocation, because
                // these flows are replaced by the merged task's flows.
                for (TaskFlowModel taskFlowModel : taskDetailModel.getTaskFlowModels()) {
                    // 移除智能分配任务数量
                    smartAllocationService.removeFulfillTaskFlow(divideItem, taskFlowModel,
                            taskFlowModel.getValidItemNum(), Boolean.TRUE);
                    // 原任务流
                    oldTaskFlowModels.add(taskFlowModel);
                }
            }
            // Sets the child's status flag to the N code and saves it as an update, since its work
            // now lives in the merged task.
            divideItem.setStatusFlag(YesOrNoEnum.N.getCode());
            BaseModelUtil.setSaveType(divideItem, SaveTypeEnum.UPDATE.getCode());
            // 添加变更的output菜品
            modifyOrderItems.add(divideItem);
        }

        // 查询任务流明细
        List<TaskFlowDetailModel> taskFlowDetailModels =
                CompleteOrderHelper.queryTaskFlowDetailsByFlowIds(completeOrderModel,
                        TaskFlowHelper.getTaskFlowIds(oldTaskFlowModels));
        // 合并任务数据
        TaskModel taskModel = taskTransform.mergeTaskModel(newOrder, divideItems, oldTaskFlowModels,
                taskFlowDetailModels);
        // The merged task is new, so it is marked for insert and not update.
        BaseModelUtil.setSaveType(taskModel, SaveTypeEnum.INSERT.getCode());
        // 检查主菜履约状态
        fulfillStatusService.checkOrderItemFulfillStatus(newOrder,
                TaskFlowHelper.getAllTaskFlowModels(taskModel.getTaskDetailModels()));
        // 保存新的合并任务数据
        addTaskModels.add(taskModel);
        // Also added to the complete order's task list so later lookups within that order find the
        // merged task.
        completeOrderModel.getTaskModelList().add(taskModel);

        // 取消分单标识
        newOrder.setDivideItemType(null);
        // 变更称重
        this.modifyWeighItemNum(newOrder, oldOrder, taskModel.getTaskDetailModels(), modifyOrderItemModel);
    }

    /**
     * Works in two passes. Flows are grouped by taskDetailId and each group is attached to its
     * detail, replacing any flow list the detail held; details are then grouped by
     * kitchenOrderItemId. Example: flows F1 and F2 with taskDetailId D1, and D1 with
     * kitchenOrderItemId K, give D1.flows = [F1, F2] and map K -> [D1].
     */
    private Map<String, List<TaskDetailModel>> getTaskDetailMap(ModifyOrderItemModel modifyOrderItemModel) {
        List<TaskFlowModel> taskFlowModels = modifyOrderItemModel.getTaskFlowModels();
        List<TaskDetailModel> taskDetailModels = modifyOrderItemModel.getTaskDetailModels();
        Map<String, List<TaskFlowModel>> taskFlowMap = new HashMap<>();
        Map<String, List<TaskDetailModel>> taskDetailMap = new HashMap<>();
        if (CollectionUtil.isNotEmpty(taskFlowModels)) {
            for (TaskFlowModel taskFlowModel : taskFlowModels) {
                if (!taskFlowMap.containsKey(taskFlowModel.getTaskDetailId())) {
                    taskFlowMap.put(taskFlowModel.getTaskDetailId(), ListUtil.list(false));
                }
                taskFlowMap.get(taskFlowModel.getTaskDetailId()).add(taskFlowModel);
            }
        }
        if (CollectionUtil.isNotEmpty(taskDetailModels)) {
            for (TaskDetailModel taskDetailModel : taskDetailModels) {
                // A detail with no flows gets null here; later loops treat it as empty.
                taskDetailModel.setTaskFlowModels(taskFlowMap.get(taskDetailModel.getId()));
                if (!taskDetailMap.containsKey(taskDetailModel.getKitchenOrderItemId())) {
                    taskDetailMap.put(taskDetailModel.getKitchenOrderItemId(), ListUtil.list(false));
                }
                taskDetailMap.get(taskDetailModel.getKitchenOrderItemId()).add(taskDetailModel);
            }
        }
        return taskDetailMap;
    }

    /**
     * 获取修改菜品分类
     */
    private ItemOpTypeEnum getItemOpType(ModifyDishModel modifyDishModel, OrderItemModel orderItem,
                                         OrderItemModel modifyOrderItem) {
        if (StringUtil.isNotBlank(modifyDishModel.getItemOpType())) {
            // Whatever getByCode returns for the code goes straight to the switch in modifyDish.
            return ItemOpTypeEnum.getByCode(modifyDishModel.getItemOpType());
        } else if (StringUtil.equals(orderItem.getServingStatus(), ServingStatusEnum.PAUSE.getCode())
                && StringUtil.equals(modifyOrderItem.getServingStatus(), ServingStatusEnum.RESUME.getCode())) {
            return ItemOpTypeEnum.RESUME_DISH;
        } else if (YesOrNoEnum.Y.getCode().equals(modifyOrderItem.getUrgingDishFlag())
                && orderItem.getUrgingCount() != modifyOrderItem.getUrgingCount()) {
            return ItemOpTypeEnum.URGING_DISH;
        } else if (orderItemService.isWeighItem(orderItem)
                && orderItem.getItemNum().compareTo(modifyOrderItem.getItemNum()) != 0) {
            return ItemOpTypeEnum.MODIFY_ITEM_NUM;
        }
        return ItemOpTypeEnum.UNKNOWN;
    }

    /**
     * 菜品叫起
     */
    private void callDish(OrderItemModel orderItem, List<TaskDetailModel> taskDetailModels,
                          ModifyOrderItemModel modifyOrderItemModel) {
        // 已经叫起不再处理
        if (ServingStatusEnum.RESUME.getCode().equals(orderItem.getServingStatus())) {
            // Returning early makes a repeated resume do nothing, so no duplicate tickets, speech
            // or allocation are produced.
            return;
        }
        // 叫起菜的任务流
        List<TaskFlowModel> callDishTaskFlows = modifyOrderItemModel.getCallDishTaskFlows();
        // 叫起菜打印小票
        List<OrderItemModel> fulfillTicketItems = modifyOrderItemModel.getFulfillTicketItems();
        // 叫起菜修改任务流
        List<TaskFlowModel> modifiedTaskFlowModels = modifyOrderItemModel.getModifiedTaskFlowModels();
        // 叫起菜语音
        List<TaskFlowModel> firstSpeechTaskFlowModels = modifyOrderItemModel.getFirstSpeechTaskFlowModels();
        // 叫起状态
        orderItem.setServingStatus(ServingStatusEnum.RESUME.getCode());
        // 重置菜品变更标识
        orderItem.setChange(true);
        BaseModelUtil.setSaveType(orderItem, SaveTypeEnum.UPDATE.getCode());
        // 菜品出餐时间
        if (ObjectUtil.isNull(orderItem.getServingTime())) {
            // The serving time is set only on the first resume and kept afterwards.
            orderItem.setServingTime(new Date());
        }
        // Only NOT_STARTED or BROKEN items start fulfillment here. Items in any other state just
        // get the RESUME status, change flag and serving time set above.
        if (StringUtil.equals(orderItem.getFulfillStatus(), FulfillStatusEnum.NOT_STARTED.getCode())
                || StringUtil.equals(orderItem.getFulfillStatus(), FulfillStatusEnum.BROKEN.getCode())) {
            // 去打印菜品
            if (BigDecimal.ZERO.compareTo(orderItem.getItemNum()) < 0) {
                fulfillTicketItems.add(orderItem);
            }
            // 更新菜品状态为出品中
            orderItem.setFulfillStatus(FulfillStatusEnum.FULFILLING.getCode());
            // The item becomes FULFILLING even when it has no task details; in that case nothing
            // else is done.
            if (CollectionUtil.isEmpty(taskDetailModels)) {
                return;
            }
            for (TaskDetailModel taskDetailModel : taskDetailModels) {
                if (CollectionUtil.isEmpty(taskDetailModel.getTaskFlowModels())) {
                    continue;
                }
                for (TaskFlowModel taskFlowModel : taskDetailModel.getTaskFlowModels()) {
                    // Only flows with a positive valid quantity are added to the call-dish speech
                    // list and counted in smart allocation.
                    if (taskFlowModel.getValidItemNum().compareTo(BigDecimal.ZERO) > 0) {
                        // 有效任务数量大于零重新叫起加入智能分配数量
                        callDishTaskFlows.add(taskFlowModel);
                        smartAllocationService.addFulfillTaskFlow(orderItem, taskFlowModel,
                                taskFlowModel.getValidItemNum());
                    }
                    // hasUnfinished is true when itemNum minus finishItemNum is zero or less, that
                    // is when every unit is already finished. Example: itemNum 2, finish 2 gives
                    // FINISH; itemNum 2, finish 1 copies the item's FULFILLING status.
                    boolean hasItemNum = taskFlowModel.getItemNum().compareTo(BigDecimal.ZERO) > 0;
                    boolean hasUnfinished =
                            taskFlowModel.getItemNum().subtract(taskFlowModel.getFinishItemNum())
                                    .compareTo(BigDecimal.ZERO) <= 0;
                    if (hasItemNum && hasUnfinished) {
                        // 任务数量大于零且已全部完成，任务流状态更新为履约完成
                        taskFlowModel.setFulfillStatus(FulfillStatusEnum.FINISH.getCode());
                        // An existing end time is kept; only a missing one is filled in.
                        if (ObjectUtil.isNull(taskFlowModel.getEndTime())) {
                            taskFlowModel.setEndTime(new Date());
                        }
                    } else {
                        // 否则和菜品同步状态
                        taskFlowModel.setFulfillStatus(orderItem.getFulfillStatus());
                    }
                    BaseModelUtil.setSaveType(taskFlowModel, SaveTypeEnum.UPDATE.getCode());
                    // Every flow of a started item, finished ones included, is saved as modified
                    // and queued for first-task speech.
                    modifiedTaskFlowModels.add(taskFlowModel);
                    // 重新叫起菜品发送语音
                    firstSpeechTaskFlowModels.add(taskFlowModel);
                }
            }
        }
        return;
    }

    /**
     * 菜品催菜
     */
    private void urgingDish(OrderItemModel orderItem, List<TaskDetailModel> taskDetailModels,
                            ModifyOrderItemModel modifyOrderItemModel) {
        // Each call raises the urging count by one and marks the item changed, whatever its
        // fulfill status.
        List<OrderItemModel> fulfillTicketItems = modifyOrderItemModel.getFulfillTicketItems();
        // 更新
        orderItem.setUrgingDishFlag(YesOrNoEnum.Y.getCode());
        orderItem.setUrgingCount(orderItem.getUrgingCount() + 1);
        // 重置菜品变更标识
        orderItem.setChange(true);
        BaseModelUtil.setSaveType(orderItem, SaveTypeEnum.UPDATE.getCode());
        if (orderItem.getUrgingStartTime() == null) {
            // The urging start time records the first urge only and is never moved by later ones.
            orderItem.setUrgingStartTime(new Date());
        }
        // The merge key is recomputed from the item after the urging fields above are updated.
        orderItem.setMergeKey(orderItemService.getMergeKey(orderItem));

        // Only AHEAD_NOT_PRODUCE or BROKEN items switch to FULFILLING and are printed; unlike
        // callDish there is no check on quantity.
        if (StringUtil.equals(orderItem.getFulfillStatus(), FulfillStatusEnum.AHEAD_NOT_PRODUCE.getCode())
                || StringUtil.equals(orderItem.getFulfillStatus(), FulfillStatusEnum.BROKEN.getCode())) {
            // 更新菜品状态为出品中
            orderItem.setFulfillStatus(FulfillStatusEnum.FULFILLING.getCode());
            // 去打印菜品
            fulfillTicketItems.add(orderItem);
        }
        // 更新任务流履约状态
        modifyTaskFulfillStatus(orderItem, taskDetailModels, modifyOrderItemModel);
        return;
    }

    /**
     * 修改称重菜品数量
     */
    private void modifyWeighItemNum(OrderItemModel orderItem, OrderItemModel modifyOrderItem,
                                    List<TaskDetailModel> taskDetailModels, ModifyOrderItemModel modifyOrderItemModel) {
        // 去打印菜品
        List<OrderItemModel> fulfillTicketItems = modifyOrderItemModel.getFulfillTicketItems();
        // Uses the quantity held before the update below: an item that had no weight (zero or
        // less) and is not paused is printed once the weight arrives. Example: itemNum 0, status
        // RESUME, new weight 1.5 prints the item.
        if (orderItem.getItemNum().compareTo(BigDecimal.ZERO) <= 0
                && BooleanUtil.isFalse(StringUtil.equals(orderItem.getServingStatus(),
                ServingStatusEnum.PAUSE.getCode()))) {
            fulfillTicketItems.add(orderItem);
        }
        // Quantity and unit fields are copied from the incoming item before the task update,
        // because modifyTaskItemNum reads the target quantity from this item.
        orderItem.setOrderUnitNum(modifyOrderItem.getOrderUnitNum());
        orderItem.setItemNum(modifyOrderItem.getItemNum());
        orderItem.setUnitId(modifyOrderItem.getUnitId());
        orderItem.setUnitName(modifyOrderItem.getUnitName());
        // 重置菜品变更标识
        orderItem.setChange(true);
        BaseModelUtil.setSaveType(orderItem, SaveTypeEnum.UPDATE.getCode());
        // 更新任务数量
        this.modifyTaskItemNum(taskDetailModels, orderItem, modifyOrderItemModel);
        return;
    }

    /**
     * 菜品退作料
     */
    private void modifyAddSpice(OrderItemModel orderItem, OrderItemModel modifyOrderItem,
                                List<TaskDetailModel> taskDetailModels, ModifyOrderItemModel modifyOrderItemModel) {
        // 修改的任务流
        List<TaskFlowModel> modifiedTaskFlowModels = modifyOrderItemModel.getModifiedTaskFlowModels();
        // 退作料的菜品
        List<OrderItemModel> refundSideKitchenOrderItemIds = modifyOrderItemModel.getRefundSideKitchenOrderItemIds();
        // 本次有退作料时更新退作料时间
        if (StringUtil.isNotBlank(modifyOrderItem.getRefundAddSpice())) {
            orderItem.setRefundDishTime(new Date());
            if (CollectionUtil.isNotEmpty(taskDetailModels)) {
                for (TaskDetailModel taskDetailModel : taskDetailModels) {
                    if (CollectionUtil.isEmpty(taskDetailModel.getTaskFlowModels())) {
                        continue;
                    }
                    for (TaskFlowModel taskFlowModel : taskDetailModel.getTaskFlowModels()) {
                        taskFlowModel.setRefundReadFlag(YesOrNoEnum.N.getCode());
                        BaseModelUtil.setSaveType(taskFlowModel, SaveTypeEnum.UPDATE.getCode());
                        modifiedTaskFlowModels.add(taskFlowModel);
                        // 按新菜品重新计入智能分配数量
                        smartAllocationService.removeFulfillTaskFlow(orderItem, taskFlowModel,
                                taskFlowModel.getValidItemNum(), Boolean.TRUE);
                        smartAllocationService.addFulfillTaskFlow(modifyOrderItem, taskFlowModel,
                                taskFlowModel.getValidItemNum());
                    }
                }
            }
        }
        // Spice, refund and reason values are copied from the incoming item even when no refund is
        // present, so a cleared value clears the stored one.
        orderItem.setAddSpice(modifyOrderItem.getAddSpice());
        orderItem.setRefundAddSpice(modifyOrderItem.getRefundAddSpice());
        orderItem.setRefundAddSpiceReason(modifyOrderItem.getRefundAddSpiceReason());
        // The merge key is computed from the incoming item, which already holds the new spice
        // values.
        orderItem.setMergeKey(orderItemService.getMergeKey(modifyOrderItem));
        // 重置菜品变更标识
        orderItem.setChange(true);
        BaseModelUtil.setSaveType(orderItem, SaveTypeEnum.UPDATE.getCode());
        // 处理扩展信息
        if (ObjectUtil.isNull(orderItem.getExtInfo())) {
            // An empty map is set first so modifyItemExtInfo always has ext info to merge into.
            orderItem.setExtInfo(new HashMap<>());
        }
        if (StringUtil.isNotBlank(orderItem.getRefundAddSpice())) {
            // The check reads the value just copied, so only items that still carry a refund after
            // this update are queued for the refund ticket.
            refundSideKitchenOrderItemIds.add(orderItem);
        }
        OrderItemHelper.modifyItemExtInfo(orderItem, modifyOrderItem.getExtInfo());
    }

    /**
     * Handles each flow of an urged item in three steps: flows with a positive valid quantity join
     * the urging speech list; first-node flows (no preTaskFlowId) without a station are reassigned
     * through smart allocation; AHEAD_NOT_PRODUCE or BROKEN flows restart with new speech and
     * allocation.
     */
    private void modifyTaskFulfillStatus(OrderItemModel orderItem, List<TaskDetailModel> taskDetailModels,
                                         ModifyOrderItemModel modifyOrderItemModel) {
        if (CollectionUtil.isEmpty(taskDetailModels)) {
            return;
        }
        // 催菜的任务流
        List<TaskFlowModel> urgingTaskFlows = modifyOrderItemModel.getUrgingTaskFlows();
        // 修改的任务流
        List<TaskFlowModel> modifiedTaskFlowModels = modifyOrderItemModel.getModifiedTaskFlowModels();
        // 需要发送语音的任务流
        List<TaskFlowModel> firstSpeechTaskFlowModels = modifyOrderItemModel.getFirstSpeechTaskFlowModels();
        for (TaskDetailModel taskDetailModel : taskDetailModels) {
            if (CollectionUtil.isEmpty(taskDetailModel.getTaskFlowModels())) {
                continue;
            }
            for (TaskFlowModel taskFlowModel : taskDetailModel.getTaskFlowModels()) {
                if (taskFlowModel.getValidItemNum().compareTo(BigDecimal.ZERO) > 0) {
                    // 有效任务数量大于零加入催菜任务流
                    urgingTaskFlows.add(taskFlowModel);
                }
                if (StringUtil.isBlank(taskFlowModel.getPreTaskFlowId())
                        && ObjectUtil.isNull(taskFlowModel.getStationId())) {
                    // 重新分配档口人员
                    AllocationResultModel allocationResult =
                            smartAllocationService.smartAllocation(taskFlowModel.getStallId(), orderItem, true);
                    // A null allocation result leaves the flow unassigned, and this step does not
                    // mark it modified.
                    if (ObjectUtil.isNotNull(allocationResult)) {
                        taskFlowModel.setStationId(allocationResult.getStationId());
                        taskFlowModel.setUserId(allocationResult.getUserId());
                        taskFlowModel.setUserName(allocationResult.getUserName());
                        taskFlowModel.setUserSort(allocationResult.getUserSort());
                        BaseModelUtil.setSaveType(taskFlowModel, SaveTypeEnum.UPDATE.getCode());
                        modifiedTaskFlowModels.add(taskFlowModel);
                        // 新分配档口，加入智能分配任务数
                        if (StringUtil.equals(taskFlowModel.getFulfillStatus(),
                                FulfillStatusEnum.FULFILLING.getCode())) {
                            smartAllocationService.addFulfillTaskFlow(orderItem, taskFlowModel,
                                    taskFlowModel.getValidItemNum());
                        }
                    }
                }
                if (StringUtil.equals(taskFlowModel.getFulfillStatus(),
                        FulfillStatusEnum.AHEAD_NOT_PRODUCE.getCode())
                        || StringUtil.equals(taskFlowModel.getFulfillStatus(),
                        FulfillStatusEnum.BROKEN.getCode())) {
                    // 判断任务数量和完成数量是否一致，如果一致已完成，如果不一致出品中
                    FulfillStatusEnum newFulfillStatus = taskFlowModel.getItemNum().compareTo(taskFlowModel.getFinishItemNum()) == 0 ? FulfillStatusEnum.FINISH : FulfillStatusEnum.FULFILLING;
                    taskFlowModel.setFulfillStatus(newFulfillStatus.getCode());
                    BaseModelUtil.setSaveType(taskFlowModel, SaveTypeEnum.UPDATE.getCode());
                    modifiedTaskFlowModels.add(taskFlowModel);
                    // 缺货或者提前未出品的重新发送语音
                    firstSpeechTaskFlowModels.add(taskFlowModel);
                    // 加入智能分配任务数
                    smartAllocationService.addFulfillTaskFlow(orderItem, taskFlowModel,
                            taskFlowModel.getValidItemNum());
                }
            }
        }
        return;
    }

    /**
     * 称重菜更变数量比较
     */
    private void modifyTaskItemNum(List<TaskDetailModel> taskDetailModels, OrderItemModel modifyOrderItem,
                                   ModifyOrderItemModel modifyOrderItemModel) {
        if (CollectionUtil.isEmpty(taskDetailModels)) {
            return;
        }
        for (TaskDetailModel taskDetailModel : taskDetailModels) {
            boolean startFulfill = this.checkWeighDishPartFulfill(taskDetailModel);
            if (startFulfill) {
                if (modifyOrderItem.getItemNum().compareTo(taskDetailModel.getItemNum()) > 0) {
                    // 数量增量逻辑
                    this.partFulfillAddWeigh(taskDetailModel, modifyOrderItem, modifyOrderItemModel);
                } else {
                    // 数量减量逻辑
                    this.partFulfillSubtractWeigh(taskDetailModel, modifyOrderItem, modifyOrderItemModel);
                }
            } else {
                // 未开始履约程序逻辑
                this.normalFulfillWeight(taskDetailModel, modifyOrderItem, modifyOrderItemModel);
            }
        }
    }

    /**
     * Returns true at the first flow with both a positive valid and a positive finished quantity;
     * a null detail or no flows count as not started.
     */
    private boolean checkWeighDishPartFulfill(TaskDetailModel taskDetailModel) {
        if (ObjectUtil.isNull(taskDetailModel) || CollectionUtil.isEmpty(taskDetailModel.getTaskFlowModels())) {
            return Boolean.FALSE;
        }
        for (TaskFlowModel taskFlowModel : taskDetailModel.getTaskFlowModels()) {
            if (taskFlowModel.getValidItemNum().compareTo(BigDecimal.ZERO) > 0
                    && taskFlowModel.getFinishItemNum().compareTo(BigDecimal.ZERO) > 0) {
                return Boolean.TRUE;
            }
        }
        return Boolean.FALSE;
    }

    /**
     * 称重未开始履约：更新任务数量为Item数量；有效数量 = 任务数量
     */
    private void normalFulfillWeight(TaskDetailModel taskDetailModel, OrderItemModel modifyOrderItem,
                                     ModifyOrderItemModel modifyOrderItemModel) {
        // Rewrites the detail and every flow to the new quantity. A flow with no quantity yet gets
        // its valid quantity set only when it is a first node. A flow with quantity has its valid
        // quantity replaced only if positive, and its finished quantity replaced only if positive.
        // Example: first flow itemNum 2, valid 2, new 3 gives valid 3; downstream flow itemNum 2,
        // valid 0 only gets itemNum 3.
        if (ObjectUtil.isNull(taskDetailModel) || CollectionUtil.isEmpty(taskDetailModel.getTaskFlowModels())) {
            return;
        }
        List<TaskDetailModel> modifiedTaskDetailModels = modifyOrderItemModel.getModifiedTaskDetailModels();
        List<TaskFlowModel> modifiedTaskFlowModels = modifyOrderItemModel.getModifiedTaskFlowModels();
        BigDecimal modifyItemNum = modifyOrderItem.getItemNum();
        taskDetailModel.setItemNum(modifyItemNum);
        BaseModelUtil.setSaveType(taskDetailModel, SaveTypeEnum.UPDATE.getCode());
        modifiedTaskDetailModels.add(taskDetailModel);
        for (TaskFlowModel taskFlowModel : taskDetailModel.getTaskFlowModels()) {
            if (taskFlowModel.getItemNum().compareTo(BigDecimal.ZERO) <= 0) {
                if (StringUtil.isBlank(taskFlowModel.getPreTaskFlowId())) {
                    taskFlowModel.setValidItemNum(modifyItemNum);
                    // 加入智能分配有效数量
                    smartAllocationService.addFulfillTaskFlow(modifyOrderItem, taskFlowModel, modifyItemNum);
                }
            } else {
                if (taskFlowModel.getValidItemNum().compareTo(BigDecimal.ZERO) > 0) {
                    // 有效数量大于0， 更新任务流有效数量
                    // 任务数量大于零，取消智能分配占用数量
                    smartAllocationService.removeFulfillTaskFlow(modifyOrderItem, taskFlowModel,
                            taskFlowModel.getValidItemNum(), Boolean.TRUE);
                    taskFlowModel.setValidItemNum(modifyItemNum);
                    // 加入智能分配有效数量
                    smartAllocationService.addFulfillTaskFlow(modifyOrderItem, taskFlowModel, modifyItemNum);
                }
                if (taskFlowModel.getFinishItemNum().compareTo(BigDecimal.ZERO) > 0) {
                    taskFlowModel.setFinishItemNum(modifyItemNum);
                }
            }
            // 更新任务数量
            taskFlowModel.setItemNum(modifyItemNum);
            BaseModelUtil.setSaveType(taskFlowModel, SaveTypeEnum.UPDATE.getCode());
            modifiedTaskFlowModels.add(taskFlowModel);
        }
        return;
    }

    /**
     * 称重增加：更新所有任务流数量为菜品数量，首个流转节点的有效数量加上增加的数量
     */
    private void partFulfillAddWeigh(TaskDetailModel taskDetailModel, OrderItemModel modifyOrderItem,
                                     ModifyOrderItemModel modifyOrderItemModel) {
        if (ObjectUtil.isNull(taskDetailModel) || CollectionUtil.isEmpty(taskDetailModel.getTaskFlowModels())) {
            return;
        }
        List<TaskDetailModel> modifiedTaskDetailModels = modifyOrderItemModel.getModifiedTaskDetailModels();
        List<TaskFlowModel> modifiedTaskFlowModels = modifyOrderItemModel.getModifiedTaskFlowModels();
        // 计算需要增加的数量
        BigDecimal addValidItemNum = modifyOrderItem.getItemNum().subtract(taskDetailModel.getItemNum());
        BigDecimal modifyItemNum = modifyOrderItem.getItemNum();
        taskDetailModel.setItemNum(modifyItemNum);
        BaseModelUtil.setSaveType(taskDetailModel, SaveTypeEnum.UPDATE.getCode());
        modifiedTaskDetailModels.add(taskDetailModel);
        for (TaskFlowModel taskFlowModel : taskDetailModel.getTaskFlowModels()) {
            // 移除智能分配数量, 确保按最新有效履约数量重新分配
            smartAllocationService.removeFulfillTaskFlow(modifyOrderItem, taskFlowModel,
                    taskFlowModel.getValidItemNum(), Boolean.TRUE);
            if (StringUtil.isBlank(taskFlowModel.getPreTaskFlowId())) {
                taskFlowModel.setValidItemNum(taskFlowModel.getValidItemNum().add(addValidItemNum));
                // 重置状态和结束时间
                taskFlowModel.setFulfillStatus(modifyOrderItem.getFulfillStatus());
                if (ObjectUtil.isNotNull(taskFlowModel.getEndTime())) {
                    taskFlowModel.setEndTime(null);
                }
            }
            // Re-added for every flow, including downstream flows whose valid quantity did not
            // change, which balances the removal above.
            smartAllocationService.addFulfillTaskFlow(modifyOrderItem, taskFlowModel, taskFlowModel.getValidItemNum());
            // 更新任务数量
            taskFlowModel.setItemNum(modifyItemNum);
            BaseModelUtil.setSaveType(taskFlowModel, SaveTypeEnum.UPDATE.getCode());
            modifiedTaskFlowModels.add(taskFlowModel);
        }
        return;
    }

    /**
     * 称重减少：按任务流顺序依次压缩有效数量，直到减少的数量压缩完
     */
    private void partFulfillSubtractWeigh(TaskDetailModel taskDetailModel, OrderItemModel modifyOrderItem,
                                          ModifyOrderItemModel modifyOrderItemModel) {
        if (ObjectUtil.isNull(taskDetailModel) || CollectionUtil.isEmpty(taskDetailModel.getTaskFlowModels())) {
            return;
        }
        List<TaskDetailModel> modifiedTaskDetailModels = modifyOrderItemModel.getModifiedTaskDetailModels();
        List<TaskFlowModel> modifiedTaskFlowModels = modifyOrderItemModel.getModifiedTaskFlowModels();
        // 计算需要压缩的数量
        BigDecimal itemReduceNum = taskDetailModel.getItemNum().subtract(modifyOrderItem.getItemNum());
        BigDecimal modifyItemNum = modifyOrderItem.getItemNum();
        BaseModelUtil.setSaveType(taskDetailModel, SaveTypeEnum.UPDATE.getCode());
        taskDetailModel.setItemNum(modifyItemNum);
        modifiedTaskDetailModels.add(taskDetailModel);
        for (TaskFlowModel taskFlowModel : taskDetailModel.getTaskFlowModels()) {
            BigDecimal compressNum;
            if (itemReduceNum.compareTo(taskFlowModel.getValidItemNum()) > 0) {
                compressNum = taskFlowModel.getValidItemNum();
            } else {
                compressNum = itemReduceNum;
            }
            if (compressNum.compareTo(BigDecimal.ZERO) > 0) {
                // 压缩数量大于零，移除智能分配数量，更新最新有效数量
                smartAllocationService.removeFulfillTaskFlow(modifyOrderItem, taskFlowModel,
                        taskFlowModel.getValidItemNum(), Boolean.TRUE);
                taskFlowModel.setValidItemNum(taskFlowModel.getValidItemNum().subtract(compressNum));
                smartAllocationService.addFulfillTaskFlow(modifyOrderItem, taskFlowModel, taskFlowModel.getValidItemNum());
            }
            itemReduceNum = itemReduceNum.subtract(compressNum);
            // 完成数量减去剩余待压缩的数量
            taskFlowModel.setFinishItemNum(taskFlowModel.getFinishItemNum().subtract(itemReduceNum));
            // This also applies when nothing was compressed: a flow already at zero valid quantity
            // is set to FINISH even when the weight is unchanged.
            if (taskFlowModel.getValidItemNum().compareTo(BigDecimal.ZERO) <= 0) {
                taskFlowModel.setFulfillStatus(FulfillStatusEnum.FINISH.getCode());
                if (ObjectUtil.isNull(taskFlowModel.getEndTime())) {
                    taskFlowModel.setEndTime(new Date());
                }
            }
            // 更新任务数量
            taskFlowModel.setItemNum(modifyItemNum);
            BaseModelUtil.setSaveType(taskFlowModel, SaveTypeEnum.UPDATE.getCode());
            modifiedTaskFlowModels.add(taskFlowModel);
        }
        return;
    }

    /**
     * 输出需要保存的菜品
     */
    @Override
    public List<OrderItemModel> getModifyOrderItems(ModifyOrderItemModel modifyOrderItemModel) {
        List<OrderItemModel> changeOrderItems = ListUtil.list(false);
        List<OrderItemModel> orderItemModels = modifyOrderItemModel.getOrderItemModels();
        List<OrderItemModel> modifyOrderItemModels = modifyOrderItemModel.getModifyOrderItems();
        // 过滤变化项
        List<OrderItemModel> orderItemList = orderItemService.getModifyOrderItems(orderItemModels);
        if (CollectionUtil.isNotEmpty(orderItemList)) {
            changeOrderItems.addAll(orderItemList);
        }
        List<OrderItemModel> modifyChangeOrderItems = orderItemService.getModifyOrderItems(modifyOrderItemModels);
        if (CollectionUtil.isNotEmpty(modifyChangeOrderItems)) {
            changeOrderItems.addAll(modifyChangeOrderItems);
        }
        // 以防有一道菜两处变化，过滤掉重复
        changeOrderItems =
                ListUtil.toList(orderItemService.getMapByOrderItemId(changeOrderItems).values());
        return changeOrderItems;
    }

    @Override
    public void saveData(OrderItemRepository orderItemRepository, TaskDetailRepository taskDetailRepository,
                         TaskFlowRepository taskFlowRepository) {

    }

    /**
     * 保存分单数据
     */
    private boolean saveTaskModels(List<TaskModel> taskModels) {
        if (CollectionUtil.isEmpty(taskModels)) {
            return Boolean.TRUE;
        }
        List<TaskFlowDetailModel> taskFlowDetailModels = ListUtil.list(false);
        for (TaskModel taskModel : taskModels) {
            if (CollectionUtil.isEmpty(taskModel.getTaskDetailModels())) {
                continue;
            }
            for (TaskDetailModel taskDetailModel : taskModel.getTaskDetailModels()) {
                if (CollectionUtil.isEmpty(taskDetailModel.getTaskFlowModels())) {
                    continue;
                }
                for (TaskFlowModel taskFlowModel : taskDetailModel.getTaskFlowModels()) {
                    if (CollectionUtil.isEmpty(taskFlowModel.getFlowDetailModelList())) {
                        continue;
                    }
                    taskFlowDetailModels.addAll(taskFlowModel.getFlowDetailModelList());
                }
            }
        }
        // 保存分单任务
        taskService.batchSave(taskModels);
        //同步保存任务流明细
        taskFlowDetailService.batchInsert(taskFlowDetailModels);
        return Boolean.TRUE;
    }

    /**
     * 呼叫菜语音
     */
    @Override
    public SpeechEventModel buildCallDishSpeechEvent(ModifyOrderItemModel modifyOrderItemModel) {
        List<TaskFlowModel> callDishTaskFlows = modifyOrderItemModel.getCallDishTaskFlows();
        return speechEventService.buildCallDishSpeechEvent(callDishTaskFlows);
    }

    /**
     * 催菜事件
     */
    @Override
    public SpeechEventModel buildUrgingDishSpeechEvent(ModifyOrderItemModel modifyOrderItemModel) {
        List<TaskFlowModel> urgingDishTaskFlows = modifyOrderItemModel.getUrgingTaskFlows();
        return speechEventService.buildUrgingDishSpeechEvent(urgingDishTaskFlows);
    }

    /**
     * 首次履约语音
     */
    @Override
    public SpeechEventModel buildFirstTaskSpeechEvent(ModifyOrderItemModel modifyOrderItemModel) {
        List<TaskFlowModel> firstSpeechTaskFlowModels = modifyOrderItemModel.getFirstSpeechTaskFlowModels();
        return speechEventService.buildFirstTaskSpeechEvent(firstSpeechTaskFlowModels);
    }

    /**
     * 履约小票事件
     */
    @Override
    public TicketEventModel buildFulfillTicketEvent(List<CompleteOrderModel> completeOrders,
                                                    ModifyOrderItemModel modifyOrderItemModel) {
        // 订单集合
        List<OrderModel> orderModels = modifyOrderItemModel.getOrderModels();
        List<OrderItemModel> orderItemModels = modifyOrderItemModel.getOrderItemModels();
        // 需打印小票的菜品
        List<OrderItemModel> fulfillTicketItems = modifyOrderItemModel.getFulfillTicketItems();
        if (CollectionUtil.isEmpty(fulfillTicketItems)||CollectionUtil.isEmpty(orderModels)) {
            return null;
        }
        // 设置mainItem
        setMultiMainItem(completeOrders, fulfillTicketItems);
        Map<String, List<OrderItemModel>> orderItemMap =
                orderItemService.getOrderItemMapByKitchenOrderId(orderItemModels);
        Map<String, List<OrderItemModel>> ticketItemMap =
                orderItemService.getOrderItemMapByKitchenOrderId(fulfillTicketItems);
        List<FulfillTicketModel> fulfillTickets = ListUtil.list(false);
        for (OrderModel orderModel : orderModels) {
            // An order with no items in the full item list is skipped even if it has printable
            // items.
            if (CollectionUtil.isEmpty(orderItemMap.get(orderModel.getId()))) {
                continue;
            }
            List<FulfillItemTicketModel> fulfillItems = ListUtil.list(false);
            List<OrderItemModel> orderTicketItems = ticketItemMap.get(orderModel.getId());
            if (CollectionUtil.isEmpty(orderTicketItems)) {
                continue;
            }
            for (OrderItemModel orderItemModel : orderTicketItems) {
                // 关联菜的主菜未履约完成时不打印小票
                if (OrderItemHelper.isMultiEatingJoined(orderItemModel.getJoinItemType())
                        && orderItemModel.getJoinParentItem() != null
                        && !OrderItemHelper.isMultiMainFulfillFinish(orderItemModel.getJoinParentItem().getFulfillStatus())) {
                    continue;
                }
                fulfillItems.add(this.buildFulfillItemTicketModel(orderItemModel));
            }
            if (CollectionUtil.isEmpty(fulfillItems)) {
                continue;
            }
            FulfillTicketModel fulfillTicketModel = new FulfillTicketModel();
            fulfillTicketModel.setOrderModel(orderModel);
            fulfillTicketModel.setFulfillItemTicketModelList(fulfillItems);
            fulfillTickets.add(fulfillTicketModel);
        }
        return printEventService.buildFulfillTicketPrintEvent(fulfillTickets);
    }

    /**
     * Looks up the main items named by the joined items across all complete orders and links each
     * joined item to its main item by mainOrderItemId; an id with no match sets a null parent.
     */
    private void setMultiMainItem(List<CompleteOrderModel> completeOrders, List<OrderItemModel> items) {
        List<OrderItemModel> mainOrderItemList =
                CompleteOrderHelper.getOrderItemsByOrderItemIds(completeOrders,
                        orderItemService.getMultiMainOrderItemIds(items));
        Map<String, OrderItemModel> mainOrderItemMap =
                orderItemService.getMapByOrderItemId(mainOrderItemList);
        for (OrderItemModel item : items) {
            if (OrderItemHelper.isMultiEatingJoined(item.getJoinItemType())) {
                item.setJoinParentItem(mainOrderItemMap.get(item.getMainOrderItemId()));
            }
        }
    }

    /**
     * 退作料事件
     */
    @Override
    public TicketEventModel buildRefundSideTicketEvent(ModifyOrderItemModel modifyOrderItemModel) {
        List<OrderItemModel> refundSideKitchenOrderItemIds = modifyOrderItemModel.getRefundSideKitchenOrderItemIds();
        return printEventService.buildRefundSideTicketPrintEvent(refundSideKitchenOrderItemIds);
    }

    /**
     * 构建打印小票菜品模型
     */
    private FulfillItemTicketModel buildFulfillItemTicketModel(OrderItemModel orderItemModel) {
        FulfillItemTicketModel fulfillItemTicketModel = new FulfillItemTicketModel();
        fulfillItemTicketModel.setId(orderItemModel.getId());
        fulfillItemTicketModel.setSpuId(orderItemModel.getSpuId());
        fulfillItemTicketModel.setSpuName(orderItemModel.getSpuName());
        fulfillItemTicketModel.setSkuName(orderItemModel.getSkuName());
        fulfillItemTicketModel.setUnitName(orderItemModel.getUnitName());
        fulfillItemTicketModel.setAddSpice(orderItemModel.getAddSpice());
        fulfillItemTicketModel.setAttachProp(orderItemModel.getAttachProp());
        fulfillItemTicketModel.setRemark(orderItemModel.getRemark());
        fulfillItemTicketModel.setItemNum(orderItemModel.getItemNum());
        fulfillItemTicketModel.setPackFlag(orderItemModel.getPackFlag());
        fulfillItemTicketModel.setCategoryId(orderItemModel.getCategoryId());
        fulfillItemTicketModel.setCategoryName(orderItemModel.getCategoryName());
        fulfillItemTicketModel.setBatchNote(orderItemModel.getBatchNote());
        fulfillItemTicketModel.setUnitName(orderItemModel.getUnitName());
        fulfillItemTicketModel.setItemNum(orderItemModel.getItemNum());
        return fulfillItemTicketModel;
    }
}
