/*
 * Keeps in-memory allocation caches for the kitchen display and uses them to choose a kitchen
 * station, and optionally a worker, for each order item. Load, reload and resetCache read two
 * switches from settings. When smart allocation (or waiting tasks) or multi-worker mode is active,
 * they rebuild the caches in a fixed order: stall strategies, then stall-to-station capacity
 * entries, then workers per station, then replay of flows still fulfilling. Station and stall
 * updates, worker refreshes and adding or removing task flows patch those same entries as settings
 * and orders change. smartAllocation reads a stall's strategy and its station entries, and the two
 * synchronized methods share this instance's monitor.
 */
package com.ralrolia.saas.kds.allocation.impl;

import com.ralrolia.saas.kds.allocation.SmartAllocationService;
import com.ralrolia.saas.kds.base.constants.LoggerName;
import com.ralrolia.saas.kds.base.enums.ExpeditedStateEnum;
import com.ralrolia.saas.kds.base.enums.FulfillStatusEnum;
import com.ralrolia.saas.kds.cache.allocation.SmartStallCacheService;
import com.ralrolia.saas.kds.cache.allocation.SmartStationCacheService;
import com.ralrolia.saas.kds.common.actuator.exception.ActuatorException;
import com.ralrolia.saas.kds.common.actuator.lifecycle.AbstractLifecycleActuator;
import com.ralrolia.saas.kds.context.LocalServerSpringHolder;
import com.ralrolia.saas.kds.context.enums.ModuleTypeEnum;
import com.ralrolia.saas.kds.dto.basic.StationCapacityDTO;
import com.ralrolia.saas.kds.model.allocation.AllocationResultModel;
import com.ralrolia.saas.kds.model.cache.StallAllocationStrategyModel;
import com.ralrolia.saas.kds.model.cache.StationFulfillCapacityModel;
import com.ralrolia.saas.kds.model.cache.WorkerFulfillCapacityModel;
import com.ralrolia.saas.kds.model.order.OrderItemModel;
import com.ralrolia.saas.kds.model.order.TaskFlowModel;
import com.ralrolia.saas.kds.model.setting.KdsSettingsModel;
import com.ralrolia.saas.kds.model.setting.stall.KdsStallModel;
import com.ralrolia.saas.kds.model.setting.station.KdsStationDeviceModel;
import com.ralrolia.saas.kds.model.setting.station.KdsStationModel;
import com.ralrolia.saas.kds.model.setting.station.KdsStationStallModel;
import com.ralrolia.saas.kds.model.work.SmartWorkerModel;
import com.ralrolia.saas.kds.model.work.WorkerModel;
import com.ralrolia.saas.kds.prod.common.enums.KdsSettingCodeEnum;
import com.ralrolia.saas.kds.prod.common.enums.YesOrNoEnum;
import com.ralrolia.saas.kds.prod.common.enums.station.StationTypeEnum;
import com.ralrolia.saas.pos.common.util.BooleanUtil;
import com.ralrolia.saas.kds.prod.common.util.CollectionUtil;
import com.ralrolia.saas.kds.prod.common.util.JsonUtil;
import com.ralrolia.saas.kds.prod.common.util.ListUtil;
import com.ralrolia.saas.pos.common.utils.LoggerUtil;
import com.ralrolia.saas.kds.prod.common.util.MapUtil;
import com.ralrolia.saas.kds.prod.common.util.ObjectUtil;
import com.ralrolia.saas.kds.prod.common.util.StringUtil;
import com.ralrolia.saas.kds.service.basic.KdsSettingsService;
import com.ralrolia.saas.kds.service.fulfill.OrderItemService;
import com.ralrolia.saas.kds.service.fulfill.TaskFlowService;
import com.ralrolia.saas.kds.service.setting.KdsStallService;
import com.ralrolia.saas.kds.service.setting.KdsStationService;
import com.ralrolia.saas.kds.service.work.WorkerStallService;
import com.ralrolia.saas.kds.transform.cache.StallStrategyTransform;
import com.ralrolia.saas.pos.common.base.ThreadFactoryBuilder;

import java.math.BigDecimal;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.ThreadPoolExecutor;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * 智能分配服务实现
 */
@Service
public class SmartAllocationServiceImpl extends AbstractLifecycleActuator implements SmartAllocationService {
    protected static final Logger logger = LoggerFactory.getLogger(LoggerName.SERVICE_LOG);

    @Autowired
    private KdsStallService         kdsStallService;
    @Autowired
    private KdsStationService       kdsStationService;
    @Autowired
    private OrderItemService        orderItemService;
    @Autowired
    private KdsSettingsService      settingsService;
    /**
     * Holds one allocation strategy per stall, read by the stall id as a string; smartAllocation
     * returns null for a stall with no entry here.
     */
    @Autowired
    private SmartStallCacheService  smartStallCacheService;
    /**
     * Hash-style cache: the key is a stall id string and each field is one station's capacity
     * model, written with simpleHSet and read singly by station id or all together per stall;
     * deleting a stall key drops all its stations.
     */
    @Autowired
    private SmartStationCacheService smartStationCacheService;
    /**
     * Converts stall, station, device, worker and allocation data into the cache models, DTOs and
     * results used throughout this class.
     */
    @Autowired
    private StallStrategyTransform  stallStrategyTransform;
    @Autowired
    private TaskFlowService         taskFlowService;
    @Autowired
    private WorkerStallService      workerStallService;

    /**
     * 智能分配开关
     */
    private volatile boolean smartFulfillFlag  = Boolean.FALSE;
    /**
     * 是否有待分配的任务流程
     */
    private volatile boolean hasWaitFulfilling = Boolean.FALSE;
    /**
     * 多人启动，启动标志
     */
    private volatile boolean workerFulfillFlag = Boolean.FALSE;

    /**
     * 缓存刷新线程池
     */
    private ThreadPoolExecutor smartAllocationCacheThreadPool = new ScheduledThreadPoolExecutor(1,
            new ThreadFactoryBuilder().setNameFormat("refresh-smart-allocation-thread-%d").setDaemon(true).build());

    @Override
    protected void doLoad() throws ActuatorException {
        // Flags are read first because initStallAllocationStrategy returns at once unless one of
        // the flags set here is on.
        initSmartFulfillFlag();
        initStallAllocationStrategy();
    }

    @Override
    protected void doReLoad() throws ActuatorException {
        // Same two steps as doLoad, in the same order, and run on the caller's thread rather than
        // the refresh pool.
        initSmartFulfillFlag();
        initStallAllocationStrategy();
    }

    @Override
    protected void doShutDown() throws ActuatorException {

    }

    @Override
    public ModuleTypeEnum getModuleType() {
        return ModuleTypeEnum.LOAD_SMART_ALLOCATION_CACHE;
    }

    @Override
    public void resetCache() {
        // Runs the reload on the single daemon thread of the refresh pool, so the caller returns
        // at once and successive resets run one after another rather than in parallel.
        smartAllocationCacheThreadPool.execute(new Runnable() {
            @Override
            public void run() {
                initSmartFulfillFlag();
                initStallAllocationStrategy();
            }
        });
    }

    @Override
    public void refreshSmartFlag(KdsSettingsModel kdsSettingsModel) {
        // A missing setting counts as off; only a module value equal to the Y code turns the flag
        // on.
        boolean smartFlag = ObjectUtil.isNotNull(kdsSettingsModel) && StringUtil.equals(
                kdsSettingsModel.getModuleValue(), YesOrNoEnum.Y.getCode());
        // 无变化
        if (ObjectUtil.equal(smartFlag, smartFulfillFlag)) {
            // Unchanged flag means there is nothing to rebuild, so repeated saves of the same
            // setting do no work.
            return;
        }
        // Switching off only clears the flag; cached strategies and station entries stay as they
        // are and keep being updated while waiting tasks or multi-worker mode remain on.
        smartFulfillFlag = smartFlag;
        // 开启智能分配，更新配置信息
        if (smartFlag){
            // Queued after the flag is written, since initStallAllocationStrategy checks
            // isSmartFulfilling and would otherwise return early.
            smartAllocationCacheThreadPool.execute(new Runnable() {
                @Override
                public void run() {
                    // 初始化分配策略
                    initStallAllocationStrategy();
                }
            });
        }
    }

    @Override
    public void refreshWorkerFlag(KdsSettingsModel kdsSettingsModel) {
        // Same rule as refreshSmartFlag: a null setting or any value other than the Y code means
        // off.
        boolean workerFlag = ObjectUtil.isNotNull(kdsSettingsModel) && StringUtil.equals(
                kdsSettingsModel.getModuleValue(), YesOrNoEnum.Y.getCode());
        // 无变化
        if (ObjectUtil.equal(workerFlag, workerFulfillFlag)) {
            return;
        }
        // Written before the rebuild is queued so the rebuild's guard sees multi-worker mode as
        // on; switching off leaves the caches untouched.
        workerFulfillFlag = workerFlag;
        // 开启多人启动，更新配置信息
        if (workerFlag){
            smartAllocationCacheThreadPool.execute(new Runnable() {
                @Override
                public void run() {
                    // 初始化分配策略
                    initStallAllocationStrategy();
                }
            });
        }
    }

    /**
     * 初始化智能分配开关
     */
    private void initSmartFulfillFlag() {
        // 智能分配开关
        KdsSettingsModel settingsModel = settingsService.getKdsSettingsByCode(
                KdsSettingCodeEnum.SWITCH_SMART_FULFILL.getCode());
        // Both switches are read fresh from settings on each load; the waiting-task flag below is
        // assigned only in this method, so it changes only on load, reload or resetCache.
        smartFulfillFlag = ObjectUtil.isNotNull(settingsModel)
                           && StringUtil.equals(settingsModel.getModuleValue(), YesOrNoEnum.Y.getCode());

        // 多人启动，开关
        KdsSettingsModel settingsModel2 = settingsService.getKdsSettingsByCode(
                KdsSettingCodeEnum.SWITCH_WORKER_FULFILL.getCode());
        workerFulfillFlag = ObjectUtil.isNotNull(settingsModel2)
                &&  StringUtil.equals(settingsModel2.getModuleValue(), YesOrNoEnum.Y.getCode());

        // While tasks wait for allocation, isSmartFulfilling stays true even with the switch off,
        // so caches keep being built and updated.
        hasWaitFulfilling = taskFlowService.checkWaitAllocationFulfillTask();
    }

    /**
     * 初始化智能分配策略
     */
    private void initStallAllocationStrategy() {
        // Nothing is built unless smart allocation (or waiting tasks) or multi-worker mode is on.
        // The order below matters: initStallCache deletes each stall's station entries,
        // initStallStationCache refills them, and workers and running flows can only attach to
        // station entries that already exist.
        if (BooleanUtil.isFalse(isSmartFulfilling()) && BooleanUtil.isFalse(workerFulfillFlag)) {
            return;
        }

        // 档口缓存信息
        initStallCache();
        // 档口-站点缓存信息
        initStallStationCache();
        // 多人启动缓存信息
        initSmartWorker();

        // 如果有正在出餐的流程，更新缓存信息
        initStallTaskFlow();
    }

    /**
     * 初始化多人启动信息
     */
    private void initSmartWorker() {
        // Attaches workers to the station entries built just before; a worker whose stall and
        // station pair has no cached entry is skipped.
        List<SmartWorkerModel> smartWorkerModels = workerStallService.queryAllSmartWorkerModel();
        if (CollectionUtil.isEmpty(smartWorkerModels)) {
            return;
        }
        for (SmartWorkerModel smartWorkerModel : smartWorkerModels) {
            StationFulfillCapacityModel stationFulfillCapacityModel = 
                    smartStationCacheService.simpleHGet(smartWorkerModel.getStallId(), smartWorkerModel.getStationId());
            if (ObjectUtil.isNotNull(stationFulfillCapacityModel)) {
                WorkerFulfillCapacityModel workerFulfillCapacityModel =
                        stallStrategyTransform.toWorkerFulfillCapacityModel(smartWorkerModel);
                // Keyed by user id, so a worker listed twice for the same station ends up once,
                // holding the later model.
                stationFulfillCapacityModel.getMapWorkerFulfillCapacityModel().put(workerFulfillCapacityModel.getUserId(), workerFulfillCapacityModel);
            }
        }
    }

    /**
     * 初始化档口缓存信息
     */
    private void initStallCache() {
        // When the stall query is empty, neither the strategy cache nor the station cache is
        // changed.
        List<KdsStallModel> kdsStallModels = kdsStallService.queryAllStall();
        if (CollectionUtil.isEmpty(kdsStallModels)) {
            return;
        }

        for (KdsStallModel kdsStallModel : kdsStallModels) {
            StallAllocationStrategyModel stallAllocationStrategyModel =
                    stallStrategyTransform.toStallAllocationStrategyModel(kdsStallModel);
            // No status check is made here; each stall returned by the query gets its strategy
            // written.
            smartStallCacheService.simplePut(stallAllocationStrategyModel);

            // 删除陈旧数据
            smartStationCacheService.simpleDel(String.valueOf(kdsStallModel.getId()));
        }
    }

    /**
     * 初始化档口-站点缓存信息
     */
    private void initStallStationCache() {
        // Only kitchen stations take part; both the station list and the station-stall links are
        // filtered to the kitchen type.
        List<KdsStationModel> kdsStationModels =
                kdsStationService.queryStationList(ListUtil.toList(StationTypeEnum.KITCHEN.getCode()));

        List<KdsStationStallModel> kdsStationStallModels =
                kdsStationService.queryStationStallByStationType(StationTypeEnum.KITCHEN.getCode());
        // Without links there is nothing to cache, and the station entries deleted in
        // initStallCache stay empty.
        if (CollectionUtil.isEmpty(kdsStationStallModels)) {
            return;
        }

        // Indexes kitchen stations by id so each link finds its station in one lookup.
        Map<Long, KdsStationModel> stationModelMap = kdsStationService.getMapById(kdsStationModels);

        // Devices are read for the shop of the current server context and grouped by station id; a
        // station with no devices yields null from this map.
        List<KdsStationDeviceModel> kdsStationDeviceModels =
                kdsStationService.queryStationDeviceList(LocalServerSpringHolder.getContext().getShopId());
        Map<Long, List<KdsStationDeviceModel>> kdsStationDeviceModelMap =
                kdsStationService.getMapByStationId(kdsStationDeviceModels);

        for (KdsStationStallModel kdsStationStallModel : kdsStationStallModels) {
            KdsStationModel stationModel = stationModelMap.get(kdsStationStallModel.getStationId());
            // A link whose station is not among the kitchen stations loaded above is dropped.
            if (ObjectUtil.isNull(stationModel)) {
                continue;
            }
            StationFulfillCapacityModel stationFulfillCapacityModel =
                    stallStrategyTransform.toStationFulfillCapacityModel(stationModel,
                            kdsStationDeviceModelMap.get(stationModel.getId()), kdsStationStallModel);
            // Stored under the stall id, so a station linked to three stalls appears in three
            // stall hashes, each with its own capacity model.
            smartStationCacheService.simpleHSet(String.valueOf(kdsStationStallModel.getStallId()),
                    stationFulfillCapacityModel);
        }
    }

    /**
     * 初始化任务流程缓存
     */
    private void initStallTaskFlow() {
        // 更新缓存信息
        List<TaskFlowModel> fulfillingTaskFlowModels = taskFlowService.queryFulfillingFlows();
        // With no flow in progress, the rebuilt entries start with no assigned dishes.
        if (CollectionUtil.isEmpty(fulfillingTaskFlowModels)) {
            return;
        }

        // 查询菜品信息
        List<OrderItemModel> itemModels = orderItemService.getOrderItemsByIds(
                taskFlowService.getKitchenOrderItemIds(fulfillingTaskFlowModels));
        // Items are fetched in one batch for all flows, then looked up per flow by kitchen order
        // item id.
        Map<String, OrderItemModel> orderItemMap = orderItemService.getOrderItemMapById(itemModels);

        for (TaskFlowModel taskFlowModel : fulfillingTaskFlowModels) {
            OrderItemModel orderItemModel = orderItemMap.get(taskFlowModel.getKitchenOrderItemId());
            // Replays each running flow through the normal add path with its valid item count, so
            // the same flag, status, quantity and null-item checks apply; a flow whose item was
            // not found stops there.
            addFulfillTaskFlow(orderItemModel, taskFlowModel, taskFlowModel.getValidItemNum());
        }
    }

    /**
     * 更新站点信息
     *
     * @param stations 站点信息
     */
    @Override
    public void updateStationInfo(List<KdsStationModel> stations) {
        // 参数验证
        if (CollectionUtil.isEmpty(stations)) {
            return;
        }

        // Collects the station id once per handled link across all stations; refreshWorkerCache
        // below runs after each kitchen station that has links, on every id gathered so far.
        List<Long> stationIds = ListUtil.list(false);
        for (KdsStationModel station : stations) {
            if (BooleanUtil.isFalse(
                    StringUtil.equals(station.getStationType(), StationTypeEnum.KITCHEN.getCode()))) {
                // Only kitchen stations have entries in the station cache, so other types are
                // ignored.
                continue;
            }

            List<KdsStationStallModel> stallModels = station.getStationStallList();
            if (CollectionUtil.isEmpty(stallModels)) {
                continue;
            }

            // 站点启用则更新缓存，停用则删除缓存
            boolean stationStatus = StringUtil.equals(station.getStatusFlag(), YesOrNoEnum.Y.getCode());

            // Each link is handled on its own: an enabled station upserts its entry in the stall's
            // hash, a disabled one deletes it.
            for (KdsStationStallModel stationStallModel : stallModels) {
                if (stationStatus) {
                    String stallId = String.valueOf(stationStallModel.getStallId());
                    String stationId = String.valueOf(stationStallModel.getStationId());
                    // An existing entry is kept so its assigned flows and workers survive; only
                    // capacity and device ids are taken from the new settings.
                    StationFulfillCapacityModel capacityModel = smartStationCacheService.simpleHGet(stallId, stationId);
                    StationFulfillCapacityModel stationCapacityModel = stallStrategyTransform.toStationFulfillCapacityModel(
                            station, station.getStationDeviceList(), stationStallModel);
                    // A station newly linked to the stall has no entry yet, so the freshly built
                    // model is cached as it is.
                    if (ObjectUtil.isNull(capacityModel)) {
                        capacityModel = stationCapacityModel;
                    } else {
                        capacityModel.setFulfillCapacity(stationCapacityModel.getFulfillCapacity());
                        capacityModel.setDeviceIds(stationCapacityModel.getDeviceIds());
                    }

                    // Written back under the stall id in both cases so the change reaches the
                    // cache.
                    smartStationCacheService.simpleHSet(String.valueOf(stationStallModel.getStallId()), capacityModel);
                    LoggerUtil.info(logger, "智能站点缓存更新-：" + JsonUtil.toJSONString(capacityModel));
                } else {
                    // Removes only this station's field from the stall's hash; the stall's other
                    // stations stay.
                    smartStationCacheService.simpleHDel(String.valueOf(stationStallModel.getStallId()),
                            String.valueOf(stationStallModel.getStationId()));
                    LoggerUtil.info(logger, "智能站点缓存删除-档口ID[{0}],站点ID[{1}]", stationStallModel.getStallId(),
                            stationStallModel.getStationId());
                }

                // Added once per link, so a station linked to two stalls appears twice in the
                // list.
                stationIds.add(station.getId());
            }

            // 刷新多人启动信息
            refreshWorkerCache(stationIds);
        }
    }

    /**
     * 更新档口信息
     *
     * @param stalls 档口信息
     */
    @Override
    public void updateStallInfo(List<KdsStallModel> stalls) {
        if (CollectionUtil.isEmpty(stalls)) {
            return;
        }

        // Each stall is handled alone: an enabled stall's strategy is replaced, a disabled one's
        // is deleted.
        for (KdsStallModel stall : stalls) {
            // 开启，只刷新策略信息
            if (StringUtil.equals(stall.getStatusFlag(), YesOrNoEnum.Y.getCode())) {
                StallAllocationStrategyModel stallStrategyModel =
                        stallStrategyTransform.toStallAllocationStrategyModel(stall);
                // Station entries of the stall are not touched here, so their assigned flows
                // remain.
                smartStallCacheService.simplePut(stallStrategyModel);
                LoggerUtil.info(logger, "档口缓存更新-更新：" + JsonUtil.toJSONString(stallStrategyModel));
            } else {
                // 关闭，移除缓存信息
                smartStallCacheService.simpleDel(String.valueOf(stall.getId()));
                // After removal, smartAllocation finds no strategy for this stall and returns null
                // for it; the stall's station entries are left in place.
                LoggerUtil.info(logger, "档口缓存更新-移除：stallId[{0}]", stall.getId());
            }

        }
    }

    /**
     * 刷新多人启动信息
     */
    @Override
    public void refreshWorkerInfo(List<Long> statinIds) {
        // Runs on the refresh thread so the caller does not wait for the database and cache reads.
        smartAllocationCacheThreadPool.execute(new Runnable() {
            @Override
            public void run() {
                // 刷新多人启动信息
                refreshWorkerCache(statinIds);
            }
        });
    }
    
    /**
     * 刷新多人启动信息
     */
    private void refreshWorkerCache(List<Long> stationIds) {
        // The links of the given stations decide which station entries are refreshed; with no
        // links nothing changes.
        List<KdsStationStallModel> stationStallModels = kdsStationService.queryStationStallByStationIds(stationIds);
        if (CollectionUtil.isEmpty(stationStallModels)) {
            return;
        }

        List<SmartWorkerModel> smartWorkerModels = workerStallService.querySmartWorkerModelByStationIds(stationIds);
        // Two-level grouping of workers: stall id, then station id, then that station's list of
        // workers.
        Map<String, Map<String, List<WorkerFulfillCapacityModel>>> workerFulfillCapacityModelMap = MapUtil.newHashMap();
        if (CollectionUtil.isNotEmpty(smartWorkerModels)) {
            for (SmartWorkerModel smartWorkerModel : smartWorkerModels) {
                WorkerFulfillCapacityModel workerFulfillCapacityModel =
                        stallStrategyTransform.toWorkerFulfillCapacityModel(smartWorkerModel);
                
                // 刷新指定档口、站点负责人
                Map<String, List<WorkerFulfillCapacityModel>> stationWorkerMap = workerFulfillCapacityModelMap.get(smartWorkerModel.getStallId());
                // The inner map and list below are created on the first worker seen for a stall or
                // station.
                if (ObjectUtil.isNull(stationWorkerMap)) {
                    stationWorkerMap = MapUtil.newHashMap();
                    workerFulfillCapacityModelMap.put(smartWorkerModel.getStallId(), stationWorkerMap);
                }
                
                List<WorkerFulfillCapacityModel> workerFulfillCapacityModels = stationWorkerMap.get(smartWorkerModel.getStationId());
                if (ObjectUtil.isNull(workerFulfillCapacityModels)){
                    workerFulfillCapacityModels = ListUtil.list(false);
                    stationWorkerMap.put(smartWorkerModel.getStationId(), workerFulfillCapacityModels);
                }
                workerFulfillCapacityModels.add(workerFulfillCapacityModel);
            }
        }
        
        for (KdsStationStallModel stationStallModel : stationStallModels) {
            String stallId = String.valueOf(stationStallModel.getStallId());
            String stationId = String.valueOf(stationStallModel.getStationId());
            // Starts empty so a station whose stall has no workers is refreshed with an empty
            // list; if the stall has workers but none at this station, the lookup below yields
            // null.
            List<WorkerFulfillCapacityModel> fulfillCapacityModels =  ListUtil.empty();
            Map<String, List<WorkerFulfillCapacityModel>> workerMap = workerFulfillCapacityModelMap.get(stallId);
            if (ObjectUtil.isNotNull(workerMap)){
                fulfillCapacityModels = workerMap.get(stationId);
            }

            StationFulfillCapacityModel stationFulfillCapacityModel =
                    smartStationCacheService.simpleHGet(stallId, stationId);
            if (ObjectUtil.isNotNull(stationFulfillCapacityModel)) {
                // Only stations that already have a cache entry are refreshed; others are skipped.
                stationFulfillCapacityModel.refreshWorkerInfo(fulfillCapacityModels);
            }
        }
    }

    /**
     * 清除履约任务
     */
    @Override
    public void clearFulfillTaskFLow() {
        // Walks the stalls from the database, not the cache, and clears each cached station entry
        // of each stall, whatever the two switches are.
        List<KdsStallModel> allStallModels = kdsStallService.queryAllStall();
        if (CollectionUtil.isEmpty(allStallModels)) {
            return;
        }
        
        for (KdsStallModel stallModel : allStallModels){
            List<StationFulfillCapacityModel> stationFulfillCapacityModels = smartStationCacheService.simpleHGetAll(
                    String.valueOf(stallModel.getId()));
            if (CollectionUtil.isEmpty(stationFulfillCapacityModels)){
                continue;
            }

            for (StationFulfillCapacityModel stationFulfillCapacityModel : stationFulfillCapacityModels){
                stationFulfillCapacityModel.clear();
                // Written back after clear so that later reads see the emptied state.
                smartStationCacheService.simpleHSet(String.valueOf(stallModel.getId()), stationFulfillCapacityModel);
            }
        }
    }

    /**
     * 新增分配履约任务流程，更新站点流程信息及剩余履约容量信息
     *
     * @param orderItemModel 订单菜品信息
     * @param taskFlowModel  任务流程模型
     * @param quantity       分配数量
     */
    @Override
    public void addFulfillTaskFlow(OrderItemModel orderItemModel, TaskFlowModel taskFlowModel, BigDecimal quantity) {
        // 未开启智能分配及多人启动，直接返回
        if (BooleanUtil.isFalse(isSmartFulfilling()) && BooleanUtil.isFalse(workerFulfillFlag)) {
            return;
        }

        // 参数校验
        if (ObjectUtil.isNull(orderItemModel) || ObjectUtil.isNull(taskFlowModel)
                || ObjectUtil.isNull(taskFlowModel.getStationId())
                || ObjectUtil.isNull(quantity) || quantity.compareTo(BigDecimal.ZERO) <= 0) {
            // A null item, flow or station id, or a quantity of zero or less, ends here with no
            // change.
            return;
        }

        // Only active flows (status flag Y) that are currently fulfilling are added; the removal
        // path makes neither check.
        if (BooleanUtil.isFalse(StringUtil.equals(taskFlowModel.getStatusFlag(), YesOrNoEnum.Y.getCode()))) {
            return;
        }

        if (BooleanUtil.isFalse(
                StringUtil.equals(taskFlowModel.getFulfillStatus(), FulfillStatusEnum.FULFILLING.getCode()))) {
            return;
        }

        // Boxed flags are passed on; refreshFulfillTaskFlow takes forceRemove as a primitive
        // boolean.
        Boolean isRemove = Boolean.FALSE;
        Boolean forceRemove = Boolean.FALSE;

        // 刷新站点担负的流程、剩余容量、履约菜品定时信息
        refreshFulfillTaskFlow(orderItemModel, taskFlowModel, quantity, isRemove, forceRemove);
    }

    /**
     * 移除分配履约任务流程，更新站点流程信息及剩余履约容量信息
     *
     * @param orderItemModel 订单菜品信息
     * @param taskFlowModel  任务流程模型
     * @param quantity       分配数量
     */
    @Override
    public void removeFulfillTaskFlow(OrderItemModel orderItemModel, TaskFlowModel taskFlowModel, BigDecimal quantity) {
        // Plain removal delegates with forceRemove set to false.
        removeFulfillTaskFlow(orderItemModel, taskFlowModel, quantity, false);
    }

    @Override
    public void removeFulfillTaskFlow(OrderItemModel orderItemModel, TaskFlowModel taskFlowModel, BigDecimal quantity,
                                      Boolean forceRemove) {
        // 未开启智能分配及多人启动，直接返回
        if (BooleanUtil.isFalse(isSmartFulfilling()) && BooleanUtil.isFalse(workerFulfillFlag)) {
            return;
        }

        if (ObjectUtil.isNull(orderItemModel) || ObjectUtil.isNull(taskFlowModel)
                || ObjectUtil.isNull(taskFlowModel.getStationId())
                || ObjectUtil.isNull(quantity) || quantity.compareTo(BigDecimal.ZERO) <= 0) {
            return;
        }

        // Unlike addFulfillTaskFlow, no status or fulfilment check is made, so a flow can be
        // removed after it has left the fulfilling state.
        Boolean isRemove = Boolean.TRUE;

        // 刷新站点担负的流程、剩余容量、履约菜品定时信息
        refreshFulfillTaskFlow(orderItemModel, taskFlowModel, quantity, isRemove, forceRemove);
    }

    /**
     * 刷新站点担负的流程、剩余容量、履约菜品定时信息
     *
     * @param orderItemModel 订单菜品信息
     * @param taskFlowModel  任务流程模型
     * @param quantity       分配数量
     * @param isRemove       是否移除数据
     * @param forceRemove    是否强制移除
     */
    private synchronized void refreshFulfillTaskFlow(OrderItemModel orderItemModel, TaskFlowModel taskFlowModel,
                                                     BigDecimal quantity, Boolean isRemove, boolean forceRemove) {
        // Synchronized on this instance, the same monitor as the private smartAllocation, so a
        // station choice never runs while a flow update is between its read and its write-back.
        String stallId = String.valueOf(taskFlowModel.getStallId());
        String stationId = String.valueOf(taskFlowModel.getStationId());

        StationFulfillCapacityModel stationFulfillCapacityModel =
                smartStationCacheService.simpleHGet(stallId, stationId);
        // A flow on a station with no cached entry is ignored.
        if (ObjectUtil.isNull(stationFulfillCapacityModel)) {
            return;
        }

        if (isRemove) {
            stationFulfillCapacityModel.removeFlowDish(orderItemModel, taskFlowModel, quantity, forceRemove);
        } else {
            stationFulfillCapacityModel.addFlowDish(orderItemModel, taskFlowModel, quantity);
        }

        // Written back under the stall id after the dish is added or removed.
        smartStationCacheService.simpleHSet(stallId, stationFulfillCapacityModel);
        LoggerUtil.info(logger, "智能分配缓存变更：" + JsonUtil.toJSONString(stationFulfillCapacityModel));
    }

    /**
     * 获取档口关联的所有站点信息及容量信息
     */
    @Override
    public List<StationCapacityDTO> getStallFulfillStation(Long stallId) {
        // Returns the cached stations of the stall; the worker flag is passed so the DTOs follow
        // the current multi-worker mode.
        List<StationFulfillCapacityModel> fillCapacityModels =
                smartStationCacheService.simpleHGetAll(String.valueOf(stallId));
        return stallStrategyTransform.toStationCapacityDTOS(fillCapacityModels, workerFulfillFlag);
    }

    /**
     * 智能分配
     *
     * @param stallId         档口ID
     * @param orderItemModel  订单菜品信息
     * @param forceAllocation 是否强制分配
     */
    @Override
    public AllocationResultModel smartAllocation(Long stallId, OrderItemModel orderItemModel, boolean forceAllocation) {
        // A stall without a cached strategy is not smart-allocated: null is returned and no
        // station or worker is chosen.
        StallAllocationStrategyModel stallAllocationStrategyModel
                = smartStallCacheService.simpleGet(String.valueOf(stallId));
        if (ObjectUtil.isNull(stallAllocationStrategyModel)) {
            return null;
        }

        // 紧急状态，可以被强制分配
        if (ExpeditedStateEnum.isExpedited(orderItemModel.getExpeditedState())) {
            // An expedited item may go to a station with no residual capacity, the same as a
            // caller-forced allocation.
            forceAllocation = true;
        }

        // 1. 智能分配
        StationFulfillCapacityModel stationFulfillCapacityModel = 
                smartAllocation(stallAllocationStrategyModel, orderItemModel, forceAllocation);

        // 2.负责人分配
        WorkerModel fulfillWorker = null;
        // 开启多人启动模式
        if (ObjectUtil.isNotNull(stationFulfillCapacityModel) && workerFulfillFlag){
            // A worker is chosen only when a station was found and multi-worker mode is on;
            // otherwise the result gets a null worker.
            fulfillWorker = stationFulfillCapacityModel.allocationWorker();
        }

        // 3.封装结果
        return stallStrategyTransform.toAllocationResultModel(stationFulfillCapacityModel, fulfillWorker);
    }

    /**
     * 为指定站点智能分配负责人
     */
    @Override
    public WorkerModel smartAllocationWorker(Long stallId, Long stationId) {
        // 非多人启动模式，直接返回空
        if (BooleanUtil.isFalse(workerFulfillFlag)){
            return null;
        }

        String stallIdStr = String.valueOf(stallId);
        String stationIdStr = String.valueOf(stationId);
        // Uses the cached entry for the stall and station pair; a pair not in the cache yields
        // null.
        StationFulfillCapacityModel fulfillCapacityModel
                = smartStationCacheService.simpleHGet(stallIdStr, stationIdStr);
        if (ObjectUtil.isNotNull(fulfillCapacityModel)) {
            return fulfillCapacityModel.allocationWorker();
        }

        return null;
    }

    /**
     * 智能分配
     *
     * @param stallAllocationStrategyModel 档口分配策略
     * @param orderItemModel               订单菜品信息
     * @param forceAllocation              是否强制分配
     */
    private synchronized StationFulfillCapacityModel smartAllocation(StallAllocationStrategyModel stallAllocationStrategyModel,
                                                                     OrderItemModel orderItemModel,
                                                                     boolean forceAllocation) {
        // 取得档口所有站点信息
        List<StationFulfillCapacityModel> fillCapacityModels =
                smartStationCacheService.simpleHGetAll(String.valueOf(stallAllocationStrategyModel.getStallId()));

        // Station entries are read once per call under the monitor and reused by whichever method
        // picks the station.
        StationFulfillCapacityModel allocationResult = null;

        // 启用合单分配，则先进行相同菜匹配
        if (stallAllocationStrategyModel.isMergeDishFlag()) {
            // Same-dish merging runs first; when it finds a station, the stall's strategy is not
            // applied.
            allocationResult = allocationBySameDish(orderItemModel, fillCapacityModels);
        }

        // 未分配到，则按策略进行分配
        if (ObjectUtil.isNull(allocationResult)) {
            // A strategy other than the two cases below leaves the result null.
            switch (stallAllocationStrategyModel.getStrategy()) {
                // 按履约剩余容量分配
                case FULFILLING_CAPACITY:
                    allocationResult = allocationByCapacity(fillCapacityModels, forceAllocation);
                    LoggerUtil.info(logger,
                            "智能分配-按容量分配：orderId:{0},dishName:{1},forceAllocation:{2},allocationResult:{3}",
                            orderItemModel.getId(), orderItemModel.getSpuName(), forceAllocation, JsonUtil.toJSONString(
                                    allocationResult));
                    break;
                // 按履约菜品数量分配
                case FULFILLING_COUNT:
                    allocationResult = allocationByFulfillDishCount(fillCapacityModels, forceAllocation);
                    LoggerUtil.info(logger,
                            "智能分配-履约数量分配：orderId:{0},dishName:{1},forceAllocation:{2},allocationResult:{3}",
                            orderItemModel.getId(), orderItemModel.getSpuName(),
                            forceAllocation, JsonUtil.toJSONString(allocationResult));
                    break;
                default:
                    break;
            }
        } else {
            LoggerUtil.info(logger,
                    "智能分配-相同菜分配：orderId:{0},dishName:{1},forceAllocation:{2},allocationResult:{3}",
                    orderItemModel.getId(), orderItemModel.getSpuName(), forceAllocation, JsonUtil.toJSONString(
                            allocationResult));
        }

        return allocationResult;
    }

    /**
     * 相同菜合单分配
     */
    private StationFulfillCapacityModel allocationBySameDish(OrderItemModel orderItemModel,
                                                             List<StationFulfillCapacityModel> stationFillCapacityModels) {
        if (CollectionUtil.isEmpty(stationFillCapacityModels)) {
            LoggerUtil.info(logger, "智能分配-相同菜合并分配：无站点容量数据");
            return null;
        }

        // lastTime starts at 0, so only a station whose last same-dish time is above 0 can be
        // chosen.
        StationFulfillCapacityModel allocationResult = null;
        Long lastTime = 0L;

        for (StationFulfillCapacityModel station : stationFillCapacityModels) {
            // Stations without devices are skipped here and in both strategy methods, so they
            // never receive an allocation.
            if (CollectionUtil.isEmpty(station.getDeviceIds())) {
                LoggerUtil.info(logger, "智能分配-相同菜合并分配：当前站点[{0}]无设备承载，不分配", station.getStationName());
                continue;
            }

            if (BooleanUtil.isFalse(station.isSameDishIsFulfilling(orderItemModel))) {
                LoggerUtil.info(logger, "智能分配-相同菜合并分配：站点[{0}],无相同菜", station.getStationName());
                continue;
            }

            // 订单时间最新的站点资源适配
            Long fulfillTime = station.getLastSameDishFulfillTime(orderItemModel);
            // Latest same-dish time wins: with A at 1000 and B at 1500, B is chosen; on equal
            // times the first station seen stays.
            if (Long.compare(fulfillTime, lastTime) > 0) {
                allocationResult = station;
                lastTime = fulfillTime;
            }
        }

        return allocationResult;
    }

    /**
     * 按剩余容量对数据进行分单分配
     */
    private StationFulfillCapacityModel allocationByCapacity(List<StationFulfillCapacityModel> stationFillCapacityModels,
                                                             boolean forceAllocation) {
        if (CollectionUtil.isEmpty(stationFillCapacityModels)) {
            LoggerUtil.info(logger, "智能分配-按履约剩余容量分配：无站点容量数据");
            return null;
        }

        StationFulfillCapacityModel allocationResult = null;
        BigDecimal lastCapacity = BigDecimal.ZERO;
        for (StationFulfillCapacityModel station : stationFillCapacityModels) {
            // 无设备承载的站点跳过
            if (CollectionUtil.isEmpty(station.getDeviceIds())) {
                LoggerUtil.info(logger, "智能分配-按履约剩余容量分配：当前站点无设备承载，不分配");
                continue;
            }

            // Example: A with capacity 10 and 4 fulfilling leaves 6, B with 8 and 2 leaves 6, C
            // with 5 and 5 leaves 0; without force C is skipped, A and B tie, and a coin flip
            // decides.
            BigDecimal residualCapacity = station.getFulfillCapacity().subtract(station.getFulfillCount());
            // With force, full or overfull stations (residual zero or negative) stay eligible and
            // compete by the same rule.
            if (BooleanUtil.isFalse(forceAllocation) && residualCapacity.compareTo(BigDecimal.ZERO) <= 0) {
                // 剩余履约容量不足
                LoggerUtil.info(logger, "智能分配-按履约剩余容量分配：分配容量不足，站点[{0}]，容量[{1}]", station.getStationName(),
                        station.getFulfillCapacity());
                continue;
            }

            // 容量最大的站点资源层匹配
            if (ObjectUtil.isNull(allocationResult)) {
                // The first eligible station becomes the initial choice, whatever its residual.
                allocationResult = station;
                lastCapacity = residualCapacity;
                continue;
            }

            // 当前容量大于最后一次，无条件的用当前进行替换
            int compareResult = residualCapacity.compareTo(lastCapacity);
            if (compareResult > 0) {
                allocationResult = station;
                lastCapacity = residualCapacity;
            } else if (compareResult == 0) {
                // 如相等则进行随机取中
                if (new Random().nextInt(2) == 1) {
                    // Each tie swaps the current choice with probability one half.
                    allocationResult = station;
                    lastCapacity = residualCapacity;
                }

                LoggerUtil.info(logger, "智能分配-按履约剩余容量分配：容量相同，随机选择");
            }
        }

        // Null when no station is eligible.
        return allocationResult;
    }

    /**
     * 按履约菜品数量进行分单分配
     */
    private StationFulfillCapacityModel allocationByFulfillDishCount(List<StationFulfillCapacityModel> stationFillCapacityModels,
                                                                     boolean forceAllocation) {
        if (CollectionUtil.isEmpty(stationFillCapacityModels)) {
            LoggerUtil.info(logger, "智能分配-按履约菜品数量分配：无站点容量数据");
            return null;
        }

        // lastCapacity and lastDishCount always describe the current choice and are first set
        // together with it, so the comparisons below never see them null.
        StationFulfillCapacityModel allocationResult = null;
        BigDecimal lastCapacity = null;
        BigDecimal lastDishCount = null;
        for (StationFulfillCapacityModel station : stationFillCapacityModels) {
            // 无设备承载的站点跳过
            if (CollectionUtil.isEmpty(station.getDeviceIds())) {
                LoggerUtil.info(logger, "智能分配-按履约菜品数量分配：当前站点无设备承载，不分配");
                continue;
            }

            // Residual capacity here only decides eligibility and whether a station counts as
            // full; the ranking itself uses the fulfilling count.
            BigDecimal residualCapacity = station.getFulfillCapacity().subtract(station.getFulfillCount());
            if (BooleanUtil.isFalse(forceAllocation) && residualCapacity.compareTo(BigDecimal.ZERO) <= 0) {
                // 剩余履约容量不足且不允许强制分配
                LoggerUtil.info(logger, "智能分配-按履约菜品数量分配：分配容量不足，站点[{0}]，容量[{1}]", station.getStationName(),
                        station.getFulfillCapacity());
                continue;
            }

            BigDecimal fulfillCount = station.getFulfillCount();
            // 容量最大的站点资源层匹配
            if (ObjectUtil.isNull(allocationResult)) {
                allocationResult = station;
                lastCapacity = residualCapacity;
                lastDishCount = fulfillCount;
                continue;
            }

            // 优先选择容量未满
            if (residualCapacity.compareTo(BigDecimal.ZERO) > 0 && lastCapacity.compareTo(BigDecimal.ZERO) <= 0) {
                allocationResult = station;
                lastCapacity = residualCapacity;
                lastDishCount = fulfillCount;
                continue;
            }

            // 当前容量已满而已选站点容量未满，则跳过
            if (residualCapacity.compareTo(BigDecimal.ZERO) <= 0 && lastCapacity.compareTo(BigDecimal.ZERO) > 0) {
                // In the reverse case the chosen station is kept even if this one has fewer
                // dishes.
                continue;
            }

            // 容量状态相同，站点履约菜品数量更小，则替换
            int comparaResult = fulfillCount.compareTo(lastDishCount);
            if (comparaResult < 0) {
                allocationResult = station;
                lastCapacity = residualCapacity;
                lastDishCount = fulfillCount;
            } else if (comparaResult == 0) {
                if (new Random().nextInt(2) == 1) {
                    allocationResult = station;
                    lastCapacity = residualCapacity;
                    lastDishCount = fulfillCount;
                }

                LoggerUtil.info(logger, "智能分配-按履约菜品数量分配：容量相同，随机选择");
            }
        }

        return allocationResult;
    }

    @Override
    public boolean isSmartFulfilling() {
        // True while the switch is on or tasks were waiting for allocation at the last load, so
        // rebuilds and add/remove updates run in either case.
        return smartFulfillFlag || hasWaitFulfilling;
    }

    @Override
    public boolean isMultiWorkerFulfilling() {
        // Reports the multi-worker switch as last loaded or refreshed through refreshWorkerFlag.
        return workerFulfillFlag;
    }
}
