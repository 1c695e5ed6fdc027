/*
 * Decides whether a kitchen station's view is split into lanes by worker or by stall. This is done
 * for fulfillment, allocation (transform type only) and stroke-record queries. Each builder
 * returns a mostly empty BuildLaneModel unless three things hold: the version allows lanes, the
 * station type is kitchen, and multi-worker fulfilling is on. Otherwise it loads the workers on
 * the station's devices. It chooses worker lanes when more than one worker entry exists, or when
 * the items show more than one user counting the session account. Failing that, it uses stall
 * lanes with a per-device show-all setting.
 */
package com.ralrolia.saas.kds.service.work.impl;

import com.ralrolia.saas.kds.allocation.SmartAllocationService;
import com.ralrolia.saas.kds.base.enums.AllocationTypeEnum;
import com.ralrolia.saas.kds.base.enums.LaneTypeEnum;
import com.ralrolia.saas.kds.common.helper.KdsVCHelper;
import com.ralrolia.saas.kds.helper.LaneHelper;
import com.ralrolia.saas.kds.helper.WorkerHelper;
import com.ralrolia.saas.kds.model.basic.SessionModel;
import com.ralrolia.saas.kds.model.fulfill.BuildLaneModel;
import com.ralrolia.saas.kds.model.fulfill.LaneModel;
import com.ralrolia.saas.kds.model.fulfill.QueryAllocationItemsModel;
import com.ralrolia.saas.kds.model.fulfill.QueryFulfillItemsModel;
import com.ralrolia.saas.kds.model.fulfill.QueryStrokeRecordModel;
import com.ralrolia.saas.kds.model.fulfill.StrokeRecordItemModel;
import com.ralrolia.saas.kds.model.fulfill.TaskStallItemModel;
import com.ralrolia.saas.kds.model.setting.stall.KdsStallModel;
import com.ralrolia.saas.kds.model.setting.station.KdsStationStallModel;
import com.ralrolia.saas.kds.model.work.WorkerModel;
import com.ralrolia.saas.kds.prod.common.enums.station.StationTypeEnum;
import com.ralrolia.saas.kds.prod.common.util.CollectionUtil;
import com.ralrolia.saas.kds.prod.common.util.ListUtil;
import com.ralrolia.saas.kds.prod.common.util.ObjectUtil;
import com.ralrolia.saas.kds.prod.common.util.StringUtil;
import com.ralrolia.saas.kds.service.basic.SsoService;
import com.ralrolia.saas.kds.service.setting.KdsDeviceSettingService;
import com.ralrolia.saas.kds.service.setting.KdsStallService;
import com.ralrolia.saas.kds.service.setting.KdsStationService;
import com.ralrolia.saas.kds.service.work.LaneService;
import com.ralrolia.saas.kds.service.work.WorkerService;
import com.ralrolia.saas.kds.transform.stall.StallTransform;
import com.ralrolia.saas.kds.transform.work.WorkerTransform;

import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class LaneServiceImpl implements LaneService {

    @Autowired
    private KdsDeviceSettingService kdsDeviceSettingService;

    @Autowired
    private KdsStallService kdsStallService;

    @Autowired
    private SmartAllocationService smartAllocationService;

    @Autowired
    private SsoService ssoService;

    @Autowired
    private StallTransform stallTransform;

    @Autowired
    private KdsStationService stationService;

    @Autowired
    private WorkerService workerService;

    @Autowired
    private WorkerTransform workerTransform;

    @Override
    public BuildLaneModel buildLaneModel(QueryFulfillItemsModel model, List<TaskStallItemModel> stallItemModelList) {
        BuildLaneModel buildLaneModel = new BuildLaneModel();
        // Set before the early return, so even the default result keeps the query's divideItem
        // value.
        buildLaneModel.setDivideItem(model.isDivideItem());

        // 版本不支持泳道、非厨房工位或未开启多人履约时，直接返回
        if (!KdsVCHelper.allowLane(model.getVersionCode())
                || !StringUtil.equals(model.getStation().getStationType(), StationTypeEnum.KITCHEN.getCode())
                || !smartAllocationService.isMultiWorkerFulfilling()) {
            // On this path the lane type, lanes, default lane and worker list stay unset.
            return buildLaneModel;
        }
        
        List<String> deviceIds = stationService.queryDeviceIdList(ListUtil.toList(model.getStationId()));
        List<WorkerModel> workerModels = workerService.queryWorkersByDeviceIds(deviceIds);
        // The size of this map, not of the raw worker list, is what counts as several workers on
        // shift. The raw list still feeds the worker lanes.
        Map<String,  WorkerModel > workerModelMap = WorkerHelper.getMapByUserId(workerModels);
        SessionModel sessionModel = ssoService.checkLoginAndGet();
        // 多人上岗时按人员分泳道，否则按档口分泳道
        boolean lanesByWorker = CollectionUtil.size(workerModelMap) > 1
                || checkMultiWorker(stallItemModelList, sessionModel);

        // Worker lanes always show all tasks. Only stall lanes read the device's show-all setting.
        boolean showAllTask = true;
        if (!lanesByWorker) {
            showAllTask = kdsDeviceSettingService.checkShowAllLane(model.getDeviceId());
        }

        List<LaneModel> laneModels;
        LaneModel defaultLaneModel = null;
        if (lanesByWorker) {
            laneModels = workerTransform.toLaneModels(workerModels);
            // A default lane is picked only in worker mode, using the session. Stall mode leaves
            // it null.
            defaultLaneModel = LaneHelper.getDefaultLaneModel(laneModels, sessionModel);
        } else {
            // Stall lanes come from the station-stall links, then their stall ids, then the stall
            // records.
            List<KdsStationStallModel> stationStallModels = stationService.queryStationStallByStationId(model.getStationId());
            List<Long> stallIds = stationService.getStallIds(stationStallModels);
            List<KdsStallModel> stallModels = kdsStallService.queryStallByIds(stallIds);
            laneModels = stallTransform.toLaneModels(stallModels);
        }

        buildLaneModel.setLaneType(lanesByWorker ? LaneTypeEnum.WORKER : LaneTypeEnum.STALL);
        buildLaneModel.setDefaultLaneModel(defaultLaneModel);
        buildLaneModel.setShowAllLane(showAllTask);
        // The worker list is filled from the map values even when lanes are by stall.
        buildLaneModel.setWorkerModels(ListUtil.toList(workerModelMap.values()));
        buildLaneModel.setLaneModels(laneModels);
        return buildLaneModel;
    }

    @Override
    public BuildLaneModel buildLaneModel(QueryAllocationItemsModel model, List<TaskStallItemModel> stallItemModelList) {
        // Only TRANSFORM allocations get lanes, by reusing the fulfillment builder through a cast.
        // The model must be a QueryFulfillItemsModel at runtime, or a ClassCastException is
        // thrown.
        if (ObjectUtil.equal(model.getAllocationType(), AllocationTypeEnum.TRANSFORM)) {
            return buildLaneModel((QueryFulfillItemsModel) model, stallItemModelList);
        }
        // Other allocation types get a bare model with divideItem never set.
        return new BuildLaneModel();
    }

    @Override
    public BuildLaneModel buildLaneModel(QueryStrokeRecordModel model, List<StrokeRecordItemModel> strokeRecordItemModels) {
        BuildLaneModel buildLaneModel = new BuildLaneModel();
        // Stroke records never divide items, whatever the query holds.
        buildLaneModel.setDivideItem(false);

        // 版本不支持泳道、非厨房工位或未开启多人履约时，直接返回
        if (!KdsVCHelper.allowLane(model.getVersionCode())
                || !StringUtil.equals(model.getStationModel().getStationType(), StationTypeEnum.KITCHEN.getCode())
                || !smartAllocationService.isMultiWorkerFulfilling()) {
            return buildLaneModel;
        }

        List<String> deviceIds = stationService.queryDeviceIdList(ListUtil.toList(model.getStationModel().getId()));
        List<WorkerModel> workerModels = workerService.queryWorkersByDeviceIds(deviceIds);
        Map<String,  WorkerModel > workerModelMap = WorkerHelper.getMapByUserId(workerModels);
        SessionModel sessionModel = ssoService.checkLoginAndGet();
        // 多人上岗时按人员分泳道，否则按档口分泳道
        boolean lanesByWorker = CollectionUtil.size(workerModelMap) > 1
                || checkStrokeMultiWorker(strokeRecordItemModels, sessionModel);

        // This is the same rule as the fulfillment builder. Because of short-circuiting, the
        // device setting is read only when lanes are not by worker.
        boolean showAllTask = lanesByWorker || kdsDeviceSettingService.checkShowAllLane(model.getDeviceId());

        List<LaneModel> laneModels;
        LaneModel defaultLaneModel = null;
        if (lanesByWorker) {
            laneModels = workerTransform.toLaneModels(workerModels);
            defaultLaneModel = LaneHelper.getDefaultLaneModel(laneModels, sessionModel);
        } else {
            // Unlike the fulfillment path, stalls are fetched directly by station id rather than
            // through station-stall links.
            List<KdsStallModel> stallModels =  kdsStallService.queryStallByStationId(model.getStationModel().getId());
            laneModels = stallTransform.toLaneModels(stallModels);
        }

        buildLaneModel.setLaneType(lanesByWorker ? LaneTypeEnum.WORKER : LaneTypeEnum.STALL);
        buildLaneModel.setDefaultLaneModel(defaultLaneModel);
        buildLaneModel.setShowAllLane(showAllTask);
        buildLaneModel.setWorkerModels(ListUtil.toList(workerModelMap.values()));
        buildLaneModel.setLaneModels(laneModels);
        return buildLaneModel;
    }

    /**
     * Returns true as soon as more than one distinct non-blank user id is seen. The set is seeded
     * with the session account when a session exists. An empty item list returns false even if a
     * session exists.
     */
    private boolean checkMultiWorker(List<TaskStallItemModel>  stallItemModelList, SessionModel sessionModel){
        Boolean flag=Boolean.FALSE;
        if (CollectionUtil.isEmpty(stallItemModelList)) {
            return flag;
        }

        Set<String> userIdSet =new HashSet<>();
        if (ObjectUtil.isNotNull(sessionModel)) {
            userIdSet.add(sessionModel.getAccountId());
        }
        for (TaskStallItemModel stallModel : stallItemModelList) {
            if (StringUtil.isNotBlank(stallModel.getUserId())) {
                userIdSet.add(stallModel.getUserId());
                if (CollectionUtil.size(userIdSet) > 1) {
                    return Boolean.TRUE;
                }
            }
        }
        return flag;
    }

    /**
     * Applies the same distinct-user test as checkMultiWorker, but to stroke record items.
     */
    private boolean checkStrokeMultiWorker(List<StrokeRecordItemModel>  strokeRecordItems, SessionModel sessionModel) {
        Boolean flag=Boolean.FALSE;
        if (CollectionUtil.isEmpty(strokeRecordItems)) {
            return flag;
        }

        Set<String> userIdSet =new HashSet<>();
        if (ObjectUtil.isNotNull(sessionModel)) {
            userIdSet.add(sessionModel.getAccountId());
        }
        for (StrokeRecordItemModel item : strokeRecordItems) {
            if (StringUtil.isNotBlank(item.getUserId())) {
                userIdSet.add(item.getUserId());
                if (CollectionUtil.size(userIdSet) > 1) {
                    return Boolean.TRUE;
                }
            }
        }
        return flag;
    }
}
