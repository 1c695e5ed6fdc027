/*
 * Applies and reverses dish refunds on in-memory order items, task flows and flow details, marking
 * each changed model for update instead of saving it. refundOrderItem flags items as refunded and
 * groups flows by task detail to set the refunded quantity. It then releases any remaining valid
 * quantity from smart allocation. revokeRefundOrderItem moves multi-meal join main items to the
 * end, derives each item's fulfill status from its flows, then resets the item, its flows and the
 * refund details and re-adds the flows to smart allocation. A map of main-item fulfill statuses is
 * shared across that loop, so the sort order affects what joined items see.
 */
package com.ralrolia.saas.kds.service.fulfill.impl;

import com.ralrolia.saas.kds.allocation.SmartAllocationService;
import com.ralrolia.saas.kds.base.enums.FulfillStatusEnum;
import com.ralrolia.saas.kds.base.enums.SaveTypeEnum;
import com.ralrolia.saas.kds.base.enums.ServingStatusEnum;
import com.ralrolia.saas.kds.dao.config.KdsDaoFactory;
import com.ralrolia.saas.kds.helper.BaseModelUtil;
import com.ralrolia.saas.kds.helper.OrderItemHelper;
import com.ralrolia.saas.kds.model.order.OrderItemModel;
import com.ralrolia.saas.kds.model.order.RefundOrderItemModel;
import com.ralrolia.saas.kds.model.order.TaskFlowDetailModel;
import com.ralrolia.saas.kds.model.order.TaskFlowModel;
import com.ralrolia.saas.kds.prod.common.enums.YesOrNoEnum;
import com.ralrolia.saas.pos.common.util.BooleanUtil;
import com.ralrolia.saas.kds.prod.common.util.CollectionUtil;
import com.ralrolia.saas.kds.prod.common.util.ListUtil;
import com.ralrolia.saas.kds.prod.common.util.MapUtil;
import com.ralrolia.saas.kds.prod.common.util.ObjectUtil;
import com.ralrolia.saas.kds.prod.common.util.StringUtil;
import com.ralrolia.saas.kds.service.fulfill.RefundDishService;
import com.ralrolia.saas.kds.service.fulfill.TaskFlowDetailService;
import com.ralrolia.saas.kds.service.fulfill.TaskFlowService;

import java.math.BigDecimal;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class RefundDishServiceImpl implements RefundDishService {

    @Autowired
    private TaskFlowDetailService flowDetailService;
    @Autowired
    private KdsDaoFactory kdsDaoFactory;
    @Autowired
    private SmartAllocationService smartAllocationService;
    @Autowired
    private TaskFlowService taskFlowService;

    /**
     * Items already flagged as refunded are skipped, so a repeated call leaves them unchanged.
     * Every other item needs a refund model, found first under its own orderItemId and, for a
     * divided single item, under its divide parent id, because the refund reason is read from it
     * directly.
     */
    @Override
    public void refundOrderItem(List<OrderItemModel> originItems, List<TaskFlowModel> originFlows,
                                List<TaskFlowModel> unReadOriginFlows,
                                Map<String, RefundOrderItemModel> refundOrderItemModelMap) {
        // Keyed by the item's id and holding only the items refunded in this call; the flow loop
        // looks items up here by each flow's kitchenOrderItemId.
        Map<String, OrderItemModel> itemMap = MapUtil.newHashMap(originItems.size());
        for (OrderItemModel originItem : originItems) {
            if (StringUtil.equals(originItem.getRefundDishFlag(), YesOrNoEnum.Y.getCode())) {
                continue;
            }
            RefundOrderItemModel itemModel = refundOrderItemModelMap.get(originItem.getOrderItemId());
            if (ObjectUtil.isNull(itemModel) && OrderItemHelper.isDivideSingle(originItem)) {
                itemModel = refundOrderItemModelMap.get(originItem.getDivideParentId());
            }
            originItem.setRefundDishFlag(YesOrNoEnum.Y.getCode());
            originItem.setRefundDishTime(new Date());
            originItem.setRefundDishReason(itemModel.getRefundReason());
            originItem.setFulfillStatus(FulfillStatusEnum.REFUND.getCode());
            BaseModelUtil.setSaveType(originItem, SaveTypeEnum.UPDATE.getCode());
            // An end time already set is kept, so an item that finished before the refund keeps
            // its real finish time.
            if (ObjectUtil.isNull(originItem.getFulfillEndTime())) {
                originItem.setFulfillEndTime(new Date());
            }
            itemMap.put(originItem.getId(), originItem);
        }
        // Flows keep their input order inside each task-detail group, which matters because the
        // last one in a group sets the refund quantity.
        Map<String, List<TaskFlowModel>> taskDetailFlowMap = new HashMap<>();
        for (TaskFlowModel taskFlow : originFlows) {
            if (!taskDetailFlowMap.containsKey(taskFlow.getTaskDetailId())) {
                taskDetailFlowMap.put(taskFlow.getTaskDetailId(), ListUtil.list(false));
            }
            taskDetailFlowMap.get(taskFlow.getTaskDetailId()).add(taskFlow);
        }

        for (List<TaskFlowModel> taskFlows : taskDetailFlowMap.values()) {
            // The refund quantity is item quantity minus finished quantity of the group's last
            // flow, for example 3 ordered and 1 finished gives 2. That same number is written to
            // every flow of the group.
            TaskFlowModel last = taskFlows.get(taskFlows.size() - 1);
            BigDecimal retreatNum = last.getItemNum().subtract(last.getFinishItemNum());
            for (TaskFlowModel taskFlow : taskFlows) {
                taskFlow.setRefundItemNum(retreatNum);
                taskFlow.setRefundReadFlag(YesOrNoEnum.N.getCode());
                taskFlow.setFulfillStatus(FulfillStatusEnum.REFUND.getCode());
                BaseModelUtil.setSaveType(taskFlow, SaveTypeEnum.UPDATE.getCode());

                //smart 解分流程
                if (taskFlow.getValidItemNum().compareTo(BigDecimal.ZERO) > 0) {
                    // Only flows still holding a positive valid quantity are taken out of smart
                    // allocation, and their whole valid quantity is removed at once.
                    smartAllocationService.removeFulfillTaskFlow(itemMap.get(taskFlow.getKitchenOrderItemId()), taskFlow,
                            taskFlow.getValidItemNum(), Boolean.TRUE);
                }

            }
        }

        // Flows that were not refunded in this call only have their refund-read flag reset, with
        // no change to status or quantities.
        if (CollectionUtil.isNotEmpty(unReadOriginFlows)) {
            for (TaskFlowModel taskFlow : unReadOriginFlows) {
                taskFlow.setRefundReadFlag(YesOrNoEnum.N.getCode());
                BaseModelUtil.setSaveType(taskFlow, SaveTypeEnum.UPDATE.getCode());
            }
        }
    }

    @Override
    public void revokeRefundOrderItem(List<OrderItemModel> originItems, List<TaskFlowModel> originFlows,
                                      List<TaskFlowDetailModel> refundFlowDetails,
                                      Map<String, OrderItemModel> mainMap,
                                      Map<String, OrderItemModel> mainFulfillItemMap) {
        // Flows are grouped by kitchen order item id and later fetched with each item's id, so an
        // item without flows gets null and is treated as finished.
        Map<String, List<TaskFlowModel>> flowMap = taskFlowService.getMapByKitchenOrderItemId(originFlows);
        //多餐并单主项排在其他菜品之后
        sortOrderItemsByJoinType(originItems);
        // 多餐并单主菜品的出品状态，key为主菜品orderItemId
        Map<String, String> mainJoinFulfillStatusMap = new HashMap<>();

        // With main items sorted last, each joined item records the main's status as given in
        // mainFulfillItemMap. The main's recomputed status is stored in the map only afterwards.
        for (OrderItemModel originItem : originItems) {
            OrderItemModel mainOrderItem = mainMap.get(originItem.getMainOrderItemId());
            OrderItemModel mainFulfillItem = mainFulfillItemMap.get(originItem.getMainOrderItemId());
            //暂停的关联子项在主项未暂停时跟随主项的上菜状态
            if (OrderItemHelper.isJoined(originItem.getJoinItemType()) && ObjectUtil.isNotNull(mainOrderItem)) {
                // This runs before the status is derived because that step reads serving status. A
                // paused joined item under a non-paused main therefore ends up FULFILLING rather
                // than NOT_STARTED.
                if (StringUtil.equals(originItem.getServingStatus(), ServingStatusEnum.PAUSE.getCode()) &&
                        BooleanUtil.isFalse(StringUtil.equals(mainOrderItem.getServingStatus(),
                                ServingStatusEnum.PAUSE.getCode()))) {
                    originItem.setServingStatus(mainOrderItem.getServingStatus());
                }
            }
            List<TaskFlowModel> itemFlows = flowMap.get(originItem.getId());
            FulfillStatusEnum fulfillStatus = getItemFulfillStatus(originItem, itemFlows);
            if (OrderItemHelper.isMultiEatingJoined(originItem.getJoinItemType()) && ObjectUtil.isNotNull(mainFulfillItem)) {
                // 记录多餐并单主菜品当前的出品状态
                mainJoinFulfillStatusMap.put(mainFulfillItem.getOrderItemId(), mainFulfillItem.getFulfillStatus());
            } else if (OrderItemHelper.isMultiEatingJoinMain(originItem.getJoinItemType())) {
                mainJoinFulfillStatusMap.put(originItem.getOrderItemId(), fulfillStatus.getCode());
            }
            revokeOrderItem(originItem, fulfillStatus);
            revokeTaskFlows(itemFlows, fulfillStatus, originItem, mainJoinFulfillStatusMap);
            revokeTaskFlowDetails(refundFlowDetails);
        }
    }

    /**
     * Collections.sort is stable, so this comparator only pushes multi-meal join main items behind
     * the rest and keeps the relative order inside each of the two groups.
     */
    private void sortOrderItemsByJoinType(List<OrderItemModel> originItems) {
        Collections.sort(originItems, new Comparator<OrderItemModel>() {
            @Override
            public int compare(OrderItemModel o1, OrderItemModel o2) {
                if (OrderItemHelper.isMultiEatingJoinMain(o1.getJoinItemType()) &&
                        !OrderItemHelper.isMultiEatingJoinMain(o2.getJoinItemType())) {
                    return 1;
                }
                if (!OrderItemHelper.isMultiEatingJoinMain(o1.getJoinItemType()) &&
                        OrderItemHelper.isMultiEatingJoinMain(o2.getJoinItemType())) {
                    return -1;
                }
                return 0;
            }
        });


    }

    /**
     * Clears the refund flag and the refunded added-spice data and zeroes the fulfilled quantity
     * before the status-specific times are set, so only FINISH ends with a non-zero fulfilled
     * quantity.
     */
    private void revokeOrderItem(OrderItemModel originItem, FulfillStatusEnum fulfillStatus) {
        originItem.setRefundDishFlag(YesOrNoEnum.N.getCode());
        originItem.setFulfillStatus(fulfillStatus.getCode());
        originItem.setFulfillNum(BigDecimal.ZERO);
        OrderItemHelper.revokeItemAddspiceExtInfo(originItem);
        originItem.setRefundAddSpice(null);
        originItem.setRefundAddSpiceReason(null);
        BaseModelUtil.setSaveType(originItem, SaveTypeEnum.UPDATE.getCode());
        // Missing times are filled with the current time rather than overwritten, so times
        // recorded before the refund survive the revoke. FULFILLING also resets the push flag, and
        // any status not listed keeps the current times.
        switch (fulfillStatus) {
            case NOT_STARTED:
                originItem.setFulfillEndTime(null);
                break;
            case FULFILLING:
                if (ObjectUtil.isNull(originItem.getServingTime())) {
                    originItem.setServingTime(new Date());
                }
                if (ObjectUtil.isNull(originItem.getFulfillStartTime())) {
                    originItem.setFulfillStartTime(new Date());
                }
                originItem.setFulfillEndTime(null);
                originItem.setPushFlag(YesOrNoEnum.N.getCode());
                break;
            case FINISH:
                if (ObjectUtil.isNull(originItem.getFulfillEndTime())) {
                    originItem.setFulfillEndTime(new Date());
                }
                originItem.setFulfillNum(originItem.getItemNum());
                break;
            default:
                break;
        }
    }

    /**
     * Null or empty input does nothing; every detail is marked for update with its status flag set
     * to N.
     */
    private void revokeTaskFlowDetails(List<TaskFlowDetailModel> taskFlowDetails) {
        if (CollectionUtil.isEmpty(taskFlowDetails)) {
            return;
        }
        for (TaskFlowDetailModel flowDetail : taskFlowDetails) {
            BaseModelUtil.setSaveType(flowDetail, SaveTypeEnum.UPDATE.getCode());
            flowDetail.setStatusFlag(YesOrNoEnum.N.getCode());
        }
    }

    /**
     * Valid quantity becomes zero when the flow has a preceding flow, or when the item is a
     * multi-meal joined item whose main's recorded status is not a finished one. Otherwise it is
     * the full item quantity. FINISH then forces valid to zero and finished to the full quantity.
     */
    private void revokeTaskFlows(List<TaskFlowModel> flows, FulfillStatusEnum fulfillStatus, OrderItemModel item,
                                 Map<String, String> mainJoinFulfillStatusMap) {
        if (CollectionUtil.isEmpty(flows)) {
            return;
        }
        for (TaskFlowModel flow : flows) {
            flow.setRefundItemNum(BigDecimal.ZERO);
            flow.setFinishItemNum(BigDecimal.ZERO);
            BaseModelUtil.setSaveType(flow, SaveTypeEnum.UPDATE.getCode());
            // joined item的父项还没完成出品，不读菜
            if (!StringUtil.isBlank(flow.getPreTaskFlowId()) ||
                    (OrderItemHelper.isMultiEatingJoined(item.getJoinItemType()) &&
                            !OrderItemHelper.isMultiMainFulfillFinish(mainJoinFulfillStatusMap.get(item.getMainOrderItemId())))) {
                flow.setValidItemNum(BigDecimal.ZERO);
            } else {
                flow.setValidItemNum(flow.getItemNum());
            }
            flow.setFulfillStatus(fulfillStatus.getCode());
            switch (fulfillStatus) {
                case FINISH:
                    flow.setValidItemNum(BigDecimal.ZERO);
                    flow.setFinishItemNum(flow.getItemNum());
                    if (ObjectUtil.isNull(flow.getEndTime())) {
                        flow.setEndTime(new Date());
                    }
                    break;
                default:
                    break;
            }
            // Called for every flow, including those whose valid quantity is zero, so each flow
            // goes back into smart allocation with its recomputed quantity.
            smartAllocationService.addFulfillTaskFlow(item, flow, flow.getValidItemNum());
        }
    }

    /**
     * 根据出品流程计算撤销退菜后菜品的出品状态
     */
    private FulfillStatusEnum getItemFulfillStatus(OrderItemModel orderItem, List<TaskFlowModel> flows) {
        // The station check runs before the pause check, so a paused item with a flow at station
        // -1 still counts as FINISH. With no flows at all the item is also FINISH.
        if (CollectionUtil.isEmpty(flows)) {
            return FulfillStatusEnum.FINISH;
        }
        for (TaskFlowModel flow : flows) {
            if (ObjectUtil.isNotNull(flow.getStationId()) && flow.getStationId() == -1) {
                return FulfillStatusEnum.FINISH;
            }
        }
        if (StringUtil.equals(orderItem.getServingStatus(), ServingStatusEnum.PAUSE.getCode())) {
            return FulfillStatusEnum.NOT_STARTED;
        }
        return FulfillStatusEnum.FULFILLING;
    }
}
