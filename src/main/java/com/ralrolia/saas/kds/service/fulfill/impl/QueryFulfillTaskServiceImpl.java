/*
 * Builds the dish task lists shown per stall, per order, on monitors and per table, from the
 * orders that are currently being fulfilled. Each public query loads those orders, asks
 * TaskFlowService for raw task items, and often splits them by status. It then enriches each group
 * in place in a fixed order: joined dishes first, then multi-eating main/joined links, and combo
 * parents last. The combo step can replace children with parent models, so the earlier steps
 * always see the original child items. The class keeps no state of its own beyond the injected
 * services; all work happens on the lists passed between the private helpers.
 */
package com.ralrolia.saas.kds.service.fulfill.impl;

import com.ralrolia.saas.kds.base.enums.FulfillStatusEnum;
import com.ralrolia.saas.kds.base.enums.SearchTypeEnum;
import com.ralrolia.saas.kds.base.helper.BigDecimalHelper;
import com.ralrolia.saas.kds.base.helper.StringFormatHelper;
import com.ralrolia.saas.kds.base.time.StopWatch;
import com.ralrolia.saas.kds.covert.fulfill.OrderItemCovert;
import com.ralrolia.saas.kds.helper.CompleteOrderHelper;
import com.ralrolia.saas.kds.helper.OrderItemHelper;
import com.ralrolia.saas.kds.model.fulfill.QueryAllocationItemsModel;
import com.ralrolia.saas.kds.model.fulfill.QueryFulfillItemsModel;
import com.ralrolia.saas.kds.model.fulfill.TaskOrderItemModel;
import com.ralrolia.saas.kds.model.fulfill.TaskStallItemModel;
import com.ralrolia.saas.kds.model.monitor.MonitorFulfillQueryModel;
import com.ralrolia.saas.kds.model.monitor.MonitorTableQueryModel;
import com.ralrolia.saas.kds.model.monitor.TaskTableItemModel;
import com.ralrolia.saas.kds.model.order.CompleteOrderModel;
import com.ralrolia.saas.kds.model.order.OrderItemModel;
import com.ralrolia.saas.kds.model.order.TaskFlowModel;
import com.ralrolia.saas.pos.common.util.BooleanUtil;
import com.ralrolia.saas.kds.prod.common.util.CollectionUtil;
import com.ralrolia.saas.kds.prod.common.util.DateUtil;
import com.ralrolia.saas.kds.prod.common.util.ListUtil;
import com.ralrolia.saas.kds.prod.common.util.MapUtil;
import com.ralrolia.saas.kds.prod.common.util.ObjectUtil;
import com.ralrolia.saas.kds.prod.common.util.StringUtil;
import com.ralrolia.saas.kds.service.fulfill.OrderItemService;
import com.ralrolia.saas.kds.service.fulfill.OrderService;
import com.ralrolia.saas.kds.service.fulfill.QueryFulfillTaskService;
import com.ralrolia.saas.kds.service.fulfill.TaskFlowService;
import com.ralrolia.saas.kds.transform.fullfill.OrderItemTransform;
import com.ralrolia.saas.pos.kds.dto.enums.StallDishFulfillStatusEnum;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class QueryFulfillTaskServiceImpl implements QueryFulfillTaskService {

    @Autowired
    private OrderItemService orderItemService;
    @Autowired
    private OrderItemTransform orderItemTransform;
    @Autowired
    private OrderService orderService;
    /**
     * Supplies the raw task items for every query, and the parent and main order item id lists
     * that the enrichment steps look up in the complete orders.
     */
    @Autowired
    private TaskFlowService taskFlowService;

    /**
     * Loads the current fulfilling orders in two steps: their ids first, then the orders from the
     * order cache. Each public query except the table and wait-allocation ones starts here. An
     * empty id list skips the cache call, and callers treat an empty result as having nothing to
     * show.
     */
    private List<CompleteOrderModel> getFulfillingCompleteOrders() {
        List<String> allOrderIds = orderService.getFulfillingOrderIds(true);
        if (CollectionUtil.isEmpty(allOrderIds)) {
            return ListUtil.empty();
        }
        return orderService.queryOrdersFromCache(allOrderIds);
    }

    @Override
    public List<TaskStallItemModel> queryStallItemList(QueryFulfillItemsModel model, StopWatch stopWatch) {
        // The stop watch times three separate segments: loading orders, querying unfinished items,
        // and enrichment. Each start is paired with the stop that follows it.
        stopWatch.start("getFulfillingCompleteOrders");

        //获取检索的订单
        List<CompleteOrderModel> fulfillingCompleteOrders = getFulfillingCompleteOrders();

        stopWatch.stop();

        // Returns a fresh mutable list rather than the shared empty one, so the caller gets the
        // same kind of list it gets on the normal path.
        if (CollectionUtil.isEmpty(fulfillingCompleteOrders)) {
            return new ArrayList<>();
        }

        List<TaskStallItemModel> stallItemList = new ArrayList<>();

        Long stallId = model.getStationId();
        String keyword = model.getKeyWord();
        String searchType = model.getSearchType().getCode();
        stopWatch.start("queryUnFinishTaskStallItemListByStationId");

        // The trailing false differs from the true passed by the TRANSFORM allocation query. The
        // search keyword, search type, un-make flag and fulfill-code search all come straight from
        // the request.
        List<TaskStallItemModel> allUnfinishedItems = taskFlowService.queryUnFinishTaskStallItemListByStationId(fulfillingCompleteOrders, stallId, model.getOrderType(), keyword, searchType, model.getContainUnMake(), model.isSearchFulfillCode(),false);

        stopWatch.stop();

        stopWatch.start("suppleTaskStallItem");

        // Fulfilling and un-make items are enriched separately. Each group gets its own
        // multi-eating and combo pass, so links are only resolved within a group. Items with any
        // other stall status are dropped.
        List<TaskStallItemModel> fulfillingList = suppleTaskStallItem(fulfillingCompleteOrders,filterFulfillStatusOrder(allUnfinishedItems, StallDishFulfillStatusEnum.FULFILLING.getCode()),model.isShowCombo());
        List<TaskStallItemModel> unMakeStallItemList = suppleTaskStallItem(fulfillingCompleteOrders,filterFulfillStatusOrder(allUnfinishedItems, StallDishFulfillStatusEnum.UNMAKE.getCode()),model.isShowCombo());
        stopWatch.stop();

        // Fulfilling items always come before un-make items in the returned list, and each group
        // keeps the order produced by enrichment.
        if (CollectionUtil.isNotEmpty(fulfillingList)) {
            stallItemList.addAll(fulfillingList);
        }
        if (CollectionUtil.isNotEmpty(unMakeStallItemList)) {
            stallItemList.addAll(unMakeStallItemList);
        }
        return stallItemList;
    }

    /**
     * Keeps only the items whose stall dish fulfill status equals the given code. An item with a
     * null status is never kept. A null or empty input is returned as is, not copied, so the
     * result may be null.
     */
    private List<TaskStallItemModel> filterFulfillStatusOrder(List<TaskStallItemModel> list,String fulfillStatus) {
        if (CollectionUtil.isEmpty(list)) {
            return list;
        }

        List<TaskStallItemModel> result = new ArrayList<>();

        for (TaskStallItemModel stallItemModel : list){
            if(fulfillStatus.equals(stallItemModel.getStallDishFulfillStatus())){
                result.add(stallItemModel);
            }
        }

        return result;
    }

    /**
     * The three steps must run in this order. buildComboTaskStallItemModels may swap children for
     * combo parent models when isShowCombo is set, and the join and multi-eating steps need the
     * original child items. The parent ids are read from the list after the first two steps, which
     * only set links and do not change ids.
     */
    private List<TaskStallItemModel> suppleTaskStallItem(List<CompleteOrderModel> fulfillingCompleteOrders, List<TaskStallItemModel> stallItemList, boolean isShowCombo) {
        if (CollectionUtil.isEmpty(stallItemList)) {
            return stallItemList;
        }
        // 填充拼菜信息
        buildJoinedItems(stallItemList, fulfillingCompleteOrders);
        //填充多人食项信息
        buildMultiEatingJoinedItems(stallItemList, fulfillingCompleteOrders);
        //构建套餐信息
        return buildComboTaskStallItemModels(CompleteOrderHelper.getOrderItemsByOrderItemIds(fulfillingCompleteOrders, taskFlowService.getOrderItemParentIds(stallItemList)), stallItemList, isShowCombo);
    }

    @Override
    public List<TaskStallItemModel> queryAllocationItemList(QueryAllocationItemsModel model) {
        Long stallId = model.getStationId();
        List<TaskStallItemModel> list = ListUtil.empty();
        List<CompleteOrderModel> fulfillingCompleteOrders = getFulfillingCompleteOrders();
        if (CollectionUtil.isEmpty(fulfillingCompleteOrders)) {
            return new ArrayList<>();
        }
        switch (model.getAllocationType()) {
            case TRANSFORM:
                // TRANSFORM ignores the request's keyword and search type. It uses an empty fuzzy
                // keyword, includes un-make items, turns off fulfill-code search and passes true
                // as the last flag.
                List<TaskStallItemModel> allUnfinishedItems = taskFlowService.queryUnFinishTaskStallItemListByStationId(fulfillingCompleteOrders,stallId, model.getOrderType(), "", SearchTypeEnum.FUZZY.getCode(), true, false,true);

                List<TaskStallItemModel> fulfillingList = suppleTaskStallItem(fulfillingCompleteOrders,filterFulfillStatusOrder(allUnfinishedItems, StallDishFulfillStatusEnum.FULFILLING.getCode()),model.isShowCombo());
                List<TaskStallItemModel> unMakeStallItemList = suppleTaskStallItem(fulfillingCompleteOrders,filterFulfillStatusOrder(allUnfinishedItems, StallDishFulfillStatusEnum.UNMAKE.getCode()),model.isShowCombo());

                List<TaskStallItemModel> stallItemList = new ArrayList<>();
                if (CollectionUtil.isNotEmpty(fulfillingList)) {
                    stallItemList.addAll(fulfillingList);
                }
                if (CollectionUtil.isNotEmpty(unMakeStallItemList)) {
                    stallItemList.addAll(unMakeStallItemList);
                }
                return stallItemList;
            // ALLOCATION filters by the request's stall id list instead of a single station. It
            // enriches everything in one pass, with no split by status.
            case ALLOCATION: {
                return suppleTaskStallItem(fulfillingCompleteOrders,taskFlowService.queryAllocationItemList(fulfillingCompleteOrders, model.getStallIdList(), model.getOrderType(), model.getKeyWord(), model.getSearchType().getCode()), model.isShowCombo());
            }
        }
        return list;
    }

    @Override
    public List<TaskOrderItemModel> queryOrderItemList(QueryFulfillItemsModel model) {
        Long stallId = model.getStationId();
        List<CompleteOrderModel> fulfillingCompleteOrders = getFulfillingCompleteOrders();
        if (CollectionUtil.isEmpty(fulfillingCompleteOrders)) {
            return new ArrayList<>();
        }
        //查询全订单任务
        List<TaskOrderItemModel> list = taskFlowService.queryTaskOrderItemList(fulfillingCompleteOrders,stallId, model.getOrderType(), model.getKeyWord(), model.getSearchType().getCode(), model.getDisplayModel().getCode(), model.isStrokedDishDisplay(), model.isStrokedNumDisplay());

        // With stroked dishes hidden there is no finished group. The whole list goes through the
        // fulfilling path, which also regroups multi-eating items.
        if(!model.isStrokedDishDisplay()){
            return suppleOrderTaskStallItem(fulfillingCompleteOrders,list, model.isShowCombo(), FulfillStatusEnum.FULFILLING.getCode());
        }

        List<TaskOrderItemModel> fulfillingList = suppleOrderTaskStallItem(fulfillingCompleteOrders,filterOrderItemStatusItem(list, FulfillStatusEnum.FULFILLING.getCode()),model.isShowCombo(), FulfillStatusEnum.FULFILLING.getCode());
        List<TaskOrderItemModel> finishList = suppleOrderTaskStallItem(fulfillingCompleteOrders,filterOrderItemStatusItem(list, FulfillStatusEnum.FINISH.getCode()),model.isShowCombo(), FulfillStatusEnum.FINISH.getCode());

        List<TaskOrderItemModel> resultList = new ArrayList<>();

        if (CollectionUtil.isNotEmpty(fulfillingList)) {
            resultList.addAll(fulfillingList);
        }

        if (CollectionUtil.isNotEmpty(finishList)) {
            resultList.addAll(finishList);
        }

        return resultList;
    }

    /**
     * Splits order items by order item status. Asking for FINISH keeps only FINISH items. Asking
     * for FULFILLING keeps everything else, including items with a null status. Any other status
     * code yields an empty list. A null or empty input is returned unchanged.
     */
    private List<TaskOrderItemModel> filterOrderItemStatusItem(List<TaskOrderItemModel> list, String status) {
        if (CollectionUtil.isEmpty(list)) {
            return list;
        }

        List<TaskOrderItemModel> result = new ArrayList<>();

        for(TaskOrderItemModel item : list){
            if(FulfillStatusEnum.FINISH.getCode().equals(status) && FulfillStatusEnum.FINISH.getCode().equals(item.getOrderItemStatus())){
                result.add(item);
            }else if(FulfillStatusEnum.FULFILLING.getCode().equals(status) && !FulfillStatusEnum.FINISH.getCode().equals(item.getOrderItemStatus())){
                result.add(item);
            }
        }

        return result;
    }

    /**
     * buildOrderMultiEatingItems may remove items from the list and append new main items to it,
     * so the list must be mutable. The combo step then reads parent ids from the reshaped list.
     * fulfillStatus decides how the multi-eating and combo quantities are built.
     */
    private List<TaskOrderItemModel> suppleOrderTaskStallItem(List<CompleteOrderModel> fulfillingCompleteOrders, List<TaskOrderItemModel> list, boolean isShowCombo, String fulfillStatus) {
        if (CollectionUtil.isEmpty(list)) {
            return list;
        }

        // 填充拼菜信息
        buildOrderJoinedItems(list, fulfillingCompleteOrders);
        // 填充多人食信息
        buildOrderMultiEatingItems(list, fulfillStatus, fulfillingCompleteOrders);
        //构建套餐信息
        return buildComboOrderItemModels(CompleteOrderHelper.getOrderItemsByOrderItemIds(fulfillingCompleteOrders, taskFlowService.getOrderItemParentIds(list)), list, isShowCombo, fulfillStatus);
    }

    @Override
    public List<TaskStallItemModel> queryMonitorStallItemList(MonitorFulfillQueryModel model) {
        List<CompleteOrderModel> fulfillingCompleteOrders = getFulfillingCompleteOrders();
        if (CollectionUtil.isEmpty(fulfillingCompleteOrders)) {
            // Unlike the other queries, this returns ListUtil.empty() instead of a new ArrayList
            // when there are no fulfilling orders.
            return ListUtil.empty();
        }

        List<TaskStallItemModel> stallItemList = new ArrayList<>();

        String keyWord = model.getKeyWord();

        List<TaskStallItemModel> list = taskFlowService.queryUnFinishTaskStallItemListByStallId(fulfillingCompleteOrders, model.getOrderType(), model.getStallIds(), keyWord, model.getSearchType().getCode(), model.getContainUnMake());

        List<TaskStallItemModel> fulfillingList = suppleTaskStallItem(fulfillingCompleteOrders,filterFulfillStatusOrder(list, StallDishFulfillStatusEnum.FULFILLING.getCode()),model.isShowCombo());
        List<TaskStallItemModel> unMakeStallItemList = suppleTaskStallItem(fulfillingCompleteOrders,filterFulfillStatusOrder(list, StallDishFulfillStatusEnum.UNMAKE.getCode()),model.isShowCombo());

        if (CollectionUtil.isNotEmpty(fulfillingList)) {
            stallItemList.addAll(fulfillingList);
        }
        if (CollectionUtil.isNotEmpty(unMakeStallItemList)) {
            stallItemList.addAll(unMakeStallItemList);
        }
        return stallItemList;
    }

    @Override
    public List<TaskOrderItemModel> queryMonitorOrderItemList(MonitorFulfillQueryModel model) {
        List<CompleteOrderModel> fulfillingCompleteOrders = getFulfillingCompleteOrders();
        if (CollectionUtil.isEmpty(fulfillingCompleteOrders)) {
            return new ArrayList<>();
        }
        //查询全订单任务
        List<TaskOrderItemModel> list = taskFlowService.queryTaskOrderItemList(fulfillingCompleteOrders, model.getOrderType(), model.getStallIds(), model.getKeyWord(), model.getSearchType().getCode(), model.getDisplayModel().getCode(), model.isStrokedDishDisplay(), model.isStrokedNumDisplay());

        if(!model.isStrokedDishDisplay()){
            return suppleOrderTaskStallItem(fulfillingCompleteOrders,list, model.isShowCombo(), FulfillStatusEnum.FULFILLING.getCode());
        }

        List<TaskOrderItemModel> fulfillingList = suppleOrderTaskStallItem(fulfillingCompleteOrders,filterOrderItemStatusItem(list, FulfillStatusEnum.FULFILLING.getCode()),model.isShowCombo(), FulfillStatusEnum.FULFILLING.getCode());
        List<TaskOrderItemModel> finishList = suppleOrderTaskStallItem(fulfillingCompleteOrders,filterOrderItemStatusItem(list, FulfillStatusEnum.FINISH.getCode()),model.isShowCombo(), FulfillStatusEnum.FINISH.getCode());

        List<TaskOrderItemModel> resultList = new ArrayList<>();

        if (CollectionUtil.isNotEmpty(fulfillingList)) {
            resultList.addAll(fulfillingList);
        }

        if (CollectionUtil.isNotEmpty(finishList)) {
            resultList.addAll(finishList);
        }

        return resultList;
    }

    @Override
    public List<TaskTableItemModel> queryMonitorTableItemList(MonitorTableQueryModel model, List<CompleteOrderModel> allCompleteOrders) {
        if (CollectionUtil.isEmpty(allCompleteOrders)) {
            return new ArrayList<>();
        }

        List<TaskTableItemModel> list = taskFlowService.queryTableItemList(allCompleteOrders);

        // 填充拼菜信息
        buildJoinedItems(list, allCompleteOrders);

        //填充多人食项信息
        buildMultiEatingJoinedItems(list, allCompleteOrders);

        //构建套餐信息
        return buildComboTaskTableItemModels(CompleteOrderHelper.getOrderItemsByOrderItemIds(allCompleteOrders, taskFlowService.getOrderItemParentIds(list)), list, model.isShowCombo());
    }

    @Override
    public List<TaskFlowModel> queryWaitAllocationFirstFlow(List<CompleteOrderModel> allCompleteOrders) {
        return taskFlowService.queryWaitAllocationItemList(allCompleteOrders);
    }

    /**
     * 构建套餐信息
     *
     * @param completeOrders
     * @param taskStallItemModels
     * @param isShowCombo
     * @return
     */
    private List<TaskStallItemModel> buildComboTaskStallItemModels(List<OrderItemModel> completeOrders, List<TaskStallItemModel> taskStallItemModels, boolean isShowCombo) {
        if (CollectionUtil.isEmpty(completeOrders)) {
            return taskStallItemModels;
        }
        Map<String, OrderItemModel> idMap = orderItemService.getMapByOrderItemId(completeOrders);
        List<TaskStallItemModel> result = new ArrayList<>(taskStallItemModels.size());
        for (TaskStallItemModel itemModel : taskStallItemModels) {
            result.add(buildComboTaskStallItemModel(idMap.get(itemModel.getParentId()), itemModel, isShowCombo));
        }
        return result;
    }

    /**
     * 构建套餐信息
     *
     * @param completeOrders
     * @param taskTableItemModels
     * @param isShowCombo
     * @return
     */
    private List<TaskTableItemModel> buildComboTaskTableItemModels(List<OrderItemModel> completeOrders, List<TaskTableItemModel> taskTableItemModels, boolean isShowCombo) {
        if (CollectionUtil.isEmpty(completeOrders)) {
            return taskTableItemModels;
        }
        Map<String, OrderItemModel> idMap = orderItemService.getMapByOrderItemId(completeOrders);
        List<TaskTableItemModel> result = new ArrayList<>(taskTableItemModels.size());
        for (TaskTableItemModel itemModel : taskTableItemModels) {
            result.add(buildComboTaskTableItemModel(idMap.get(itemModel.getParentId()), itemModel, isShowCombo));
        }
        return result;
    }

    /**
     * 构建套餐信息
     *
     * @param parent
     * @param item
     * @param isShowCombo
     * @return
     */
    private TaskStallItemModel buildComboTaskStallItemModel(OrderItemModel parent, TaskStallItemModel item, boolean isShowCombo) {
        if (ObjectUtil.isNull(parent) || BooleanUtil.isFalse(orderItemService.isCombo(parent))) {
            return item;
        }

        String parentRemark = parent.getRemark();
        if (StringUtil.isNotBlank(parentRemark) && !StringUtil.contains(item.getRemark(), parentRemark)) {
            // 拼接套餐备注
            item.setRemark(StringFormatHelper.formatRemark(parentRemark, item.getRemark()));
        }
        item.setSingleItemNum(BigDecimalHelper.calculateSingleItemNum(parent.getItemNum(), item.getItemNum(), item.getSingleItemNum()));
        if (!isShowCombo) {
            return item;
        }
        // With combos shown, the item is replaced by a parent model built from the combo order
        // item and this child.
        return orderItemTransform.toParentStallItemModel(parent, item);
    }

    /**
     * 构建套餐信息
     *
     * @param parent
     * @param item
     * @param isShowCombo
     * @return
     */
    private TaskTableItemModel buildComboTaskTableItemModel(OrderItemModel parent, TaskTableItemModel item, boolean isShowCombo) {
        if (ObjectUtil.isNull(parent) || BooleanUtil.isFalse(orderItemService.isCombo(parent))) {
            return item;
        }

        String parentRemark = parent.getRemark();
        if (StringUtil.isNotBlank(parentRemark) && !StringUtil.contains(item.getRemark(), parentRemark)) {
            // 拼接套餐备注
            item.setRemark(StringFormatHelper.formatRemark(parentRemark, item.getRemark()));
        }
        item.setSingleItemNum(BigDecimalHelper.calculateSingleItemNum(parent.getItemNum(), item.getItemNum(), item.getSingleItemNum()));

        if (!isShowCombo) {
            return item;
        }
        return orderItemTransform.toParentTableItemModel(parent, item);
    }

    /**
     * 构建套餐信息
     *
     * @param completeOrders
     * @param taskOrderItemModels
     * @param isShowCombo
     * @return
     */
    private List<TaskOrderItemModel> buildComboOrderItemModels(List<OrderItemModel> completeOrders, List<TaskOrderItemModel> taskOrderItemModels, boolean isShowCombo, String fulfillStatus) {
        if (CollectionUtil.isEmpty(completeOrders)) {
            return taskOrderItemModels;
        }
        Map<String, OrderItemModel> idMap = orderItemService.getMapByOrderItemId(completeOrders);
        Map<String, TaskOrderItemModel> cacheComboModelMap = new HashMap<>();

        List<TaskOrderItemModel> result = ListUtil.list(false);
        for (TaskOrderItemModel itemModel : taskOrderItemModels) {
            OrderItemModel parent = idMap.get(itemModel.getParentId());
            // An item counts as a combo child only when its parent was found in the orders and
            // that parent is a combo.
            boolean combo = ObjectUtil.isNotNull(parent) && orderItemService.isCombo(parent);
            if (combo) {
                if (isShowCombo) {
                    TaskOrderItemModel taskOrderItemModel = cacheComboModelMap.get(parent.getOrderItemId());
                    if (ObjectUtil.isNull(taskOrderItemModel)) {
                        taskOrderItemModel = orderItemTransform.toParentTaskOrderItemModel(parent, itemModel);
                        result.add(taskOrderItemModel);
                        cacheComboModelMap.put(parent.getOrderItemId(), taskOrderItemModel);
                    }

                    //取最早的划菜时间
                    taskOrderItemModel.setStrokeTime(DateUtil.getMinDate(taskOrderItemModel.getStrokeTime(), itemModel.getStrokeTime()));

                    //非已出时计算单份数量及套餐数量
                    if(!FulfillStatusEnum.FINISH.getCode().equals(fulfillStatus)){
                        itemModel.setSingleItemNum(BigDecimalHelper.calculateSingleItemNum(parent.getItemNum(), itemModel.getDishItemNum(), itemModel.getSingleItemNum()));
                        BigDecimal fulfillNum = BigDecimalHelper.calculateComboFulfillNum(itemModel.getItemNum(), itemModel.getSingleItemNum());
                        if(taskOrderItemModel.getItemNum().compareTo(fulfillNum)<0){
                            taskOrderItemModel.setItemNum(fulfillNum);
                        }
                    }
                    taskOrderItemModel.getSubTaskItems().add(itemModel);
                    continue;
                }
                // With combos hidden, the child stays in the result on its own, with the combo
                // remark merged in unless already present.
                String parentRemark = parent.getRemark();
                if (StringUtil.isNotBlank(parentRemark) && !StringUtil.contains(itemModel.getRemark(), parentRemark)) {
                    // 拼接套餐备注
                    itemModel.setRemark(StringFormatHelper.formatRemark(parentRemark, itemModel.getRemark()));
                }
                result.add(itemModel);
                continue;
            }
            result.add(itemModel);
        }

        //已出 套餐数量计算 = max(子菜品已出)
        if(FulfillStatusEnum.FINISH.getCode().equals(fulfillStatus)){
            for(TaskOrderItemModel itemModel : result){
                //套餐需要计算已出数量
                setComboNum(itemModel);
            }
        }
        return result;
    }

    /**
     * Sets a finished combo's quantity from its children. Sub items are grouped by order item id,
     * because the same child dish can appear several times. Each group's item numbers are summed
     * and converted with the group's first single-item number, and the largest converted value
     * wins. The start is zero, so a combo whose children convert to nothing positive ends at zero.
     * Non-combos, and combos without sub items, are left unchanged.
     */
    private void setComboNum(TaskOrderItemModel itemModel) {
        if(!OrderItemHelper.isCombo(itemModel.getItemType()) || CollectionUtil.isEmpty(itemModel.getSubTaskItems())){
            return;
        }
        List<TaskOrderItemModel> subItems = itemModel.getSubTaskItems();

        Map<String,List<TaskOrderItemModel>> subGroupMap = new HashMap<>();
        for(TaskOrderItemModel subItem : subItems){
            List<TaskOrderItemModel> taskOrderItemModelList = subGroupMap.get(subItem.getOrderItemId());
            if(taskOrderItemModelList==null){
                taskOrderItemModelList = new ArrayList<>();
            }
            taskOrderItemModelList.add(subItem);
            subGroupMap.put(subItem.getOrderItemId(),taskOrderItemModelList);
        }

        //套餐已出数量 等于 最大的子菜品已出 需要除以单份
        BigDecimal maxNum = BigDecimal.ZERO;
        for(Map.Entry<String, List<TaskOrderItemModel>> entry : subGroupMap.entrySet()){
            List<TaskOrderItemModel> subList = entry.getValue();
            if(CollectionUtil.isEmpty(subList)){
                continue;
            }

            BigDecimal itemNumTotal = BigDecimal.ZERO;
            for(TaskOrderItemModel subItem : subList){
                itemNumTotal = itemNumTotal.add(subItem.getItemNum());
            }

            // Every entry in a group is assumed to share one single-item number, so only the first
            // is read.
            BigDecimal fulfillNum = BigDecimalHelper.calculateComboFulfillNum(itemNumTotal, subList.get(0).getSingleItemNum());

            if(maxNum.compareTo(fulfillNum)<0){
                maxNum = fulfillNum;
            }
        }
        itemModel.setItemNum(maxNum);
    }

    /**
     * 处理拼菜信息
     *
     * @param taskOrderItemModels
     * @param allCompleteOrders
     */
    private void buildOrderJoinedItems(List<TaskOrderItemModel> taskOrderItemModels, List<CompleteOrderModel> allCompleteOrders) {
        if (CollectionUtil.isEmpty(taskOrderItemModels)) {
            return;
        }

        // 获取所有拼菜子菜品id
        List<OrderItemModel> allJoinItems = CompleteOrderHelper.queryValidJoinItemByMainItemIds(allCompleteOrders, taskFlowService.getMainOrderItemIds(taskOrderItemModels));
        Map<String, List<OrderItemModel>> joinItemMap = orderItemService.getItemMapByMainItemId(allJoinItems);
        if (CollectionUtil.isEmpty(joinItemMap)) {
            return;
        }
        for (TaskOrderItemModel itemModel : taskOrderItemModels) {
            if (BooleanUtil.isFalse(OrderItemHelper.isJoinMain(itemModel.getJoinItemType()))) {
                continue;
            }
            // A join-main with no matching group passes a null list to the transform.
            List<OrderItemModel> taskJoinItems = joinItemMap.get(itemModel.getOrderItemId());
            itemModel.setJoinItems(orderItemTransform.toTaskOrderItemModels(taskJoinItems, itemModel));
        }
    }

    /**
     * 处理多人食子物品信息
     *
     * @param taskOrderItemModels
     * @param fulfillStatus
     * @param allCompleteOrders
     */
    private void buildOrderMultiEatingItems(List<TaskOrderItemModel> taskOrderItemModels, String fulfillStatus, List<CompleteOrderModel> allCompleteOrders) {
        if (CollectionUtil.isEmpty(taskOrderItemModels)) {
            return;
        }

        Map<String, TaskOrderItemModel> multiEatingMainItems = filterMultiMainOrderItems(taskOrderItemModels);
        Map<String, List<TaskOrderItemModel>> multiEatingJoinItems = filterNotFulfillingMultiJoinOrderItems(taskOrderItemModels);

        // Main ids that have unfinished joined items but no main in the list are looked up in the
        // orders. Copies are made so that removeAll does not change the maps' key sets.
        Set<String> mainKeys = new HashSet<>(multiEatingMainItems.keySet());

        Set<String> joinKeys = new HashSet<>(multiEatingJoinItems.keySet());
        joinKeys.removeAll(mainKeys);
        // Only mains referenced by an unfinished joined item are fetched. A finished joined item
        // whose main is absent from the list is resolved only when an unfinished item shares that
        // main.
        List<OrderItemModel> completeMainItems = CompleteOrderHelper.getOrderItemsByOrderItemIds(allCompleteOrders, new ArrayList<>(joinKeys));

        Map<String, OrderItemModel> completeMainItemMap = orderItemService.getMapByOrderItemId(completeMainItems);

        if(FulfillStatusEnum.FINISH.getCode().equals(fulfillStatus)) { //已出转换
            for (TaskOrderItemModel itemModel : taskOrderItemModels) {
                if (!OrderItemHelper.isMultiEatingJoined(itemModel.getJoinItemType())) {
                    continue;
                }

                TaskOrderItemModel mainItemModel = multiEatingMainItems.get(itemModel.getMainOrderItemId());

                OrderItemModel mainOrderItem = completeMainItemMap.get(itemModel.getMainOrderItemId());

                // A main already in the list is shared by all its joined items. Its item number is
                // reset to its dish item number each time one of them is visited.
                if(mainItemModel != null){
                    mainItemModel.setItemNum(mainItemModel.getDishItemNum());
                    itemModel.setJoinParentItem(mainItemModel);
                }else if(mainOrderItem != null){
                    itemModel.setJoinParentItem(orderItemTransform.tranMultiMainTaskOrderItemModel(mainOrderItem, itemModel));
                }
            }
        }else{
            // Mains in the list receive only their unfinished joined items. They receive null when
            // there are none.
            for (TaskOrderItemModel itemModel : taskOrderItemModels) {
                if (OrderItemHelper.isMultiEatingJoinMain(itemModel.getJoinItemType())) {
                    itemModel.setJoinItems(multiEatingJoinItems.get(itemModel.getOrderItemId()));
                }
            }

            //按主菜品聚合多人食子项
            Map<String,TaskOrderItemModel> cacheMainTaskOrderItem = new HashMap<>();

            // An explicit iterator is needed because items are removed while walking. Removing
            // inside a for-each would throw ConcurrentModificationException.
            Iterator<TaskOrderItemModel> iterator = taskOrderItemModels.iterator();

            // For example, take [M1, J1→M1, J2→M2, J3→M2] with M2 not in the list and both J2 and
            // J3 unfinished. J1 is removed because it is already listed under M1. J2 and J3 are
            // removed and grouped under a new M2 model, which is appended, giving [M1, M2'].
            // Joined items whose main is found nowhere stay in the list.
            while (iterator.hasNext()) {
                TaskOrderItemModel itemModel = iterator.next();
                if (!OrderItemHelper.isMultiEatingJoined(itemModel.getJoinItemType())) {
                    continue;
                }
                if(multiEatingMainItems.containsKey(itemModel.getMainOrderItemId())){ //主菜品已在列表中
                    iterator.remove();
                }else if(completeMainItemMap.containsKey(itemModel.getMainOrderItemId())){
                    //主菜品对象
                    OrderItemModel mainOrderItem = completeMainItemMap.get(itemModel.getMainOrderItemId());

                    TaskOrderItemModel taskOrderItemModel = cacheMainTaskOrderItem.get(mainOrderItem.getOrderItemId());
                    // One synthesized main is created per main id, from the first joined item that
                    // reaches it; later joined items reuse it.
                    if(taskOrderItemModel == null){
                        taskOrderItemModel = orderItemTransform.tranMultiMainTaskOrderItemModel(mainOrderItem, itemModel);
                    }

                    //取最早的划菜时间
                    taskOrderItemModel.setStrokeTime(DateUtil.getMinDate(taskOrderItemModel.getStrokeTime(), itemModel.getStrokeTime()));

                    List<TaskOrderItemModel> joinItems = taskOrderItemModel.getJoinItems();
                    if(joinItems == null){
                        joinItems = new ArrayList<>();
                    }
                    joinItems.add(itemModel);
                    taskOrderItemModel.setJoinItems(joinItems);
                    cacheMainTaskOrderItem.put(itemModel.getMainOrderItemId(),taskOrderItemModel);
                    iterator.remove();
                }
            }

            // Synthesized mains are appended after all original items, so they appear at the end
            // of this status group.
            if(CollectionUtil.isNotEmpty(cacheMainTaskOrderItem)){
                taskOrderItemModels.addAll(cacheMainTaskOrderItem.values());
            }
        }
    }

    /**
     * Collects multi-eating main items keyed by their own order item id. If an id appears twice,
     * the later item wins.
     */
    private Map<String, TaskOrderItemModel> filterMultiMainOrderItems(List<TaskOrderItemModel> orderItems) {
        if (CollectionUtil.isEmpty(orderItems)) {
            return new HashMap<>();
        }
        Map<String, TaskOrderItemModel> result = new HashMap<>();
        for (TaskOrderItemModel orderItem : orderItems) {
            if (OrderItemHelper.isMultiEatingJoinMain(orderItem.getJoinItemType())) {
                result.put(orderItem.getOrderItemId(), orderItem);
            }
        }
        return result;
    }

    /**
     * Keeps multi-eating joined items whose fulfill status is not finished, grouped by their main
     * order item id. This checks fulfillStatus, not the order item status used to split the list.
     */
    private Map<String, List<TaskOrderItemModel>> filterNotFulfillingMultiJoinOrderItems(List<TaskOrderItemModel> orderItems) {
        if (CollectionUtil.isEmpty(orderItems)) {
            return new HashMap<>();
        }
        List<TaskOrderItemModel> joins = new ArrayList<>();
        for (TaskOrderItemModel orderItem : orderItems) {
            if (OrderItemHelper.isMultiEatingJoined(orderItem.getJoinItemType()) && !OrderItemHelper.isFulfillFinish(orderItem.getFulfillStatus())) {
                joins.add(orderItem);
            }
        }
        return getItemMapByMainItemId(joins);
    }

    /**
     * Groups items by main order item id, keeping input order within each group. A null main id
     * becomes a key of its own.
     */
    private Map<String, List<TaskOrderItemModel>> getItemMapByMainItemId(List<TaskOrderItemModel> orderItems) {
        if (CollectionUtil.isEmpty(orderItems)) {
            return MapUtil.empty();
        }
        Map<String, List<TaskOrderItemModel>> result = MapUtil.newHashMap();
        for (TaskOrderItemModel orderItem : orderItems) {
            List<TaskOrderItemModel> orderItemModels = result.get(orderItem.getMainOrderItemId());
            if (ObjectUtil.isNull(orderItemModels)) {
                orderItemModels = ListUtil.list(false);
                result.put(orderItem.getMainOrderItemId(), orderItemModels);
            }
            orderItemModels.add(orderItem);
        }
        return result;
    }

    /**
     * 处理拼菜信息
     *
     * @param taskStallItemModels
     * @param allCompleteOrders
     */
    private void buildJoinedItems(List<? extends TaskStallItemModel> taskStallItemModels, List<CompleteOrderModel> allCompleteOrders) {
        if (CollectionUtil.isEmpty(taskStallItemModels)) {
            return;
        }

        // 获取所有拼菜子菜品id
        List<OrderItemModel> allJoinItems = CompleteOrderHelper.queryValidJoinItemByMainItemIds(allCompleteOrders, taskFlowService.getMainOrderItemIds(taskStallItemModels));
        Map<String, List<OrderItemModel>> joinItemMap = orderItemService.getItemMapByMainItemId(allJoinItems);
        if (CollectionUtil.isEmpty(joinItemMap)) {
            return;
        }
        for (TaskStallItemModel itemModel : taskStallItemModels) {
            if (BooleanUtil.isFalse(OrderItemHelper.isJoinMain(itemModel.getJoinItemType()))) {
                continue;
            }
            List<OrderItemModel> taskJoinItems = joinItemMap.get(itemModel.getOrderItemId());
            itemModel.setJoinItems(orderItemTransform.toStallItemModels(taskJoinItems));
        }
    }

    /**
     * 处理多人食信息
     *
     * @param taskStallItemModels
     * @param allCompleteOrders
     */
    private void buildMultiEatingJoinedItems(List<? extends TaskStallItemModel> taskStallItemModels, List<CompleteOrderModel> allCompleteOrders) {
        if (CollectionUtil.isEmpty(taskStallItemModels)) {
            return;
        }

        Map<String, TaskStallItemModel> multiEatingMainItems = filterTaskStallMultiMainOrderItems(taskStallItemModels);
        Map<String, List<TaskStallItemModel>> multiEatingJoinItems = filterTaskStallNotFulfillingMultiJoinOrderItems(taskStallItemModels);
        Set<String> mainKeys = new HashSet<>(multiEatingMainItems.keySet());

        Set<String> joinKeys = new HashSet<>(multiEatingJoinItems.keySet());
        joinKeys.removeAll(mainKeys);
        List<OrderItemModel> completeMainItems = CompleteOrderHelper.getOrderItemsByOrderItemIds(allCompleteOrders, new ArrayList<>(joinKeys));

        Map<String, OrderItemModel> completeMainItemMap = orderItemService.getMapByOrderItemId(completeMainItems);

        for (TaskStallItemModel itemModel : taskStallItemModels) {
            if (OrderItemHelper.isMultiEatingJoined(itemModel.getJoinItemType())) {
                if(multiEatingMainItems.containsKey(itemModel.getMainOrderItemId())){
                    itemModel.setJoinParentItem(multiEatingMainItems.get(itemModel.getMainOrderItemId()));
                }else if(completeMainItemMap.containsKey(itemModel.getMainOrderItemId())){
                    OrderItemModel orderItemModel = completeMainItemMap.get(itemModel.getMainOrderItemId());
                    // The map can hold a null value for a key, so containsKey alone does not
                    // guarantee a usable main.
                    if(orderItemModel != null){
                        // Clears the fetched main's own join links before conversion, so the
                        // converted main carries no nested join links.
                        orderItemModel.setJoinItems(null);
                        orderItemModel.setJoinParentItem(null);

                        TaskStallItemModel mainItem = OrderItemCovert.INSTANCE.covertTaskStallItemModel(orderItemModel);

                        // The converted main takes its order-level fields from the joined item,
                        // since the same order supplies both. Each joined item gets its own
                        // converted main object.
                        mainItem.setOrderType(itemModel.getOrderType());
                        mainItem.setOpenTime(itemModel.getOpenTime());
                        mainItem.setFulfillCode(itemModel.getFulfillCode());
                        mainItem.setOrderRemark(itemModel.getOrderRemark());
                        itemModel.setJoinParentItem(mainItem);
                    }
                }
            }
        }
    }

    /**
     * Stall counterpart of filterMultiMainOrderItems, keyed by order item id; the last duplicate
     * wins.
     */
    private Map<String, TaskStallItemModel> filterTaskStallMultiMainOrderItems(List<? extends TaskStallItemModel> orderItems) {
        if (CollectionUtil.isEmpty(orderItems)) {
            return new HashMap<>();
        }
        Map<String, TaskStallItemModel> result = new HashMap<>();
        for (TaskStallItemModel orderItem : orderItems) {
            if (OrderItemHelper.isMultiEatingJoinMain(orderItem.getJoinItemType())) {
                result.put(orderItem.getOrderItemId(), orderItem);
            }
        }
        return result;
    }

    /**
     * Stall counterpart of filterNotFulfillingMultiJoinOrderItems. It checks fulfillStatus and
     * groups the unfinished joined items by main id.
     */
    private Map<String, List<TaskStallItemModel>> filterTaskStallNotFulfillingMultiJoinOrderItems(List<? extends TaskStallItemModel> orderItems) {
        if (CollectionUtil.isEmpty(orderItems)) {
            return new HashMap<>();
        }

        List<TaskStallItemModel> joins = new ArrayList<>();
        for (TaskStallItemModel orderItem : orderItems) {
            if (OrderItemHelper.isMultiEatingJoined(orderItem.getJoinItemType()) && !OrderItemHelper.isFulfillFinish(orderItem.getFulfillStatus())) {
                joins.add(orderItem);
            }
        }
        return getTaskStallItemMapByMainItemId(joins);
    }

    /**
     * Groups stall items by main order item id, keeping input order within each group. An empty
     * input returns MapUtil.empty().
     */
    private Map<String, List<TaskStallItemModel>> getTaskStallItemMapByMainItemId(List<TaskStallItemModel> orderItems) {
        if (CollectionUtil.isEmpty(orderItems)) {
            return MapUtil.empty();
        }
        Map<String, List<TaskStallItemModel>> result = MapUtil.newHashMap();
        for (TaskStallItemModel orderItem : orderItems) {
            List<TaskStallItemModel> orderItemModels = result.get(orderItem.getMainOrderItemId());
            if (ObjectUtil.isNull(orderItemModels)) {
                orderItemModels = ListUtil.list(false);
                result.put(orderItem.getMainOrderItemId(), orderItemModels);
            }
            orderItemModels.add(orderItem);
        }
        return result;
    }
}
