/*
 * Tracks, per station, the dishes currently in progress and the load on each worker, and picks the
 * least loaded on-duty worker for new tasks. addFlowDish and removeFlowDish keep three structures
 * in step: the station total fulfillCount, a map from a dish merge key to in-progress flow ids,
 * and a map from flow id to start time. Both methods also adjust the matching worker's count.
 * isSameDishIsFulfilling and getLastSameDishFulfillTime read those maps to detect the same dish
 * already cooking. refreshWorkerInfo loads the on-duty roster that allocationWorker chooses from,
 * and the mutating methods share the instance lock.
 */
package com.ralrolia.saas.kds.model.cache;

import com.ralrolia.saas.kds.base.enums.FulfillStatusEnum;
import com.ralrolia.saas.kds.base.enums.basic.WorkStatusEnum;
import com.ralrolia.saas.kds.helper.OrderItemHelper;
import com.ralrolia.saas.kds.model.order.OrderItemModel;
import com.ralrolia.saas.kds.model.order.TaskFlowModel;
import com.ralrolia.saas.kds.model.work.WorkerModel;
import com.ralrolia.saas.kds.prod.common.enums.YesOrNoEnum;
import com.ralrolia.saas.pos.common.util.BooleanUtil;
import com.ralrolia.saas.kds.prod.common.util.CollectionUtil;
import com.ralrolia.saas.kds.prod.common.util.MapUtil;
import com.ralrolia.saas.kds.prod.common.util.ObjectUtil;
import com.ralrolia.saas.kds.prod.common.util.StringUtil;
import lombok.Data;

import java.math.BigDecimal;
import java.util.Collection;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;

@Data
public class StationFulfillCapacityModel {
    /**
     * 工位Id
     */
    private Long stationId;
    /**
     * 工位名称
     */
    private String stationName;
    /**
     * 工位出餐能力
     */
    private BigDecimal fulfillCapacity;
    /**
     * 出餐统计
     */
    private BigDecimal fulfillCount = BigDecimal.ZERO;
    /**
     * 正在出品的菜品 key菜品合并key value流Ids
     */
    private Map<String, Set<String>> mapFulfillingDish = MapUtil.newHashMap();
    /**
     * 设备Ids
     */
    private Set<String> deviceIds;
    /**
     * key流Id value出餐开始时间戳
     */
    private Map<String, Long> mapFulfillDishTime = MapUtil.newHashMap();
    /**
     * key工人Id value工人出餐能力
     */
    private Map<String, WorkerFulfillCapacityModel> mapWorkerFulfillCapacityModel = MapUtil.newHashMap();

    /**
     * 增加正在出餐的菜品
     */
    public synchronized void addFlowDish(OrderItemModel itemModel, TaskFlowModel flowEntity, BigDecimal itemCount) {
        // The raw quantity is converted by OrderItemHelper according to the weigh flag. The
        // station and worker totals grow by that converted figure, and removeFlowDish converts the
        // same way so the totals return to where they were.
        BigDecimal itemStatisticsCount = OrderItemHelper.getItemStatisticsCount(itemModel.getWeighDishFlag(), itemCount);
        String itemMergeKey = this.getItemMergeKey(itemModel);
        Set<String> flowIds = mapFulfillingDish.get(itemMergeKey);
        // The first flow for a merge key creates its set, so later flows of the same dish join it.
        if(ObjectUtil.isNull(flowIds)) {
            flowIds = new HashSet<>();
            mapFulfillingDish.put(itemMergeKey, flowIds);
        }
        // The set ignores a repeated flow id, but the counts below still grow, so each flow is
        // expected to be added once.
        flowIds.add(flowEntity.getId());
        fulfillCount = fulfillCount.add(itemStatisticsCount);
        // The worker total moves with the station total; a flow with a blank user id only counts
        // toward the station.
        this.addUserFulfilCount(flowEntity, itemStatisticsCount);
        // A flow not yet started takes the item's creation time, so getLastSameDishFulfillTime
        // finds a timestamp for every flow added here.
        Date startTime = ObjectUtil.isNull(flowEntity.getStartTime()) ? itemModel.getGmtCreate() : flowEntity.getStartTime();
        Long fulfillTimeStamp = startTime.getTime();
        mapFulfillDishTime.put(flowEntity.getId(), fulfillTimeStamp);
    }

    private void addUserFulfilCount(TaskFlowModel flowEntity, BigDecimal itemStatisticsCount) {
        if(StringUtil.isBlank(flowEntity.getUserId())) {
            return;
        }
        WorkerFulfillCapacityModel fulfillCapacityModel = mapWorkerFulfillCapacityModel.get(flowEntity.getUserId());
        // A worker seen only through a flow is registered as WORK_OFF. It carries load, but
        // allocationWorker skips it until refreshWorkerInfo supplies an on-duty entry for that
        // user id.
        if(ObjectUtil.isNull(fulfillCapacityModel)) {
            fulfillCapacityModel = new WorkerFulfillCapacityModel();
            fulfillCapacityModel.setStallId(String.valueOf(flowEntity.getStallId()));
            fulfillCapacityModel.setStationId(String.valueOf(flowEntity.getStationId()));
            fulfillCapacityModel.setUserId(flowEntity.getUserId());
            fulfillCapacityModel.setUserName(flowEntity.getUserName());
            fulfillCapacityModel.setSort(flowEntity.getUserSort());
            fulfillCapacityModel.setWorkStatus(WorkStatusEnum.WORK_OFF);
            mapWorkerFulfillCapacityModel.put(flowEntity.getUserId(), fulfillCapacityModel);
        }
        fulfillCapacityModel.addFulfillCount(itemStatisticsCount);
    }

    /**
     * 移除正在出餐的菜品
     */
    public synchronized void removeFlowDish(OrderItemModel itemModel, TaskFlowModel flowEntity, BigDecimal itemCount, boolean removeFlag) {
        // A flow that addFlowDish never recorded under this merge key is ignored, so totals only
        // drop for flows that were added.
        String itemMergeKey = this.getItemMergeKey(itemModel);
        Set<String> flowIds = mapFulfillingDish.get(itemMergeKey);
        if(ObjectUtil.isNull(flowIds)) {
            return;
        }
        if(BooleanUtil.isFalse(flowIds.contains(flowEntity.getId()))) {
            return;
        }
        BigDecimal itemStatisticsCount = OrderItemHelper.getItemStatisticsCount(itemModel.getWeighDishFlag(), itemCount);
        // Counts drop before the keep-or-drop decision below, so a partial finish lowers the load
        // even when the flow stays tracked.
        fulfillCount = fulfillCount.subtract(itemStatisticsCount);
        this.subtractUserFulfilCount(flowEntity, itemStatisticsCount);
        boolean gtZero = flowEntity.getValidItemNum().compareTo(BigDecimal.ZERO) > 0;
        boolean yFlag = StringUtil.equals(flowEntity.getStatusFlag(), YesOrNoEnum.Y.getCode());
        boolean fulfillStatus = StringUtil.equals(flowEntity.getFulfillStatus(), FulfillStatusEnum.FULFILLING.getCode());
        boolean weighDish = OrderItemHelper.isWeighDish(itemModel.getWeighDishFlag());
        // Without removeFlag, a flow that is still flagged Y, still FULFILLING, has validItemNum
        // above zero and is not a weighed dish stays in both maps and still counts as the same
        // dish cooking. For example, validItemNum 2 with removeFlag false only shrinks the totals.
        if(BooleanUtil.isFalse(removeFlag) && yFlag && fulfillStatus && gtZero && BooleanUtil.isFalse(weighDish)) {
            return;
        }
        if(CollectionUtil.isNotEmpty(flowIds)) {
            flowIds.remove(flowEntity.getId());
        }
        // Dropping the emptied key makes isSameDishIsFulfilling return false for this dish again.
        if(CollectionUtil.isEmpty(flowIds)) {
            mapFulfillingDish.remove(itemMergeKey);
        }
        // The start time leaves with the flow id so the two maps stay in step.
        mapFulfillDishTime.remove(flowEntity.getId());
    }

    private void subtractUserFulfilCount(TaskFlowModel flowEntity, BigDecimal itemStatisticsCount) {
        // Unlike the add path, this never creates a worker entry. The worker count is floored at
        // zero by WorkerFulfillCapacityModel, while the station total above has no floor.
        if(ObjectUtil.isNull(mapWorkerFulfillCapacityModel)) {
            return;
        }
        if(StringUtil.isBlank(flowEntity.getUserId())) {
            return;
        }
        WorkerFulfillCapacityModel fulfillCapacityModel = mapWorkerFulfillCapacityModel.get(flowEntity.getUserId());
        if(ObjectUtil.isNull(fulfillCapacityModel)) {
            return;
        }
        fulfillCapacityModel.subtractFulfillCount(itemStatisticsCount);
    }

    /**
     * 清空数据
     */
    public synchronized void clear() {
        // Only counts and in-progress dishes are reset; worker entries and their work statuses
        // survive, so allocation keeps the current roster.
        this.fulfillCount = BigDecimal.ZERO;
        if(ObjectUtil.isNotNull(this.mapFulfillingDish)) {
            this.mapFulfillingDish.clear();
        }
        if(ObjectUtil.isNotNull(this.mapFulfillDishTime)) {
            this.mapFulfillDishTime.clear();
        }

        this.clearUserFulfillCount();
    }

    private void clearUserFulfillCount() {
        if(ObjectUtil.isNull(mapWorkerFulfillCapacityModel)) {
            return;
        }
        Collection<WorkerFulfillCapacityModel> values = mapWorkerFulfillCapacityModel.values();
        for (WorkerFulfillCapacityModel value : values) {
            value.setFulfillCount(BigDecimal.ZERO);
        }
    }

    /**
     * 是否有同一个菜品正在出品（即同菜）
     */
    public boolean isSameDishIsFulfilling(OrderItemModel itemModel) {
        // True while at least one flow with the same merge key has been added and not yet removed.
        String itemMergeKey = this.getItemMergeKey(itemModel);
        return mapFulfillingDish.containsKey(itemMergeKey);
    }

    /**
     * 获取同一个菜品上一次配菜的时间
     */
    public Long getLastSameDishFulfillTime(OrderItemModel itemModel) {
        // Returns the newest start time among in-progress flows of this dish, or 0 when there are
        // none; e.g. flows started at 1000 and 1500 give 1500.
        String itemMergeKey = this.getItemMergeKey(itemModel);
        Long lastTime = 0L;
        Set<String> flowEntityIds = mapFulfillingDish.get(itemMergeKey);
        if(CollectionUtil.isEmpty(flowEntityIds)) {
            return lastTime;
        }
        for (String flowId : flowEntityIds) {
            Long fulfillTimeStamp = mapFulfillDishTime.get(flowId);
            if(Long.compare(fulfillTimeStamp, lastTime) > 0) {
                lastTime = fulfillTimeStamp;
            }
        }
        return lastTime;
    }

    /**
     * 获取菜品合并key并非唯一标识，用于获取是否有同菜
     */
    private String getItemMergeKey(OrderItemModel itemModel) {
        // Joins the dish name with each non-blank attach property, spice and remark using
        // underscores. For example, name Noodles, attachProp Large, a blank spice and remark No
        // onion give Noodles_Large_No onion. Any items with the same texts share a key.
        StringBuffer buffer = new StringBuffer(itemModel.getSpuName());
        if(StringUtil.isNotBlank(itemModel.getAttachProp())) {
            buffer.append("_");
            buffer.append(itemModel.getAttachProp());
        }
        if(StringUtil.isNotBlank(itemModel.getAddSpice())) {
            buffer.append("_");
            buffer.append(itemModel.getAddSpice());
        }
        if(StringUtil.isNotBlank(itemModel.getRemark())) {
            buffer.append("_");
            buffer.append(itemModel.getRemark());
        }
        return buffer.toString();
    }

    /**
     * 分配工人给打印任务，根据任务统计最小的工人。如果统计一样，随机返回一个
     */
    public synchronized WorkerModel allocationWorker() {
        // Returns null when no worker is known or none is WORKING.
        if(CollectionUtil.isEmpty(mapWorkerFulfillCapacityModel)) {
            return null;
        }
        Collection<WorkerFulfillCapacityModel> values = mapWorkerFulfillCapacityModel.values();
        WorkerFulfillCapacityModel fulfillCapacityModel = null;
        // A single pass keeps the lowest fulfillCount: a strictly lower count wins, and a tie
        // replaces the current pick on a coin flip. With A=3, B=1 and C=1 all working, B replaces
        // A, then C replaces B half the time. Three equal workers end with the last picked half
        // the time and the first two a quarter each.
        for (WorkerFulfillCapacityModel value : values) {
            if(BooleanUtil.isFalse(ObjectUtil.equals(value.getWorkStatus(), WorkStatusEnum.WORKING))) {
                continue;
            }
            if(ObjectUtil.isNull(fulfillCapacityModel)) {
                fulfillCapacityModel = value;
            } else {
                if(fulfillCapacityModel.getFulfillCount().compareTo(value.getFulfillCount()) > 0) {
                    fulfillCapacityModel = value;
                } else if(fulfillCapacityModel.getFulfillCount().compareTo(value.getFulfillCount()) == 0) {
                    int randomValue = new Random().nextInt(2);
                    if(randomValue == 1) {
                        fulfillCapacityModel = value;
                    }
                }
            }
        }
        // A fresh WorkerModel carrying only user id, name and sort is returned, so callers cannot
        // alter the stored entry through it.
        WorkerModel workerModel = null;
        if(ObjectUtil.isNotNull(fulfillCapacityModel)) {
            workerModel = new WorkerModel();
            workerModel.setUserId(fulfillCapacityModel.getUserId());
            workerModel.setUserName(fulfillCapacityModel.getUserName());
            workerModel.setSort(fulfillCapacityModel.getSort());
        }
        return workerModel;
    }

    /**
     * 刷新正在上班的工人信息
     */
    public void refreshWorkerInfo(List<WorkerFulfillCapacityModel> workerModels) {
        // Locks this, the same lock the synchronized methods hold, so worker map changes are serialized.
        synchronized (this) {
            // An empty roster marks every known worker off duty but keeps their entries and
            // counts.
            if (CollectionUtil.isEmpty(workerModels)) {
                Collection<WorkerFulfillCapacityModel> values = mapWorkerFulfillCapacityModel.values();
                for (WorkerFulfillCapacityModel value : values) {
                    value.setWorkStatus(WorkStatusEnum.WORK_OFF);
                }
                return;
            }
            Set<String> userIds = new HashSet<>();
            for (WorkerFulfillCapacityModel workerModel : workerModels) {
                // Each incoming model replaces the stored one and takes over its fulfillCount, so
                // a refresh keeps a worker's load. The passed objects themselves are mutated and
                // become the map's entries.
                WorkerFulfillCapacityModel fulfillCapacityModel = mapWorkerFulfillCapacityModel.get(workerModel.getUserId());
                if(ObjectUtil.isNotNull(fulfillCapacityModel)) {
                    workerModel.setFulfillCount(fulfillCapacityModel.getFulfillCount());
                }
                mapWorkerFulfillCapacityModel.put(workerModel.getUserId(), workerModel);
                userIds.add(workerModel.getUserId());
            }
            // Workers absent from the roster are switched to WORK_OFF rather than removed, so
            // their counts remain if they return.
            Collection<WorkerFulfillCapacityModel> values = mapWorkerFulfillCapacityModel.values();
            for (WorkerFulfillCapacityModel value : values) {
                if (userIds.contains(value.getUserId())) {
                    continue;
                }
                value.setWorkStatus(WorkStatusEnum.WORK_OFF);
            }
        }
    }

}
