/*
 * Answers a kitchen display request for a station's stall task items. The request is checked and
 * turned into a QueryFulfillItemsModel, which carries the looked-up station, the shop's task sort
 * setting, the combo display choice and the item split choice. doBusiness loads items by station
 * type and builds a lane model from them. It then shapes the items into a StallFulfillDTO using
 * the sort setting and the device's merge-all-lane setting. A shared StopWatch times the steps and
 * logs a summary.
 */
package com.ralrolia.saas.kds.processor.fulfill;

import com.ralrolia.saas.kds.base.constants.LoggerName;
import com.ralrolia.saas.kds.base.enums.PageFilterTypeEnum;
import com.ralrolia.saas.kds.base.enums.SearchTypeEnum;
import com.ralrolia.saas.kds.base.time.StopWatch;
import com.ralrolia.saas.pos.common.event.EventMessage;
import com.ralrolia.saas.kds.common.helper.KdsVCHelper;
import com.ralrolia.saas.kds.common.lock.AbstractLockInfo;
import com.ralrolia.saas.kds.common.processor.AbstractProcessor;
import com.ralrolia.saas.kds.common.processor.context.ParamContext;
import com.ralrolia.saas.kds.dto.fulfill.StallFulfillDTO;
import com.ralrolia.saas.kds.facade.fulfill.request.QueryFulfillItemRequest;
import com.ralrolia.saas.kds.model.fulfill.BuildLaneModel;
import com.ralrolia.saas.kds.model.fulfill.QueryFulfillItemsModel;
import com.ralrolia.saas.kds.model.fulfill.TaskStallItemModel;
import com.ralrolia.saas.kds.model.monitor.MonitorFulfillQueryModel;
import com.ralrolia.saas.kds.model.setting.KdsSettingsModel;
import com.ralrolia.saas.kds.model.setting.station.KdsStationModel;
import com.ralrolia.saas.kds.prod.common.enums.DishTaskSortEnum;
import com.ralrolia.saas.kds.prod.common.enums.DivideDishFulfilTypeEnum;
import com.ralrolia.saas.kds.prod.common.enums.KdsSettingCodeEnum;
import com.ralrolia.saas.kds.prod.common.enums.YesOrNoEnum;
import com.ralrolia.saas.kds.prod.common.enums.station.StationTypeEnum;
import com.ralrolia.saas.kds.prod.common.util.AssertUtil;
import com.ralrolia.saas.pos.common.util.BooleanUtil;
import com.ralrolia.saas.pos.common.utils.LoggerUtil;
import com.ralrolia.saas.kds.prod.common.util.StringUtil;
import com.ralrolia.saas.kds.service.basic.KdsSettingsService;
import com.ralrolia.saas.kds.service.fulfill.QueryFulfillTaskService;
import com.ralrolia.saas.kds.service.setting.KdsDeviceSettingService;
import com.ralrolia.saas.kds.service.setting.KdsStallService;
import com.ralrolia.saas.kds.service.setting.KdsStationService;
import com.ralrolia.saas.kds.service.work.LaneService;
import com.ralrolia.saas.kds.util.QueryStallItemsUtils;

import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

/**
 * 获取工位任务列表
 *
 */
@Component
public class QueryStallItemsProcessor extends AbstractProcessor<QueryFulfillItemsModel, QueryFulfillItemRequest, StallFulfillDTO> {

    /**
     * Service log that receives the stopwatch summary printed at the end of doBusiness.
     */
    private static final Logger LOGGER = LoggerFactory.getLogger(LoggerName.SERVICE_LOG);

    @Autowired
    private KdsDeviceSettingService kdsDeviceSettingService;
    @Autowired
    private KdsSettingsService kdsSettingsService;
    @Autowired
    private KdsStallService kdsStallService;
    @Autowired
    private LaneService laneService;
    @Autowired
    private QueryFulfillTaskService queryFulfillTaskService;
    @Autowired
    private QueryStallItemsUtils queryStallItemsUtils;
    @Autowired
    private KdsStationService stationService;


    @Override
    protected void preTransValidate(QueryFulfillItemRequest request, ParamContext context) {
        // Station id is required for every client version. The combo flag is checked only for
        // versions that KdsVCHelper.clientShowCombo accepts, so older clients may leave it out.
        AssertUtil.isNotNull(request.getStationId(), "站点id不能为空");
        if (KdsVCHelper.clientShowCombo(request.getVersionCode())) {
            AssertUtil.isNotNull(YesOrNoEnum.getByCode(request.getShowComboFlag()), "显示套餐标识为空或错误");
        }
    }

    @Override
    protected QueryFulfillItemsModel trans(QueryFulfillItemRequest request, ParamContext context) {
        // An unknown station id stops the request before any setting is read. The station model is
        // kept on the query so the item lookup can branch on its type without a second lookup.
        KdsStationModel stationModel = stationService.queryStationById(request.getStationId());
        AssertUtil.isNotNull(stationModel, "站点信息不存在");

        // The sort order comes from the shop-wide DISH_TASK_SORT setting, not from the request.
        // getModuleValue is read without a null check, so that setting must exist.
        KdsSettingsModel kdsSettingsByCode = kdsSettingsService.getKdsSettingsByCode(KdsSettingCodeEnum.DISH_TASK_SORT.getCode());
        KdsSettingsModel divideSettings = kdsSettingsService.getKdsSettingsByCode(KdsSettingCodeEnum.DISH_TASK_SORT.getCode());
        QueryFulfillItemsModel query = new QueryFulfillItemsModel();
        query.setDeviceId(request.getDeviceId());
        query.setVersionCode(request.getVersionCode());
        query.setStation(stationModel);
        query.setBrandId(request.getBrandId());
        query.setShopId(request.getShopId());
        query.setStationId(request.getStationId());
        query.setStallIdList(request.getStallIdList());
        query.setOrderType(PageFilterTypeEnum.getEnumByCode(request.getType()));
        query.setSortType(DishTaskSortEnum.getByCode(kdsSettingsByCode.getModuleValue()));
        query.setKeyWord(request.getKeyWord());
        query.setSearchType(SearchTypeEnum.getEnumByCode(request.getSearchType()));
        query.setSearchFulfillCode(true);
        // BooleanUtil.isTrue turns a null or false request flag into FALSE, so the query never
        // carries a null containUnMake.
        query.setContainUnMake(BooleanUtil.isTrue(request.getContainUnMake()) ? Boolean.TRUE : Boolean.FALSE);
        query.setDivideItem(StringUtil.equals(divideSettings.getModuleValue(),
                DivideDishFulfilTypeEnum.ONLY_DOUBLE_UNIT_WEIGHT_DISH.getCode()));
        // The client decides combo display when its version supports the flag and it sends a
        // non-blank value: Y shows combos and any other value hides them. Otherwise, as with an
        // older client or a blank flag, combos show only when the version allows it and the
        // station's comboShowFlag is Y.
        if (StringUtil.isNotBlank(request.getShowComboFlag()) && KdsVCHelper.clientShowCombo(request.getVersionCode())) {
            query.setShowCombo(StringUtil.equals(request.getShowComboFlag(), YesOrNoEnum.Y.getCode()));
        } else {
            query.setShowCombo(KdsVCHelper.allowShowCombo(request.getVersionCode())
                    && StringUtil.equals(stationModel.getComboShowFlag(), YesOrNoEnum.Y.getCode()));
        }
        query.setDivideItem(kdsDeviceSettingService.checkDivideItem(request.getVersionCode(), request.getDeviceId()));
        return query;
    }

    @Override
    protected void afterTransValidate(QueryFulfillItemsModel queryFulfillItemsModel, ParamContext context) {

    }

    @Override
    protected StallFulfillDTO doBusiness(QueryFulfillItemsModel model, ParamContext context) {
        // One stopwatch spans the whole call. It is passed into the kitchen item query so that
        // query's inner steps appear in the same summary logged below.
        StopWatch stopWatch = new StopWatch();
        // The list is null when the station is neither a kitchen nor a monitor station, and that
        // null is passed on to the lane and DTO builders.
        List<TaskStallItemModel> fulfillItemList = queryStallItemList(model, stopWatch);
        stopWatch.start("buildLaneModel");
        BuildLaneModel laneModel = laneService.buildLaneModel(model, fulfillItemList);
        stopWatch.stop();

        stopWatch.start("buildStallFulfillItemDTO");
        StallFulfillDTO stallFulfillDTO = new StallFulfillDTO();
        stallFulfillDTO.setLaneType(laneModel.getLaneType().getCode());
        // Merge-all-lane is a per-device setting, read on every call and passed to whichever
        // builder the sort type picks.
        boolean mergeAllLane = kdsDeviceSettingService.checkMergeAllLane(model.getDeviceId());
        // Only these two sort types fill the stall item list. For any other value the list stays
        // unset, and the category list below is built from that.
        switch (model.getSortType()) {
            case ORDER_TIME_SORT:
                stallFulfillDTO.setStallFulfillItems(queryStallItemsUtils.buildStallFulfillItemDTO(laneModel, fulfillItemList, mergeAllLane));
                break;
            case MIND_SORT:
                stallFulfillDTO.setStallFulfillItems(queryStallItemsUtils.buildStallFulfillItemBySmart(laneModel, fulfillItemList, mergeAllLane));
                break;
        }
        // Categories are derived from the stall items just built, so this step must follow the
        // switch.
        stallFulfillDTO.setCategoryList(queryStallItemsUtils.setMergeStallCategory(stallFulfillDTO.getStallFulfillItems()));
        stopWatch.stop();
        // Logs the timing of the named steps, such as buildLaneModel and buildStallFulfillItemDTO,
        // plus whatever the kitchen query recorded.
        LoggerUtil.info(LOGGER, stopWatch.prettyPrintInfo());
        return stallFulfillDTO;
    }

    /**
     * Picks the item source by the station's type code. Kitchen stations query their own stall
     * items and are timed. Monitor stations copy the query's filters into a
     * MonitorFulfillQueryModel. Any other type returns null.
     */
    private List<TaskStallItemModel> queryStallItemList(QueryFulfillItemsModel model, StopWatch stopWatch) {
        List<TaskStallItemModel> fulfillItemList = null;
        KdsStationModel station = model.getStation();
        String stationType = station.getStationType();
        if (StringUtil.equals(StationTypeEnum.KITCHEN.getCode(), stationType)) {
            fulfillItemList = queryFulfillTaskService.queryStallItemList(model, stopWatch);
        } else if (StringUtil.equals(StationTypeEnum.MONITOR.getCode(), stationType)) {
            // Only the station and the filters set here reach the monitor query, and the stopwatch
            // is not passed, so this lookup is not timed.
            MonitorFulfillQueryModel monitorFulfillQueryModel = new MonitorFulfillQueryModel();
            monitorFulfillQueryModel.setMonitorStation(station);
            monitorFulfillQueryModel.setOrderType(model.getOrderType());
            monitorFulfillQueryModel.setStallIds(model.getStallIdList());
            monitorFulfillQueryModel.setSortTypeEnum(model.getSortType());
            monitorFulfillQueryModel.setKeyWord(model.getKeyWord());
            monitorFulfillQueryModel.setSearchType(model.getSearchType());
            monitorFulfillQueryModel.setContainUnMake(model.getContainUnMake());
            monitorFulfillQueryModel.setShowCombo(model.isShowCombo());
            monitorFulfillQueryModel.setDivideItem(model.isDivideItem());
            fulfillItemList = queryFulfillTaskService.queryMonitorStallItemList(monitorFulfillQueryModel);
        }
        return fulfillItemList;
    }

    @Override
    public List<EventMessage> event(QueryFulfillItemsModel subscriberModel, ParamContext context) {
        // Returns null, so this query builds no event messages.
        return null;
    }

    @Override
    protected List<AbstractLockInfo> getLockKey(QueryFulfillItemRequest request, ParamContext context) {
        // Returns null, so this query supplies no lock keys.
        return null;
    }
}
