/*
 * Serves the kitchen display's refund views: the refund item list for a station query, an
 * unread-refund check, and marking the refund-read flag on task flows. Refund rows come from
 * TaskFlowRepository, and their main items are loaded in batches through OrderItemService and
 * converted by RefundFulfillTransform. The read-flag update changes the passed-in task flow models
 * before it updates the repository rows.
 */
package com.ralrolia.saas.kds.service.fulfill.impl;

import com.ralrolia.saas.kds.base.enums.FulfillStatusEnum;
import com.ralrolia.saas.kds.base.enums.RefundItemTypeEnum;
import com.ralrolia.saas.kds.base.enums.RefundTypeEnum;
import com.ralrolia.saas.kds.base.enums.SaveTypeEnum;
import com.ralrolia.saas.kds.helper.BaseModelUtil;
import com.ralrolia.saas.kds.helper.OrderItemHelper;
import com.ralrolia.saas.kds.model.fulfill.refund.QueryRefundFulfillItemModel;
import com.ralrolia.saas.kds.model.fulfill.refund.RefundItemModel;
import com.ralrolia.saas.kds.model.order.OrderItemModel;
import com.ralrolia.saas.kds.model.order.TaskFlowModel;
import com.ralrolia.saas.kds.prod.common.enums.YesOrNoEnum;
import com.ralrolia.saas.kds.prod.common.util.CollectionUtil;
import com.ralrolia.saas.kds.prod.common.util.ListUtil;
import com.ralrolia.saas.kds.prod.common.util.StringUtil;
import com.ralrolia.saas.kds.repository.config.ShopConfig;
import com.ralrolia.saas.kds.repository.fulfill.TaskFlowRepository;
import com.ralrolia.saas.kds.service.fulfill.FulfillItemService;
import com.ralrolia.saas.kds.service.fulfill.OrderItemService;
import com.ralrolia.saas.kds.transform.fullfill.RefundFulfillTransform;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * 履约商品操作：厨屏退菜列表、未读退菜检查、退菜已读
 */
@Service
public class FulfillItemServiceImpl implements FulfillItemService {

    @Autowired
    private TaskFlowRepository taskFlowRepository;

    @Autowired
    private OrderItemService orderItemService;

    @Autowired
    private RefundFulfillTransform refundFulfillTransform;

    @Autowired
    private ShopConfig shopConfig;

    @Override
    public List<RefundItemModel> queryRefundItemList(QueryRefundFulfillItemModel requestQuery) {
        // A fresh list, so joined items can be appended later even when the repository returns
        // null.
        List<RefundItemModel> refundItems = new ArrayList<>();
        List<RefundItemModel> stationRefundItems = taskFlowRepository.queryRefundItemList(requestQuery);
        if (CollectionUtil.isNotEmpty(stationRefundItems)) {
            refundItems.addAll(stationRefundItems);
        }
        // 一品多吃子菜退菜，带上主菜信息
        List<String> multiMainItemIds = orderItemService.getRefundMultiMainOrderItemIds(refundItems);
        // Main items are fetched in one batch and indexed by order item id; only rows whose join
        // type is multi-eating get one attached.
        if (CollectionUtil.isNotEmpty(multiMainItemIds)) {
            Map<String, OrderItemModel> multiMainItemMap =
                orderItemService.getMapByOrderItemId(orderItemService.getOrderItemsByOrderItemIds(multiMainItemIds));
            for (RefundItemModel refundItem : refundItems) {
                if (!OrderItemHelper.isMultiEatingJoined(refundItem.getJoinItemType())) {
                    continue;
                }
                OrderItemModel mainItem = multiMainItemMap.get(refundItem.getMainOrderItemId());
                // A main item missing from the lookup leaves the row without main-item info
                // instead of failing.
                if (mainItem != null) {
                    refundItem.setJoinMainItem(refundFulfillTransform.toMultiMainRefundItemModel(mainItem));
                }
            }
        }
        // 退加料不涉及拼菜
        if (RefundTypeEnum.REFUND_SIDE == requestQuery.getType()) {
            // Side-dish refunds stop here, so the joined-item query below runs only for other
            // refund types.
            return refundItems;
        }
        // 仅退拼菜：拼菜子菜已退，主菜未退
        List<RefundItemModel> joinItems = taskFlowRepository.queryRefundJoinItemList(requestQuery);
        if (CollectionUtil.isEmpty(joinItems)) {
            return refundItems;
        }
        // The set removes duplicates when several joined children share one main item, so each
        // main item is fetched once.
        Set<String> mainItemIds = new HashSet<>();
        for (RefundItemModel joinItem : joinItems) {
            if (StringUtil.isNotEmpty(joinItem.getMainOrderItemId())) {
                mainItemIds.add(joinItem.getMainOrderItemId());
            }
        }
        Map<String, OrderItemModel> mainItemMap =
            orderItemService.getMapByOrderItemId(orderItemService.getOrderItemsByOrderItemIds(ListUtil.toList(mainItemIds)));
        for (RefundItemModel joinItem : joinItems) {
            // Every joined row is tagged as a join-item refund and appended after the station
            // rows, whether or not its main item was found.
            joinItem.setRefundType(RefundItemTypeEnum.REFUND_JOIN_ITEM.getCode());
            OrderItemModel mainItem = mainItemMap.get(joinItem.getMainOrderItemId());
            if (mainItem != null) {
                // Uses the two-argument transform, which also receives the joined row, unlike the
                // one-argument transform used for multi-eating items.
                joinItem.setJoinMainItem(refundFulfillTransform.toRefundItemModel(mainItem, joinItem));
            }
            refundItems.add(joinItem);
        }
        return refundItems;
    }

    @Override
    public List<TaskFlowModel> queryTaskFlowForUnreadRefund(List<String> taskFlowIdList) {
        if (CollectionUtil.isEmpty(taskFlowIdList)) {
            // Skips the repository for a null or empty id list and returns a new mutable empty
            // list.
            return ListUtil.empty();
        }
        return taskFlowRepository.queryTaskFlowForUnreadRefund(taskFlowIdList);
    }

    @Override
    public void updateRefundReadFlag(List<TaskFlowModel> taskFlowList, YesOrNoEnum readFlag) {
        if (CollectionUtil.isEmpty(taskFlowList)) {
            return;
        }
        List<String> taskFlowIds = ListUtil.list(false);
        for (TaskFlowModel taskFlow : taskFlowList) {
            // 缓存中的任务流同步修改，订单暂存时一并落库
            taskFlow.setRefundReadFlag(readFlag.getCode());
            // Sets the save type to UPDATE, so saving the model is treated as an update, not an
            // insert.
            BaseModelUtil.setSaveType(taskFlow, SaveTypeEnum.UPDATE.getCode());
            taskFlowIds.add(taskFlow.getId());
        }
        // All collected ids are written in one batch call, after every model has been changed.
        taskFlowRepository.updateRefundReadFlag(taskFlowIds, readFlag);
    }

    @Override
    public boolean checkRefundUnread(Long stationId) {
        // Counts unread REFUND-status rows for the shop's current fulfill date; any positive count
        // answers true at once.
        Integer refundUnread = taskFlowRepository.getRefundUnreadCount(stationId, FulfillStatusEnum.REFUND, shopConfig.getFulfillDate());
        if (refundUnread != null && refundUnread > 0) {
            return true;
        }
        // 退加料的任务流不是退菜状态，按退加料列表检查
        QueryRefundFulfillItemModel sideQuery = new QueryRefundFulfillItemModel();
        // Reuses the refund list query with type REFUND_SIDE, limited to this station.
        sideQuery.setStationId(stationId);
        sideQuery.setType(RefundTypeEnum.REFUND_SIDE);
        List<RefundItemModel> sideItems = taskFlowRepository.queryRefundItemList(sideQuery);
        if (CollectionUtil.isEmpty(sideItems)) {
            return false;
        }
        for (RefundItemModel sideItem : sideItems) {
            // StringUtil.equals accepts null, so a row with a null read flag is not unread; only
            // an exact match with the N code counts.
            if (StringUtil.equals(sideItem.getRefundReadFlag(), YesOrNoEnum.N.getCode())) {
                return true;
            }
        }
        return false;
    }
}
