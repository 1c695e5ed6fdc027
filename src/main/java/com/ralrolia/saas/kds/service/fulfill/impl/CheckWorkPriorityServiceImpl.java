/*
 * Promotes kitchen order items from "ahead, not produced" to fulfilling (or to not started when
 * serving is paused) once they carry the same work priority as the first unfinished item of their
 * batch. It also collects what that change sets off: updated task flows, speech events and fulfill
 * tickets for printing. One public entry point works from complete orders and returns a
 * FulfillEventModel after re-checking the fulfill status of the orders it changed. The other works
 * from plain order, item and task-flow lists and returns a CheckPriorityResultModel that also
 * carries joined-assign items already in progress. Both change the models in place and mark them
 * for update, and each task flow they touch is registered with smart allocation.
 */
package com.ralrolia.saas.kds.service.fulfill.impl;

import com.ralrolia.saas.kds.allocation.SmartAllocationService;
import com.ralrolia.saas.kds.base.enums.FulfillStatusEnum;
import com.ralrolia.saas.kds.base.enums.SaveTypeEnum;
import com.ralrolia.saas.kds.base.enums.ServingStatusEnum;
import com.ralrolia.saas.kds.dao.config.KdsDaoFactory;
import com.ralrolia.saas.kds.helper.BaseModelUtil;
import com.ralrolia.saas.kds.helper.CompleteOrderHelper;
import com.ralrolia.saas.kds.helper.OrderHelper;
import com.ralrolia.saas.kds.helper.OrderItemHelper;
import com.ralrolia.saas.kds.model.fulfill.CheckPriorityResultModel;
import com.ralrolia.saas.kds.model.order.BatchCompleteOrderDomainModel;
import com.ralrolia.saas.kds.model.order.CompleteOrderModel;
import com.ralrolia.saas.kds.model.order.FulfillEventModel;
import com.ralrolia.saas.kds.model.order.OrderItemModel;
import com.ralrolia.saas.kds.model.order.OrderModel;
import com.ralrolia.saas.kds.model.order.TaskFlowModel;
import com.ralrolia.saas.kds.model.printer.FulfillItemTicketModel;
import com.ralrolia.saas.kds.model.printer.FulfillTicketModel;
import com.ralrolia.saas.kds.prod.common.enums.YesOrNoEnum;
import com.ralrolia.saas.kds.prod.common.util.CollectionUtil;
import com.ralrolia.saas.kds.prod.common.util.ListUtil;
import com.ralrolia.saas.kds.prod.common.util.ObjectUtil;
import com.ralrolia.saas.kds.prod.common.util.StringUtil;
import com.ralrolia.saas.kds.service.fulfill.CheckFulfillStatusService;
import com.ralrolia.saas.kds.service.fulfill.CheckWorkPriorityService;
import com.ralrolia.saas.kds.service.fulfill.OrderItemService;
import com.ralrolia.saas.kds.service.fulfill.OrderService;
import com.ralrolia.saas.kds.service.fulfill.TaskFlowService;
import com.ralrolia.saas.kds.service.printer.PrintEventService;
import com.ralrolia.saas.kds.service.speech.SpeechEventService;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * 检查工作优先级
 */
@Service
public class CheckWorkPriorityServiceImpl implements CheckWorkPriorityService {
    @Autowired
    private PrintEventService printEventService;

    @Autowired
    private OrderService orderService;

    @Autowired
    private CheckFulfillStatusService checkFulfillStatusService;

    @Autowired
    private TaskFlowService taskFlowService;

    @Autowired
    private OrderItemService orderItemService;

    @Autowired
    private SpeechEventService speechEventService;

    @Autowired
    private SmartAllocationService smartAllocationService;

    @Autowired
    private KdsDaoFactory kdsDaoFactory;

    // 1检查工作优先级
    // 2如果有“提前未生产”变成“制作中”的，把生产任务打印、出餐点小票通知（满足聚合条件的一起打印）
    @Override
    public FulfillEventModel checkWorkPriority(List<CompleteOrderModel> completeOrderList,
                                               List<String> batchNoList) {
        // The event model starts empty and is returned as it is when there are no batch numbers or
        // no orders, so callers always get a non-null result.
        FulfillEventModel fulfillEventModel = new FulfillEventModel();
        if (CollectionUtil.isEmpty(batchNoList)) {
            return fulfillEventModel;
        }

        // The domain model is limited to the given batch numbers, so items, task flows and orders
        // outside those batches are never touched.
        BatchCompleteOrderDomainModel batchCompleteOrderDomainModel =
                CompleteOrderHelper.getBatchCompleteOrderDomainByBatchNo(completeOrderList, batchNoList);
        List<OrderItemModel> orderItemList = batchCompleteOrderDomainModel.getOrderItemList();
        List<TaskFlowModel> taskFlowModelList = batchCompleteOrderDomainModel.getTaskFlowModels();
        List<OrderModel> orderList = batchCompleteOrderDomainModel.getOrderModelList();
        if (CollectionUtil.isEmpty(orderList)) {
            return fulfillEventModel;
        }

        // Items are grouped by orderItemService and task flows are keyed by kitchen order item id,
        // so each item can find its own flows through getId().
        Map<String, List<OrderItemModel>> orderItemMap = orderItemService.getOrderItemMapByBatchNo(orderItemList);
        Map<String, List<TaskFlowModel>> taskFlowMap = taskFlowService.getMapByKitchenOrderItemId(taskFlowModelList);

        List<OrderItemModel> printOrderItemList = ListUtil.list(false);
        List<OrderItemModel> needUpdateItemList = ListUtil.list(false);
        List<TaskFlowModel> needUpdateTaskList = ListUtil.list(false);
        Set<String> haveChangeOrderIdSet = new HashSet<>();
        // Each group is handled on its own, so the reference work priority is worked out again for
        // every group.
        for (List<OrderItemModel> itemList : orderItemMap.values()) {
            // 批次内是否有提前未生产的菜品
            boolean isOpenPrinterAggregate = checkBatchItemWorkPriority(itemList);
            // A group with no item in the ahead-not-produced status has nothing to promote, so its
            // priority scan is skipped.
            if (!isOpenPrinterAggregate) {
                continue;
            }
            // 首个未完成菜品的工作优先级
            Integer fulfillFlag = null;
            for (OrderItemModel orderItemModel : itemList) {
                // Items whose statusFlag equals the N code are skipped before the priority check,
                // so they can neither set the reference priority nor be promoted.
                if (StringUtil.equals(orderItemModel.getStatusFlag(), YesOrNoEnum.N.getCode())) {
                    continue;
                }
                // The reference is taken once, from the first item in list order that is neither
                // finished nor refunded. For example, priorities [1 finished, 2 ahead, 2 ahead, 3
                // ahead] give fulfillFlag 2, so only the two items with priority 2 are promoted.
                if (fulfillFlag == null && !StringUtil.equals(orderItemModel.getFulfillStatus(), FulfillStatusEnum.FINISH.getCode()) &&
                        !StringUtil.equals(orderItemModel.getFulfillStatus(), FulfillStatusEnum.REFUND.getCode())) {
                    fulfillFlag = orderItemModel.getWorkPriority();
                }
                // Items seen before the reference is set, and items whose priority differs from
                // it, are left unchanged.
                if (fulfillFlag == null || ObjectUtil.notEqual(fulfillFlag, orderItemModel.getWorkPriority())) {
                    continue;
                }

                List<TaskFlowModel> taskFlowList = taskFlowMap.get(orderItemModel.getId());
                // 提前未生产---->制作中
                if (StringUtil.equals(orderItemModel.getFulfillStatus(), FulfillStatusEnum.AHEAD_NOT_PRODUCE.getCode())) {
                    // 如果出品中菜品暂停出餐，变为已下单
                    if (StringUtil.equals(orderItemModel.getServingStatus(), ServingStatusEnum.PAUSE.getCode())) {
                        orderItemModel.setFulfillStatus(FulfillStatusEnum.NOT_STARTED.getCode());
                    } else {
                        orderItemModel.setFulfillStatus(FulfillStatusEnum.FULFILLING.getCode());
                        // An item goes on the print list unless it is a multi-eating joined item
                        // whose first task flow has a valid item number of zero or less. Joined
                        // items with no task flows are still printed.
                        if (!OrderItemHelper.isMultiEatingJoined(orderItemModel.getJoinItemType()) || !CollectionUtil.isNotEmpty(taskFlowList)
                                || taskFlowList.get(0).getValidItemNum().compareTo(BigDecimal.ZERO) > 0) {
                            printOrderItemList.add(orderItemModel);
                        }
                    }
                    // Both promotion branches mark the item for update and copy its new status
                    // onto its task flows, so item and flows stay in the same status.
                    BaseModelUtil.setSaveType(orderItemModel, SaveTypeEnum.UPDATE.getCode());
                    needUpdateItemList.add(orderItemModel);
                    refreshTaskFlowFulfillStatus(orderItemModel, taskFlowList, needUpdateTaskList);
                    haveChangeOrderIdSet.add(orderItemModel.getOrderId());
                }

            }

        }
        // Only complete orders that had at least one item promoted are passed on for the
        // order-level fulfill status check.
        List<CompleteOrderModel> haveChangeCompleteOrderModelList = new ArrayList<>();
        for (CompleteOrderModel completeOrderModel : completeOrderList) {
            if (haveChangeOrderIdSet.contains(completeOrderModel.getOrderModel().getOrderId())) {
                haveChangeCompleteOrderModelList.add(completeOrderModel);
            }
        }
        checkFulfillStatusService.checkOrderListFulfillStatus(haveChangeCompleteOrderModelList);
        // The speech event is built from every task flow refreshed across all batches, and the
        // tickets are grouped per order by sendFulfillTicketEvent.
        fulfillEventModel.addSpeechEvent(speechEventService.buildFirstTaskSpeechEvent(needUpdateTaskList));
        fulfillEventModel.addTicketEvent(printEventService.buildFulfillTicketPrintEvent(sendFulfillTicketEvent(printOrderItemList, orderList)));
        return fulfillEventModel;
    }

    @Override
    public CheckPriorityResultModel checkWorkPriority(List<OrderModel> orderList, List<OrderItemModel> orderItemList,
                                                      List<TaskFlowModel> taskFlowList, List<String> batchNoList,
                                                      Set<String> joinedAssignOrderItemIdSet) {
        CheckPriorityResultModel checkPriorityResultModel = new CheckPriorityResultModel();
        if (CollectionUtil.isEmpty(batchNoList)) {
            return checkPriorityResultModel;
        }
        // Orders are looked up by the kitchen order id of the first item in each group, so every
        // item in a group is taken to belong to that order; a missing id gives a null order on the
        // ticket.
        Map<String, OrderModel> orderMap = OrderHelper.getOrderMapById(orderList);
        Map<String, List<OrderItemModel>> orderItemMap = orderItemService.getOrderItemMapByBatchNo(orderItemList);
        Map<String, List<TaskFlowModel>> taskFlowMap = taskFlowService.getMapByKitchenOrderItemId(taskFlowList);

        // Each group gets its own result, which is then merged into the shared result, so the
        // modified task flows and tickets of all groups end up in one model.
        for (List<OrderItemModel> itemList : orderItemMap.values()) {
            if (CollectionUtil.isEmpty(itemList)) {
                continue;
            }
            // Only the task flows of this group's items are passed on, so the private check maps a
            // smaller set.
            List<TaskFlowModel> taskFlowModelList = ListUtil.list(false);
            for (OrderItemModel orderItemModel : itemList) {
                List<TaskFlowModel> taskFlowModels = taskFlowMap.get(orderItemModel.getId());
                if (CollectionUtil.isNotEmpty(taskFlowModels)) {
                    taskFlowModelList.addAll(taskFlowModels);
                }
            }
            CheckPriorityResultModel modelTemp = checkWorkPriority(orderMap.get(itemList.get(0).getKitchenOrderId()),
                    itemList, taskFlowModelList);
            // 并单拼单是否生成出品小票，需要已并级拼单菜品是否打印
            this.setAssignJoinFulfillTicketModels(orderMap.get(itemList.get(0).getKitchenOrderId()), itemList,
                    joinedAssignOrderItemIdSet, modelTemp);
            if (CollectionUtil.isNotEmpty(modelTemp.getModifyTastFlows())) {
                checkPriorityResultModel.getModifyTastFlows().addAll(modelTemp.getModifyTastFlows());
            }
            if (CollectionUtil.isNotEmpty(modelTemp.getFulfillTicketModels())) {
                checkPriorityResultModel.getFulfillTicketModels().addAll(modelTemp.getFulfillTicketModels());
            }
        }
        return checkPriorityResultModel;
    }

    private void setAssignJoinFulfillTicketModels(OrderModel orderModel, List<OrderItemModel> itemList,
                                                  Set<String> joinedAssignOrderItemIdSet, CheckPriorityResultModel modelTemp) {
        // Joined-assign items count only while they are in the fulfilling status; if none qualify,
        // the tickets from the priority check are left unchanged.
        List<FulfillTicketModel> fulfillTicketModels = modelTemp.getFulfillTicketModels();
        List<FulfillItemTicketModel> printItems = new ArrayList<>();
        for (OrderItemModel orderItemModel : itemList) {
            if (joinedAssignOrderItemIdSet.contains(orderItemModel.getId())
                    && StringUtil.equals(orderItemModel.getFulfillStatus(), FulfillStatusEnum.FULFILLING.getCode())) {
                printItems.add(buildFulfillItemTicketModel(orderItemModel));
            }
        }
        if (CollectionUtil.isEmpty(printItems)) {
            return;
        }
        // 小票为空，新增
        if (CollectionUtil.isEmpty(fulfillTicketModels)) {
            // With no ticket from the priority check, a new single-order ticket is created for the
            // joined-assign items alone.
            List<FulfillTicketModel> addTicketModels = new ArrayList<>();
            FulfillTicketModel addTicketModel = new FulfillTicketModel();
            addTicketModel.setOrderModel(orderModel);
            addTicketModel.setFulfillItemTicketModelList(printItems);
            addTicketModels.add(addTicketModel);
            modelTemp.setFulfillTicketModels(addTicketModels);
            return;
        }
        // 订单不为空，有订单并且跟检查任务流订单一致
        for (FulfillTicketModel fulfillTicketModel : fulfillTicketModels) {
            // Otherwise the items are added to every existing ticket whose order id matches; when
            // no ticket matches, they are not printed.
            if (fulfillTicketModel.getOrderModel() == null) {
                continue;
            }
            if (StringUtil.equals(fulfillTicketModel.getOrderModel().getId(), orderModel.getId())) {
                fulfillTicketModel.getFulfillItemTicketModelList().addAll(printItems);
            }
        }

    }

    /**
     * This differs from the loop in the first public method in three ways: it also treats broken
     * items as done when choosing the reference priority, it does not skip items by statusFlag,
     * and it resets pushFlag and sets the change marker on promoted items.
     */
    private CheckPriorityResultModel checkWorkPriority(OrderModel orderModel, List<OrderItemModel> itemList, List<TaskFlowModel> taskFlowList) {
        CheckPriorityResultModel checkPriorityResultModel = new CheckPriorityResultModel();
        // 批次内是否有提前未生产的菜品
        boolean isOpenPrinterAggregate = checkBatchItemWorkPriority(itemList);
        if (!isOpenPrinterAggregate) {
            return checkPriorityResultModel;
        }
        Map<String, List<TaskFlowModel>> taskFlowMap = taskFlowService.getMapByKitchenOrderItemId(taskFlowList);

        // 首个未完成菜品的工作优先级
        Integer fulfillFlag = null;
        List<FulfillItemTicketModel> printItems = ListUtil.list(false);
        for (OrderItemModel orderItemModel : itemList) {

            // The first item that is not finished, refunded or broken sets fulfillFlag, and only
            // items with the same work priority go further.
            if (fulfillFlag == null && !StringUtil.equalsAny(orderItemModel.getFulfillStatus(), FulfillStatusEnum.FINISH.getCode(),
                    FulfillStatusEnum.REFUND.getCode(), FulfillStatusEnum.BROKEN.getCode())) {
                fulfillFlag = orderItemModel.getWorkPriority();
            }
            if (fulfillFlag == null || ObjectUtil.notEqual(fulfillFlag, orderItemModel.getWorkPriority())) {
                continue;
            }

            boolean isChangeFulfillStatus = false;
            List<TaskFlowModel> taskFlowModels = taskFlowMap.get(orderItemModel.getId());
            // 提前未生产---->制作中
            if (StringUtil.equals(orderItemModel.getFulfillStatus(), FulfillStatusEnum.AHEAD_NOT_PRODUCE.getCode())) {
                // 如果出品中菜品暂停出餐，变为已下单
                if (StringUtil.equals(orderItemModel.getServingStatus(), ServingStatusEnum.PAUSE.getCode())) {
                    orderItemModel.setFulfillStatus(FulfillStatusEnum.NOT_STARTED.getCode());
                    isChangeFulfillStatus = true;
                } else {
                    orderItemModel.setFulfillStatus(FulfillStatusEnum.FULFILLING.getCode());
                    // The push flag is set back to N when an item starts fulfilling.
                    orderItemModel.setPushFlag(YesOrNoEnum.N.getCode());
                    isChangeFulfillStatus = true;
                    // 拼单菜品有效数量为0时不打印
                    if (!OrderItemHelper.isMultiEatingJoined(orderItemModel.getJoinItemType()) || !CollectionUtil.isNotEmpty(taskFlowModels)
                            || taskFlowModels.get(0).getValidItemNum().compareTo(BigDecimal.ZERO) > 0) {
                        printItems.add(buildFulfillItemTicketModel(orderItemModel));
                        isChangeFulfillStatus = true;
                    }
                }
                // The change marker and update save type are set in both branches, so paused items
                // that move to not started are saved as well.
                orderItemModel.setChange(true);
                BaseModelUtil.setSaveType(orderItemModel, SaveTypeEnum.UPDATE.getCode());
                if (isChangeFulfillStatus) {
                    refreshTaskFlowFulfillStatus(orderItemModel, taskFlowModels, checkPriorityResultModel.getModifyTastFlows());
                }

            }
        }

        // At most one ticket is produced per call, and it is bound to the order that was passed
        // in.
        if (CollectionUtil.isNotEmpty(printItems)) {
            FulfillTicketModel fulfillTicketModel = new FulfillTicketModel();
            fulfillTicketModel.setOrderModel(orderModel);
            fulfillTicketModel.setFulfillItemTicketModelList(printItems);
            checkPriorityResultModel.getFulfillTicketModels().add(fulfillTicketModel);
        }
        return checkPriorityResultModel;

    }

    /**
     * Copies the item's current status onto each of its task flows, so it must be called after the
     * item's status has been set.
     */
    private void refreshTaskFlowFulfillStatus(OrderItemModel orderItemModel,
                                              List<TaskFlowModel> taskFlowModelList, List<TaskFlowModel> addTaskFlows) {
        if (CollectionUtil.isEmpty(taskFlowModelList)) {
            return;
        }
        for (TaskFlowModel taskFlowModel : taskFlowModelList) {
            // Every flow of the item gets the same status and is marked changed and for update.
            taskFlowModel.setFulfillStatus(orderItemModel.getFulfillStatus());
            taskFlowModel.setChange(true);
            BaseModelUtil.setSaveType(taskFlowModel, SaveTypeEnum.UPDATE.getCode());
            // The collector may be null, in which case the flows are only updated and registered,
            // not gathered.
            if (ObjectUtil.isNotNull(addTaskFlows)) {
                addTaskFlows.add(taskFlowModel);
            }
            // 登记到智能动线分配
            smartAllocationService.addFulfillTaskFlow(orderItemModel, taskFlowModel, taskFlowModel.getValidItemNum());
        }
    }

    /**
     * Returns true as soon as any item is ahead-not-produced; a null or empty list returns false.
     */
    private boolean checkBatchItemWorkPriority(List<OrderItemModel> itemList) {
        if (CollectionUtil.isEmpty(itemList)) {
            return false;
        }

        for (OrderItemModel orderItemModel : itemList) {
            // 当前批次菜品有提前未生产
            if (StringUtil.equals(orderItemModel.getFulfillStatus(), FulfillStatusEnum.AHEAD_NOT_PRODUCE.getCode())) {
                return true;
            }
        }
        return false;
    }

    /**
     * Groups the items to print by kitchen order id and builds one ticket per order in the order
     * of orderList. Orders with no printed items get no ticket, and items whose order is not in
     * orderList are left out.
     */
    private List<FulfillTicketModel> sendFulfillTicketEvent(List<OrderItemModel> itemList, List<OrderModel> orderList) {
        List<FulfillTicketModel> list = ListUtil.list(false);
        if (CollectionUtil.isEmpty(itemList)) {
            return list;
        }

        Map<String, List<OrderItemModel>> orderItemMap = orderItemService.getOrderItemMapByKitchenOrderId(itemList);
        for (OrderModel orderModel : orderList) {
            List<OrderItemModel> orderItemList = orderItemMap.get(orderModel.getId());
            if (CollectionUtil.isEmpty(orderItemList)) {
                continue;
            }

            List<FulfillItemTicketModel> fulfillItemList = ListUtil.list(false);
            for (OrderItemModel orderItemModel : orderItemList) {
                FulfillItemTicketModel fulfillItemTicketModel = buildFulfillItemTicketModel(orderItemModel);
                fulfillItemList.add(fulfillItemTicketModel);
            }
            FulfillTicketModel fulfillTicketModel = new FulfillTicketModel();
            fulfillTicketModel.setOrderModel(orderModel);
            fulfillTicketModel.setFulfillItemTicketModelList(fulfillItemList);
            list.add(fulfillTicketModel);
        }
        return list;
    }

    /**
     * Copies the item's display fields onto a ticket line; the id, name, unit, number, remarks and
     * category are all taken from the order item.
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
        fulfillItemTicketModel.setBatchNote(orderItemModel.getBatchNote());
        fulfillItemTicketModel.setItemNum(orderItemModel.getItemNum());
        fulfillItemTicketModel.setPackFlag(orderItemModel.getPackFlag());
        fulfillItemTicketModel.setCategoryId(orderItemModel.getCategoryId());
        fulfillItemTicketModel.setCategoryName(orderItemModel.getCategoryName());
        fulfillItemTicketModel.setId(orderItemModel.getId());
        // A weighed dish whose item number is zero or less is printed with the ordering unit
        // instead. For example, itemNum 0 with orderUnitNum 1.5 prints 1.5 in the order unit name.
        if (StringUtil.equals(orderItemModel.getWeighDishFlag(), YesOrNoEnum.Y.getCode()) && orderItemModel.getItemNum().compareTo(BigDecimal.ZERO) <= 0) {
            fulfillItemTicketModel.setUnitName(orderItemModel.getOrderUnitName());
            fulfillItemTicketModel.setItemNum(orderItemModel.getOrderUnitNum());
        }
        return fulfillItemTicketModel;
    }

}
