/*
 * Static helpers that index, filter and pick among kitchen task flows, both as TaskFlowModel
 * domain objects and as TaskFlowDO rows. The grouping methods build hash maps keyed by id, flow
 * key, task detail, kitchen order or kitchen order item. The "last stroked" methods keep, for each
 * kitchen order item, the flow with the highest sort, then pass the survivors to the id-collecting
 * helpers. The status methods read a monitor task model, plus its eating-stage companion when
 * there is one. They rank pause, weighing, ahead-process and joined-eating checks before the
 * finish or timing checks. The only shared state is the two constant status sets.
 */
package com.ralrolia.saas.kds.helper;

import com.ralrolia.saas.kds.base.enums.ExpeditedStateEnum;
import com.ralrolia.saas.kds.base.enums.FulfillStatusEnum;
import com.ralrolia.saas.kds.base.enums.ItemSignEnum;
import com.ralrolia.saas.kds.base.enums.SaveTypeEnum;
import com.ralrolia.saas.kds.base.enums.ServingStatusEnum;
import com.ralrolia.saas.kds.base.enums.UnMakeTypeEnum;
import com.ralrolia.saas.kds.entity.fulfill.TaskFlowDO;
import com.ralrolia.saas.kds.entity.fulfill.TaskOrderItemDO;
import com.ralrolia.saas.kds.model.fulfill.domain.FulfillTaskDomainModel;
import com.ralrolia.saas.kds.model.fulfill.domain.MonitorTableFulfillTaskModel;
import com.ralrolia.saas.kds.model.order.TaskDetailModel;
import com.ralrolia.saas.kds.model.order.TaskFlowDetailModel;
import com.ralrolia.saas.kds.model.order.TaskFlowModel;
import com.ralrolia.saas.kds.prod.common.enums.YesOrNoEnum;
import com.ralrolia.saas.pos.common.util.BooleanUtil;
import com.ralrolia.saas.kds.prod.common.util.CollectionUtil;
import com.ralrolia.saas.kds.prod.common.util.ListUtil;
import com.ralrolia.saas.kds.prod.common.util.MapUtil;
import com.ralrolia.saas.kds.prod.common.util.ObjectUtil;
import com.ralrolia.saas.kds.prod.common.util.StringUtil;
import com.ralrolia.saas.pos.kds.dto.enums.StallDishFulfillStatusEnum;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class TaskFlowHelper {

    /**
     * Fulfill status codes that the stall and station filters drop: refunded and broken flows.
     */
    private final static Set<String> INVALID_FULFILL_STATUS = new HashSet(Arrays.asList(FulfillStatusEnum.REFUND.getCode(), FulfillStatusEnum.BROKEN.getCode()));

    /**
     * Used by the statistics filters. It holds the same refund and broken codes as
     * INVALID_FULFILL_STATUS, so both filter families drop the same statuses.
     */
    private final static Set<String> FINISH_FULFILL_STATUS = new HashSet(Arrays.asList(FulfillStatusEnum.REFUND.getCode(), FulfillStatusEnum.BROKEN.getCode()));


    /**
     * Indexes flows by id, and a later flow with the same id replaces an earlier one. Empty or
     * null input returns MapUtil.empty() rather than a new map.
     */
    public static Map<String, TaskFlowModel> getTaskFlowMapById(List<TaskFlowModel> taskFlows) {
        if (CollectionUtil.isEmpty(taskFlows)) {
            return MapUtil.empty();
        }
        Map<String, TaskFlowModel> map = MapUtil.newHashMap(taskFlows.size());
        for (TaskFlowModel taskFlow : taskFlows) {
            map.put(taskFlow.getId(), taskFlow);
        }
        return map;
    }

    public static Map<String, TaskFlowModel> getTaskFlowMapByFlowKey(List<TaskFlowModel> taskFlows) {
        if (CollectionUtil.isEmpty(taskFlows)) {
            return MapUtil.empty();
        }
        Map<String, TaskFlowModel> map = MapUtil.newHashMap(taskFlows.size());
        for (TaskFlowModel taskFlow : taskFlows) {
            // The key is stationId_stallId_sort, each part passed through String.valueOf so a null
            // part becomes "null". For example, station 3, stall 12 and sort 1 give "3_12_1".
            // Flows that share a key overwrite each other, and the last one wins.
            map.put(new StringBuffer(String.valueOf(taskFlow.getStationId())).append("_").append(String.valueOf(taskFlow.getStallId()))
                    .append("_").append(String.valueOf(taskFlow.getSort())).toString(), taskFlow);
        }
        return map;
    }

    /**
     * Groups flows by task detail id and keeps input order inside each list. A null detail id is a
     * valid HashMap key, so its flows collect under null. Unlike the id index, empty input returns
     * a fresh mutable map.
     */
    public static Map<String, List<TaskFlowModel>> getMapByTaskDetailId(List<TaskFlowModel> taskFlows) {
        Map<String, List<TaskFlowModel>> map = new HashMap<>();
        if (CollectionUtil.isEmpty(taskFlows)) {
            return map;
        }
        for (TaskFlowModel flowModel : taskFlows) {
            List<TaskFlowModel> flowModels = map.get(flowModel.getTaskDetailId());
            if (ObjectUtil.isNull(flowModels)) {
                flowModels = ListUtil.list(false);
                map.put(flowModel.getTaskDetailId(), flowModels);
            }
            flowModels.add(flowModel);
        }
        return map;
    }

    /**
     * Same grouping as getMapByTaskDetailId, keyed by kitchen order id, with input order kept in
     * each list.
     */
    public static Map<String, List<TaskFlowModel>> getMapByKitchenOrderId(List<TaskFlowModel> taskFlows) {
        Map<String, List<TaskFlowModel>> map = new HashMap<>();
        if (CollectionUtil.isEmpty(taskFlows)) {
            return map;
        }
        for (TaskFlowModel flowModel : taskFlows) {
            if (!map.containsKey(flowModel.getKitchenOrderId())) {
                map.put(flowModel.getKitchenOrderId(), ListUtil.list(false));
            }
            map.get(flowModel.getKitchenOrderId()).add(flowModel);
        }
        return map;
    }

    /**
     * Distinct kitchen order ids. The HashSet drops duplicates, so the result does not follow
     * input order.
     */
    public static List<String> getKitchenOrderIds(List<TaskFlowModel> taskFlows) {
        Set<String> kos = new HashSet<>();
        if (CollectionUtil.isEmpty(taskFlows)) {
            return new ArrayList<>();
        }
        for (TaskFlowModel flowModel : taskFlows) {
            kos.add(flowModel.getKitchenOrderId());
        }
        return new ArrayList<>(kos);
    }

    /**
     * Same as getKitchenOrderIds, applied to persisted TaskFlowDO rows.
     */
    public static List<String> getDoKitchenOrderIds(List<TaskFlowDO> taskFlows) {
        Set<String> kos = new HashSet<>();
        if (CollectionUtil.isEmpty(taskFlows)) {
            return new ArrayList<>();
        }
        for (TaskFlowDO flowModel : taskFlows) {
            kos.add(flowModel.getKitchenOrderId());
        }
        return new ArrayList(kos);
    }

    /**
     * For each kitchen order item, picks the flow with the highest sort. If that flow has finished
     * quantity above zero, it returns that flow's detail rows flagged yes. Result order follows
     * HashMap iteration, not the input.
     */
    public static List<TaskFlowDetailModel> getTaskOrderLastStrokedTaskFlowDetails(List<FulfillTaskDomainModel> taskFlowModels) {
        Map<String, TaskFlowModel> map = new HashMap<>();
        if (CollectionUtil.isEmpty(taskFlowModels)) {
            return new ArrayList<>();
        }
        for (FulfillTaskDomainModel domainModel : taskFlowModels) {
            TaskFlowModel taskFlowModel = domainModel.getTaskFlowModel();
            TaskFlowModel old = map.get(taskFlowModel.getKitchenOrderItemId());
            // Replaces the kept flow only when the new sort is strictly higher, so on a tie the
            // first flow seen stays. getSort must be non-null on every flow.
            if (old != null && taskFlowModel.getSort().compareTo(old.getSort()) <= 0) {
                continue;
            }
            map.put(taskFlowModel.getKitchenOrderItemId(), taskFlowModel);
        }
        List<TaskFlowDetailModel> res = new ArrayList<>();
        for (Map.Entry<String, TaskFlowModel> entry : map.entrySet()) {
            List<TaskFlowDetailModel> flowDetailModels = entry.getValue().getFlowDetailModelList();
            // The highest-sort flow counts only if it finished some quantity. An item whose last
            // flow finished 0 contributes nothing, even when an earlier flow finished some.
            if (entry.getValue().getFinishItemNum() != null && entry.getValue().getFinishItemNum().compareTo(BigDecimal.ZERO) > 0
                    && CollectionUtil.isNotEmpty(flowDetailModels)) {
                for (TaskFlowDetailModel taskFlowDetailModel : flowDetailModels) {
                    if (YesOrNoEnum.isTrue(taskFlowDetailModel.getStatusFlag())) {
                        res.add(taskFlowDetailModel);
                    }
                }
            }
        }
        return res;
    }

    /**
     * Same selection as getTaskOrderLastStrokedTaskFlowDetails, applied to TaskOrderItemDO rows,
     * returning their distinct task flow ids. The highest sort is chosen before the finished
     * check, so an item with sort 1 (finished 2) and sort 2 (finished 0) yields no id.
     */
    public static List<String> getTaskOrderLastStrokedTaskFlowIds(List<TaskOrderItemDO> orderItems) {
        Map<String, TaskOrderItemDO> map = new HashMap<>();
        if (CollectionUtil.isEmpty(orderItems)) {
            return new ArrayList<>();
        }
        for (TaskOrderItemDO itemDO : orderItems) {
            TaskOrderItemDO old = map.get(itemDO.getKitchenOrderItemId());
            if (old != null && itemDO.getSort().compareTo(old.getSort()) <= 0) {
                continue;
            }
            map.put(itemDO.getKitchenOrderItemId(), itemDO);
        }
        List<TaskOrderItemDO> tfdos = new ArrayList<>();
        for (Map.Entry<String, TaskOrderItemDO> entry : map.entrySet()) {
            if (entry.getValue().getFinishItemNum() != null && entry.getValue().getFinishItemNum().compareTo(BigDecimal.ZERO) > 0) {
                tfdos.add(entry.getValue());
            }
        }
        return getTaskDOTaskFlowIds(tfdos);
    }

    public static List<String> getLastStrokedTaskFlowIds(List<TaskFlowDO> flowDOS) {
        Map<String, TaskFlowDO> map = new HashMap<>();
        if (CollectionUtil.isEmpty(flowDOS)) {
            return new ArrayList<>();
        }
        for (TaskFlowDO itemDO : flowDOS) {
            TaskFlowDO old = map.get(itemDO.getKitchenOrderItemId());
            // Here the finished check runs before the sort comparison, so each item keeps its
            // highest-sort flow among those with finished quantity above zero. With sort 1
            // (finished 2) and sort 2 (finished 0), this keeps sort 1.
            if (itemDO.getFinishItemNum() != null && itemDO.getFinishItemNum().compareTo(BigDecimal.ZERO) > 0 && (old == null || itemDO.getSort().compareTo(old.getSort()) > 0)) {
                map.put(itemDO.getKitchenOrderItemId(), itemDO);
            }
        }
        List<TaskFlowDO> tfdos = new ArrayList<>(map.values());
        return getDOTaskFlowIds(tfdos);
    }

    /**
     * Groups flows by kitchen order item id, keeping input order inside each list.
     */
    public static Map<String, List<TaskFlowModel>> getMapByKitchenOrderItemId(List<TaskFlowModel> taskFlows) {
        Map<String, List<TaskFlowModel>> map = new HashMap<>();
        if (CollectionUtil.isEmpty(taskFlows)) {
            return map;
        }
        for (TaskFlowModel flowModel : taskFlows) {
            if (!map.containsKey(flowModel.getKitchenOrderItemId())) {
                map.put(flowModel.getKitchenOrderItemId(), ListUtil.list(false));
            }
            map.get(flowModel.getKitchenOrderItemId()).add(flowModel);
        }
        return map;
    }

    /**
     * Returns the head of a chain linked by preTaskFlowId: the first flow in list order whose
     * previous id is blank. Returns null when the list is empty or every flow has a predecessor.
     */
    public static TaskFlowModel getFirstTaskFlow(List<TaskFlowModel> flows) {
        if (CollectionUtil.isEmpty(flows)) {
            return null;
        }
        for (TaskFlowModel taskFlowModel : flows) {
            if (StringUtil.isBlank(taskFlowModel.getPreTaskFlowId())) {
                return taskFlowModel;
            }
        }
        return null;
    }

    /**
     * Returns the tail of the chain: the first flow in list order whose next id is blank, or null
     * if none.
     */
    public static TaskFlowModel getLastTaskFlow(List<TaskFlowModel> flows) {
        if (CollectionUtil.isEmpty(flows)) {
            return null;
        }
        for (TaskFlowModel taskFlowModel : flows) {
            if (StringUtil.isBlank(taskFlowModel.getNextTaskFlowId())) {
                return taskFlowModel;
            }
        }
        return null;
    }

    public static boolean noFlow(List<TaskFlowModel> flowModels) {
        boolean noFlow = true;

        if (CollectionUtil.isEmpty(flowModels)) {
            return noFlow;
        }
        // The result is true for a null or empty list. Otherwise it is true only for exactly one
        // flow whose station id is set and negative. Two flows, or one flow with a null or
        // non-negative station id, return false.
        if (flowModels.size() != 1 || !ObjectUtil.isNotNull(flowModels.get(0).getStationId()) || flowModels.get(0).getStationId() >= 0) {
            noFlow = false;
        }
        return noFlow;
    }

    /**
     * True only for the FINISH or BROKEN codes; a blank or null status gives false.
     */
    public static boolean isMultiJoinedFinishStatus(String status) {
        return StringUtil.isNotBlank(status) && StringUtil.equalsAny(status, FulfillStatusEnum.FINISH.getCode(),
                FulfillStatusEnum.BROKEN.getCode());
    }

    /**
     * Checks run in a fixed order and the first match wins. Each of these gives UNMAKE: paused
     * serving; a weighed dish with no quantity yet; an ahead step not produced; a multi-eating
     * joined item whose eating task exists but is not FINISH. A null eatingTaskModel skips the
     * joined check.
     */
    public static StallDishFulfillStatusEnum getStallDishStatus(MonitorTableFulfillTaskModel fulfillTaskModel, MonitorTableFulfillTaskModel eatingTaskModel) {
        if (StringUtil.equals(fulfillTaskModel.getOrderItemModel().getServingStatus(), ServingStatusEnum.PAUSE.getCode())) {
            return StallDishFulfillStatusEnum.UNMAKE;
        }
        boolean waitForWeigh = OrderItemHelper.isWeighDish(fulfillTaskModel.getOrderItemModel().getWeighDishFlag())
                && fulfillTaskModel.getItemNum().compareTo(BigDecimal.ZERO) <= 0;
        if (waitForWeigh) {
            return StallDishFulfillStatusEnum.UNMAKE;
        }
        if (StringUtil.equals(fulfillTaskModel.getFulfillStatus(), FulfillStatusEnum.AHEAD_NOT_PRODUCE.getCode())) {
            return StallDishFulfillStatusEnum.UNMAKE;
        }
        if (OrderItemHelper.isMultiEatingJoined(fulfillTaskModel.getOrderItemModel().getJoinItemType())) {
            if (ObjectUtil.isNotNull(eatingTaskModel) && BooleanUtil.isFalse(
                    StringUtil.equals(eatingTaskModel.getFulfillStatus(), FulfillStatusEnum.FINISH.getCode()))) {
                return StallDishFulfillStatusEnum.UNMAKE;
            }
        }
        // compareTo ignores scale, so itemNum 2 and finishItemNum 2.00 count as finished. Both
        // values must be non-null at this point.
        if (fulfillTaskModel.getItemNum().compareTo(fulfillTaskModel.getFinishItemNum()) == 0) {
            return StallDishFulfillStatusEnum.FINISH;
        }
        return StallDishFulfillStatusEnum.FULFILLING;
    }

    /**
     * Mirrors the UNMAKE branches of getStallDishStatus in the same order and returns the matching
     * reason code. It returns null whenever getStallDishStatus would not report UNMAKE, so a new
     * branch belongs in both methods.
     */
    public static String getUnmakeStatus(MonitorTableFulfillTaskModel fulfillTaskModel, MonitorTableFulfillTaskModel eatingTaskModel) {
        if (StringUtil.equals(fulfillTaskModel.getOrderItemModel().getServingStatus(), ServingStatusEnum.PAUSE.getCode())) {
            return UnMakeTypeEnum.PAUSE.getCode();
        }
        boolean waitForWeigh = OrderItemHelper.isWeighDish(fulfillTaskModel.getOrderItemModel().getWeighDishFlag())
                && fulfillTaskModel.getItemNum().compareTo(BigDecimal.ZERO) <= 0;
        if (waitForWeigh) {
            return UnMakeTypeEnum.WAIT_FOR_WEIGHT.getCode();
        }
        if (StringUtil.equals(fulfillTaskModel.getFulfillStatus(), FulfillStatusEnum.AHEAD_NOT_PRODUCE.getCode())) {
            return UnMakeTypeEnum.AHEAD_PROCESS_NOT_PRODUCED.getCode();
        }
        if (OrderItemHelper.isMultiEatingJoined(fulfillTaskModel.getOrderItemModel().getJoinItemType())) {
            if (ObjectUtil.isNotNull(eatingTaskModel) && BooleanUtil.isFalse(
                    StringUtil.equals(eatingTaskModel.getFulfillStatus(), FulfillStatusEnum.FINISH.getCode()))) {
                return UnMakeTypeEnum.AHEAD_PROCESS_UNFINISHED.getCode();
            }
        }
        return null;
    }

    /**
     * Precedence is the unmake conditions first, then urging, then expedited, then overdue and
     * warning by serving time, else NORMAL. Unlike getStallDishStatus, any item with quantity at
     * or below zero is UNMAKE here, weighed or not.
     */
    public static ItemSignEnum getItemSign(MonitorTableFulfillTaskModel fulfillTaskModel, MonitorTableFulfillTaskModel eatingTaskModel) {
        if (StringUtil.equals(fulfillTaskModel.getOrderItemModel().getServingStatus(), ServingStatusEnum.PAUSE.getCode())) {
            return ItemSignEnum.UNMAKE;
        }
        if (StringUtil.equals(fulfillTaskModel.getFulfillStatus(), FulfillStatusEnum.AHEAD_NOT_PRODUCE.getCode())) {
            return ItemSignEnum.UNMAKE;
        }
        if (fulfillTaskModel.getItemNum().compareTo(BigDecimal.ZERO) <= 0) {
            return ItemSignEnum.UNMAKE;
        }
        if (OrderItemHelper.isMultiEatingJoined(fulfillTaskModel.getOrderItemModel().getJoinItemType())) {
            if (ObjectUtil.isNotNull(eatingTaskModel) && BooleanUtil.isFalse(
                    StringUtil.equals(eatingTaskModel.getFulfillStatus(), FulfillStatusEnum.FINISH.getCode()))) {
                return ItemSignEnum.UNMAKE;
            }
        }
        // Urging wins over expedited and timing signs when its flag equals the Y code.
        if (StringUtil.equals(fulfillTaskModel.getOrderItemModel().getUrgingDishFlag(), YesOrNoEnum.Y.getCode())) {
            return ItemSignEnum.URGING;
        }
        if (ExpeditedStateEnum.isExpedited(fulfillTaskModel.getOrderItemModel().getExpeditedState())) {
            return ItemSignEnum.EXPEDITED;
        }
        if (fulfillTaskModel.getOrderItemModel().getServingTime() != null) {
            // Time is measured from serving time to the fulfil finish time when that is set,
            // otherwise to now. So a finished item's sign no longer changes as the clock runs.
            Long serving = fulfillTaskModel.getOrderItemModel().getServingTime().getTime();
            Long current = System.currentTimeMillis();
            if (ObjectUtil.isNotNull(fulfillTaskModel.getFulfillFinishTime())) {
                current = fulfillTaskModel.getFulfillFinishTime().getTime();
            }
            // The out-time limit is tested before the warn limit, so an item past both is
            // OUT_TIME, not WARN.
            if (OrderItemHelper.isOutTime(serving, current, fulfillTaskModel.getOrderItemModel().getOutTimeLimit())) {
                return ItemSignEnum.OUT_TIME;
            }
            if (OrderItemHelper.isOutTime(serving, current, fulfillTaskModel.getOrderItemModel().getWarnLimit())) {
                return ItemSignEnum.WARN;
            }
        }

        return ItemSignEnum.NORMAL;
    }

    /**
     * Distinct flow ids; the HashSet removes duplicates and loses input order. Empty input gives
     * ListUtil.empty().
     */
    public static List<String> getTaskFlowIds(List<TaskFlowModel> taskFlowModels) {
        if (CollectionUtil.isEmpty(taskFlowModels)) {
            return ListUtil.empty();
        }
        Set<String> ids = new HashSet<>(taskFlowModels.size());
        for (TaskFlowModel flowModel : taskFlowModels) {
            ids.add(flowModel.getId());
        }
        return ListUtil.toList(ids);
    }

    /**
     * Keeps flows whose id is in taskFlowIds, in the flows' own order. The ids go into a HashSet
     * so each lookup is constant time. If either list is empty, the result is empty.
     */
    public static List<TaskFlowModel> filterByTaskFlowIds(List<TaskFlowModel> taskFlowModels, List<String> taskFlowIds) {
        if (CollectionUtil.isEmpty(taskFlowModels) || CollectionUtil.isEmpty(taskFlowIds)) {
            return ListUtil.empty();
        }
        Set<String> ids = new HashSet<String>(taskFlowIds);
        List<TaskFlowModel> result = new ArrayList<TaskFlowModel>();
        for (TaskFlowModel flowModel : taskFlowModels) {
            if (ids.contains(flowModel.getId())) {
                result.add(flowModel);
            }
        }
        return result;
    }

    /**
     * Distinct task flow ids read from TaskOrderItemDO rows, in no fixed order.
     */
    public static List<String> getTaskDOTaskFlowIds(List<TaskOrderItemDO> taskFlowModels) {
        if (CollectionUtil.isEmpty(taskFlowModels)) {
            return ListUtil.empty();
        }
        Set<String> ids = new HashSet<>(taskFlowModels.size());
        for (TaskOrderItemDO flowModel : taskFlowModels) {
            ids.add(flowModel.getTaskFlowId());
        }
        return ListUtil.toList(ids);
    }

    /**
     * Distinct ids of TaskFlowDO rows, in no fixed order.
     */
    public static List<String> getDOTaskFlowIds(List<TaskFlowDO> flowDos) {
        if (CollectionUtil.isEmpty(flowDos)) {
            return ListUtil.empty();
        }
        Set<String> ids = new HashSet<>(flowDos.size());
        for (TaskFlowDO flowModel : flowDos) {
            ids.add(flowModel.getId());
        }
        return ListUtil.toList(ids);
    }

    /**
     * Flattens the flows of every task detail into one list in detail order, skipping details with
     * no flows.
     */
    public static List<TaskFlowModel> getAllTaskFlowModels(List<TaskDetailModel> detailModels) {
        if (CollectionUtil.isEmpty(detailModels)) {
            return ListUtil.empty();
        }
        List<TaskFlowModel> flowModels = ListUtil.list(false);
        for (TaskDetailModel taskDetailModel : detailModels) {
            if (CollectionUtil.isEmpty(taskDetailModel.getTaskFlowModels())) {
                continue;
            }
            flowModels.addAll(taskDetailModel.getTaskFlowModels());
        }
        return flowModels;
    }

    /**
     * Marks every flow with the save type code through BaseModelUtil. saveTypeEnum must be
     * non-null whenever the list has items.
     */
    public static void setTaskFlowsSaveType(List<TaskFlowModel> taskFlowModels, SaveTypeEnum saveTypeEnum) {
        if (CollectionUtil.isEmpty(taskFlowModels)) {
            return;
        }
        for (TaskFlowModel taskFlowModel : taskFlowModels) {
            BaseModelUtil.setSaveType(taskFlowModel, saveTypeEnum.getCode());
        }
    }

    /**
     * Keeps rows that are not refunded or broken, created strictly after minGmtCreate, on one of
     * stallIds, and already bound to a station. stallIds is copied into a set before the empty
     * check, so it must be non-null even when taskFlowDOS is empty. gmtCreate must be non-null on
     * each row.
     */
    public static List<TaskFlowDO> filterStallValidTaskFlows(List<TaskFlowDO> taskFlowDOS, Date minGmtCreate, List<Long> stallIds) {
        Set<Long> stallIdSet = new HashSet<>(stallIds);
        List<TaskFlowDO> taskFlowDOList = new ArrayList<>();
        if (CollectionUtil.isEmpty(taskFlowDOS)) {
            return new ArrayList<>();
        }
        for (TaskFlowDO taskFlowDO : taskFlowDOS) {
            if (!INVALID_FULFILL_STATUS.contains(taskFlowDO.getFulfillStatus())
                    && taskFlowDO.getGmtCreate().after(minGmtCreate) && stallIdSet.contains(taskFlowDO.getStallId())
                    && StringUtil.isNotBlank(taskFlowDO.getStationId())) {
                taskFlowDOList.add(taskFlowDO);
            }
        }
        return taskFlowDOList;
    }

    /**
     * Same status and time rules as filterStallValidTaskFlows, limited to one station, with no
     * stall check. stationId is the receiver of equals, so it must be non-null.
     */
    public static List<TaskFlowDO> filterStationValidTaskFlows(List<TaskFlowDO> taskFlowDOS, Date minGmtCreate, String stationId) {
        List<TaskFlowDO> taskFlowDOList = new ArrayList<>();
        if (CollectionUtil.isEmpty(taskFlowDOS)) {
            return new ArrayList<>();
        }
        for (TaskFlowDO taskFlowDO : taskFlowDOS) {
            //排除REFUND/BROKEN状态，且在有效时间内
            if (!INVALID_FULFILL_STATUS.contains(taskFlowDO.getFulfillStatus())
                    && taskFlowDO.getGmtCreate().after(minGmtCreate) && stationId.equals(taskFlowDO.getStationId())) {
                taskFlowDOList.add(taskFlowDO);
            }
        }
        return taskFlowDOList;
    }

    /**
     * Statistics view of a station. Besides flows bound to stationId, it also keeps flows with no
     * station id whose stall is in noAssignStallIds. noAssignStallIds is copied to a set first, so
     * it must be non-null.
     */
    public static List<TaskFlowDO> filterStatisticsStationValidTaskFlows(List<TaskFlowDO> taskFlowDOS, Date minGmtCreate, String stationId, List<Long> noAssignStallIds) {
        Set<Long> noAssignIds = new HashSet<>(noAssignStallIds);
        List<TaskFlowDO> taskFlowDOList = new ArrayList<>();
        if (CollectionUtil.isEmpty(taskFlowDOS)) {
            return new ArrayList<>();
        }
        for (TaskFlowDO taskFlowDO : taskFlowDOS) {
            //排除REFUND/BROKEN状态，且在有效时间内
            if (!FINISH_FULFILL_STATUS.contains(taskFlowDO.getFulfillStatus()) && taskFlowDO.getGmtCreate().after(minGmtCreate) &&
                    (stationId.equals(taskFlowDO.getStationId()) || (noAssignIds.contains(taskFlowDO.getStallId()) && StringUtil.isEmpty(taskFlowDO.getStationId())))) {
                taskFlowDOList.add(taskFlowDO);
            }
        }
        return taskFlowDOList;
    }
    /**
     * Statistics variant without unassigned stalls; it keeps only flows bound to stationId.
     * stationId must be non-null.
     */
    public static List<TaskFlowDO> filterStatisticsStationValidTaskFlows(List<TaskFlowDO> taskFlowDOS, Date minGmtCreate, String stationId) {
        List<TaskFlowDO> taskFlowDOList = new ArrayList<>();
        if (CollectionUtil.isEmpty(taskFlowDOS)) {
            return new ArrayList<>();
        }
        for (TaskFlowDO taskFlowDO : taskFlowDOS) {
            //排除REFUND/BROKEN状态，且在有效时间内
            if (!FINISH_FULFILL_STATUS.contains(taskFlowDO.getFulfillStatus()) && taskFlowDO.getGmtCreate().after(minGmtCreate) &&  stationId.equals(taskFlowDO.getStationId())) {
                taskFlowDOList.add(taskFlowDO);
            }
        }
        return taskFlowDOList;
    }

    /**
     * Keeps flows whose fulfil status is in the list. If either argument is empty or null, the
     * input list itself is returned unfiltered, so an empty status list means no filtering.
     */
    public static List<TaskFlowModel> filterItemsByFulFullStatus(List<TaskFlowModel> taskFlowModels, List<String> fulFillStatusList) {
        if(CollectionUtil.isEmpty(taskFlowModels) || CollectionUtil.isEmpty(fulFillStatusList)){
            return taskFlowModels;
        }
        Set<String> fullStatusSet = new HashSet<>(fulFillStatusList);
        List<TaskFlowModel> taskFlowModelList = new ArrayList<>();
        for (TaskFlowModel taskFlowModel :taskFlowModels){
            if(fullStatusSet.contains(taskFlowModel.getFulfillStatus())){
                taskFlowModelList.add(taskFlowModel);
            }
        }
        return taskFlowModelList;
    }
}
