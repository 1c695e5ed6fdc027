/*
 * Serves task flows, the per-step work records that hang off kitchen order items, in three ways.
 * Many methods pass straight through to TaskFlowRepository. Others group, deduplicate or project
 * lists of TaskFlowModel in memory. The rest walk CompleteOrderModel trees (order, then its items,
 * then each item's task flows) that the caller has already loaded. The list queries fetch the
 * fulfilling orders through getFulfillingCompleteOrders, filter them in FulfillDomainService and
 * convert the result with TaskFlowTransform. The in-memory mutators
 * (batchUpdateOutTimeSpeechStatus with orders, allocationTaskFlowStation) only change the given
 * models and mark them UPDATE through BaseModelUtil; persisting them is left to whoever saves
 * those models afterwards.
 */
package com.ralrolia.saas.kds.service.fulfill.impl;

import com.ralrolia.saas.kds.base.enums.FulfillStatusEnum;
import com.ralrolia.saas.kds.base.enums.OutTimeSpeechStatusEnum;
import com.ralrolia.saas.kds.base.enums.PageFilterTypeEnum;
import com.ralrolia.saas.kds.base.enums.SaveTypeEnum;
import com.ralrolia.saas.kds.base.enums.ServingStatusEnum;
import com.ralrolia.saas.kds.base.enums.UnMakeTypeEnum;
import com.ralrolia.saas.kds.base.enums.WarnLevelEnum;
import com.ralrolia.saas.kds.helper.BaseModelUtil;
import com.ralrolia.saas.kds.helper.CompleteOrderHelper;
import com.ralrolia.saas.kds.helper.OrderItemHelper;
import com.ralrolia.saas.kds.helper.TaskFlowHelper;
import com.ralrolia.saas.kds.model.fulfill.FulfillItemBaseModel;
import com.ralrolia.saas.kds.model.fulfill.QuerySearchTipModel;
import com.ralrolia.saas.kds.model.fulfill.QueryUnFulfillItemModel;
import com.ralrolia.saas.kds.model.fulfill.SearchItemTipModel;
import com.ralrolia.saas.kds.model.fulfill.TaskOrderItemModel;
import com.ralrolia.saas.kds.model.fulfill.TaskStallItemModel;
import com.ralrolia.saas.kds.model.fulfill.TaskStatisticsModel;
import com.ralrolia.saas.kds.model.fulfill.TaskUnFulfillItemModel;
import com.ralrolia.saas.kds.model.fulfill.domain.FulfillTaskDomainModel;
import com.ralrolia.saas.kds.model.fulfill.domain.MonitorTableFulfillTaskModel;
import com.ralrolia.saas.kds.model.monitor.TaskTableItemModel;
import com.ralrolia.saas.kds.model.order.BatchCompleteOrderDomainModel;
import com.ralrolia.saas.kds.model.order.CompleteOrderModel;
import com.ralrolia.saas.kds.model.order.OrderItemModel;
import com.ralrolia.saas.kds.model.order.OrderModel;
import com.ralrolia.saas.kds.model.order.TaskFlowDetailModel;
import com.ralrolia.saas.kds.model.order.TaskFlowModel;
import com.ralrolia.saas.kds.model.speech.TaskCallDishSpeechModel;
import com.ralrolia.saas.kds.model.speech.TaskOutTimeSpeechModel;
import com.ralrolia.saas.kds.model.speech.TaskRefundSpeechModel;
import com.ralrolia.saas.kds.model.speech.TaskUrgingSpeechModel;
import com.ralrolia.saas.kds.model.work.WorkerModel;
import com.ralrolia.saas.kds.prod.common.enums.YesOrNoEnum;
import com.ralrolia.saas.pos.common.util.BooleanUtil;
import com.ralrolia.saas.kds.prod.common.util.CollectionUtil;
import com.ralrolia.saas.kds.prod.common.util.ListUtil;
import com.ralrolia.saas.kds.prod.common.util.MapUtil;
import com.ralrolia.saas.kds.prod.common.util.ObjectUtil;
import com.ralrolia.saas.kds.prod.common.util.StringUtil;
import com.ralrolia.saas.kds.repository.config.ShopConfig;
import com.ralrolia.saas.kds.repository.fulfill.OperateRecordRepository;
import com.ralrolia.saas.kds.repository.fulfill.OrderItemRepository;
import com.ralrolia.saas.kds.repository.fulfill.OrderRepository;
import com.ralrolia.saas.kds.repository.fulfill.TaskFlowDetailRepository;
import com.ralrolia.saas.kds.repository.fulfill.TaskFlowRepository;
import com.ralrolia.saas.kds.service.fulfill.FulfillDomainService;
import com.ralrolia.saas.kds.service.fulfill.OrderItemService;
import com.ralrolia.saas.kds.service.fulfill.OrderService;
import com.ralrolia.saas.kds.service.fulfill.TaskFlowService;
import com.ralrolia.saas.kds.service.fulfill.WeightRecordsService;
import com.ralrolia.saas.kds.transform.fullfill.TaskFlowTransform;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class TaskFlowServiceImpl implements TaskFlowService {

    /**
     * Holds the refund, finish and broken status codes. The order-based
     * queryWaitAllocationFlowsByStallIds skips every task flow whose status is in this set, so
     * only flows still open count as waiting for allocation.
     */
    private final static Set<String> UNFINISH_FULFILL_STATUS = new HashSet<>(ListUtil.toList(FulfillStatusEnum.REFUND.getCode(),
            FulfillStatusEnum.FINISH.getCode(), FulfillStatusEnum.BROKEN.getCode()));

    /**
     * Used only by querySearchTips, for the two stroke-record views.
     */
    @Autowired
    private TaskFlowDetailRepository flowDetailRepository;

    @Autowired
    private FulfillDomainService fulfillDomainService;

    @Autowired
    private OperateRecordRepository operateRecordRepository;

    @Autowired
    private OrderItemRepository orderItemRepository;

    @Autowired
    private OrderItemService orderItemService;

    @Autowired
    private OrderRepository orderRepository;

    @Autowired
    private OrderService orderService;

    /**
     * Supplies the valid fulfill date cut-off read by both wait-allocation scans. A task flow
     * counts only if its gmtCreate is strictly after that date, so a flow created exactly at the
     * cut-off is ignored.
     */
    @Autowired
    private ShopConfig shopConfig;

    @Autowired
    private TaskFlowDetailRepository taskFlowDetailRepository;

    @Autowired
    private TaskFlowRepository taskFlowRepository;

    @Autowired
    private TaskFlowTransform taskFlowTransform;

    /**
     * Used only by querySearchTips to build the weight-record tips.
     */
    @Autowired
    private WeightRecordsService weightRecordsService;

    /**
     * Returns the row count reported by the repository. A null or empty list returns 0 and never
     * reaches the repository.
     */
    @Override
    public int batchInsert(List<TaskFlowModel> taskFlowModels) {
        if (CollectionUtil.isEmpty(taskFlowModels)) {
            return 0;
        }
        return taskFlowRepository.batchInsert(taskFlowModels);
    }

    /**
     * Converts the status enums to their codes before querying. An empty or null filter returns a
     * new empty list without a query, so "no filter" means "no stations", not "all stations".
     */
    @Override
    public List<Long> listStationId(String kitchenOrderId, List<FulfillStatusEnum> filterFulfillEnums) {
        // Without this guard an empty code list would go to the repository, and its result for
        // that input is not defined here.
        if (CollectionUtil.isEmpty(filterFulfillEnums)) {
            return ListUtil.list(false);
        }
        List<String> fulfillStatusList = new ArrayList<>(filterFulfillEnums.size());
        for (FulfillStatusEnum fulfillStatus : filterFulfillEnums) {
            fulfillStatusList.add(fulfillStatus.getCode());
        }
        return taskFlowRepository.listStationId(kitchenOrderId, fulfillStatusList);
    }

    /**
     * Pure delegation. Station and order filters are applied together by the repository.
     */
    @Override
    public List<TaskFlowModel> getTaskFlowsByStationIdAndKitchenOrderIds(Long stationId, List<String> kitchenOrderIds) {
        return taskFlowRepository.queryByStationIdAndKitchenOrderIds(stationId, kitchenOrderIds);
    }

    /**
     * Pure delegation. Which statuses count as fulfilling is decided inside the repository query.
     */
    @Override
    public List<TaskFlowModel> getFullingTaskFlows(Long stationId, List<String> kitchenOrderIds) {
        return taskFlowRepository.getFullingTaskFlows(stationId, kitchenOrderIds);
    }

    @Override
    public List<TaskFlowModel> getTaskFlowsByIds(List<String> taskFlowIds) {
        return taskFlowRepository.queryByIds(taskFlowIds);
    }

    @Override
    public List<TaskFlowModel> getStationTaskFlowsByIds(Long stationId, List<String> ids) {
        return taskFlowRepository.queryByStationIdAndIds(stationId, ids);
    }

    @Override
    public List<TaskFlowModel> getTaskFlowsByTaskDetailIds(List<String> taskDetailIds) {
        return taskFlowRepository.queryByTaskDetailIds(taskDetailIds);
    }

    /**
     * Only a null array returns early. A call with no arguments passes an empty array, which gets
     * past this check and queries the repository with an empty code list.
     */
    @Override
    public List<TaskFlowModel> getTaskFlowsByStatus(FulfillStatusEnum... fulfillStatus) {
        if (fulfillStatus == null) {
            return ListUtil.empty();
        }
        List<String> fulfillStatusList = ListUtil.list(false);
        for (FulfillStatusEnum fulfillStatusEnum : fulfillStatus) {
            fulfillStatusList.add(fulfillStatusEnum.getCode());
        }
        return taskFlowRepository.getTaskFlowsByStatus(fulfillStatusList);
    }

    @Override
    public List<TaskFlowModel> getAllTaskFlowByStationId(Long stationId) {
        return taskFlowRepository.queryAllByStationId(stationId);
    }

    /**
     * A null type returns the station's task flows through queryUnRefundByStationId. Otherwise the
     * kitchen order items are picked first, then narrowed to this station's task flows through
     * their item ids.
     */
    @Override
    public List<TaskFlowModel> getTaskFlowByStationIdAndUnMakeType(Long stationId, UnMakeTypeEnum unMakeType) {
        if (unMakeType == null) {
            return taskFlowRepository.queryUnRefundByStationId(stationId);
        }
        List<OrderItemModel> itemList = null;
        switch (unMakeType) {
            // Paused items are chosen by serving status. The two ahead-process cases are chosen by
            // fulfill status instead: FULFILLING for unfinished and AHEAD_NOT_PRODUCE for not
            // produced.
            case PAUSE:
                itemList = orderItemRepository.queryByServingStatus(ServingStatusEnum.PAUSE.getCode());
                break;
            case AHEAD_PROCESS_UNFINISHED:
                itemList = orderItemRepository.queryByFulfillStatus(FulfillStatusEnum.FULFILLING.getCode());
                break;
            case AHEAD_PROCESS_NOT_PRODUCED:
                itemList = orderItemRepository.queryByFulfillStatus(FulfillStatusEnum.AHEAD_NOT_PRODUCE.getCode());
                break;
        }
        // The item list may cover several stations. The station filter is applied only here, on
        // the task flows.
        return taskFlowRepository.queryByStationIdAndKitchenOrderItemIds(stationId,
                orderItemService.getKitchenOrderItemIds(itemList));
    }

    @Override
    public List<TaskFlowModel> getTaskFlowsByKitchenOrderItemIds(List<String> kitchenOrderItemIds) {
        return taskFlowRepository.queryByKitchenOrderItemIds(kitchenOrderItemIds);
    }

    /**
     * Same grouping as getItemMapByItemId, applied to a fresh repository read.
     */
    @Override
    public Map<String, List<TaskFlowModel>> getTaskFlowsMapByKitchenOrderItemIds(List<String> kitchenOrderItemIds) {
        return this.getItemMapByItemId(taskFlowRepository.queryByKitchenOrderItemIds(kitchenOrderItemIds));
    }

    /**
     * Groups task flows by kitchen order item id and keeps input order inside each group. Example:
     * A(item1), B(item2), C(item1) gives {item1: [A, C], item2: [B]}. Empty or null input returns
     * MapUtil.empty() instead of a new HashMap.
     */
    @Override
    public Map<String, List<TaskFlowModel>> getItemMapByItemId(List<TaskFlowModel> taskFlowList) {
        if (CollectionUtil.isEmpty(taskFlowList)) {
            return MapUtil.empty();
        }
        Map<String, List<TaskFlowModel>> itemMap = MapUtil.newHashMap();
        List<TaskFlowModel> groupList;
        // One lookup per flow. A new group list is created and stored the first time an item id
        // appears.
        for (TaskFlowModel taskFlow : taskFlowList) {
            groupList = itemMap.get(taskFlow.getKitchenOrderItemId());
            if (ObjectUtil.isNull(groupList)) {
                groupList = ListUtil.list(false);
                itemMap.put(taskFlow.getKitchenOrderItemId(), groupList);
            }
            groupList.add(taskFlow);
        }
        return itemMap;
    }

    @Override
    public List<TaskFlowModel> getTaskFlowsByKitchenOrderIds(List<String> kitchenOrderIds) {
        return taskFlowRepository.getTaskFlowsByKitchenOrderIds(kitchenOrderIds);
    }

    @Override
    public List<TaskFlowModel> getTaskFlowsByKitchenOrderId(String kitchenOrderId) {
        return taskFlowRepository.getTaskFlowsByKitchenOrderId(kitchenOrderId);
    }

    @Override
    public List<Long> getStationIdsByKitchenOrderIds(List<String> kitchenOrderIds) {
        return taskFlowRepository.queryStationIdsByKitchenOrderIds(kitchenOrderIds);
    }

    /**
     * True only when the repository reports one affected row per model. Example: 3 models with 2
     * rows updated gives false. The rows still written are not rolled back here.
     */
    @Override
    public boolean batchUpdate(List<TaskFlowModel> taskFlowModels) {
        return taskFlowRepository.batchUpdate(taskFlowModels) == taskFlowModels.size();
    }

    /**
     * Same all-or-nothing check as batchUpdate, against the number of ids passed in. Duplicate ids
     * count twice in that expected number.
     */
    @Override
    public boolean batchUpdateFulfillStatus(FulfillStatusEnum fulfillStatus, List<String> taskFlowIds) {
        return taskFlowRepository.batchUpdateFulfillStatus(fulfillStatus.getCode(), taskFlowIds) == taskFlowIds.size();
    }

    /**
     * Changes only the in-memory task flows inside completeOrders and marks each matched flow
     * UPDATE. Nothing is written to the repository here. The caller must save the changed models
     * later, for example after picking them out with getModifyTaskFlows.
     */
    @Override
    public void batchUpdateOutTimeSpeechStatus(List<CompleteOrderModel> completeOrders, List<TaskOutTimeSpeechModel> outTimeSpeechList,
                                               OutTimeSpeechStatusEnum outTimeSpeechStatus) {
        if (CollectionUtil.isEmpty(completeOrders) || CollectionUtil.isEmpty(outTimeSpeechList)) {
            return;
        }
        // A set gives constant-time lookups while walking every flow of every order item.
        Set<String> taskFlowIdList = new HashSet<>();
        for (TaskOutTimeSpeechModel outTimeSpeechModel : outTimeSpeechList) {
            taskFlowIdList.add(outTimeSpeechModel.getTaskFlowId());
        }
        for (CompleteOrderModel completeOrder : completeOrders) {
            List<OrderItemModel> orderItems = completeOrder.getOrderItemList();
            if (CollectionUtil.isEmpty(orderItems)) {
                continue;
            }
            for (OrderItemModel orderItem : orderItems) {
                List<TaskFlowModel> taskFlowList = orderItem.getTaskFlowModels();
                if (CollectionUtil.isEmpty(taskFlowList)) {
                    continue;
                }
                for (TaskFlowModel taskFlow : taskFlowList) {
                    // Only flows whose id appears in the speech list change. All other flows keep
                    // their status and save type.
                    if (taskFlowIdList.contains(taskFlow.getId())) {
                        taskFlow.setOutTimeSpeechStatus(outTimeSpeechStatus.getCode());
                        BaseModelUtil.setSaveType(taskFlow, SaveTypeEnum.UPDATE.getCode());
                    }
                }
            }
        }
    }

    /**
     * Writes the status straight to the repository. An empty list counts as success without a
     * query. The ids are not deduplicated, so the expected row count equals the number of speech
     * entries.
     */
    @Override
    public boolean batchUpdateOutTimeSpeechStatus(List<TaskOutTimeSpeechModel> outTimeSpeechList, OutTimeSpeechStatusEnum outTimeSpeechStatus) {
        if (CollectionUtil.isEmpty(outTimeSpeechList)) {
            return true;
        }
        List<String> taskFlowIdList = ListUtil.list(false);
        for (TaskOutTimeSpeechModel outTimeSpeechModel : outTimeSpeechList) {
            taskFlowIdList.add(outTimeSpeechModel.getTaskFlowId());
        }
        return taskFlowRepository.batchUpdateOutTimeSpeechStatus(taskFlowIdList, outTimeSpeechStatus.getCode()) == taskFlowIdList.size();
    }

    /**
     * Indexes task flows by id. If two flows share an id, the later one in the list replaces the
     * earlier one. Always returns a new mutable HashMap, even when the input is empty.
     */
    @Override
    public Map<String, TaskFlowModel> getMapById(List<TaskFlowModel> taskFlowList) {
        Map<String, TaskFlowModel> taskFlowMap = new HashMap<>();
        if (CollectionUtil.isEmpty(taskFlowList)) {
            return taskFlowMap;
        }
        for (TaskFlowModel taskFlow : taskFlowList) {
            taskFlowMap.put(taskFlow.getId(), taskFlow);
        }
        return taskFlowMap;
    }

    /**
     * Groups by kitchen order item id, like getItemMapByItemId. Empty input gives a new mutable
     * HashMap here instead of MapUtil.empty().
     */
    @Override
    public Map<String, List<TaskFlowModel>> getMapByKitchenOrderItemId(List<TaskFlowModel> taskFlowList) {
        Map<String, List<TaskFlowModel>> taskFlowMap = new HashMap<>();
        if (CollectionUtil.isEmpty(taskFlowList)) {
            return taskFlowMap;
        }
        for (TaskFlowModel taskFlow : taskFlowList) {
            if (!taskFlowMap.containsKey(taskFlow.getKitchenOrderItemId())) {
                taskFlowMap.put(taskFlow.getKitchenOrderItemId(), ListUtil.list(false));
            }
            taskFlowMap.get(taskFlow.getKitchenOrderItemId()).add(taskFlow);
        }
        return taskFlowMap;
    }

    /**
     * Groups by task detail id and keeps input order inside each group. Null detail ids are
     * collected under a null key, which HashMap allows.
     */
    @Override
    public Map<String, List<TaskFlowModel>> getMapByTaskDetailId(List<TaskFlowModel> taskFlowList) {
        Map<String, List<TaskFlowModel>> taskFlowMap = new HashMap<>();
        if (CollectionUtil.isEmpty(taskFlowList)) {
            return taskFlowMap;
        }
        List<TaskFlowModel> groupList;
        for (TaskFlowModel taskFlow : taskFlowList) {
            groupList = taskFlowMap.get(taskFlow.getTaskDetailId());
            if (ObjectUtil.isNull(groupList)) {
                groupList = ListUtil.list(false);
                taskFlowMap.put(taskFlow.getTaskDetailId(), groupList);
            }
            groupList.add(taskFlow);
        }
        return taskFlowMap;
    }

    /**
     * Groups by kitchen order id. The first flow of each order creates its list.
     */
    @Override
    public Map<String, List<TaskFlowModel>> getMapByKitchenOrderId(List<TaskFlowModel> taskFlowList) {
        Map<String, List<TaskFlowModel>> taskFlowMap = new HashMap<>();
        if (CollectionUtil.isEmpty(taskFlowList)) {
            return taskFlowMap;
        }
        for (TaskFlowModel taskFlow : taskFlowList) {
            if (!taskFlowMap.containsKey(taskFlow.getKitchenOrderId())) {
                taskFlowMap.put(taskFlow.getKitchenOrderId(), ListUtil.list(false));
            }
            taskFlowMap.get(taskFlow.getKitchenOrderId()).add(taskFlow);
        }
        return taskFlowMap;
    }

    /**
     * Groups by stall id. Flows with a null stall id share one null-keyed group.
     */
    @Override
    public Map<Long, List<TaskFlowModel>> getMapByStallId(List<TaskFlowModel> taskFlowList) {
        Map<Long, List<TaskFlowModel>> taskFlowMap = new HashMap<>();
        if (CollectionUtil.isEmpty(taskFlowList)) {
            return taskFlowMap;
        }
        for (TaskFlowModel taskFlow : taskFlowList) {
            if (!taskFlowMap.containsKey(taskFlow.getStallId())) {
                taskFlowMap.put(taskFlow.getStallId(), ListUtil.list(false));
            }
            taskFlowMap.get(taskFlow.getStallId()).add(taskFlow);
        }
        return taskFlowMap;
    }

    /**
     * Groups by station id. Flows not yet allocated to a station (null station id) gather under
     * the null key instead of being dropped.
     */
    @Override
    public Map<Long, List<TaskFlowModel>> getMapByStationId(List<TaskFlowModel> taskFlowList) {
        Map<Long, List<TaskFlowModel>> taskFlowMap = new HashMap<>();
        if (CollectionUtil.isEmpty(taskFlowList)) {
            return taskFlowMap;
        }
        for (TaskFlowModel taskFlow : taskFlowList) {
            if (!taskFlowMap.containsKey(taskFlow.getStationId())) {
                taskFlowMap.put(taskFlow.getStationId(), ListUtil.list(false));
            }
            taskFlowMap.get(taskFlow.getStationId()).add(taskFlow);
        }
        return taskFlowMap;
    }

    /**
     * Deduplicates through a HashSet, so input order is lost and a null item id appears at most
     * once in the result.
     */
    @Override
    public List<String> getKitchenOrderItemIds(List<TaskFlowModel> taskFlowList) {
        if (CollectionUtil.isEmpty(taskFlowList)) {
            return ListUtil.empty();
        }
        Set<String> itemIds = new HashSet<>(taskFlowList.size());
        for (TaskFlowModel taskFlow : taskFlowList) {
            itemIds.add(taskFlow.getKitchenOrderItemId());
        }
        return ListUtil.toList(itemIds);
    }

    /**
     * Same deduplication as getKitchenOrderItemIds, keyed by kitchen order id.
     */
    @Override
    public List<String> getKitchenOrderIds(List<TaskFlowModel> taskFlowList) {
        if (CollectionUtil.isEmpty(taskFlowList)) {
            return ListUtil.empty();
        }
        Set<String> kitchenOrderIds = new HashSet<>(taskFlowList.size());
        for (TaskFlowModel taskFlow : taskFlowList) {
            kitchenOrderIds.add(taskFlow.getKitchenOrderId());
        }
        return ListUtil.toList(kitchenOrderIds);
    }

    /**
     * Deduplicated task flow ids. Order follows the HashSet, not the input.
     */
    @Override
    public List<String> getTaskFlowIds(List<TaskFlowModel> taskFlowList) {
        if (CollectionUtil.isEmpty(taskFlowList)) {
            return ListUtil.empty();
        }
        Set<String> taskFlowIds = new HashSet<>(taskFlowList.size());
        for (TaskFlowModel taskFlow : taskFlowList) {
            taskFlowIds.add(taskFlow.getId());
        }
        return ListUtil.toList(taskFlowIds);
    }

    /**
     * Unlike getStallIds, flows without a station are skipped, so unallocated flows add nothing
     * here.
     */
    @Override
    public List<Long> getStationIds(List<TaskFlowModel> taskFlowList) {
        if (CollectionUtil.isEmpty(taskFlowList)) {
            return ListUtil.empty();
        }
        Set<Long> stationIds = new HashSet<>();
        for (TaskFlowModel taskFlow : taskFlowList) {
            if (ObjectUtil.isNull(taskFlow.getStationId())) {
                continue;
            }
            stationIds.add(taskFlow.getStationId());
        }
        return ListUtil.toList(stationIds);
    }

    /**
     * A null stall id is kept and can appear once in the result.
     */
    @Override
    public List<Long> getStallIds(List<TaskFlowModel> taskFlowList) {
        if (CollectionUtil.isEmpty(taskFlowList)) {
            return ListUtil.empty();
        }
        Set<Long> stallIds = new HashSet<>();
        for (TaskFlowModel taskFlow : taskFlowList) {
            stallIds.add(taskFlow.getStallId());
        }
        return ListUtil.toList(stallIds);
    }

    /**
     * Works out how much of an order item is still unfulfilled. An item that has not started, or
     * is marked ahead-not-produce, is unfulfilled in full. Otherwise the item's count is lowered
     * to the smallest remainder of any of its task flows, where a flow's remainder is itemNum
     * minus validItemNum minus finishItemNum. Example: item count 5 with flows (5, 1, 2) and (5,
     * 0, 4) gives remainders 2 and 1, so the result is 1. The numbers on the item and on every
     * flow must be non-null.
     */
    @Override
    public BigDecimal getUnFulfillNum(OrderItemModel orderItem, List<TaskFlowModel> taskFlowList) {
        BigDecimal unFulfillNum = orderItem.getItemNum();
        // These statuses return before taskFlowList is read, so the flow list may be empty or
        // unused for them.
        if (StringUtil.equals(orderItem.getFulfillStatus(), FulfillStatusEnum.NOT_STARTED.getCode()) ||
                StringUtil.equals(orderItem.getFulfillStatus(), FulfillStatusEnum.AHEAD_NOT_PRODUCE.getCode())) {
            return unFulfillNum;
        }
        BigDecimal taskFlowUnFinishNum;
        for (TaskFlowModel taskFlow : taskFlowList) {
            taskFlowUnFinishNum = taskFlow.getItemNum().subtract(taskFlow.getValidItemNum()).subtract(taskFlow.getFinishItemNum());
            // Keeps a running minimum, starting from the item count, so the result never exceeds
            // the item count. It can go below zero if a flow's remainder is negative.
            if (unFulfillNum.compareTo(taskFlowUnFinishNum) > 0) {
                unFulfillNum = taskFlowUnFinishNum;
            }
        }
        return unFulfillNum;
    }

    @Override
    public boolean checkFulfiallData() {
        return taskFlowRepository.checkFulfiallData();
    }

    /**
     * Station view. Stall ids are passed as null. exceptBroken goes to both the domain query and
     * the transform, while withWeightRecord affects only the domain query and withRefundItem only
     * the transform.
     */
    @Override
    public List<TaskStallItemModel> queryUnFinishTaskStallItemListByStationId(List<CompleteOrderModel> taskFlowCompleteOrders, Long stationId,
            PageFilterTypeEnum pageFilterType, String keyWord, String searchType, boolean exceptBroken, boolean withWeightRecord, boolean withRefundItem) {
        List<FulfillTaskDomainModel> unFinishTaskItems = fulfillDomainService.queryTaskStallItemList(taskFlowCompleteOrders,
                stationId, null, pageFilterType, keyWord, searchType, exceptBroken, withWeightRecord);
        return taskFlowTransform.transTaskUnFinishItemDOToModels(unFinishTaskItems, exceptBroken, withRefundItem, false);
    }

    /**
     * An empty or null stall list returns empty before any domain query. The transform runs with
     * all three flags false.
     */
    @Override
    public List<TaskStallItemModel> queryAllocationItemList(List<CompleteOrderModel> taskFlowCompleteOrders, List<Long> stallIds,
            PageFilterTypeEnum pageFilterType, String keyWord, String stallName) {
        if (CollectionUtil.isEmpty(stallIds)) {
            return ListUtil.empty();
        }
        List<FulfillTaskDomainModel> unFinishTaskItems = fulfillDomainService.queryAllocationTaskStallItemList(taskFlowCompleteOrders,
                stallIds, pageFilterType, keyWord, stallName);
        return taskFlowTransform.transTaskUnFinishItemDOToModels(unFinishTaskItems, false, false, false);
    }

    /**
     * Picks the search-tip source by view type. A null view type makes the switch throw
     * NullPointerException. Dish and order views, and both allocation views, load the fulfilling
     * orders and filter them in FulfillDomainService with no keyword. Refund, stroke and weight
     * views read their tips straight from a repository or service. Any view type not listed falls
     * through to an empty list.
     */
    @Override
    public List<SearchItemTipModel> querySearchTips(QuerySearchTipModel queryModel) {
        switch (queryModel.getViewType()) {
            case DINNER_DISH_DYNAMIC:
            case BBQ_DISH_DYNAMIC:
            case MONITOR_DISH_DYNAMIC:
            case ORDER_DYNAMIC:
            case MONITOR_ORDER_DYNAMIC: {
                List<CompleteOrderModel> completeOrders = getFulfillingCompleteOrders();
                // getContainUnMake fills the argument that the other callers of
                // queryTaskStallItemList use for exceptBroken, and the weight-record flag is fixed
                // at false.
                List<FulfillTaskDomainModel> taskStallItemDOs = fulfillDomainService.queryTaskStallItemList(completeOrders,
                        queryModel.getStationId(), queryModel.getStallIds(), queryModel.getType(), null, null, queryModel.getContainUnMake(), false);
                return taskFlowTransform.transTaskStallItemDoToSearchModelList(taskStallItemDOs, queryModel.getContainUnMake());
            }
            case WAIT_ALLOCATION:
            case MONITOR_ALLOCATION: {
                List<CompleteOrderModel> completeOrders = getFulfillingCompleteOrders();
                // Only stall ids and the filter type narrow the allocation tips. Keyword and stall
                // name are passed as null.
                List<FulfillTaskDomainModel> taskStallItemDOs = fulfillDomainService.queryAllocationTaskStallItemList(completeOrders,
                        queryModel.getStallIds(), queryModel.getType(), null, null);
                return taskFlowTransform.transAllocationToSearchModelList(taskStallItemDOs);
            }
            case REFUND_DISH_DYNAMIC: {
                // Refund tips come straight from the task flow table, so no orders are loaded for
                // this view.
                return taskFlowRepository.queryRefundSearchTips(queryModel.getStationId(), queryModel.getRefundType());
            }
            case STAY_MAKE: {
                List<CompleteOrderModel> completeOrders = getFulfillingCompleteOrders();
                // The un-make type selects which kind of not-made item is listed. Keyword and
                // search type are left null.
                List<FulfillTaskDomainModel> taskStallItemDOs = fulfillDomainService.queryUnMakeItemList(completeOrders,
                        queryModel.getStationId(), queryModel.getUnMakeType(), null, null);
                return taskFlowTransform.transUnMakeItemDoToSearchModelList(taskStallItemDOs);
            }
            case STROKE_RECORD_BY_DISH:
            case STROKE_RECORD_BY_ORDER:
                return flowDetailRepository.queryStrokeSearchTips(queryModel.getStationId());
            case WEIGHT_RECORD:
                return weightRecordsService.queryWeightRecordSearchTips(queryModel.getStationId());
        }
        return ListUtil.empty();
    }

    /**
     * 获取所有正在备餐的订单
     */
    private List<CompleteOrderModel> getFulfillingCompleteOrders() {
        // Reads the fulfilling order ids first, then pulls those orders from the order cache.
        // Returning on an empty id list avoids a cache lookup with nothing to find.
        List<String> fulfillingOrderIds = orderService.getFulfillingOrderIds(true);
        if (CollectionUtil.isEmpty(fulfillingOrderIds)) {
            return ListUtil.empty();
        }
        return orderService.queryOrdersFromCache(fulfillingOrderIds);
    }

    /**
     * Stall view: the station id is null, withWeightRecord is fixed at true, and the transform's
     * last flag is true, unlike the station variant. An empty or null stall list returns empty.
     */
    @Override
    public List<TaskStallItemModel> queryUnFinishTaskStallItemListByStallId(List<CompleteOrderModel> taskFlowCompleteOrders, PageFilterTypeEnum pageFilterType,
            List<Long> stallIds, String keyWord, String searchType, boolean exceptBroken) {
        if (CollectionUtil.isEmpty(stallIds)) {
            return ListUtil.empty();
        }
        List<FulfillTaskDomainModel> unFinishTaskItems = fulfillDomainService.queryTaskStallItemList(taskFlowCompleteOrders,
                null, stallIds, pageFilterType, keyWord, searchType, exceptBroken, true);
        return taskFlowTransform.transTaskUnFinishItemDOToModels(unFinishTaskItems, exceptBroken, false, true);
    }

    /**
     * Loads the fulfilling orders on its own. It returns empty both when no stalls are given and
     * when nothing is fulfilling, so the domain service is never called with empty input.
     */
    @Override
    public List<TaskStallItemModel> queryMonitorTaskStallItemList(PageFilterTypeEnum pageFilterType, List<Long> stallIds) {
        if (CollectionUtil.isEmpty(stallIds)) {
            return ListUtil.empty();
        }
        List<CompleteOrderModel> completeOrderList = getFulfillingCompleteOrders();
        if (CollectionUtil.isEmpty(completeOrderList)) {
            return ListUtil.empty();
        }
        List<FulfillTaskDomainModel> unFinishTaskItems = fulfillDomainService.queryMonitorTaskStallItemList(completeOrderList,
                stallIds, pageFilterType);
        return taskFlowTransform.transTaskUnFinishItemDOToModels(unFinishTaskItems, false, false, true);
    }

    /**
     * Station overload. The domain service returns the order items of the station, and
     * TaskFlowHelper takes the last stroked detail from each. Keyword, stall name, sort type,
     * exceptBroken and withWeightRecord are applied only in the transform step, never in the
     * domain query.
     */
    @Override
    public List<TaskOrderItemModel> queryTaskOrderItemList(List<CompleteOrderModel> taskFlowCompleteOrders, Long stationId,
            PageFilterTypeEnum pageFilterType, String keyWord, String stallName, String sortType, boolean exceptBroken, boolean withWeightRecord) {
        List<FulfillTaskDomainModel> taskOrderItems = fulfillDomainService.queryTaskOrderItemList(taskFlowCompleteOrders,
                stationId, null, pageFilterType);
        List<TaskFlowDetailModel> taskFlowDetails = TaskFlowHelper.getTaskOrderLastStrokedTaskFlowDetails(taskOrderItems);
        return taskFlowTransform.transTaskFlowOrderItemModels(taskOrderItems, taskFlowDetails,
                keyWord, stallName, sortType, exceptBroken, withWeightRecord);
    }

    /**
     * Stall overload of the method above, with the station id null and the stall ids passed on.
     * Filtering and sorting again happen only in the transform.
     */
    @Override
    public List<TaskOrderItemModel> queryTaskOrderItemList(List<CompleteOrderModel> taskFlowCompleteOrders, PageFilterTypeEnum pageFilterType,
                                                           List<Long> stallIds, String keyWord, String stallName, String sortType, boolean exceptBroken, boolean withWeightRecord) {
        List<FulfillTaskDomainModel> taskOrderItems = fulfillDomainService.queryTaskOrderItemList(taskFlowCompleteOrders,
                null, stallIds, pageFilterType);
        List<TaskFlowDetailModel> taskFlowDetails = TaskFlowHelper.getTaskOrderLastStrokedTaskFlowDetails(taskOrderItems);
        return taskFlowTransform.transTaskFlowOrderItemModels(taskOrderItems, taskFlowDetails,
                keyWord, stallName, sortType, exceptBroken, withWeightRecord);
    }

    /**
     * Builds the monitor table rows from the given orders. No filtering happens here.
     */
    @Override
    public List<TaskTableItemModel> queryTableItemList(List<CompleteOrderModel> taskFlowCompleteOrders) {
        List<MonitorTableFulfillTaskModel> monitorTableList = fulfillDomainService.queryMonitorTableList(taskFlowCompleteOrders);
        return taskFlowTransform.transToTaskTableItemModels(monitorTableList);
    }

    /**
     * Collects the task flows that wait for allocation in memory. A flow qualifies when it has no
     * station, has a blank preTaskFlowId (so no earlier step precedes it), was created strictly
     * after the shop's valid fulfill date, and has a true status flag. The order list must be
     * non-null, and each qualifying candidate must have a gmtCreate.
     */
    @Override
    public List<TaskFlowModel> queryWaitAllocationItemList(List<CompleteOrderModel> taskFlowCompleteOrderList) {
        List<TaskFlowModel> waitAllocationItemList = new ArrayList<>();

        // Read once, outside the loops, so every flow is compared with the same cut-off.
        Date validFulfillDate = shopConfig.getValidFulfillDate();
        for (CompleteOrderModel completeOrderModel : taskFlowCompleteOrderList) {
            List<OrderItemModel> orderItems = completeOrderModel.getOrderItemList();
            if (CollectionUtil.isEmpty(orderItems)) {
                continue;
            }
            for (OrderItemModel orderItemModel : orderItems) {
                List<TaskFlowModel> taskFlowList = orderItemModel.getTaskFlowModels();
                if (CollectionUtil.isEmpty(taskFlowList)) {
                    continue;
                }
                for (TaskFlowModel taskFlowModel : taskFlowList) {
                    // The checks are chained with &&, so a flow that already has a station never
                    // reaches the gmtCreate comparison.
                    if (taskFlowModel.getStationId() == null
                            && StringUtil.isBlank(taskFlowModel.getPreTaskFlowId())
                            && taskFlowModel.getGmtCreate().after(validFulfillDate)
                            && YesOrNoEnum.isTrue(taskFlowModel.getStatusFlag())) {
                        waitAllocationItemList.add(taskFlowModel);
                    }
                }
            }
        }

        return waitAllocationItemList;
    }

    /**
     * Lists not-yet-made items for a station from the current fulfilling orders. After the
     * transform, each multi-eating joined item gets its main order item attached. The main items
     * are looked up in the same loaded orders by the ids from getMultiJoinMainItemIds. A main item
     * missing from those orders is attached as null.
     */
    @Override
    public List<TaskUnFulfillItemModel> queryTaskUnFulfillItemList(QueryUnFulfillItemModel queryUnFulfillItem) {
        List<CompleteOrderModel> completeOrderList = getFulfillingCompleteOrders();
        if (CollectionUtil.isEmpty(completeOrderList)) {
            return ListUtil.empty();
        }
        List<FulfillTaskDomainModel> taskUnFulfillItems = fulfillDomainService.queryUnMakeItemList(completeOrderList,
                queryUnFulfillItem.getStationId(), queryUnFulfillItem.getType(), queryUnFulfillItem.getKeyWord(), queryUnFulfillItem.getSearchTypeEnum());
        List<TaskUnFulfillItemModel> taskUnFulfillItemModelList = taskFlowTransform.transTaskUnfulfillItemDOToModels(taskUnFulfillItems);
        // Only the main item ids that the joined items need are resolved, so the map stays small.
        List<OrderItemModel> mainItemList = CompleteOrderHelper.getOrderItemsByOrderItemIds(completeOrderList, getMultiJoinMainItemIds(taskUnFulfillItemModelList));
        Map<String, OrderItemModel> orderItemMap = orderItemService.getMapByOrderItemId(mainItemList);
        for (TaskUnFulfillItemModel taskUnFulfillItem : taskUnFulfillItemModelList) {
            // Items that are not multi-eating joined are left without a join parent.
            if (OrderItemHelper.isMultiEatingJoined(taskUnFulfillItem.getJoinItemType())) {
                taskUnFulfillItem.setJoinParentItem(orderItemMap.get(taskUnFulfillItem.getMainOrderItemId()));
            }
        }
        return taskUnFulfillItemModelList;
    }

    /**
     * Collects the distinct mainOrderItemId values of multi-eating joined items. A set removes
     * duplicates when several joined items share one main item.
     */
    private List<String> getMultiJoinMainItemIds(List<TaskUnFulfillItemModel> taskUnFulfillItemModelList) {
        if (CollectionUtil.isEmpty(taskUnFulfillItemModelList)) {
            return ListUtil.empty();
        }
        Set<String> itemIds = new HashSet<>();
        for (TaskUnFulfillItemModel taskUnFulfillItem : taskUnFulfillItemModelList) {
            if (BooleanUtil.isFalse(OrderItemHelper.isMultiEatingJoined(taskUnFulfillItem.getJoinItemType()))) {
                continue;
            }
            itemIds.add(taskUnFulfillItem.getMainOrderItemId());
        }
        return ListUtil.toList(itemIds);
    }

    /**
     * Returns empty without calling the domain service when nothing is fulfilling. Station and
     * stall filters are applied by FulfillDomainService.
     */
    @Override
    public List<TaskStatisticsModel> queryTaskStatistics(Long stationId, List<Long> stallIds) {
        List<CompleteOrderModel> completeOrderList = getFulfillingCompleteOrders();
        if (CollectionUtil.isEmpty(completeOrderList)) {
            return ListUtil.empty();
        }
        List<FulfillTaskDomainModel> taskStatisticsList = fulfillDomainService.queryTaskStatistics(completeOrderList, stationId, stallIds);
        return taskFlowTransform.transTaskStatisticsDOToModels(taskStatisticsList);
    }

    @Override
    public List<TaskCallDishSpeechModel> queryCallDishSpeechList(List<String> itemIds) {
        return taskFlowRepository.queryCallDishSpeechList(itemIds);
    }

    /**
     * Builds call-dish speech models from loaded orders for the given task flow ids. Flows whose
     * validItemNum is null, zero or negative are skipped. A flow without a station is still
     * included, with a null station id string. No urging flag is checked, unlike
     * queryTaskUrgingSpeechList.
     */
    @Override
    public List<TaskCallDishSpeechModel> queryCallDishSpeechList(List<CompleteOrderModel> completeOrders, List<String> taskFlowIds) {
        List<TaskCallDishSpeechModel> outTimeSpeechList = new ArrayList<>();
        if (CollectionUtil.isEmpty(completeOrders) || CollectionUtil.isEmpty(taskFlowIds)) {
            return outTimeSpeechList;
        }
        // Turning the ids into a set makes each membership check constant time while scanning all
        // flows.
        Set<String> taskFlowIdSet = new HashSet<>(taskFlowIds);
        for (CompleteOrderModel completeOrder : completeOrders) {
            TaskCallDishSpeechModel outTimeSpeech;
            List<OrderItemModel> orderItemList = completeOrder.getOrderItemList();
            if (CollectionUtil.isEmpty(orderItemList)) {
                continue;
            }
            for (OrderItemModel orderItem : orderItemList) {
                List<TaskFlowModel> taskFlowList = orderItem.getTaskFlowModels();
                if (CollectionUtil.isEmpty(taskFlowList)) {
                    continue;
                }
                for (TaskFlowModel taskFlow : taskFlowList) {
                    if (!taskFlowIdSet.contains(taskFlow.getId())) {
                        continue;
                    }
                    if (taskFlow.getValidItemNum() == null || taskFlow.getValidItemNum().compareTo(BigDecimal.ZERO) <= 0) {
                        continue;
                    }
                    outTimeSpeech = new TaskCallDishSpeechModel();
                    outTimeSpeech.setTaskFlowId(taskFlow.getId());
                    outTimeSpeech.setStationId(taskFlow.getStationId() != null ? String.valueOf(taskFlow.getStationId()) : null);
                    outTimeSpeech.setMergeKey(orderItem.getMergeKey());
                    outTimeSpeech.setSkuName(orderItem.getSpuName());
                    outTimeSpeech.setFulfillCode(completeOrder.getOrderModel().getFulfillCode());
                    outTimeSpeech.setStallId(taskFlow.getStallId());
                    // The kitchen order id comes from the order model here, while the refund and
                    // out-time builders take it from the order item.
                    outTimeSpeech.setKitchenOrderId(completeOrder.getOrderModel().getId());
                    outTimeSpeech.setKitchenOrderItemId(orderItem.getId());
                    outTimeSpeechList.add(outTimeSpeech);
                }
            }
        }
        return outTimeSpeechList;
    }

    @Override
    public List<TaskUrgingSpeechModel> queryTaskUrgingSpeechList(List<String> taskFlowIds) {
        return taskFlowRepository.queryTaskUrgingSpeechList(taskFlowIds);
    }

    /**
     * Builds urging speech models from loaded orders. Only items with urgingDishFlag set are used.
     * For each such item, a flow qualifies if its id is requested, it has a station and its
     * validItemNum is above zero.
     */
    @Override
    public List<TaskUrgingSpeechModel> queryTaskUrgingSpeechList(List<CompleteOrderModel> completeOrders, List<String> taskFlowIds) {
        List<TaskUrgingSpeechModel> urgingSpeechList = new ArrayList<>();
        if (CollectionUtil.isEmpty(completeOrders) || CollectionUtil.isEmpty(taskFlowIds)) {
            return urgingSpeechList;
        }
        Set<String> taskFlowIdSet = new HashSet<>(taskFlowIds);
        TaskUrgingSpeechModel outTimeSpeech;
        for (CompleteOrderModel completeOrder : completeOrders) {
            List<OrderItemModel> orderItemList = completeOrder.getOrderItemList();
            if (CollectionUtil.isEmpty(orderItemList)) {
                continue;
            }
            for (OrderItemModel orderItem : orderItemList) {
                List<TaskFlowModel> taskFlowList = orderItem.getTaskFlowModels();
                // The flag is checked on the order item, so every requested flow under an urged
                // item qualifies, subject to the flow checks below.
                if (!YesOrNoEnum.isTrue(orderItem.getUrgingDishFlag()) || CollectionUtil.isEmpty(taskFlowList)) {
                    continue;
                }
                for (TaskFlowModel taskFlow : taskFlowList) {
                    if (!taskFlowIdSet.contains(taskFlow.getId())) {
                        continue;
                    }
                    // Here the station is required, so the String.valueOf below never sees null.
                    if (taskFlow.getStationId() == null) {
                        continue;
                    }
                    if (taskFlow.getValidItemNum() == null || taskFlow.getValidItemNum().compareTo(BigDecimal.ZERO) <=  0) {
                        continue;
                    }
                    outTimeSpeech = new TaskUrgingSpeechModel();
                    outTimeSpeech.setTaskFlowId(taskFlow.getId());
                    outTimeSpeech.setStationId(String.valueOf(taskFlow.getStationId()));
                    outTimeSpeech.setMergeKey(orderItem.getMergeKey());
                    outTimeSpeech.setSkuName(orderItem.getSpuName());
                    outTimeSpeech.setFulfillCode(completeOrder.getOrderModel().getFulfillCode());
                    outTimeSpeech.setStallId(taskFlow.getStallId());
                    outTimeSpeech.setKitchenOrderId(completeOrder.getOrderModel().getId());
                    outTimeSpeech.setKitchenOrderItemId(orderItem.getId());
                    urgingSpeechList.add(outTimeSpeech);
                }
            }
        }
        return urgingSpeechList;
    }

    @Override
    public List<TaskRefundSpeechModel> queryTaskRefundSpeechList(List<String> taskFlowIds) {
        return taskFlowRepository.queryTaskRefundSpeechList(taskFlowIds);
    }

    /**
     * Builds refund speech models from loaded orders. Matching is by order item id, not task flow
     * id: every task flow of a listed item is looked at.
     */
    @Override
    public List<TaskRefundSpeechModel> queryTaskRefundSpeechList(List<CompleteOrderModel> completeOrders, List<String> itemIds) {
        List<TaskRefundSpeechModel> refundSpeechList = new ArrayList<>();
        if (CollectionUtil.isEmpty(completeOrders) || CollectionUtil.isEmpty(itemIds)) {
            return refundSpeechList;
        }
        Set<String> itemIdSet = new HashSet<>(itemIds);
        TaskRefundSpeechModel refundSpeech;
        for (CompleteOrderModel completeOrder : completeOrders) {
            List<OrderItemModel> orderItemList = completeOrder.getOrderItemList();
            if (CollectionUtil.isEmpty(orderItemList)) {
                continue;
            }
            for (OrderItemModel orderItem : orderItemList) {
                List<TaskFlowModel> taskFlowList = orderItem.getTaskFlowModels();
                if (!itemIdSet.contains(orderItem.getId()) || CollectionUtil.isEmpty(taskFlowList)) {
                    continue;
                }
                for (TaskFlowModel taskFlow : taskFlowList) {
                    // A flow is kept if its validItemNum is above zero, or if it is the last step
                    // (blank nextTaskFlowId) and has finished items. Example: valid 0, next blank,
                    // finish 2 is kept; valid 0, next "x", finish 2 is skipped; valid 1 is kept
                    // whatever the chain position.
                    if ((taskFlow.getValidItemNum() == null || taskFlow.getValidItemNum().compareTo(BigDecimal.ZERO) <= 0)
                            && !(StringUtil.isBlank(taskFlow.getNextTaskFlowId()) && taskFlow.getFinishItemNum() != null
                            && taskFlow.getFinishItemNum().compareTo(BigDecimal.ZERO) > 0)) {
                        continue;
                    }
                    // Flows never allocated to a station are dropped even when they pass the
                    // number check.
                    if (taskFlow.getStationId() == null) {
                        continue;
                    }
                    refundSpeech = new TaskRefundSpeechModel();
                    refundSpeech.setTaskFlowId(taskFlow.getId());
                    refundSpeech.setFulfillCode(completeOrder.getOrderModel().getFulfillCode());
                    refundSpeech.setMergeKey(orderItem.getMergeKey());
                    refundSpeech.setSkuName(orderItem.getSpuName());
                    refundSpeech.setStationId(String.valueOf(taskFlow.getStationId()));
                    refundSpeech.setStallId(taskFlow.getStallId());
                    refundSpeech.setFinishItemNum(taskFlow.getFinishItemNum());
                    refundSpeech.setKitchenOrderId(orderItem.getKitchenOrderId());
                    refundSpeech.setKitchenOrderItemId(orderItem.getId());
                    refundSpeech.setUnitName(orderItem.getUnitName());
                    refundSpeech.setValidItemNum(taskFlow.getValidItemNum());
                    // Last task means no next task flow id, the same test used in the filter
                    // above.
                    refundSpeech.setLastTask(StringUtil.isBlank(taskFlow.getNextTaskFlowId()));
                    refundSpeechList.add(refundSpeech);
                }
            }
        }
        return refundSpeechList;
    }

    /**
     * Returns the requested station ids that the repository does not report. The result is
     * deduplicated through a set, so input order and duplicates are lost. stationIds must be
     * non-null.
     */
    @Override
    public List<String> queryTaskFirstStationList(List<String> stationIds, List<String> taskFlowIds) {
        Set<String> firstStationIds = taskFlowRepository.queryTaskFirstStationList(stationIds, taskFlowIds);
        Set<String> unFirstStationIds = new HashSet<>();
        for (String stationId : stationIds) {
            if (firstStationIds.contains(stationId)) {
                continue;
            }
            unFirstStationIds.add(stationId);
        }
        return ListUtil.toList(unFirstStationIds);
    }

    /**
     * In-memory version of the repository query. It returns the requested stations that have no
     * other fulfilling task flow. Another flow is one that is FULFILLING, has a true status flag,
     * sits on a requested station and is not among taskFlowIds. Example: stations ["1","2"] with
     * one such flow X on station 1 gives ["2"]. Any empty input returns a new empty list.
     */
    @Override
    public List<String> queryTaskFirstStationList(List<CompleteOrderModel> completeOrders, List<String> stationIds, List<String> taskFlowIds) {
        if (CollectionUtil.isEmpty(completeOrders) || CollectionUtil.isEmpty(stationIds) || CollectionUtil.isEmpty(taskFlowIds)) {
            return new ArrayList<>();
        }
        // Flattens the task flows of all given orders into one list, so the loop below sees flows
        // from every order.
        BatchCompleteOrderDomainModel batchCompleteOrderDomain = CompleteOrderHelper.getBatchCompleteOrderDomain(completeOrders);
        List<TaskFlowModel> taskFlowList = batchCompleteOrderDomain.getTaskFlowModels();
        if (CollectionUtil.isEmpty(taskFlowList)) {
            return new ArrayList<>();
        }
        Set<String> taskFulfillingStationIds = new HashSet<>();
        Set<String> taskFlowIdSet = new HashSet<>(taskFlowIds);
        Set<String> stationIdSet = new HashSet<>(stationIds);
        for (TaskFlowModel taskFlow : taskFlowList) {
            // Station ids are compared as strings, so the Long station id is converted with
            // String.valueOf before the set lookup. Flows named in taskFlowIds are skipped on
            // purpose, so the caller's own flows never count against a station.
            if (!FulfillStatusEnum.FULFILLING.getCode().equals(taskFlow.getFulfillStatus())
                    || taskFlow.getStationId() == null || !stationIdSet.contains(String.valueOf(taskFlow.getStationId()))
                    || !YesOrNoEnum.isTrue(taskFlow.getStatusFlag())
                    || taskFlowIdSet.contains(taskFlow.getId())) {
                continue;
            }
            taskFulfillingStationIds.add(String.valueOf(taskFlow.getStationId()));
        }
        Set<String> unFirstStationIds = new HashSet<>();
        for (String stationId : stationIds) {
            if (taskFulfillingStationIds.contains(stationId)) {
                continue;
            }
            unFirstStationIds.add(stationId);
        }
        return ListUtil.toList(unFirstStationIds);
    }

    /**
     * Dispatches on the speech status. WARN gathers flows not yet announced on warning-level
     * items, and OUT_TIME gathers flows on urgent-level items. A null or empty status, and any
     * other constant, returns an empty list.
     */
    @Override
    public List<TaskOutTimeSpeechModel> queryTaskOutTimeSpeechList(List<CompleteOrderModel> completeOrders,
            OutTimeSpeechStatusEnum outTimeSpeechStatus) {
        if (ObjectUtil.isEmpty(outTimeSpeechStatus)) {
            return ListUtil.empty();
        }
        switch (outTimeSpeechStatus) {
            case WARN:
                return queryTaskOutTimeWarnSpeechList(completeOrders);
            case OUT_TIME:
                return queryTaskOutTimeSpeechList(completeOrders);
        }
        return ListUtil.empty();
    }

    /**
     * Walks the loaded orders. An item qualifies when OrderItemHelper rates it WARN and its status
     * flag is true. A flow under it qualifies when it is FULFILLING, its speech status is still
     * NONE, its validItemNum is above zero, its status flag is true and it has a station.
     */
    private List<TaskOutTimeSpeechModel> queryTaskOutTimeWarnSpeechList(List<CompleteOrderModel> completeOrders) {
        List<TaskOutTimeSpeechModel> outTimeSpeechList = new ArrayList<>();
        if (CollectionUtil.isEmpty(completeOrders)) {
            return outTimeSpeechList;
        }
        TaskOutTimeSpeechModel outTimeSpeech;
        for (CompleteOrderModel completeOrder : completeOrders) {
            List<OrderItemModel> orderItemList = completeOrder.getOrderItemList();
            if (CollectionUtil.isEmpty(orderItemList)) {
                continue;
            }
            for (OrderItemModel orderItem : orderItemList) {
                List<TaskFlowModel> taskFlowList = orderItem.getTaskFlowModels();
                if (!WarnLevelEnum.WARN.getCode().equals(OrderItemHelper.getWarnLevel(orderItem))
                        || !YesOrNoEnum.isTrue(orderItem.getStatusFlag())
                        || CollectionUtil.isEmpty(taskFlowList)) {
                    continue;
                }
                for (TaskFlowModel taskFlow : taskFlowList) {
                    // Requiring NONE means a flow is only picked once for the warning. After its
                    // status is raised it stops matching here.
                    if (!FulfillStatusEnum.FULFILLING.getCode().equals(taskFlow.getFulfillStatus())
                            || !OutTimeSpeechStatusEnum.NONE.getCode().equals(taskFlow.getOutTimeSpeechStatus())) {
                        continue;
                    }
                    if (taskFlow.getValidItemNum() == null || taskFlow.getValidItemNum().compareTo(BigDecimal.ZERO) <= 0) {
                        continue;
                    }
                    if (!YesOrNoEnum.isTrue(taskFlow.getStatusFlag())
                            || taskFlow.getStationId() == null) {
                        continue;
                    }
                    outTimeSpeech = new TaskOutTimeSpeechModel();
                    outTimeSpeech.setTaskFlowId(taskFlow.getId());
                    outTimeSpeech.setFulfillCode(completeOrder.getOrderModel().getFulfillCode());
                    outTimeSpeech.setMergeKey(orderItem.getMergeKey());
                    outTimeSpeech.setSkuName(orderItem.getSpuName());
                    outTimeSpeech.setStationId(String.valueOf(taskFlow.getStationId()));
                    outTimeSpeech.setStallId(taskFlow.getStallId());
                    outTimeSpeech.setOrderId(orderItem.getOrderId());
                    outTimeSpeech.setKitchenOrderId(orderItem.getKitchenOrderId());
                    outTimeSpeech.setKitchenOrderItemId(orderItem.getId());
                    outTimeSpeech.setUnitName(orderItem.getUnitName());
                    outTimeSpeech.setItemNum(orderItem.getItemNum());
                    outTimeSpeech.setWeighDishFlag(orderItem.getWeighDishFlag());
                    outTimeSpeechList.add(outTimeSpeech);
                }
            }
        }
        return outTimeSpeechList;
    }

    /**
     * Same walk as the warning variant, but the item must be rated URGENT. A flow is skipped only
     * when its speech status is already OUT_TIME, so flows already announced at WARN are picked
     * again for the out-time speech.
     */
    private List<TaskOutTimeSpeechModel> queryTaskOutTimeSpeechList(List<CompleteOrderModel> completeOrders) {
        List<TaskOutTimeSpeechModel> outTimeSpeechList = new ArrayList<>();
        if (CollectionUtil.isEmpty(completeOrders)) {
            return outTimeSpeechList;
        }
        TaskOutTimeSpeechModel outTimeSpeech;
        for (CompleteOrderModel completeOrder : completeOrders) {
            List<OrderItemModel> orderItemList = completeOrder.getOrderItemList();
            if (CollectionUtil.isEmpty(orderItemList)) {
                continue;
            }
            for (OrderItemModel orderItem : orderItemList) {
                List<TaskFlowModel> taskFlowList = orderItem.getTaskFlowModels();
                if (!WarnLevelEnum.URGENT.getCode().equals(OrderItemHelper.getWarnLevel(orderItem))
                        || !YesOrNoEnum.isTrue(orderItem.getStatusFlag())
                        || CollectionUtil.isEmpty(taskFlowList)) {
                    continue;
                }
                for (TaskFlowModel taskFlow : taskFlowList) {
                    // Excluding OUT_TIME stops a flow from being announced as out of time more
                    // than once, provided the caller stores that status afterwards.
                    if (!FulfillStatusEnum.FULFILLING.getCode().equals(taskFlow.getFulfillStatus())
                            || OutTimeSpeechStatusEnum.OUT_TIME.getCode().equals(taskFlow.getOutTimeSpeechStatus())) {
                        continue;
                    }
                    if (taskFlow.getValidItemNum() == null || taskFlow.getValidItemNum().compareTo(BigDecimal.ZERO) <= 0) {
                        continue;
                    }
                    if (!YesOrNoEnum.isTrue(taskFlow.getStatusFlag()) || taskFlow.getStationId() == null) {
                        continue;
                    }
                    outTimeSpeech = new TaskOutTimeSpeechModel();
                    outTimeSpeech.setTaskFlowId(taskFlow.getId());
                    outTimeSpeech.setFulfillCode(completeOrder.getOrderModel().getFulfillCode());
                    outTimeSpeech.setMergeKey(orderItem.getMergeKey());
                    outTimeSpeech.setSkuName(orderItem.getSpuName());
                    outTimeSpeech.setStationId(String.valueOf(taskFlow.getStationId()));
                    outTimeSpeech.setStallId(taskFlow.getStallId());
                    outTimeSpeech.setOrderId(orderItem.getOrderId());
                    outTimeSpeech.setKitchenOrderId(orderItem.getKitchenOrderId());
                    outTimeSpeech.setKitchenOrderItemId(orderItem.getId());
                    outTimeSpeech.setUnitName(orderItem.getUnitName());
                    outTimeSpeech.setItemNum(orderItem.getItemNum());
                    outTimeSpeech.setWeighDishFlag(orderItem.getWeighDishFlag());
                    outTimeSpeechList.add(outTimeSpeech);
                }
            }
        }
        return outTimeSpeechList;
    }

    /**
     * Repository form of the speech-status dispatch. The repository queries choose the warning and
     * out-time flows themselves. Null and unhandled statuses return an empty list.
     */
    @Override
    public List<TaskOutTimeSpeechModel> queryTaskOutTimeSpeechList(OutTimeSpeechStatusEnum outTimeSpeechStatus) {
        if (ObjectUtil.isEmpty(outTimeSpeechStatus)) {
            return ListUtil.empty();
        }
        switch (outTimeSpeechStatus) {
            case WARN:
                return taskFlowRepository.queryTaskOutTimeWarnSpeechList();
            case OUT_TIME:
                return taskFlowRepository.queryTaskOutTimeSpeechList();
        }
        return ListUtil.empty();
    }

    /**
     * The format expected for dayTime is defined by the repository.
     */
    @Override
    public void clearByTime(String dayTime) {
        taskFlowRepository.clearByTime(dayTime);
    }

    @Override
    public List<TaskFlowModel> queryTaskFlowByCode(Long stationId, String fulfillCode) {
        return taskFlowRepository.queryTaskFlowByCode(stationId, fulfillCode);
    }

    @Override
    public List<TaskFlowModel> queryTaskFlowByStationAndItemIds(Long stationId, List<String> itemIds) {
        return taskFlowRepository.queryTaskFlowByStationAndItemIds(stationId, itemIds);
    }

    @Override
    public List<TaskFlowModel> queryFulfillingFlows() {
        return taskFlowRepository.queryFulfillingFlows();
    }

    @Override
    public List<TaskFlowModel> queryWaitAllocationFlowsByStallIds(List<Long> stallIds) {
        return taskFlowRepository.queryWaitAllocationFlowsByStallIds(stallIds);
    }

    /**
     * Selects from loaded orders the task flows waiting for allocation, together with the items
     * and orders that own them, and returns the three lists in one domain model. The ids passed as
     * stationIds are compared with each flow's stall id. Empty input returns a new model whose
     * lists are never set. The returned lists hold the same model objects as the input orders.
     */
    @Override
    public BatchCompleteOrderDomainModel queryWaitAllocationFlowsByStallIds(List<CompleteOrderModel> completeOrderModels, List<Long> stationIds) {
        BatchCompleteOrderDomainModel waitAllocationOrders = new BatchCompleteOrderDomainModel();
        if (CollectionUtil.isEmpty(completeOrderModels) || CollectionUtil.isEmpty(stationIds)) {
            return waitAllocationOrders;
        }
        List<TaskFlowModel> taskFlowItems = new ArrayList<>();
        List<OrderItemModel> orderItemModels = new ArrayList<>();
        List<OrderModel> orderModels = new ArrayList<>();
        // The lists are attached before they are filled, so the loops only need to append to the
        // local variables.
        waitAllocationOrders.setOrderModelList(orderModels);
        waitAllocationOrders.setOrderItemList(orderItemModels);
        waitAllocationOrders.setTaskFlowModels(taskFlowItems);

        Date validFulfillDate = shopConfig.getValidFulfillDate();
        Set<Long> stationIdSet = new HashSet<>(stationIds);
        for (CompleteOrderModel completeOrderModel : completeOrderModels) {
            List<OrderItemModel> orderItems = completeOrderModel.getOrderItemList();
            if (CollectionUtil.isEmpty(orderItems)) {
                continue;
            }
            boolean modifyOrder = false;
            for (OrderItemModel orderItemModel : orderItems) {
                List<TaskFlowModel> taskFlowList = orderItemModel.getTaskFlowModels();
                if (CollectionUtil.isEmpty(taskFlowList)) {
                    continue;
                }
                boolean modifyOrderItem = false;
                for (TaskFlowModel taskFlowModel : taskFlowList) {
                    // A flow qualifies when it has no station, its stall id is in the set, its
                    // status is not refund, finish or broken, and it was created strictly after
                    // the cut-off date.
                    if (taskFlowModel.getStationId() == null && stationIdSet.contains(taskFlowModel.getStallId())
                        && !UNFINISH_FULFILL_STATUS.contains(taskFlowModel.getFulfillStatus())
                        && taskFlowModel.getGmtCreate().after(validFulfillDate)) {
                        taskFlowItems.add(taskFlowModel);
                        modifyOrder = true;
                        modifyOrderItem = true;
                    }
                }
                // The per-item flag adds each item once, even when several of its flows qualify.
                if (modifyOrderItem) {
                    orderItemModels.add(orderItemModel);
                }
            }
            // The per-order flag adds each order model once if any of its items had a qualifying
            // flow.
            if (modifyOrder) {
                orderModels.add(completeOrderModel.getOrderModel());
            }
        }
        return waitAllocationOrders;
    }

    /**
     * Keeps only the flows that report isChange(). Use it to pick the models changed by the
     * in-memory mutators before saving. Input order is kept.
     */
    @Override
    public List<TaskFlowModel> getModifyTaskFlows(List<TaskFlowModel> taskFlows) {
        if (CollectionUtil.isEmpty(taskFlows)) {
            return ListUtil.empty();
        }
        List<TaskFlowModel> modifyList = ListUtil.list(false);
        for (TaskFlowModel taskFlow : taskFlows) {
            if (!taskFlow.isChange()) {
                continue;
            }
            modifyList.add(taskFlow);
        }
        return modifyList;
    }

    /**
     * Distinct non-blank parent ids of the given items. Blank or null parent ids are left out, and
     * order is lost.
     */
    @Override
    public List<String> getOrderItemParentIds(List<? extends FulfillItemBaseModel> orderItems) {
        if (CollectionUtil.isEmpty(orderItems)) {
            return ListUtil.empty();
        }
        Set<String> parentIds = new HashSet<>();
        String parentId;
        for (FulfillItemBaseModel orderItem : orderItems) {
            parentId = orderItem.getParentId();
            if (StringUtil.isNotBlank(parentId)) {
                parentIds.add(parentId);
            }
        }
        return ListUtil.toList(parentIds);
    }

    /**
     * Returns the item's own orderItemId (not a parent id) for every item whose join type
     * OrderItemHelper treats as a join main. Duplicates are removed.
     */
    @Override
    public List<String> getMainOrderItemIds(List<? extends FulfillItemBaseModel> orderItems) {
        if (CollectionUtil.isEmpty(orderItems)) {
            return ListUtil.empty();
        }
        Set<String> parentIds = new HashSet<>();
        for (FulfillItemBaseModel orderItem : orderItems) {
            if (OrderItemHelper.isJoinMain(orderItem.getJoinItemType())) {
                parentIds.add(orderItem.getOrderItemId());
            }
        }
        return ListUtil.toList(parentIds);
    }

    /**
     * Like getMainOrderItemIds, but only for the multi-eating join-main type.
     */
    @Override
    public List<String> getMultiEatingMainOrderItemIds(List<? extends FulfillItemBaseModel> orderItems) {
        if (CollectionUtil.isEmpty(orderItems)) {
            return ListUtil.empty();
        }
        Set<String> parentIds = new HashSet<>();
        for (FulfillItemBaseModel orderItem : orderItems) {
            if (OrderItemHelper.isMultiEatingJoinMain(orderItem.getJoinItemType())) {
                parentIds.add(orderItem.getOrderItemId());
            }
        }
        return ListUtil.toList(parentIds);
    }

    /**
     * Repository-side assignment. The boolean result comes from the repository as is.
     */
    @Override
    public boolean allocationStation(List<String> ids, Long stationId, WorkerModel worker) {
        return taskFlowRepository.allocationStation(ids, stationId, worker);
    }

    /**
     * Assigns a station and worker to the given flows in memory only and marks each UPDATE, so a
     * later save writes the change. A null worker sets user id and name to empty strings and the
     * sort to null, which clears any earlier assignee.
     */
    @Override
    public void allocationTaskFlowStation(List<TaskFlowModel> taskFlows, Long stationId, WorkerModel worker) {
        if (CollectionUtil.isEmpty(taskFlows)) {
            return;
        }
        // The worker fields are read once so every flow gets the same values.
        String userId = worker != null ? worker.getUserId() : "";
        String userName = worker != null ? worker.getUserName() : "";
        Integer userSort = worker != null ? worker.getSort() : null;
        for (TaskFlowModel taskFlow : taskFlows) {
            BaseModelUtil.setSaveType(taskFlow, SaveTypeEnum.UPDATE.getCode());
            taskFlow.setStationId(stationId);
            taskFlow.setUserId(userId);
            taskFlow.setUserName(userName);
            taskFlow.setUserSort(userSort);
        }
    }

    /**
     * The argument named stallId is passed on unchanged. True when the repository count is above
     * zero.
     */
    @Override
    public boolean checkStationFulfillTask(Long stallId) {
        return taskFlowRepository.checkStationFulfillTask(stallId) > 0;
    }

    @Override
    public boolean checkWaitAllocationFulfillTask() {
        return taskFlowRepository.checkWaitAllocationFulfillTask() > 0;
    }

    /**
     * Returns whatever ids the repository reports for the worker. An empty list means none were
     * found.
     */
    @Override
    public List<String> checkWorkerFulfillTask(Long workerId) {
        return taskFlowRepository.checkWorkerFulfillTask(workerId);
    }

    /**
     * True as soon as one flow has finished items and a stall id other than -1. Stall id and
     * finishItemNum must be non-null: the stall id is unboxed for the -1 comparison, and
     * finishItemNum is compared directly. An empty or null list gives false.
     */
    @Override
    public boolean hasFinishTaskFlow(List<TaskFlowModel> currentFlows) {
        if (CollectionUtil.isEmpty(currentFlows)) {
            return false;
        }
        for (TaskFlowModel taskFlow : currentFlows) {
            if (taskFlow.getStallId() != -1 && taskFlow.getFinishItemNum().compareTo(BigDecimal.ZERO) > 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void fulfillingTaskFlowBroken() {
        taskFlowRepository.fulfillingTaskFlowBroken();
    }

    /**
     * An empty or null id list returns 0 without a repository call. Otherwise the repository's
     * count is returned.
     */
    @Override
    public Integer deleteByIds(List<String> ids) {
        if (CollectionUtil.isEmpty(ids)) {
            return 0;
        }
        return taskFlowRepository.deleteByIds(ids);
    }
}
