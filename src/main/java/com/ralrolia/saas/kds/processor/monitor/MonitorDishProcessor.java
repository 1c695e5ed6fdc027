/*
 * Answers a monitor station's request for the dish list of one stall. The request is checked for
 * its station and stall ids, then turned into a MonitorFulfillQueryModel that merges the request
 * filters with the station record, the shop-wide dish sort setting and device settings.
 * afterTransValidate depends on trans having loaded that station, and rejects it if it is missing
 * or not a monitor station. doBusiness queries the stall's task items and groups them with the
 * builder chosen by the sort setting, returning only the first group. Calls are locked per brand,
 * shop and device.
 */
package com.ralrolia.saas.kds.processor.monitor;

import com.ralrolia.saas.kds.base.enums.PageFilterTypeEnum;
import com.ralrolia.saas.kds.base.enums.SearchTypeEnum;
import com.ralrolia.saas.kds.base.error.CommonErrorCode;
import com.ralrolia.saas.pos.common.event.EventMessage;
import com.ralrolia.saas.kds.common.helper.KdsVCHelper;
import com.ralrolia.saas.kds.common.lock.AbstractLockInfo;
import com.ralrolia.saas.kds.common.lock.KdsLockInfo;
import com.ralrolia.saas.kds.common.processor.AbstractProcessor;
import com.ralrolia.saas.kds.common.processor.context.ParamContext;
import com.ralrolia.saas.kds.dto.fulfill.StallFulfillItemDTO;
import com.ralrolia.saas.kds.facade.monitor.request.QueryMonitorDishRequest;
import com.ralrolia.saas.kds.model.fulfill.BuildLaneModel;
import com.ralrolia.saas.kds.model.fulfill.TaskStallItemModel;
import com.ralrolia.saas.kds.model.monitor.MonitorFulfillQueryModel;
import com.ralrolia.saas.kds.model.setting.KdsSettingsModel;
import com.ralrolia.saas.kds.model.setting.station.KdsStationModel;
import com.ralrolia.saas.kds.prod.common.enums.DishTaskSortEnum;
import com.ralrolia.saas.kds.prod.common.enums.KdsSettingCodeEnum;
import com.ralrolia.saas.kds.prod.common.enums.YesOrNoEnum;
import com.ralrolia.saas.kds.prod.common.enums.station.StationTypeEnum;
import com.ralrolia.saas.kds.prod.common.util.AssertUtil;
import com.ralrolia.saas.pos.common.util.BooleanUtil;
import com.ralrolia.saas.kds.prod.common.util.CollectionUtil;
import com.ralrolia.saas.kds.prod.common.util.ListUtil;
import com.ralrolia.saas.kds.prod.common.util.ObjectUtil;
import com.ralrolia.saas.kds.prod.common.util.StringUtil;
import com.ralrolia.saas.kds.service.basic.KdsSettingsService;
import com.ralrolia.saas.kds.service.fulfill.QueryFulfillTaskService;
import com.ralrolia.saas.kds.service.setting.KdsDeviceSettingService;
import com.ralrolia.saas.kds.service.setting.KdsStationService;
import com.ralrolia.saas.kds.transform.fullfill.OrderItemTransform;
import com.ralrolia.saas.kds.util.QueryStallItemsUtils;

import java.util.ArrayList;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class MonitorDishProcessor extends AbstractProcessor<MonitorFulfillQueryModel,
    QueryMonitorDishRequest, StallFulfillItemDTO> {


    /**
     * Gives the per-device divide-item switch used in trans and the merge-all-lane switch used in
     * doBusiness.
     */
    @Autowired
    private KdsDeviceSettingService kdsDeviceSettingService;

    /**
     * Source of the DISH_TASK_SORT setting, which decides which builder doBusiness uses.
     */
    @Autowired
    private KdsSettingsService kdsSettingsService;

    @Autowired
    private OrderItemTransform orderItemTransform;

    @Autowired
    private QueryFulfillTaskService queryFulfillTaskService;

    /**
     * Groups the queried items into StallFulfillItemDTO lists, either by order time or by the
     * smart ordering.
     */
    @Autowired
    private QueryStallItemsUtils queryStallItemsUtils;


    /**
     * Loads the station that afterTransValidate checks and whose combo flag trans reads.
     */
    @Autowired
    private KdsStationService stationService;



    @Override
    protected void preTransValidate(QueryMonitorDishRequest request, ParamContext context) {
        AssertUtil.isNotNull(request.getStationId(), "站点id不能为空");
        AssertUtil.isNotNull(request.getStallId(), "档口id不能为空");
        // The combo flag is only required from clients whose version shows combos; for them a null
        // or unknown code fails the assertion.
        if(KdsVCHelper.clientShowCombo(request.getVersionCode())) {
            AssertUtil.isNotNull(YesOrNoEnum.getByCode(request.getShowComboFlag()), "显示套餐标识为空或错误");
        }
    }

    @Override
    protected MonitorFulfillQueryModel trans(QueryMonitorDishRequest request, ParamContext context) {
        // The station may come back null here; that case is rejected later in afterTransValidate,
        // not in this method.
        KdsStationModel model = stationService.queryStationById(request.getStationId());
        KdsSettingsModel kdsSettingsByCode = kdsSettingsService.getKdsSettingsByCode(
            KdsSettingCodeEnum.DISH_TASK_SORT.getCode());
        MonitorFulfillQueryModel fulfillQuery = new MonitorFulfillQueryModel();
        fulfillQuery.setMonitorStation(model);
        fulfillQuery.setDeviceId(request.getDeviceId());
        fulfillQuery.setOrderType(PageFilterTypeEnum.getEnumByCode(request.getType()));
        //设置档口id
        fulfillQuery.setStallIds(ListUtil.toList(request.getStallId()));
        // The sort order comes from a shop-level setting, not from the request, so every device
        // shares it.
        fulfillQuery.setSortTypeEnum(DishTaskSortEnum.getByCode(kdsSettingsByCode.getModuleValue()));
        fulfillQuery.setKeyWord(request.getKeyWord());
        fulfillQuery.setSearchType(SearchTypeEnum.getEnumByCode(request.getSearchType()));
        // Collapses the request value to a non-null Boolean that is TRUE only when
        // BooleanUtil.isTrue accepts it.
        fulfillQuery.setContainUnMake(BooleanUtil.isTrue(request.getContainUnMake()) ? Boolean.TRUE : Boolean.FALSE);

        //版本兼容处理
        if(StringUtil.isNotBlank(request.getShowComboFlag()) && KdsVCHelper.clientShowCombo(request.getVersionCode())){
            // A client that sends the flag decides directly, and only the Y code turns combos on.
            fulfillQuery.setShowCombo(StringUtil.equals(request.getShowComboFlag(), YesOrNoEnum.Y.getCode()));
        } else if(ObjectUtil.isNotNull(model)){
            // Fallback when the client sent no flag or its version predates the flag: combos show
            // only if the version allows them and the station's comboShowFlag is Y. For example,
            // an allowed version with station flag N gives false. With no station, showCombo is
            // left unset.
            boolean showCombo = true;
            if(!KdsVCHelper.allowShowCombo(request.getVersionCode()) || !StringUtil.equals(model.getComboShowFlag(), YesOrNoEnum.Y.getCode())) {
                showCombo = false;
            }
            fulfillQuery.setShowCombo(showCombo);
        }
        //版本兼容处理
        fulfillQuery.setDivideItem(kdsDeviceSettingService.checkDivideItem(request.getVersionCode(), request.getDeviceId()));
        return fulfillQuery;
    }

    @Override
    protected void afterTransValidate(MonitorFulfillQueryModel monitorFulfillQueryModel, ParamContext context) {
        // The station must exist and be of monitor type before doBusiness runs.
        AssertUtil.isNotNull(monitorFulfillQueryModel.getMonitorStation(), CommonErrorCode.ILLEGAL_BIZ_PARAMETERS, "未查询到站点信息");
        AssertUtil.isEqual(monitorFulfillQueryModel.getMonitorStation().getStationType(), StationTypeEnum.MONITOR.getCode(),
            CommonErrorCode.ILLEGAL_BIZ_PARAMETERS, "站点为非监控站点");
    }

    @Override
    protected StallFulfillItemDTO doBusiness(MonitorFulfillQueryModel monitorFulfillQueryModel,
        ParamContext context) {
        List<TaskStallItemModel> list = queryFulfillTaskService.queryMonitorStallItemList(
            monitorFulfillQueryModel);
        BuildLaneModel buildLaneModel = new BuildLaneModel();
        buildLaneModel.setDivideItem(monitorFulfillQueryModel.isDivideItem());
        List<StallFulfillItemDTO> stallFulfillItemDTOS = new ArrayList<>();
        StallFulfillItemDTO stallFulfillItemDTO = new StallFulfillItemDTO();
        // The same merge-all-lane switch is passed to both builders.
        boolean isMergeAllLane = kdsDeviceSettingService.checkMergeAllLane(monitorFulfillQueryModel.getDeviceId());
        // Any sort value other than the two handled cases leaves the list empty, so the blank DTO
        // made above is returned.
        switch (monitorFulfillQueryModel.getSortTypeEnum()) {
            case ORDER_TIME_SORT: {
                stallFulfillItemDTOS = queryStallItemsUtils.buildStallFulfillItemDTO(buildLaneModel, list, isMergeAllLane);
                break;
            }
            case MIND_SORT: {
                stallFulfillItemDTOS = queryStallItemsUtils.buildStallFulfillItemBySmart(buildLaneModel, list, isMergeAllLane);
                break;
            }
            default: {
                break;
            }
        }
        // Only the first built entry is returned. When nothing is built, the caller gets an empty
        // StallFulfillItemDTO rather than null.
        if (CollectionUtil.isNotEmpty(stallFulfillItemDTOS)) {
            stallFulfillItemDTO = stallFulfillItemDTOS.get(0);
        }
        return stallFulfillItemDTO;
    }


    @Override
    protected List<AbstractLockInfo> getLockKey(QueryMonitorDishRequest request, ParamContext context) {
        // A single lock entry keyed on brand, shop and device stops concurrent queries from the
        // same device from overlapping.
        List<AbstractLockInfo> abstractLockInfos = new ArrayList<>(1);
        KdsLockInfo kdsLockInfo = new KdsLockInfo();
        kdsLockInfo.setBrandId(request.getBrandId());
        kdsLockInfo.setShopId(request.getShopId());
        kdsLockInfo.setDeviceId(request.getDeviceId());
        abstractLockInfos.add(kdsLockInfo);
        return abstractLockInfos;
    }

    @Override
    public List<EventMessage> event(MonitorFulfillQueryModel monitorFulfillQueryModel,
        ParamContext context) {
        // This query produces no event messages and returns null.
        return null;
    }
}
